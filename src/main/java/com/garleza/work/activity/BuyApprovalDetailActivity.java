/*
 * Shows one purchase request inside the shared workflow detail screen. onHeaderInflated caches the
 * header's text and state views and posts this activity to MainHandler. run then asks the
 * presenter to load the request for flowId, and setDetail fills the applicant, approval state,
 * revoke option, images, purchase fields and approval flow. A successful approve or refuse loads
 * the record again, and onDestroy removes any pending run from MainHandler.
 */
package com.garleza.work.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.model.util.StringUtils;
import com.garleza.work.R;
import com.garleza.work.model.bean.BuyDetailBean;
import com.garleza.work.presenter.BuyDetailPresenter;
import com.garleza.work.view2.BuyDetailContract;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 采购申请详情
 */

public class BuyApprovalDetailActivity extends BaseWorkFlowDetailActivity implements BuyDetailContract.BuyDetailView, Runnable {

    private View headerView;
    private TextView buyTypeText;
    private TextView payTimeText;
    private TextView buyReasonText;
    private TextView goodsNameText;
    private TextView specText;
    private TextView goodsCountText;
    private TextView goodsUnitText;
    private TextView descriptionText;
    private ImageView stateImage;

    @Override
    protected MvpPresenter createPresenter() {
        return initPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.work_buyapproval_detail_header;
    }

    /**
     * Must return BuyDetailPresenter or a subclass, since run and onRefuseOrAggreeSuccess cast
     * presenter to it.
     */
    protected BuyDetailPresenter initPresenter() {
        return new BuyDetailPresenter();
    }

    @Override
    protected void onHeaderInflated(View view) {
        headerView = view;
        setTitleText(R.string.work_buy_detailname);
        stateImage = view.findViewById(R.id.iv_approve_state);
        buyTypeText = view.findViewById(R.id.tv_buytype);
        payTimeText = view.findViewById(R.id.tv_paytime);
        buyReasonText = view.findViewById(R.id.tv_buyreason);
        goodsNameText = view.findViewById(R.id.tv_goodsname);
        specText = view.findViewById(R.id.tv_guige);
        goodsCountText = view.findViewById(R.id.tv_goodscount);
        goodsUnitText = view.findViewById(R.id.tv_goodsunit);
        descriptionText = view.findViewById(R.id.tv_descruiption);

        // Posted only after every view above is found, so setDetail writes into views that are
        // already assigned.
        MainHandler.sendMessage(this);
    }

    /**
     * Reloads so the state image, revoke option and flow reflect the approve or refuse decision.
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        ((BuyDetailPresenter) presenter).loadBuyDetail(flowId);
    }

    @Override
    public void setDetail(BuyDetailBean bean) {
        fillUserInfo(headerView, bean.getCreateUser(), bean.getOrgName());
        onSignLoaded(stateImage, bean.getState());
        showRevokeIfApplicable(bean.getCreateUserId(), bean.getState());
        showAttachmentGrid(bean.getImg());

        // Each value passes through StringUtils.objectToString before it is shown, so non-string
        // fields such as the item count reach setText as text.
        buyTypeText.setText(StringUtils.objectToString(bean.getBuyItem()));
        payTimeText.setText(StringUtils.objectToString(bean.getBuyDate()));
        buyReasonText.setText(StringUtils.objectToString(bean.getBuyReason()));
        goodsNameText.setText(StringUtils.objectToString(bean.getItemName()));
        specText.setText(StringUtils.objectToString(bean.getItemSpec()));
        goodsCountText.setText(StringUtils.objectToString(bean.getItemNumber()));
        goodsUnitText.setText(StringUtils.objectToString(bean.getItemUnit()));
        descriptionText.setText(StringUtils.objectToString(bean.getRemark()));

        showFlowDetail(bean.getCreateUser(), bean.getCreateTime(), bean.getFlowInstance());
    }

    @Override
    public void run() {
        ((BuyDetailPresenter) presenter).loadBuyDetail(flowId);
    }

    /**
     * Uses the same extra keys as the other workflow detail screens: "ID", "NodeInstanceId" and
     * "Approve".
     */
    public static void startActivity(Context context, String id, String nodeInstanceId, boolean approve) {
        Intent intent = new Intent(context, BuyApprovalDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("NodeInstanceId", nodeInstanceId);
        intent.putExtra("Approve", approve);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the posted runnable stops a load from starting after the screen is gone.
        MainHandler.removeCallbacks(this);
    }
}
