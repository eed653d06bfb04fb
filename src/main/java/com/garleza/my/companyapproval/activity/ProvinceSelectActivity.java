/*
 * Lists provinces so the user can pick one, then moves on to city selection. initViews sets up the
 * recycler and adapter, passing a short name prefix taken from the "provincename" extra, and then
 * asks ProvincePresenter to load provinces. getProvinceSuccess hands only a non-empty list to the
 * adapter. A tap marks the chosen name as selected, redraws the list and opens CitySelectActivity
 * with the province id, leaving this screen open underneath.
 */
package com.garleza.my.companyapproval.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.my.R;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.companyapproval.adapter.ProvinceSelectAdapter;
import com.garleza.my.companyapproval.bean.ProvinceInfo;
import com.garleza.my.companyapproval.contract.ProvinceContract;
import com.garleza.my.companyapproval.presenter.ProvincePresenter;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class ProvinceSelectActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, ProvinceContract.ProvinceView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ProvinceSelectAdapter adapter;

    @Override
    protected ProvincePresenter createPresenter() {
        return new ProvincePresenter();
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_province_select;
    }

    @Override
    protected void initViews() {
        // Callers must supply this extra: a missing extra yields null, and the isEmpty call below
        // would then throw.
        String provinceName = getIntent().getStringExtra("provincename");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Item changes do not alter the recycler's own size, so the recycler can skip relayout for
        // them.
        mRecyclerView.setHasFixedSize(true);
        // only the first three characters are used for matching
        adapter = new ProvinceSelectAdapter(MyLayouts.my_item_provincecity_select,
                provinceName.isEmpty() ? "" : provinceName.substring(0, Math.min(3, provinceName.length())));
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        ((ProvincePresenter) presenter).loadProvinces();
    }

    @Override
    public void getProvinceSuccess(List<ProvinceInfo> list) {
        // An empty result leaves the adapter's current data, initially none, untouched.
        if (!list.isEmpty()) {
            adapter.setNewData(list);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Name and id are both read from the tapped item by position in the adapter's data.
        String provinceName = this.adapter.getData().get(position).getProvinceName();
        String provinceId = this.adapter.getData().get(position).getProvinceId();
        this.adapter.setSelectedName(provinceName);
        // A full refresh redraws both the newly selected row and the previously selected one.
        this.adapter.notifyDataSetChanged();
        Intent intent = new Intent(this, CitySelectActivity.class);
        // The city screen receives the id, not the name, under the key "provinceid".
        intent.putExtra("provinceid", provinceId);
        startActivity(intent);
    }
}
