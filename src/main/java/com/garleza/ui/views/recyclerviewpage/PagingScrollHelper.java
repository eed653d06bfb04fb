package com.garleza.ui.views.recyclerviewpage;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * 让横向列表按页翻动：松手后停到最近的整页，并告知当前第几页（从 0 起）
 */
public class PagingScrollHelper {
    private RecyclerView recyclerView;
    private OnPageChangeListener onPageChangeListener;
    private int currentPage = -1;

    public interface OnPageChangeListener {
        void onPageChange(int index);
    }

    public void setUpRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapToPage();
                }
            }
        });
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    private void snapToPage() {
        int width = recyclerView.getWidth();
        if (width == 0) {
            return;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        int page = (offset + width / 2) / width;
        int dx = page * width - offset;
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChange(page);
            }
        }
    }
}
