/*
 * Shows a three-column grid of dictionary items that the presenter loads, and returns the tapped
 * item to the caller. The string extra "choosedtype" is read in initViews before loading starts,
 * so the adapter built in setupList already has it when the list arrives through onSuccess. A tap
 * sends back the item's value and name under result code 22, and the caller's onActivityResult
 * checks for exactly that code.
 */
package com.garleza.my.companyapproval.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.my.R;
import com.garleza.my.companyapproval.adapter.ChooseTypeAdapter;
import com.garleza.my.companyapproval.bean.DictItem;
import com.garleza.my.companyapproval.contract.DictContract;
import com.garleza.my.companyapproval.presenter.DictPresenter;
import com.garleza.ui.views.decoration.GridSpaceDecoration;

import java.util.List;

public class ChooseIndustryTypeActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, DictContract.DictView {

    @BindView(R.id.rv_RecyclerView)
    RecyclerView         mRecycler;


    private ChooseTypeAdapter adapter;

    private String selectedType;

    @Override
    protected MvpPresenter createPresenter() {
        // The base class stores this as presenter, and initViews casts it back to DictPresenter,
        // so an override must still return a DictPresenter.
        return createIndustryTypePresenter();
    }

    protected DictPresenter createIndustryTypePresenter(){
        return new DictPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_choose_industrytype;
    }

    @Override
    protected void initViews() {
        // This is null when the caller sent no extra; CompanyApprovalActivity sends the industry
        // text it is showing.
        selectedType = getIntent().getStringExtra("choosedtype");
        ((DictPresenter) presenter).loadDicts();
    }

    /**
     * Runs again on every onSuccess, which builds a new adapter over the new list each time.
     */
    private void setupList(List<DictItem> list){
        mRecycler.setLayoutManager(new GridLayoutManager(this,3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setBackgroundColor(Color.WHITE);
        adapter = new ChooseTypeAdapter(R.layout.my_item_choosetype, selectedType,list);
        adapter.bindToRecyclerView(mRecycler);
        mRecycler.addItemDecoration(new GridSpaceDecoration(this));
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onSuccess(List<DictItem> list) {
        setupList(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

        // The position indexes the adapter's own data list, which is the list handed to setupList.
        String dictItemValue = adapter.getData().get(position).getDictItemValue();
        String dictItemName = adapter.getData().get(position).getDictItemName();
        Intent intent = new Intent();

        intent.putExtra("dictItemValue",dictItemValue);
        intent.putExtra("dictItemName",dictItemName);

        // The caller matches result code 22, not the request code, to tell this result from image
        // picks.
        setResult(22,intent);
        finish();

    }
}
