/*
 * Shows the province list and reports the choice through the event bus. Extras decide the flow.
 * With onlyprovince, the tapped province is posted at once. With isAllCountry, a "全国" entry with
 * an empty id is put at index 0 and is also posted at once when tapped. Any other province opens
 * StandardCityActivity with its id, its name and the current selection, and this screen closes so
 * that the city screen finishes the pick.
 */
package com.garleza.standardlib.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.standardlib.R;
import com.garleza.standardlib.adapter.ProvinceAdapter;
import com.garleza.standardlib.bean.ProvinceInfo;
import com.garleza.standardlib.bean.ProvinceSelectedEvent;
import com.garleza.standardlib.contract.ProvinceContract;
import com.garleza.standardlib.presenter.ProvincePresenter;

import java.util.List;

/**
 * 功能：省份选择页面
 */
public class StandardProvinceActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, ProvinceContract.ProvinceView {

    /**
     * 当前选中的省份
     */
    private String selectName;
    /**
     * 是否只选择省份，不再选择城市
     */
    private boolean onlyProvince;
    /**
     * 省份数据适配器
     */
    private ProvinceAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * 是否显示全国
     */
    private boolean isAllCountry = false;

    @Override
    protected int getLayoutId() {
        return R.layout.standard_activity_province_select;
    }

    @Override
    protected void initViews() {

        // Both flags default to false when the extras are missing.
        onlyProvince = getIntent().getBooleanExtra("onlyprovince", false);

        isAllCountry = getIntent().getBooleanExtra("isAllCountry", false);

        //添加头部
        View heardView = LayoutInflater.from(this).inflate(R.layout.standard_heard_province, null);
        TextView tv_nowprovince = (TextView) heardView.findViewById(R.id.tv_nowprovince);
        selectName = getIntent().getStringExtra("selectName");
        tv_nowprovince.setText(selectName);
        //设置省份数据列表适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        adapter = new ProvinceAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.addHeaderView(heardView);
        adapter.setOnItemClickListener(this);

        //加载省份数据
        ((ProvincePresenter) presenter).loadProvinces();
    }

    @Override
    protected ProvincePresenter createPresenter() {
        return new ProvincePresenter();
    }

    @Override
    public void getProvinceSuccess(List<ProvinceInfo> provinceInfos) {
        if (!provinceInfos.isEmpty()) {
            if (isAllCountry) {
                // The entry is added only when the list is non-empty, so an empty response shows
                // neither provinces nor "全国".
                provinceInfos.add(0, new ProvinceInfo("", "全国"));
            }
            adapter.setNewData(provinceInfos);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String name = this.adapter.getData().get(position).getProvinceName();
        String id = this.adapter.getData().get(position).getProvinceId();

        // onlyProvince is checked first, so the "全国" row is posted here like any other province,
        // with an empty id and name "全国".
        if (onlyProvince) {
            Intent intent = new Intent();
            intent.putExtra("provincename", name);
            intent.putExtra("provinceid", id);
            EventBusUtil.post(new ProvinceSelectedEvent(id, name, "", ""));
            finish();
        } else {
            // For example, with isAllCountry on, tapping position 0 posts ("", "全国", "", "") and
            // closes the screen without opening the city list.
            if (isAllCountry && position == 0) {
                EventBusUtil.post(new ProvinceSelectedEvent(id, name, "", ""));
                finish();
            } else {
                // selectName is forwarded so that the city header shows the same current
                // selection. Finishing here means Back on the city screen skips the province list.
                Intent intent = new Intent(this, StandardCityActivity.class);
                intent.putExtra("provincename", name);
                intent.putExtra("provinceid", id);
                intent.putExtra("selectName", selectName);
                startActivity(intent);
                finish();
            }
        }
    }

}
