/*
 * Shows the stock entries of one nursery category in a list and lets the user open an entry or add
 * a new one. initViews reads the title and category id from the launching intent and asks the
 * presenter to load that category's stocks. The presenter answers through initSockList, which
 * builds a fresh adapter on each call. After the add screen (request code 1) returns RESULT_OK,
 * the same category is reloaded. A RESULT_OK under request code 2 carries a bean back to this
 * screen's caller and closes it.
 */
package com.garleza.nursery.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.nursery.R;
import com.garleza.nursery.adapter.NurseryStockAdapter2;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.nursery.contract.SockListContract;
import com.garleza.nursery.presenter.NurseryCategoryStockPresenter;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * <p>
 * 描述: 苗木种类库存列表
 */

public class NurseryStockActivity extends BaseLoadActivity<NurseryCategoryStockPresenter> implements BaseQuickAdapter.OnItemClickListener,
        SockListContract.SockListView {

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.tv_add)
    TextView mTvAdd;

    @BindView(R.id.tv_tip)
    TextView mTvTip;

    /**
     * Assigned only in initSockList, so it is null until the first load arrives; the click
     * listener is set on this adapter, so onItemClick can only fire after a load.
     */
    private NurseryStockAdapter2 stockAdapter;
    private int applyType;
    /**
     * Taken from the intent extra "nurseryCategoryId"; it is reused for every reload and passed to
     * the add screen, so both screens work on the same category.
     */
    private String categoryId;

    @Override
    protected NurseryCategoryStockPresenter createPresenter() {
        return createStockPresenter();
    }

    @Override
    protected void initViews() {
        // The add button is made visible on every start, whatever the loaded list holds.
        mTvAdd.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        ViewUtils.initLinearRecyclerView(mRecycler);
        mTitleView.setMiddleText(intent.getStringExtra("titleName"));
        applyType = intent.getIntExtra("applyType", 0);
        categoryId = intent.getStringExtra("nurseryCategoryId");
        // Must run after categoryId is read, since the load uses that id.
        presenter.loadCategoryStocks(categoryId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nursery_activity_stock;
    }

    /**
     * 创建苗木种类库存列表的presenter
     */
    protected NurseryCategoryStockPresenter createStockPresenter() {
        return new NurseryCategoryStockPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The null check skips a position that yields no bean, so no detail screen opens for it.
        NurseryStockListBean bean = stockAdapter.getItem(i);
        if (bean != null) {
            // Opens the detail screen with the tapped entry's categoryStockId; the values 2 and
            // false are passed as they stand.
            NurseryDetailActivity.startNurseryDetailActivity(this, bean.categoryStockId, 2, false);
        }
    }

    @Override
    public void initSockList(List<NurseryStockListBean> list) {
        // Each load replaces the adapter instead of updating the old one, so a reload after adding
        // drops the previous list, its binding and its listener together.
        stockAdapter = new NurseryStockAdapter2();
        stockAdapter.setOnItemClickListener(this);
        stockAdapter.bindToRecyclerView(mRecycler);
        stockAdapter.setNewData(list);
        // The tip is shown only when at least one entry arrives; this method never hides it again
        // if a later load is empty.
        if (list != null && !list.isEmpty()) {
            mTvTip.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_add)
    public void addClick() {
        Intent intent = new Intent(this, NurseryAddStandardActivity.class);
        intent.putExtra("nurseryCategoryId", categoryId);
        // Request code 1 routes the result to the reload branch of onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                presenter.loadCategoryStocks(categoryId);
            } else if (requestCode == 2) {
                //返回给上一界面
                NurseryStockListBean resultBean = (NurseryStockListBean) data.getSerializableExtra("resultBean");
                // The bean read from the returned data under "resultBean" is passed on under the
                // same key, and the screen finishes so the caller receives it directly.
                Intent intent = new Intent();
                intent.putExtra("resultBean", resultBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
