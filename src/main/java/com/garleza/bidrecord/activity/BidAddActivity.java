package com.garleza.bidrecord.activity;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidAddBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidUploadContract;
import com.garleza.bidrecord.presenter.BidAddPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * 登记投标：填写投标项目信息后提交，成功后通知投标记录列表刷新
 */
public class BidAddActivity extends BaseLoadActivity<BidAddPresenter> implements BidUploadContract.UploadView {

    @Override
    protected BidAddPresenter createPresenter() {
        return new BidAddPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bid_activity_add;
    }

    @Override
    protected void initViews() {
        ((TitleView) findViewById(R.id.titleView)).setMiddleText("投标登记");
        ((TableLinearLayout) findViewById(R.id.tll_bid_money)).setNumberInputFilter();
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private String text(int id) {
        return ((TableLinearLayout) findViewById(id)).getRightText();
    }

    private void submit() {
        BidAddBean bean = new BidAddBean();
        bean.projectName = text(R.id.tll_bid_project_name);
        if (TextUtils.isEmpty(bean.projectName)) {
            showErrorInfo("请输入项目名称");
            return;
        }
        bean.bidTime = text(R.id.tll_bid_time);
        bean.bidAddress = text(R.id.tll_bid_address);
        bean.bondMoney = text(R.id.tll_bid_money);
        bean.remarks = text(R.id.tll_bid_remark);
        presenter.addBid(bean);
    }

    @Override
    public void uploadSuccess(String bidId) {
        // the record list shows a new bid under its first tab
        EventBusUtil.post(new BidCounter());
        finish();
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> typeArray, List... listArrays) {
    }

    @Override
    public void uploadError() {
    }
}
