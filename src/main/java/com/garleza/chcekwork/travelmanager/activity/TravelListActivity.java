/*
 * Shows the user's travel applications in two tabs, ongoing at position 0 and ended at position 1,
 * and opens the tracking screen for a tapped entry. The selected tab sets tabType (2 for ongoing,
 * 1 for ended), which loadPage hands to the presenter together with the page number. The tab also
 * switches the adapter's ended look. Ongoing entries open for a result, so when a trip is finished
 * there and RESULT_OK comes back, the ended tab is selected and reloaded.
 */
package com.garleza.chcekwork.travelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.chcekwork.travelmanager.adapter.TravelAdapter;
import com.garleza.chcekwork.travelmanager.contract.TravelBaseContract;
import com.garleza.chcekwork.travelmanager.presenter.TravelListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

public class TravelListActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener,BaseQuickAdapter.OnItemClickListener,TravelBaseContract.TravelBaseView {


    @BindView(R.id.tab)
    TabLayout mTabLayout;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_tab_layout;
    }

    protected  TravelListPresenter newPresenter() {

        return new TravelListPresenter();
    }
    @Override
    protected void setupList() {

        ((TitleView)findViewById(R.id.titleView)).setMiddleText("我的出差列表");
        mTabLayout.addOnTabSelectedListener(this);


        mTabLayout.addTab(mTabLayout.newTab().setText("进行中"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已结束"));
         initLoadData();
    }
    /**
     * Kept in a field so onTabSelected can switch the ended look of the same adapter instance the
     * list uses.
     */
    private TravelAdapter adapter;
    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter=new TravelAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }
    /**
     * Starts at 2 to match tab 0, the ongoing list that is shown first.
     */
    private int tabType=2;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent(this,TravelManagerActivity.class);
        intent.putExtra("bean",(TravelBean)adapter.getItem(position));
        // Ended trips only open for viewing. Ongoing ones use request code 1, which
        // onActivityResult checks for.
        if (tabType==1)
            startActivity(intent);
        else {
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void loadPage(int page) {

        ((TravelListPresenter) presenter).loadTravelList(page,tabType);
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 1 is the ended tab: tapping it sets isEnded true and tabType 1, then
        // initLoadData reloads from the start with the new filter.
        boolean isEnded=tab.getPosition()==1;
        adapter.setEnded(isEnded);
        tabType=isEnded?1:2;
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1&&resultCode== Activity.RESULT_OK){
            // Selecting tab 1 fires onTabSelected, which switches tabType to 1 and reloads, so the
            // just-finished trip shows up in the ended list.
            mTabLayout.getTabAt(1).select();
        }
    }
}
