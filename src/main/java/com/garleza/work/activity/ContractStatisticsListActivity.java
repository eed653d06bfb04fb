package com.garleza.work.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;
import com.garleza.work.model.bean.ContractListBean;
import com.garleza.work.presenter.ContractListPresenter;
import com.garleza.work.view2.ContractListContract;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 合同统计：新增合同页右上角打开的合同列表，点击一条打开它的合同详情。
 */
public class ContractStatisticsListActivity extends BaseLoadMoreActivity
        implements BaseQuickAdapter.OnItemClickListener, ContractListContract.ContractListView {

    @Override
    protected MvpPresenter createPresenter() {
        return new ContractListPresenter();
    }

    @Override
    protected void setupList() {
        ((TitleView) findViewById(R.id.titleView)).setMiddleText(getString(R.string.work_contract_list_title));
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        BaseEmptyAdapter<ContractListBean> adapter = new BaseEmptyAdapter<ContractListBean>(R.layout.work_item_contract) {
            @Override
            protected void convert(BaseViewHolder helper, ContractListBean item) {
                helper.setText(R.id.tv_contract_name, item.contractName);
                helper.setText(R.id.tv_create_user, item.createUser);
                helper.setText(R.id.tv_create_time, item.createTime);
                helper.setText(R.id.tv_state, item.stateName);
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageNum) {
        ((ContractListPresenter) presenter).loadContracts(null, pageNum);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractListBean bean = (ContractListBean) adapter.getItem(position);
        ActivityLauncher.startDetail(this, ContractDetailActivity.class, bean.contractId, 2030200);
    }
}
