/*
 * A search dialog over schedule items with paged results. A search tap stores the keyword and
 * restarts loading through initLoadData; loadData asks the presenter for one page, or clears the
 * list when there is no keyword. Tapping a result opens its detail screen with request code 1, and
 * a RESULT_OK reply reloads the results. The cancel button closes the dialog through
 * dismissWithKeyboard.
 */
package com.garleza.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.dialog.BaseLoadMoreDialog;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.schedule.R;
import com.garleza.schedule.activity.ScheduleDetailActivity;
import com.garleza.schedule.adapter.ProjectMainAdapter;
import com.garleza.schedule.contract.ScheduleFilterContract;
import com.garleza.schedule.bean.ScheduleSummaryBean;
import com.garleza.schedule.presenter.ScheduleItemPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;

/**
 * 工程搜索
 */
public class ScheduleSearchFragment extends BaseLoadMoreDialog implements BaseQuickAdapter.OnItemClickListener, ScheduleFilterContract.ScheduleFilterView {

    /**
     * 搜索关键字
     */
    private String keyword;

    /**
     * 搜索结果适配器
     */
    private ProjectMainAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initAdapter() {
        ((SearchView) findView(R.id.query)).setOnSearchValueListener(new SearchView.OnSearchValueListener() {
            @Override
            public void onSearchClick(String value) {
                // The keyword is stored before the reload, because loadData reads it for every
                // page, including later load-more pages.
                keyword = value;
                initLoadData();
            }
        });
        findView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissWithKeyboard is called with the tapped view rather than a plain dismiss.
                dismissWithKeyboard(v);
            }
        });
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        adapter = new ProjectMainAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadData(int pageIndex) {
        // A null or empty keyword clears the list without any request, so an empty search tap
        // wipes the earlier results.
        if (TextUtils.isEmpty(keyword)) {
            adapter.clearData();
        } else {
            ((ScheduleItemPresenter) presenter).loadScheduleItems(keyword, pageIndex, null, 1, null, true);
        }
    }

    protected ScheduleItemPresenter newPresenter() {
        return new ScheduleItemPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_base_search_list2;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //进入到详情页
        ScheduleSummaryBean item = (ScheduleSummaryBean) adapter.getItem(position);
        Intent intent = new Intent(activity, ScheduleDetailActivity.class);
        intent.putExtra("ID", item.scheduleId);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    // A RESULT_OK reply from the detail screen reruns the current keyword from the
                    // first page, so edits made there show up in the list.
                    initLoadData();
                    break;
                default:
                    break;
            }
        }
    }
}
