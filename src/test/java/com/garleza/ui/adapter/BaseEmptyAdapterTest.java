package com.garleza.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.ContextHolder;
import com.garleza.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The list rules that the app's list screens rest on: empty state, retry click, paging end. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseEmptyAdapterTest {
    private RecyclerView recycler;
    private BaseEmptyAdapter<String> adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextHolder.setContext(activity);
        recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseEmptyAdapter<String>(R.layout.item_attendance_popupwin) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_time, item);
            }
        };
        adapter.bindToRecyclerView(recycler);
        activity.setContentView(recycler);
    }

    @Test
    public void emptyStateShowsNoDataAndRetryReportsItsType() {
        final int[] clicked = {0};
        adapter.setErrorClickListener(new BaseEmptyAdapter.OnErrorClickListener() {
            @Override
            public void onErrorClick(int errorType) {
                clicked[0] = errorType;
            }
        });
        adapter.showEmpty();
        assertEquals(1, adapter.getItemCount());
        TextView errorText = (TextView) adapter.getEmptyView().findViewById(R.id.error_text);
        assertEquals("暂无数据", errorText.getText().toString());
        errorText.performClick();
        assertEquals(2, clicked[0]);
    }

    @Test
    public void onlyAFullPageOfTwentyKeepsLoadingMore() {
        adapter.setOnLoadMoreListener(new com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, recycler);
        adapter.setDefaultPagedData(new ArrayList<>(Collections.nCopies(20, "2024-03")));
        assertEquals(20, adapter.getData().size());
        assertEquals(1, adapter.getLoadMoreViewCount());
        assertTrue(adapter.isLoadMoreEnable());

        List<String> lastPage = new ArrayList<>(Collections.nCopies(5, "2024-04"));
        adapter.setDefaultPagedData(lastPage);
        assertEquals(25, adapter.getData().size());
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder end = recycler.findViewHolderForAdapterPosition(25);
        assertEquals("没有更多数据了", ((TextView) end.itemView).getText().toString());
    }
}
