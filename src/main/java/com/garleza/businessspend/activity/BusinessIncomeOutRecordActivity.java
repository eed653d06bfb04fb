/*
 * Lists records for one income or expense type, identified by the int extra incomeOutType, with
 * optional "year" and "title" extras put by startActivity. onCreate reads the extras before
 * super.onCreate, so they are set before the base class's creation steps run. Types 30 and 31
 * inflate a tab row. The tab index then steers loading, and for 30 it also sets the adapter's
 * display mode. DepositPresenter builds the adapter, runs each load and handles item clicks. It
 * calls back startDetailActivity with a route path to open a detail screen.
 */
package com.garleza.businessspend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewStub;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.businessspend.R;
import com.garleza.businessspend.adapter.CompactAdapter;
import com.garleza.businessspend.contract.DetailContract;
import com.garleza.businessspend.presenter.DepositPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * @see com.garleza.businessspend.adapter.CompactAdapter
 * 保证金列表
 */
public class BusinessIncomeOutRecordActivity extends BaseListActivity
        implements BaseQuickAdapter.OnItemClickListener, DetailContract.DetailView {

    /**
     * Kept so setupList can read the "title" extra later.
     */
    private Intent intent;

    private String year;
    private int incomeOutType;
    private int tabIndex;//保证金、备用金 tab position

    private BaseEmptyAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        intent = getIntent();
        // Defaults to 11 when the extra is missing, and 11 takes the default branch of loadPage.
        incomeOutType = intent.getIntExtra("incomeOutType", 11);
        year = intent.getStringExtra("year");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupList() {
        TitleView titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setMiddleText(intent.getStringExtra("title"));
        // The year is shown only for types 27 and 28, and only when a year was passed.
        if (year != null && (incomeOutType == 27 || incomeOutType == 28)) {
            titleView.setRightText(year + "年");
        }

        // Other types get no tabs, so tabIndex stays 0 for them.
        if (incomeOutType == 30 || incomeOutType == 31) {//30保证金,31备用金
            initTabLayout();//初始化tab
        }

        initLoadData();
    }

    /**
     * The "year" extra is put only when year is non-null, so the receiving getStringExtra returns
     * null for it. The title is always put.
     */
    public static void startActivity(Context context, String title, int incomeOutType,
                                     String year) {
        Intent intent = new Intent(context, BusinessIncomeOutRecordActivity.class);
        intent.putExtra("incomeOutType", incomeOutType);
        if (year != null) {
            intent.putExtra("year", year);
        }
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void initTabLayout() {
        // Making the ViewStub visible inflates it, and only after that can R.id.tab be found.
        ViewStub viewStub = (ViewStub) findViewById(R.id.vs_tab);
        viewStub.setVisibility(View.VISIBLE);

        TabLayout tablayout = (TabLayout) findViewById(R.id.tab);
        // Type 30 takes its labels from business_deposit; anything else, which here means 31,
        // takes them from business_petty_cash.
        ViewUtils.setupTabs(tablayout, ViewUtils.getStringArray2(incomeOutType == 30 ?
                R.array.business_deposit :
                R.array.business_petty_cash));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Read by loadPage and onItemClick, so it must be updated before initLoadData.
                tabIndex = tab.getPosition();
                // For type 30 the presenter's createAdapter must return a CompactAdapter, or this
                // cast throws.
                if (incomeOutType == 30) {
                    ((CompactAdapter) adapter).setMode(tab.getPosition());
                }
                initLoadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Stored in a field so the tab listener can switch the CompactAdapter's mode.
        adapter = ((DepositPresenter) presenter).createAdapter(incomeOutType);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // Example: 27 calls loadCashList(1, year, page) and 28 calls loadCashList(2, year, page).
        // Type 30 sends no year. Any unlisted type goes to loadOtherPayList with its own value.
        switch (incomeOutType) {
            case 27:
            case 28:
                ((DepositPresenter) presenter).loadCashList(incomeOutType == 27 ? 1 : 2, year, page);
                break;
            case 25:
                ((DepositPresenter) presenter).loadImmediateExpendList(year, page);
                break;
            case 26:
                ((DepositPresenter) presenter).loadSmallExpendList(year, page);
                break;
            case 30:
                ((DepositPresenter) presenter).loadBondList(tabIndex, page);
                break;
            case 31:
                ((DepositPresenter) presenter).loadCashList(tabIndex + 1, year, page);
                break;
            default:
                ((DepositPresenter) presenter).loadOtherPayList(incomeOutType, year, page);
                break;
        }
    }

    protected DepositPresenter newPresenter() {
        return new DepositPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item stays untyped here; the presenter decides how to open it from incomeOutType and
        // tabIndex.
        Object item = adapter.getItem(position);
        ((DepositPresenter) presenter).openDetail(item, incomeOutType, tabIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_activity_income_out_record;
    }

    @Override
    public void startDetailActivity(String routePath, int type, String id) {
        // If the route does not resolve to a class, the click does nothing.
        Class clazz = RouterUtils.getRouteClass(routePath);
        if (clazz != null) {
            ActivityLauncher.startDetail(this, clazz, id, type);
        }
    }
}
