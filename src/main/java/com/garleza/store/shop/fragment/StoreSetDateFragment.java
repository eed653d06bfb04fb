/*
 * Collects a "busy until" date for one goods item and submits it with the work state given to
 * newInstance. newInstance stores that state in the arguments bundle. initViews reads it back,
 * takes goodsId and skipType from the host activity's intent, and relabels the submit button.
 * submitClicked rejects an empty date with a message and otherwise sends a GoodsWorkInfo to the
 * presenter; onWorkStateSaved then ends the activity with RESULT_OK.
 */
package com.garleza.store.shop.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.shop.bean.GoodsWorkInfo;
import com.garleza.store.shop.contract.ShopIntroContract;
import com.garleza.store.shop.presenter.ShopIntroPresenter;
import com.garleza.ui.views.TableLinearLayout;

/**
 * 设置忙至日期
 */
public class StoreSetDateFragment extends BaseMvpFragment<ShopIntroPresenter> implements ShopIntroContract.View2 {
    @BindView(R.id.tll_date)
    TableLinearLayout mTllDate;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Set to -1 when the arguments lack the key, and left at 0 when no arguments were set.
     */
    private int workState; //状态(1 忙)
    private String goodsId; //商品id
    private int skipType;

    @Override
    protected ShopIntroPresenter createPresenter() {
        return new ShopIntroPresenter();
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without arguments nothing here runs: goodsId stays null, workState stays 0 and the
        // button keeps its layout text.
        if (bundle != null) {
            workState = bundle.getInt("workState", -1);
            goodsId = activity.getIntent().getStringExtra("goodsId");
            skipType = activity.getIntent().getIntExtra("skipType", 0);
            mTvSubmit.setText("保存");
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_set_date;
    }

    @OnClick(R.id.tv_submit)
    void submitClicked() {
        // The row's right-hand text is sent as-is as workEndDate, so its display format is the
        // format the server receives.
        String date = mTllDate.getRightText();
        if (TextUtils.isEmpty(date)) {
            showErrorInfo("请选择忙至日期");
        } else {
            GoodsWorkInfo goodsWorkInfo = new GoodsWorkInfo();
            goodsWorkInfo.goodsId = goodsId;
            goodsWorkInfo.skipType = skipType;
            goodsWorkInfo.workState = workState;
            goodsWorkInfo.workEndDate = date;
            presenter.saveWorkState(goodsWorkInfo);
        }
    }

    /**
     * For example, newInstance(1) from the change-state screen makes submitClicked send workState
     * 1 together with the chosen date.
     */
    public static StoreSetDateFragment newInstance(int workState) {
        StoreSetDateFragment fragment = new StoreSetDateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("workState", workState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onWorkStateSaved() {
        showErrorInfo("修改成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
