/*
 * Shows a searchable, paged list of petty-cash records inside a dialog and opens the detail screen
 * for a tapped row. The base dialog calls createAdapter, which reads menuId from the host
 * activity's intent, and createPresenter. The menu choice is kept in menuId and isDefaultMenu, and
 * loadData and onItemClick read both. A search stores the keyword and starts a fresh load through
 * ReimListPresenter. When the detail activity returns RESULT_OK for request code 1, the list
 * reloads with the same keyword.
 */
package com.garleza.pettycash.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.dialog.BaseLoadMoreDialog;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.finance.AppResources;
import com.garleza.pettycash.activity.PettyCashReimActivity;
import com.garleza.pettycash.adapter.PettyCashListAdapter;
import com.garleza.pettycash.contract.ReimDetailContract;
import com.garleza.pettycash.model.bean.PettyCashItemBean;
import com.garleza.pettycash.model.bean.PettyCashReimDetailBean;
import com.garleza.pettycash.model.bean.PrReimDetailBean;
import com.garleza.pettycash.presenter.ReimListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

/**
 * 搜索 列表对话框
 */
public class PcSearchListDialog extends BaseLoadMoreDialog implements BaseQuickAdapter.OnItemClickListener, ReimDetailContract.ReimDetailView, SearchView.OnSearchValueListener {
    /**
     * Injected by PcSearchListDialog_ViewBinding. It is null before binding and after unbind, so
     * initAdapter must run after binding.
     */
    @BindView(AppResources.ViewIds.query)
    SearchView mQuery;

    /**
     * Null until the first search. Every later page load and every reload after a result reuse it.
     */
    private String searchKeyword;
    /**
     * Falls back to 2040400 when the intent has no "menuId" extra. It is passed on unchanged to
     * the detail activity.
     */
    private int menuId;
    private boolean isDefaultMenu;
    private PettyCashListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.ui_layout_base_search_list2;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initAdapter() {
        mQuery.setHint(AppResources.Strings.finance_pc_according_title_search);
        mQuery.setOnSearchValueListener(this);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // menuId and isDefaultMenu are set here, not in a constructor, so loadData and onItemClick
        // depend on createAdapter having run first.
        menuId = activity.getIntent().getIntExtra("menuId", 2040400);
        isDefaultMenu = menuId == 2040400;
        adapter = new PettyCashListAdapter(isDefaultMenu);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * The third argument is 5 when isDefaultMenu is true and 0 otherwise. The page index i comes
     * from the base dialog.
     */
    @Override
    protected void loadData(int i) {
        ((ReimListPresenter) presenter).loadApplyCashList(i, searchKeyword, isDefaultMenu ? 5 : 0, true, isDefaultMenu);
    }

    /**
     * An override must return ReimListPresenter or a subclass, because loadData casts presenter
     * to that type.
     */
    protected ReimListPresenter newPresenter() {
        return new ReimListPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PettyCashItemBean item = (PettyCashItemBean) baseQuickAdapter.getItem(i);
        Intent intent = new Intent(activity, PettyCashReimActivity.class);
        intent.putExtra("ID", item.applyCashId);
        intent.putExtra("menuId", menuId);
        intent.putExtra("menuName", activity.getIntent().getStringExtra("menuName"));
        // Request code 1 must match the check in onActivityResult, or a successful edit will not
        // refresh the list.
        startActivityForResult(intent, 1);
    }

    @OnClick(AppResources.ViewIds.tv_cancel)
    void cancelClick(View view) {
        InputUtils.showKeyboard(view);
        dismiss();
    }

    @Override
    public void onSearchClick(String s) {
        // The keyword is stored before branching, so an empty search also resets the key used by
        // later page loads. An empty input clears any rows and shows the empty state without
        // sending a request.
        searchKeyword = s;
        if (TextUtils.isEmpty(s)) {
            if (adapter.hasData()) adapter.clearData();
            showEmpty();
        } else {
            initLoadData();
        }
    }

    /**
     * Left empty because the ReimDetailView contract requires it; this dialog only lists rows.
     */
    @Override
    public void setPettyCashReimDetail(PettyCashReimDetailBean bean) {

    }

    @Override
    public void setPrReimDetail(PrReimDetailBean detailBean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //通知，已经该变了
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            initLoadData();
        }
    }
}
