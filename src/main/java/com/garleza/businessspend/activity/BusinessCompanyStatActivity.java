/*
 * Shows one year's company income or expense categories in a list, with two tabs switching between
 * them. The year comes from the "year" intent extra and also appears in the title. The selected
 * tab sets incomeType (first tab 2, second tab 1). Each load sends incomeType and year to
 * IncomeOutPresenter. Tapping a row opens BusinessIncomeOutRecordActivity with that row's name,
 * its type and the same year.
 */
package com.garleza.businessspend.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.businessspend.R;
import com.garleza.businessspend.adapter.CompanyStatAdapter;
import com.garleza.businessspend.bean.IncomeOut;
import com.garleza.businessspend.contract.CompactContract;
import com.garleza.businessspend.presenter.IncomeOutPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

/**
 * 公司统计界面
 * 展示公司的收入或者支出列表
 */
public class BusinessCompanyStatActivity extends BaseListActivity implements
        TabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemClickListener, CompactContract.CompactView {

    /**
     * Set only in setupList from the "year" extra and stays null if the caller did not put one.
     * Every later load and row click reuses it.
     */
    private String year;
    /**
     * Starts at 2 so the first load, made before any tab event, asks for the value the first tab
     * maps to.
     */
    private int incomeType = 2;//2=收入，1=支出

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        TitleView titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setMiddleText("企业年度收支统计");

        // Must be read before initLoadData below, because loadPage sends year with every request.
        year = getIntent().getStringExtra("year");
        titleView.setRightText(year + "年");

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab);
        ViewUtils.setupTabs(tabLayout, new String[]{"收入", "支出"});
        // Later selections reload through onTabSelected.
        tabLayout.addOnTabSelectedListener(this);

        // The first load uses the default incomeType of 2.
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        CompanyStatAdapter adapter = new CompanyStatAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * The page argument is not used; each call asks for the whole list for the current incomeType
     * and year.
     */
    @Override
    protected void loadPage(int page) {
        ((IncomeOutPresenter) presenter).loadIncomeOut(incomeType, year);
    }

    protected IncomeOutPresenter newPresenter() {
        return new IncomeOutPresenter();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 gives 2 and position 1 gives 1. A reload then starts from the first page with
        // the new type.
        incomeType = tab.getPosition() == 0 ? 2 : 1;
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 跳转到收支记录界面
        IncomeOut item = (IncomeOut) adapter.getItem(position);
        // The row's name becomes the next screen's title, and its incomeOutType picks which loader
        // that screen calls.
        BusinessIncomeOutRecordActivity.startActivity(this,
                item.incomeOutName,
                item.incomeOutType,
                year);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_tab_layout;
    }
}
