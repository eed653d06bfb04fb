/*
 * Lists stock categories for picking, either plainly or in a filter mode set by the "isScreen"
 * extra, which changes the title and prepends an all-categories entry with id "-1". Data comes
 * from StoresTypePresenter.loadTypes, and a tapped entry is returned to the caller as the "BEAN"
 * extra with RESULT_OK.
 */
package com.garleza.storesmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.storesmanager.R;
import com.garleza.storesmanager.bean.StoresTypeBean;
import com.garleza.storesmanager.contract.ConfirmContract;
import com.garleza.storesmanager.presenter.StoresTypePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

public class StoresTypeActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ConfirmContract.ConfirmView {

    private BaseEmptyAdapter<StoresTypeBean> typeAdapter;
    private boolean screenMode;

    @Override
    protected MvpPresenter createPresenter() {
        return createTypePresenter();
    }

    @Override
    protected void setupList() {
        // Filter mode is false unless the screen was started through startActivityForResultScreen.
        screenMode = getIntent().getBooleanExtra("isScreen", false);
        titleView.setMiddleText(screenMode ? "筛选存料分类" : "选择存料类型");
        typeAdapter.setOnItemClickListener(this);
        initLoadData();
    }

    public static void startActivityForResult(Activity activity,int code){
        activity.startActivityForResult(new Intent(activity,StoresTypeActivity.class),code);
    }

    public static void startActivityForResultScreen(Activity activity,int code){
        Intent intent = new Intent(activity,StoresTypeActivity.class);
        intent.putExtra("isScreen",true);
        activity.startActivityForResult(intent,code);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // typeAdapter is kept in a field so setupList can attach the click listener and
        // onItemClick can read the tapped bean; each row's root view is a TextView showing the
        // category name.
        typeAdapter = new BaseEmptyAdapter<StoresTypeBean>(R.layout.stores_item_type, true){
            @Override
            protected void convert(BaseViewHolder helper, StoresTypeBean item) {
                TextView textView = (TextView) helper.itemView;
                textView.setText(item.categoryName);
            }
        };
        return typeAdapter;
    }

    @Override
    public void refresh(List list, boolean firstPage) {
        // In filter mode the all-categories entry is inserted at index 0 of the loaded list itself
        // before the base class shows it, so it heads the list.
        if(screenMode){
            list.add(0,new StoresTypeBean("-1","全部分类"));
        }
        super.refresh(list, firstPage);
    }

    /**
     * pageIndex is ignored; every load asks the presenter for the whole category list.
     */
    @Override
    protected void loadPage(int pageIndex) {
        ((StoresTypePresenter)presenter).loadTypes();
    }

    protected StoresTypePresenter createTypePresenter(){
        return new StoresTypePresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The chosen bean, including the "-1" entry in filter mode, goes back under "BEAN" and the
        // screen closes.
        Intent intent = new Intent();
        intent.putExtra("BEAN",typeAdapter.getItem(position));
        setResult(RESULT_OK,intent);
        finish();
    }
}
