/*
 * Tabbed pricing list whose title, tabs and query depend on pageType from the intent (1 my
 * applications, 2 items for me to audit, 3 read-only pricing records). Checking a radio tab stores
 * tabIndex and reloads; loadPage then sends tabIndex with the page index to the presenter query
 * chosen by pageType. The activity is registered on EventBus in setupList and unregistered in
 * onDestroy, so PriceCountBean events posted elsewhere can switch the tab and refresh. The search
 * button opens the search screen with the same pageType and current tab.
 */
package com.garleza.makeprice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.makeprice.R;
import com.garleza.makeprice.adapter.PriceItemAdapter;
import com.garleza.makeprice.bean.PriceCountBean;
import com.garleza.makeprice.bean.PriceInstantBean;
import com.garleza.makeprice.contract.PriceListContract;
import com.garleza.makeprice.presenter.PriceListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab标签列表
 */

public class PriceNewTabListActivity extends BaseListActivity
        implements RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, PriceListContract.PriceListView {

    /**
     * 1:我申请的 2：要我审核的 3定价记录
     */
    private int pageType = 1;
    @BindView(R.id.tab_bar)
    RadioGroup mTabBar;
    @BindView(R.id.tab_1)
    RadioButton mTab1;
    @BindView(R.id.tab_2)
    RadioButton mTab2;
    @BindView(R.id.tab_3)
    RadioButton mTab3;

    /**
     * Selected tab, from 1 to 3, sent to the presenter on every load; it is 1 until a tab change
     * or event moves it.
     */
    private int tabIndex = 1;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * @param type    1:我申请的 2：要我审核的 3定价记录（只读）
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, PriceNewTabListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void setupList() {
        // Read before initTitle and the first load, since both depend on it.
        pageType = getIntent().getIntExtra("type", pageType);
        mTabBar.setOnCheckedChangeListener(this);
        initTitle();
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBusUtil.register(this);
        // First load; later loads come from tab changes, events and paging.
        onRefresh();
    }

    private void initTitle() {
        // Only type 1 gets the add button, which opens the create screen; types 2 and 3 hide the
        // right button.
        if (pageType == 1) {
            titleView.setMiddleText("我申请的");
            titleView.setRightImageRes(R.drawable.ui_ic_added);
            titleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceNewCreateActivity.startActivity(PriceNewTabListActivity.this);
                }
            });
        } else if (pageType == 2) {
            titleView.setRightButtonVisibility(false);
            titleView.setMiddleText("要我审核");
            mTab1.setText("未审核");
            mTab2.setText("已审核");
            // The audit list has only two tabs, so tab_3 is hidden and tabIndex can only become 1
            // or 2 by tapping.
            mTab3.setVisibility(View.GONE);
        } else {
            titleView.setRightButtonVisibility(false);
            titleView.setMiddleText("定价记录");
        }
    }

    protected PriceListPresenter newPresenter() {
        return new PriceListPresenter();
    }

    @Override
    public PriceItemAdapter getAdapter() {
        PriceItemAdapter adapter = new PriceItemAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PriceInstantBean bean = (PriceInstantBean) adapter.getItem(position);
        // Types 1 and 2 open the normal detail; type 3 passes true for the read-only form.
        if (pageType == 1 || pageType == 2) {
            PriceNewDetailActivity.startActivity(this, (bean.instantPriceId + ""));
        } else {
            PriceNewDetailActivity.startActivity(this, (bean.instantPriceId + ""), true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.price_activity_new_tab_list;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id matching no tab leaves tabIndex unchanged but still reloads.
        if (R.id.tab_1 == checkedId) {
            tabIndex = 1;
        } else if (R.id.tab_2 == checkedId) {
            tabIndex = 2;
        } else if (R.id.tab_3 == checkedId) {
            tabIndex = 3;
        }
        onRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(PriceCountBean bean) {
        // A nonzero tabId is used directly as a RadioButton id to check; checking fires
        // onCheckedChanged, which reloads too, so a refresh may run twice. Zero only reloads.
        if (bean.tabId != 0) {
            mTabBar.check(bean.tabId);
        }
        onRefresh();
    }

    @Override
    protected void loadPage(int pageIndex) {
        // Types 1 and 3 share queryPriceList with a last argument of 1 or 2; type 2 uses
        // queryMyApproveList. The keyword is always empty here, as text filtering happens on the
        // search screen.
        if (pageType == 1 || pageType == 3) {
            int type = 1;
            if (pageType == 3) {
                type = 2;
            }
            ((PriceListPresenter) presenter).queryPriceList(pageIndex, "", tabIndex, type);
        } else {
            ((PriceListPresenter) presenter).queryMyApproveList(pageIndex, "", tabIndex);
        }
    }

    @OnClick(R.id.query)
    public void search() {
        // Hands over the current tab along with pageType.
        PriceNewSearchActivity.startActivity(this, pageType, tabIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
