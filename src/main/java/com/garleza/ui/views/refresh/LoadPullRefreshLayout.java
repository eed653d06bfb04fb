package com.garleza.ui.views.refresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.garleza.ui.R;

/**
 * 带列表的下拉刷新布局：布局里没有放 RecyclerView 时自己建一个（id 为 recycler）
 */
public class LoadPullRefreshLayout extends MyPullRefreshLayout {
    private RecyclerView recyclerView;

    public LoadPullRefreshLayout(Context context) {
        this(context, null);
    }

    public LoadPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getRecyclerView();
    }

    public RecyclerView getRecyclerView() {
        if (recyclerView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof RecyclerView) {
                    recyclerView = (RecyclerView) getChildAt(i);
                    return recyclerView;
                }
            }
            recyclerView = new RecyclerView(getContext());
            recyclerView.setId(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getRecyclerView().setAdapter(adapter);
    }
}
