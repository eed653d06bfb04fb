package com.garleza.ui.views.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.widget.PullRefreshLayout;

/**
 * 下拉刷新布局：可由代码开始、结束刷新动画
 */
public class MyPullRefreshLayout extends PullRefreshLayout {

    public MyPullRefreshLayout(Context context) {
        super(context);
    }

    public MyPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示刷新动画（不回调刷新监听）
     */
    public void startRefreshing() {
        setRefreshing(true);
    }

    public void stopRefreshing() {
        setRefreshing(false);
    }
}
