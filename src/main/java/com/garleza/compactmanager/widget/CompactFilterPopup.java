/*
 * Shows a full-screen popup listing contract dictionary items for filtering. Choosing an item
 * closes the popup and posts that item on the event bus, where any subscriber can pick it up; the
 * popup itself keeps no selection. A tap on the background outside the list also closes it without
 * posting anything.
 */
package com.garleza.compactmanager.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.adapter.CompactTypeAdapter;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.ui.views.BasePopupWindow;

import java.util.List;

    /**
     * 状态筛选悬浮窗
     */
    public class CompactFilterPopup extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {

        private Activity activity;
        private String type;
        /**
         * The same list is handed to the adapter and later indexed by click position, so the two
         * must stay the same list.
         */
        private List<CompactDictItemBean> items;

        public CompactFilterPopup(Activity activity, String type, List<CompactDictItemBean> items) {
            // The inflated layout is sized to match the parent in both directions, which is why
            // background taps can be caught on the content view.
            super(activity.getLayoutInflater().inflate(CompactResource.LayoutRes2.compact_pop_filter, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            this.activity = activity;
            this.type = type;
            this.items = items;
            setupView();
        }

        private void setupView() {
            // A transparent background is set together with setOutsideTouchable(true), so outside
            // touches can dismiss the popup.
            setBackgroundDrawable(new ColorDrawable(ViewUtils.getColorById(CompactResource.ColorRes2.ui_def_transparent)));
            setOutsideTouchable(true);
            View decorView = getContentView();
            // Clicks on the root layout that the list items do not consume close the popup without
            // a selection.
            decorView.setOnClickListener(v -> dismiss());

            RecyclerView mRecyclerView = (RecyclerView) decorView
                    .findViewById(CompactResource.IdRes2.recycler_state);
            // The type string is used only to build the adapter; the popup does nothing else with
            // it.
            final CompactTypeAdapter mAdapter = new CompactTypeAdapter(type);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            mRecyclerView.setHasFixedSize(true);
            mAdapter.setNewData(items);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        }

        @Override
        public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
            dismiss();
            // Position i maps directly into items, because that same list was given to the adapter
            // with setNewData. The posted object is the CompactDictItemBean itself, not a copy and
            // not an index.
            EventBusUtil.post(items.get(i));
        }
    }
