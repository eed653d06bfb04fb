/*
 * Lets the user pick a city or district of one province and returns the choice to the hosting
 * activity. The presenter loads the province's cities and answers through showCities, which turns
 * each city into a list row of its own, followed by that city's districts, and hands the rows to
 * the adapter. A tap copies the row's province, city and district fields into an Intent, sets it
 * as the activity's OK result and finishes the activity. setSelectedName affects the highlight
 * only if it is called before the data arrives.
 */
package com.garleza.work.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.ui.views.MultiStateView;
import com.garleza.work.R;
import com.garleza.work.adapter.CityListAdapter;
import com.garleza.work.model.bean.CityBean2;
import com.garleza.work.model.bean.DistrictBean;
import com.garleza.work.presenter.CityPresenter;
import com.garleza.work.view2.CityContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择
 */
public class CityAndDistrictListFragment extends BaseMvpFragment<CityPresenter> implements CityContract.CityView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    CityListAdapter adapter;

    String provinceId;
    String cityCode;
    String selectedName;
    String districtCode;

    /**
     * Backing list shared with the adapter: it is passed to the adapter's constructor and again to
     * setNewData, and showCities clears and refills this same instance.
     */
    List<DistrictBean> items;

    @Override
    protected CityPresenter createPresenter() {
        return new CityPresenter();
    }

    @Override
    protected void initViews() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        items = new ArrayList<>();
        adapter = new CityListAdapter(R.layout.work_item_city, items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The adapter's data is the items list, so position follows the order built in
                // showCities.
                DistrictBean bean = adapter.getData().get(position);
                cityCode = bean.getCityId();
                selectedName = bean.getDistrictName();
                districtCode = bean.getDistrictId();

                Intent intent = new Intent();
                intent.putExtra("provinceName", bean.getProvinceName());
                intent.putExtra("citycode", bean.getCityId());
                intent.putExtra("districtCode", bean.getDistrictId());
                intent.putExtra("provinceCode",bean.getProvinceId());
                intent.putExtra("cityName",bean.getCityName());
                // The calling activity must read these exact keys. A city row sends the city id
                // under both citycode and districtCode, because showCities copies the city id into
                // its district id.
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
        recyclerView.setAdapter(adapter);

        // Uses whatever provinceId holds at this point, which is null if setProvinceId has not run
        // yet.
        presenter.loadCities(provinceId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_fragment_recyclerview;
    }

    @Override
    public void showCities(List<CityBean2> list) {
        // A null or empty list only switches the view to state 2 and leaves the earlier rows in
        // items.
        if (list != null && list.size() > 0) {
            // Clearing first keeps a second load from appending to the rows of the first.
            items.clear();
            for (CityBean2 bean : list) {

                // 城市本身也作为一个可选项，排在其下属区县之前
                DistrictBean districtBeanCity = new DistrictBean();
                districtBeanCity.setCityId(bean.getCityId());
                districtBeanCity.setCityName(bean.getCityName());
                districtBeanCity.setDistrictId(bean.getCityId());
                districtBeanCity.setDistrictName(bean.getCityName());
                districtBeanCity.setProvinceId(bean.getProvinceId());
                districtBeanCity.setShortName(bean.getShortName());
                districtBeanCity.setProvinceName(bean.getProvinceName());
                items.add(districtBeanCity);
                // Example: a city with two districts yields three rows, the city row and then both
                // districts. getDistrictList must not be null, because addAll throws on a null
                // argument.
                items.addAll(bean.getDistrictList());
            }

            adapter.setSelectedName(selectedName);
            adapter.setNewData(items);
            if (selectedName != null) {
                adapter.setSelectedName(selectedName);
                adapter.notifyDataSetChanged();
            }

            multiStateView.setViewState(0);
        } else {
            multiStateView.setViewState(2);
        }
    }

    public void setSelectedName(String name) {
        this.selectedName = name;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * Stores the id and reloads at once, so presenter must already be non-null; the rows come back
     * through showCities.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
        presenter.loadCities(provinceId);
    }

}
