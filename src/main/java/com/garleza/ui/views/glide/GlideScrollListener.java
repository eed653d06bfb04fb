package com.garleza.ui.views.glide;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 列表滑动时暂停图片加载，停下后恢复；两个开关分别管手指拖动时和惯性滑动时
 */
public class GlideScrollListener extends RecyclerView.OnScrollListener {
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public GlideScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                Glide.with(recyclerView.getContext()).resumeRequests();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                pause(recyclerView, pauseOnScroll);
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                pause(recyclerView, pauseOnFling);
                break;
        }
    }

    private static void pause(RecyclerView recyclerView, boolean pause) {
        if (pause) {
            Glide.with(recyclerView.getContext()).pauseRequests();
        } else {
            Glide.with(recyclerView.getContext()).resumeRequests();
        }
    }
}
