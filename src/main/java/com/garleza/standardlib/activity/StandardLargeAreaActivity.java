/*
 * Lets the user pick an area from a list headed by the current organisation name. Once views are
 * set up, the presenter loads the list and passes it to getLargeAreaListSuccess. Tapping a row
 * posts a new LargeAreaInfo with that row's name and code on the event bus and closes the screen.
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
import com.garleza.standardlib.adapter.LargeAreaAdapter;
import com.garleza.standardlib.bean.LargeAreaInfo;
import com.garleza.standardlib.contract.LargeAreaContract;
import com.garleza.standardlib.presenter.LargeAreaPresenter;

import java.util.List;

public class StandardLargeAreaActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, LargeAreaContract.LargeAreaView {
    /**
     * Read from the "orgName" extra and used only as the header text.
     */
    private String orgName;
    //数据适配器
    private LargeAreaAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.standard_activity_province_select;
    }

    @Override
    protected void initViews() {
        orgName = getIntent().getStringExtra("orgName");

        //添加头部
        View heardView = LayoutInflater.from(this).inflate(R.layout.standard_heard_province, null);
        // Only the header's name text is set here; the description text keeps its layout value.
        TextView tv_nowprovince = (TextView) heardView.findViewById(R.id.tv_nowprovince);
        tv_nowprovince.setText(orgName);

        //设置列表数据适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        adapter = new LargeAreaAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.addHeaderView(heardView);
        adapter.setOnItemClickListener(this);

        //请求地区列表
        ((LargeAreaPresenter) presenter).loadLargeAreaList();
    }

    @Override
    protected LargeAreaPresenter createPresenter() {
        return new LargeAreaPresenter();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Posts a fresh LargeAreaInfo built from the tapped row's name and code rather than the
        // list item itself.
        EventBusUtil.post(new LargeAreaInfo(this.adapter.getData().get(position).getAreaName(), this.adapter.getData().get(position).getAreaCode()));
        finish();
    }

    @Override
    public void getLargeAreaListSuccess(List<LargeAreaInfo> areas) {
        // An empty list leaves the adapter's data as it was.
        if (!areas.isEmpty()) {
            adapter.setNewData(areas);
        }
    }

}
