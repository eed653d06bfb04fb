/*
 * Shows a searchable, paged list of project-info items inside a dialog and opens a detail screen
 * for a tapped item. Each search submission stores the keyword and restarts loading through the
 * base class, whose loadData callback passes the page number and keyword to the list presenter.
 * When the detail screen returns RESULT_OK for this dialog's request code, the list reloads and a
 * TypeHolderBean event is posted. Tapping the error view also restarts loading.
 */
package com.garleza.projectinfo.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.dialog.BaseLoadMoreDialog;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.projectinfo.R;
import com.garleza.projectinfo.R;
import com.garleza.projectinfo.activity.ProjectInfoDetailActivity;
import com.garleza.projectinfo.adapter.ProjectInfoMainAdapter;
import com.garleza.projectinfo.bean.ProjectInfoMainListBean;
import com.garleza.projectinfo.bean.TypeHolderBean;
import com.garleza.projectinfo.contract.ProjectInfoListContract;
import com.garleza.projectinfo.presenter.ProjectInfoListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

public class ProjectInfoSearchListDialog extends BaseLoadMoreDialog implements BaseQuickAdapter.OnItemClickListener, ProjectInfoListContract.ProjectInfoListView, SearchView.OnSearchValueListener, BaseEmptyAdapter.OnErrorClickListener {
    /**
     * Keyword from the latest search; null until the first search, and passed unchanged to every
     * page request, load-more pages included.
     */
    private String searchKeyword;

    @BindView(R.id.query)
    SearchView mQuery;
    /**
     * Created lazily in createAdapter and reused afterwards; item taps read their bean from its
     * data list.
     */
    private ProjectInfoMainAdapter listAdapter;
    /**
     * Request code for the detail screen; onActivityResult compares against it before refreshing.
     */
    private int requestCode = 1;//跳转详情

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_base_search_list2;
    }

    @Override
    protected void initAdapter() {
        // Submitting text in the search view calls onSearchClick, which drives every reload with a
        // new keyword.
        mQuery.setOnSearchValueListener(this);
    }

    protected MvpPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // createAdapter may run more than once; the null check keeps a single adapter instance,
        // while the error listener is set again on each call.
        if (listAdapter == null) {
            listAdapter = new ProjectInfoMainAdapter();
        }
        listAdapter.setErrorClickListener(this);
        return listAdapter;
    }

    /**
     * Called by the base class with the page to fetch; the third presenter argument is always an
     * empty string here.
     */
    @Override
    protected void loadData(int currPage) {
        ((ProjectInfoListPresenter) presenter).loadProjectList(currPage, searchKeyword, "");
    }

    protected ProjectInfoListPresenter createPresenter() {
        return new ProjectInfoListPresenter();
    }

    @Override
    public void onSearchClick(String text) {
        // Stored before initLoadData so that the loadData calls it triggers see the new keyword;
        // an empty string is passed through as is.
        searchKeyword = text;
        initLoadData();
    }

    @OnClick({R.id.tv_cancel})
    void cancelClick(View view) {
        InputUtils.showKeyboard(view);
        dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped bean is serialized under "bean" for the detail activity, and its outcome
        // returns through onActivityResult tagged with requestCode.
        ProjectInfoMainListBean item = listAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", item);//项目
        Intent intent = new Intent(activity, ProjectInfoDetailActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled detail screen or a result for another request leaves
        // the list and the type event untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            initLoadData();
            EventBusUtil.post(new TypeHolderBean());//刷新类型
        }
    }


    @Override
    public void onErrorClick(int viewType) {
        // Tapping the error view reloads the search from the first page.
        initLoadData();
    }
}
