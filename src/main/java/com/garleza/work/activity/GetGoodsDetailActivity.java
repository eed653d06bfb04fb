package com.garleza.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.model.util.StringUtils;
import com.garleza.work.R;
import com.garleza.work.model.bean.OaApplyResBean;
import com.garleza.work.presenter.ResDetailPresenter;
import com.garleza.work.view2.ResDetailContract;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 领用申请详情
 */
public class GetGoodsDetailActivity extends BaseWorkFlowDetailActivity implements ResDetailContract.ResDetailView, Runnable {

    private View headerView;
    private TextView resIntentText;
    private TextView resDateText;
    private TextView goodsText;
    private ImageView stateImage;

    @Override
    protected MvpPresenter createPresenter() {
        return initPresenter();
    }

    protected ResDetailPresenter initPresenter() {
        return new ResDetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.work_getgoods_detail_header;
    }

    @Override
    protected void onHeaderInflated(View view) {
        headerView = view;
        setTitleText(R.string.work_getgoods_detailname);
        stateImage = view.findViewById(R.id.iv_approve_state);
        resIntentText = view.findViewById(R.id.tv_res_intent);
        resDateText = view.findViewById(R.id.tv_res_date);
        goodsText = view.findViewById(R.id.tv_goods_list);

        MainHandler.sendMessage(this);
    }

    @Override
    public void setDetail(OaApplyResBean bean) {
        fillUserInfo(headerView, bean.getCreateUser(), null);
        onSignLoaded(stateImage, bean.getState());
        showRevokeIfApplicable(bean.getCreateUserId(), bean.getState());
        showAttachmentGrid(bean.getAttachList());
        resIntentText.setText(StringUtils.objectToString(bean.getResIntent()));
        resDateText.setText(StringUtils.objectToString(bean.getResDate()));
        StringBuilder goods = new StringBuilder();
        if (bean.getOaApplyResItemList() != null) {
            for (OaApplyResBean.ApplyResItem item : bean.getOaApplyResItemList()) {
                if (goods.length() > 0) {
                    goods.append('\n');
                }
                goods.append(item.getItemName()).append(" × ").append(item.getItemNumber());
            }
        }
        goodsText.setText(goods);

        showFlowDetail(bean.getCreateUser(), bean.getCreateTime(), bean.getFlowInstance());
    }

    @Override
    public void run() {
        ((ResDetailPresenter) presenter).loadResDetail(flowId);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        ((ResDetailPresenter) presenter).loadResDetail(flowId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }
}
