/*
 * One level of a drill-down picker that lists provinces, cities or districts and returns the
 * chosen place to the calling activity. Options shared by every level (cityType,
 * showNationProvince, currentCity) come from the host activity's Intent, while each level's depth
 * and parent province arrive in the fragment arguments. Rows come either from a district list
 * handed down in those arguments or from CityPresenter, which calls refresh. A click either opens
 * a new CityListFragment for the next level or packs a CityAreaBean into the result and finishes
 * the activity.
 */
package com.garleza.city.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.city.R;
import com.garleza.city.adapter.CityAdapter;
import com.garleza.city.contract.CityContract;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.city.bean.CityBean;
import com.garleza.city.bean.CityProvinceBean;
import com.garleza.city.presenter.CityPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.ArrayList;

public class CityListFragment extends BaseListFragment implements BaseQuickAdapter.OnItemClickListener, CityContract.CityView {
    /**
     * 是否需要显示全国选项
     */
    private boolean         showNationProvince;
    /**
     * 当前选中的城市
     */
    private String[]        currentCity;
    /**
     * 当前请求城市的id
     */
    private String          currentProvinceId;
    /**
     * 当前请求城市的name
     */
    private String          currentProvinceName;
    /**
     * 当前展示的地区列表
     */
    private ArrayList<CityAreaBean> areaData;
    /**
     * 当前显示层级 0省列表,1市列表,2区列表
     */
    private int             currentLevel;
    /**
     * 0 返回省 1返回市 2返回区县
     */
    private int             cityType;
    /**
     * Assigned only in createAdapter, and initAdapter adds the header to it, so createAdapter must
     * have run by then.
     */
    private CityAdapter     cityAdapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected CityPresenter newPresenter() {
        return new CityPresenter();
    }

    @Override
    protected void initAdapter() {
        getRecyclerView().setBackgroundResource(R.color.bg_Gray);

        // Intent extras are the same for every stacked level, while the bundle holds only this
        // level's state; without a bundle the fragment stays at level 0 and loads provinces.
        Bundle bundle = getArguments();
        Intent intent = activity.getIntent();
        showNationProvince = intent.getBooleanExtra("showNationProvince", false);
        currentCity = intent.getStringArrayExtra("currentCity");
        cityType = intent.getIntExtra("cityType", 0);
        //解析bundle
        if (bundle != null) {
            currentProvinceName = bundle.getString("currentProvinceName");
            currentProvinceId = bundle.getString("currentProvinceId");
            areaData = bundle.getParcelableArrayList("areaData");
            currentLevel = bundle.getInt("currentLevel", 0);
        }
        //显示当前城市
        if (currentCity != null && currentCity.length > currentLevel && !TextUtils.isEmpty(currentCity[currentLevel])) {
            // The header shows the currentCity entry at this level's index: with a two-entry
            // array, level 1 shows the second entry, and level 2 shows none because 2 is not
            // greater than 2. Only level 0 also shows the label.
            View view = View.inflate(activity, R.layout.city_item_city_heander, null);
            if (currentLevel == 0) {
                TextView tvDes = (TextView) view.findViewById(R.id.tv_des);
                tvDes.setVisibility(View.VISIBLE);
                tvDes.setText("当前选择城市");
            }
            ((TextView) view.findViewById(R.id.tv_location_name)).setText(currentCity[currentLevel]);
            cityAdapter.addHeaderView(view);
        }
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        cityAdapter = new CityAdapter();
        cityAdapter.setOnItemClickListener(this);
        return cityAdapter;
    }

    @Override
    protected void loadData(int requesType) {
        // A district list passed down by openNextLevel is shown without a request. Otherwise
        // levels 1 and 2 request the province's cities and any other level requests provinces,
        // both forwarding showNationProvince so the presenter can prepend its blank entry.
        if (areaData != null) {
            refresh(areaData, false);
        } else {
            switch (currentLevel) {
            case 1:
            case 2:
                ((CityPresenter) presenter).loadCityList(currentProvinceId, cityType == 2, showNationProvince);
                break;
            default:
                ((CityPresenter) presenter).loadProvinceList(showNationProvince);
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row type comes from the bean class (CityBean 1, CityAreaBean 2, anything else 0),
        // which matches the cityType numbering, so the handlers compare the two directly.
        Object item = adapter.getData().get(position);
        int itemType;
        if (item instanceof CityBean) {
            itemType = 1;
        } else if (item instanceof CityAreaBean) {
            itemType = 2;
        } else {
            itemType = 0;
        }
        // cityType sets the depth of the pick: 1 stops at cities, 2 at districts, and any other
        // value returns the clicked province.
        switch (cityType) {
        case 1:
            //点击城市，cityType==1时
            onCitySelected(itemType, item);
            break;
        case 2:
            //点击时地区，区县等分为三级
            onAreaSelected(itemType, item);
            break;
        default:
            //点击省直接返回
            selectProvince(item);
            break;
        }
    }

    /**
     * 点击省份
     */
    public void selectProvince(Object object) {
        // The cast holds because with any other cityType only province lists are loaded and no
        // deeper level is opened.
        CityProvinceBean itemBean = (CityProvinceBean) object;
        CityAreaBean areaBean = new CityAreaBean();
        areaBean.provinceId = itemBean.provinceId;
        areaBean.provinceName = itemBean.provinceName;
        finishWithResult(areaBean);
    }

    /**
     * 点击城市，只有cityType==1时才会调用
     */
    public void onCitySelected(int itemType, Object object) {
        // A city row ends the pick; any other row is treated as a province.
        if (itemType == cityType) {
            //返回城市
            CityBean itemBean = (CityBean) object;
            CityAreaBean areaBean = new CityAreaBean();
            areaBean.provinceId = itemBean.provinceId;
            // City rows may lack a province name, so the name this level was opened with fills it
            // in.
            areaBean.provinceName = itemBean.provinceName == null ? currentProvinceName : itemBean.provinceName;
            areaBean.cityId = itemBean.cityId;
            areaBean.cityName = itemBean.cityName;
            finishWithResult(areaBean);
        } else {
            //返回省列表
            CityProvinceBean itemBean = (CityProvinceBean) object;
            // An empty provinceId marks the nationwide entry, such as the blank one the presenter
            // prepends, and the result then carries only its name.
            if (TextUtils.isEmpty(itemBean.provinceId)) {
                //返回全国
                CityAreaBean areaBean = new CityAreaBean();
                areaBean.provinceName = itemBean.provinceName;
                finishWithResult(areaBean);
            } else {
                // No areaData is passed, so the next level loads the cities through the presenter.
                openNextLevel(1, null, itemBean.provinceId, itemBean.provinceName);
            }
        }
    }

    /**
     * Every selection that ends the picker comes here and returns the bean under the resultData
     * extra with RESULT_OK.
     */
    private void finishWithResult(CityAreaBean result) {
        Intent intent = new Intent();
        intent.putExtra("resultData", result);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 点击区域 ，区县市等分为三级
     */
    public void onAreaSelected(int itemType, Object object) {
        // With cityType 2, a CityAreaBean row is already a complete district result and is
        // returned unchanged.
        if (itemType == cityType) {
            //返回区域。默认为区级
            finishWithResult((CityAreaBean) object);
        } else if (itemType == 0) {
            //点击省份，打开市列表
            CityProvinceBean itemBean = (CityProvinceBean) object;
            if (TextUtils.isEmpty(itemBean.provinceId)) {
                //返回全国
                CityAreaBean areaBean = new CityAreaBean();
                areaBean.provinceName = itemBean.provinceName;
                finishWithResult(areaBean);
            } else {
                openNextLevel(1, null, itemBean.provinceId, itemBean.provinceName);
            }
        } else {
            //点击市
            CityBean itemBean = (CityBean) object;
            // A city without an id, such as the presenter's default row, returns only its name
            // under the current province.
            if (TextUtils.isEmpty(itemBean.cityId)) {
                //不存在id 返回城市
                CityAreaBean areaBean = new CityAreaBean();
                areaBean.provinceName = currentProvinceName;
                areaBean.cityName = itemBean.cityName;
                finishWithResult(areaBean);
            } else if (itemBean.districtList == null || itemBean.districtList.isEmpty()) {
                //没有区县 返回城市
                CityAreaBean areaBean = new CityAreaBean();
                areaBean.provinceId = currentProvinceId;
                areaBean.provinceName = currentProvinceName;
                areaBean.cityId = itemBean.cityId;
                areaBean.cityName = itemBean.cityName;
                finishWithResult(areaBean);
            } else {
                // The districts travel in the bundle, so the next level shows them without a
                // request; no province id or name is forwarded.
                openNextLevel(2, itemBean.districtList, null, null);
            }
        }
    }

    /**
     * 打开下一级页面
     */
    private void openNextLevel(int nextLevel, ArrayList<CityAreaBean> areaData, String provinceId, String provinceName) {
        CityListFragment fragment = new CityListFragment();
        Bundle bundle = new Bundle();
        // Null or empty values are left out of the bundle, so the next level keeps null for them
        // and, without areaData, falls back to a presenter request.
        if (areaData != null && !(areaData.isEmpty())) {
            bundle.putParcelableArrayList("areaData", areaData);
        }
        bundle.putInt("currentLevel", nextLevel);
        if (!TextUtils.isEmpty(provinceId)) {
            bundle.putString("currentProvinceId", provinceId);
        }
        if (!TextUtils.isEmpty(provinceName)) {
            bundle.putString("currentProvinceName", provinceName);
        }
        fragment.setArguments(bundle);
        activity.startFragment(fragment);
    }
}
