// Stand-in for baoyz's PullRefreshLayout (com.baoyz.widget): pull-down-to-refresh container,
// written from this app's callers on top of the support library's SwipeRefreshLayout
// (setOnRefreshListener, setRefreshing, setEnabled).
package com.baoyz.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class PullRefreshLayout extends SwipeRefreshLayout {

    /** Called when the user pulled the content down far enough to ask for fresh data. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
