/*
 * Lists the cities of one province and broadcasts the tapped city on the event bus instead of
 * returning an activity result. initViews sets up the list and adapter first, then asks the
 * presenter for cities using the "provinceid" extra, and the response fills the adapter through
 * getCitySuccess. This screen does not finish itself after a tap: CompanyApprovalActivity handles
 * the posted SelectedRegion and closes both this screen and the province screen.
 */
package com.garleza.my.companyapproval.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.my.R;
import com.garleza.my.companyapproval.adapter.ProvinceAdapter;
import com.garleza.my.companyapproval.bean.RegionInfo;
import com.garleza.my.companyapproval.bean.SelectedRegion;
import com.garleza.my.companyapproval.contract.CityContract;
import com.garleza.my.companyapproval.presenter.CityPresenter;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class CitySelectActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, CityContract.CityView {
    @BindView(R.id.titleView)
    TitleView      mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView   mRecyclerView;
    private ProvinceAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return createCitySelectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_province_select;
    }

    protected CityPresenter createCitySelectPresenter(){
        return new CityPresenter();
}

    @Override
    protected void initViews() {
        // The list and adapter must exist before loadCities runs, because its response writes into
        // adapter.
        mTitleView.setMiddleTextRes(R.string.ui_city_select);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        adapter = new ProvinceAdapter(R.layout.my_item_provincecity_select);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        ((CityPresenter)presenter).loadCities(getIntent().getStringExtra("provinceid"));
    }

   @Override
    public void getCitySuccess(List<RegionInfo> list) {
       if(!list.isEmpty()){
           // An empty response is ignored, so the list keeps whatever it showed before instead of
           // being cleared.
           adapter.setNewData(list);
       }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        String provinceName = adapter.getData().get(position).getProvinceName();
        String provinceId =adapter.getData().get(position).getProvinceId();
        String cityId =adapter.getData().get(position).getCityId();
        String cityName = adapter.getData().get(position).getCityName();
        // Each row carries both its province and city fields, so one posted SelectedRegion
        // describes the full choice.
        EventBusUtil.post(new SelectedRegion(provinceId,provinceName,cityId,cityName));
    }
}
