/*
 * Lists suppliers one type at a time, with a tab for each type and a total count. Selecting a tab
 * maps its position to a type code and reloads. loadPage asks SupplierMcTypePresenter for that
 * page of the current type, and the success callback shows the total count. The search box cannot
 * be typed in; tapping it opens SupplierLocalSearchActivity, and the submit text opens
 * SupplierAddSearchActivity, both with the current type as a string. The activity is registered
 * with EventBus from setupList and reloads when a supplier is saved or deleted.
 */
package com.garleza.supplier.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.supplier.R;
import com.garleza.supplier.adapter.SupplierManagementAdapter;
import com.garleza.supplier.bean.SupplierListBean;
import com.garleza.supplier.bean.SupplierSavedEvent;
import com.garleza.supplier.contract.McSupplierListContract;
import com.garleza.supplier.presenter.SupplierMcTypePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierMainActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, McSupplierListContract.McSupplierListView {

    @BindView(R.id.query)
    SearchView mQuery;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_number)
    TextView mTvNumber;

    private String[] tabTitles;
    /**
     * Indexed by tab position, so position 2 maps to type 3. It must have at least as many entries
     * as the string array has titles, or selecting a later tab throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] tabTypes = new int[]{1, 2, 3, 4};
    //供应商类型  1人工 2机械 3材料 4其他
    private int currentType = 1;

    private SupplierManagementAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        EventBusUtil.register(this);
        mTvSubmit.setText("添加供应商");
        mQuery.setHint("供应商名称");
        // Making the box non-editable lets a tap reach startSearch instead of opening the
        // keyboard.
        ViewUtils.setEditable(mQuery, false);
        tabTitles = ViewUtils.getStringArray2(R.array.supplier_title_name);
        ViewUtils.setupTabs(mTabLayout, tabTitles);
        mTabLayout.addOnTabSelectedListener(this);
        // This first load runs with currentType 1 before any tab event fires, which is why
        // currentType starts at the first tab's code.
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new SupplierManagementAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((SupplierMcTypePresenter) presenter).queryMcSupplierByType(page, currentType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supplier_activity_management;
    }

    protected SupplierMcTypePresenter newPresenter() {
        return new SupplierMcTypePresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SupplierListBean.SupplierItem item = this.adapter.getItem(position);
        if (item != null) {
            SupplierInfoActivity.startActivity(SupplierMainActivity.this, item.supplierId);
        }
    }

    @Override
    public void queryMcSupplierSuccess(SupplierListBean listBean) {
        // The count comes from the response's totalCount, not from the number of rows loaded so
        // far.
        mTvNumber.setText("共" + listBean.totalCount + "条数据");
    }

    @OnClick(R.id.query)
    public void startSearch() {
        // Concatenating with "" turns the int type into a string, such as "2", because the extra
        // is read as a String.
        SupplierLocalSearchActivity.startActivity(SupplierMainActivity.this, "" + currentType);
    }

    @OnClick(R.id.tv_submit)
    public void stratAdd() {
        SupplierAddSearchActivity.startActivity(SupplierMainActivity.this, "" + currentType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddSuccess(SupplierSavedEvent event) {
        initLoadData();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only a change of tab reloads. onTabReselected is empty, so tapping the current tab again
        // does nothing.
        currentType = tabTypes[tab.getPosition()];
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden both here and in onResume, so it is not left open when returning
        // from the search or add screens.
        InputUtils.hideKeyboard(SupplierMainActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        InputUtils.hideKeyboard(SupplierMainActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in setupList.
        EventBusUtil.unregister(this);
    }
}
