/*
 * Lets the user pick a work state for one goods item. The busy row opens a date-picking screen,
 * while the idle row saves state 0 straight away through the presenter. goodsId and skipType are
 * read from the host activity's intent in initViews, and notBusyClick sends whatever was read
 * there. When the presenter reports the save, onWorkStateSaved shows a message, returns RESULT_OK
 * and closes the activity.
 */
package com.garleza.store.shop.fragment;

import android.app.Activity;

import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.store.R;
import com.garleza.store.shop.bean.GoodsWorkInfo;
import com.garleza.store.shop.contract.ShopIntroContract;
import com.garleza.store.shop.presenter.ShopIntroPresenter;

public class StoreChangeStateFragment extends BaseMvpFragment<ShopIntroPresenter> implements ShopIntroContract.View2 {

    private String goodsId; //商品id
    private int skipType;

    @Override
    protected ShopIntroPresenter createPresenter() {
        return new ShopIntroPresenter();
    }

    @Override
    protected void initViews() {
        goodsId = activity.getIntent().getStringExtra("goodsId");
        skipType = activity.getIntent().getIntExtra("skipType",0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_change_state;
    }


    @OnClick(R.id.ll_busy)
    void busyClick() {
        // The 1 passed here becomes the workState the date screen submits; goodsId is not handed
        // over, because that fragment reads it from the same activity intent.
        activity.startFragment(StoreSetDateFragment.newInstance(1));
    }

    @OnClick(R.id.ll_not_busy)
    void notBusyClick() {
        GoodsWorkInfo goodsWorkInfo = new GoodsWorkInfo();
        goodsWorkInfo.goodsId = goodsId;
        goodsWorkInfo.skipType = skipType;
        goodsWorkInfo.workState = 0;//状态--> 空闲
        presenter.saveWorkState(goodsWorkInfo);
    }

    @Override
    public void onWorkStateSaved() {
        // showErrorInfo is used here only to display the success text.
        showErrorInfo("修改成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
