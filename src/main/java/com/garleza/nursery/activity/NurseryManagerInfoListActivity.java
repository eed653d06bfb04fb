/*
 * Shows the stocks of one nursery category given by the launching intent and opens a stock's
 * detail on tap. initViews sets the title and asks NurseryCategoryStockPresenter for the
 * category's stocks. The presenter answers through initSockList, which fills a new adapter, and
 * item taps go to NurseryDetailActivity.
 */
package com.garleza.nursery.activity;

import com.garleza.nursery.R;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.nursery.adapter.NurseryStockAdapter2;
import com.garleza.nursery.contract.SockListContract;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.nursery.presenter.NurseryCategoryStockPresenter;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class NurseryManagerInfoListActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener,
        SockListContract.SockListView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_add)
    TextView mTvAdd;

    private NurseryStockAdapter2 adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return createInfoPresenter();
    }

    @Override
    protected void initViews() {
        // The add button from nursery_activity_stock is hidden; nothing in this class uses it.
        mTvAdd.setVisibility(View.GONE);
        Intent intent = getIntent();
        ViewUtils.initLinearRecyclerView(mRecycler);
        mTitleView.setMiddleText(intent.getStringExtra("titleName"));
        String nurseryCategoryId = intent.getStringExtra("nurseryCategoryId");
        ((NurseryCategoryStockPresenter) presenter).loadCategoryStocks(nurseryCategoryId);
    }

    @Override
    protected int getLayoutId() {
        return NurseryResources.layout.nursery_activity_stock;
    }

    protected NurseryCategoryStockPresenter createInfoPresenter() {
        return new NurseryCategoryStockPresenter();
    }

    @Override
    public void initSockList(List<NurseryStockListBean> list) {
        // Each call creates and binds a fresh adapter, replacing any earlier one, and stores it in
        // the field that onItemClick reads.
        adapter = new NurseryStockAdapter2();
        adapter.bindToRecyclerView(mRecycler);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field rather than the parameter; both are the same adapter, since only
        // that one registers this listener.
        NurseryStockListBean item = this.adapter.getItem(position);
        NurseryDetailActivity.startNurseryDetailActivity(this, item.categoryStockId, 1, true);
    }
}
