/*
 * Lists the cities of one province under a header that shows the current selection. The province
 * id, province name and current selection arrive as intent extras, and the presenter loads the
 * cities for that id and passes them to getCitySuccess. Tapping a city posts a
 * ProvinceSelectedEvent with both the province and the city on the event bus, then closes the
 * screen.
 */
package com.garleza.standardlib.activity;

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
import com.garleza.standardlib.adapter.CityAdapter;
import com.garleza.standardlib.bean.CityInfo;
import com.garleza.standardlib.bean.ProvinceSelectedEvent;
import com.garleza.standardlib.contract.CityContract;
import com.garleza.standardlib.presenter.CityPresenter;

import java.util.List;

public class StandardCityActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, CityContract.CityView {

    /**
     * 城市数据适配器
     */
    private CityAdapter adapter;
    /**
     * Taken from the extras in initViews and copied unchanged into the posted event.
     */
    private String provinceId;
    private String provinceName;
    private String selectName;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected CityPresenter createPresenter() {
        return new CityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.standard_activity_province_select;
    }

    @Override
    protected void initViews() {
        provinceName = getIntent().getStringExtra("provincename");
        provinceId = getIntent().getStringExtra("provinceid");
        selectName = getIntent().getStringExtra("selectName");

        //添加头部
        View heardView = LayoutInflater.from(this).inflate(R.layout.standard_heard_province, null);
        // The header is inflated without a parent and added as the adapter's header view.
        TextView tv_nowprovince = (TextView) heardView.findViewById(R.id.tv_nowprovince);
        TextView tv_des = (TextView) heardView.findViewById(R.id.tv_des);
        tv_nowprovince.setText(selectName);
        tv_des.setText("当前选择城市");
        //设置城市列表数据适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        adapter = new CityAdapter();
        // The adapter is bound to the list before the header is added, and the header stays above
        // every data row.
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.addHeaderView(heardView);
        adapter.setOnItemClickListener(this);
        //请求城市列表数据
        ((CityPresenter) presenter).loadCities(getIntent().getStringExtra("provinceid"));
    }


    @Override
    public void getCitySuccess(List<CityInfo> cityInfos) {
        // An empty result leaves whatever the list already showed.
        if (!cityInfos.isEmpty()) {
            adapter.setNewData(cityInfos);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used as an index into getData(). After the event is posted, the screen
        // finishes and returns to whatever screen lies beneath it.
        String name = this.adapter.getData().get(position).getCityName();
        String id = this.adapter.getData().get(position).getCityId();
        EventBusUtil.post(new ProvinceSelectedEvent(provinceId, provinceName, id, name));
        finish();
    }

}
