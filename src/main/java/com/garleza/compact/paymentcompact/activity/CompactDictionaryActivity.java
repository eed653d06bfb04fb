/*
 * Shows a list of dictionary items of one kind and returns the tapped one to the caller.
 * startActivity launches it for a result with a type and an ID. getAdapter reads those extras and
 * builds the adapter. setupList then titles the screen from type and starts loading, and loadPage
 * asks the presenter for the items of that type. A tap puts the item's name and value into the
 * result intent and closes the screen.
 */
package com.garleza.compact.paymentcompact.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.compact.R;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.adapter.DictionaryAdapter;
import com.garleza.compact.paymentcompact.bean.DictItemBean;
import com.garleza.compact.paymentcompact.contract.PaymentDetailContract;
import com.garleza.compact.paymentcompact.presenter.ContractListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

/**
 * 描述：字典列表
 */
public class CompactDictionaryActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemClickListener, PaymentDetailContract.PaymentDetailView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    private DictionaryAdapter adapter;
    /**
     * Comes from the "type" extra, default 1. A value of 1 titles the screen "收款类型" and any other
     * value "办理阶段"; it also selects which items the presenter loads.
     */
    private int type;
    private String id;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        // type is only assigned in getAdapter, so this title is right only if getAdapter has run
        // before setupList.
        mTitleView.setMiddleText(type == 1 ? "收款类型" : "办理阶段");
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        id = intent.getStringExtra("ID");
        adapter = new DictionaryAdapter(id);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }

    /**
     * The page number is not used, so every page request loads the same full item set for type.
     */
    @Override
    protected void loadPage(int page) {
        ((ContractListPresenter) presenter).loadDictItems(type);
    }

    protected ContractListPresenter newPresenter() {
        return new ContractListPresenter();
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        DictItemBean dictItemBean = (DictItemBean) baseAdapter.getItem(i);
        if (dictItemBean != null) {
            Intent intent = new Intent();
            // The item's dictItemName goes back as "projectName" and its dictItemValue as
            // "projectId". A null item leaves the screen open with no result set.
            intent.putExtra("projectName", dictItemBean.dictItemName);
            intent.putExtra("projectId", dictItemBean.dictItemValue);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public static void startActivity(Activity activity, int type, String id, int requestCode) {
        Intent intent = new Intent(activity, CompactDictionaryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ID", id);
        activity.startActivityForResult(intent, requestCode);
    }
}
