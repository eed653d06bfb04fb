/*
 * Shows the detail page of a project charge workflow item. Once the header is inflated, its views
 * are looked up and the activity, acting as its own Runnable, is posted to run after 200 ms.
 * Running asks the presenter to load the detail for flowId. The presenter answers through
 * setProgramChargeDetail, which fills the header and the flow section. An approve or refuse
 * success reruns the same load, and onDestroy drops the pending post.
 */
package com.garleza.cost.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.ProgramChargeDetailBean;
import com.garleza.cost.contract.ProgramChargeContract;
import com.garleza.cost.presenter.ProgramChargeDetailPresenter;
import com.garleza.model.bean.FiVoBean;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class ProgramChargeDetailActivity extends BaseWorkFlowDetailActivity implements ProgramChargeContract.ProgramChargeView, Runnable {

    private TableLinearLayout programNameLayout;
    private TextView chargeTypeView;
    private TableLinearLayout chargeNameLayout;
    private TextView costWayView;//费用方式
    private TextView costBillTypeView;
    private RelativeLayout approveWayLayout;
    private ImageView wayIcon;
    private TextView moneyView;

    private ProgramChargeDetailBean detailBean;

    @Override
    protected MvpPresenter createPresenter() {
        // run casts the presenter to ProgramChargeDetailPresenter, so an override of newPresenter
        // must return that type or a subclass of it.
        return newPresenter();
    }

    protected ProgramChargeDetailPresenter newPresenter() {
        return new ProgramChargeDetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return CostResources.CostLayoutResource.cost_base_activity_charge_detail;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        setTitleText(CostResources.CostStringResource.cost_base_forecast_detail);
        findViews(headerView);
        // Posting this activity delays the first load by 200 ms; the same Runnable is removed in
        // onDestroy.
        MainHandler.postDelayed(this, 200);
    }

    private void findViews(View headView) {
        costWayView = (TextView) headView.findViewById(CostResources.CostIdResource.tv_cost_way);
        costBillTypeView = (TextView) headView.findViewById(CostResources.CostIdResource.tv_cost_bill_type);
        programNameLayout = (TableLinearLayout) headView.findViewById(CostResources.CostIdResource.tll_program_name);
        chargeTypeView = (TextView) headView.findViewById(CostResources.CostIdResource.tv_charge_type);
        chargeNameLayout = (TableLinearLayout) headView.findViewById(CostResources.CostIdResource.tv_charge_name);
        approveWayLayout = (RelativeLayout) headView.findViewById(CostResources.CostIdResource.rl_approve_way);
        moneyView = (TextView) headView.findViewById(CostResources.CostIdResource.tv_money);
        wayIcon = (ImageView) headView.findViewById(CostResources.CostIdResource.iv_way);

        approveWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProgramChargeDetailActivity.this, ApplyWayDetailActivity.class);
                // detailBean is null until the first load returns, so an early tap opens the way
                // detail screen without extras.
                if (detailBean != null) {
                    intent.putExtra("program_detail_bean", detailBean);
                    intent.putExtra("description_detail", detailBean.remarks);
                }
                startActivity(intent);
            }
        });
    }


    @Override
    public void onRefuseOrAggreeSuccess() {
        // Reloads the detail after approve or refuse so the shown flow state matches the server.
        run();
    }

    @Override
    public void setProgramChargeDetail(ProgramChargeDetailBean bean) {
        detailBean = bean;
        // loading is an inherited flag. When it is false the header fields keep their old text,
        // but the flow section below is still refreshed.
        if (loading) {
            programNameLayout.setRightText(bean.projectName);
            chargeTypeView.setText(ViewUtils.createTableSpan(getString(CostResources.CostStringResource.cost_c_charge_type),
                    bean.feeTypeName, CostResources.CostColorResource.ui_gray_9a, CostResources.CostColorResource.ui_black_3f));
            chargeNameLayout.setRightText(bean.feeName);
            costWayView.setText(bean.feeTypeName);
            // Only invoiceType 1 gets the paper label; every other value, including 0, shows the
            // electronic label.
            costBillTypeView.setText(bean.invoiceType == 1 ? "纸质发票" : "电子发票");
            moneyView.setText(NumberUtil.formatCurrencyValue(bean.feeTotal));
        }

        FiVoBean fiVoBean = bean.flowInstanceVo;

        showFlowDetailWithSignature(bean.createUser, bean.createTime, fiVoBean, bean.sigerAttach, true);
    }

    @Override
    public void run() {
        ((ProgramChargeDetailPresenter) presenter).loadProgramChargeDetail(flowId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the screen closes within 200 ms, this keeps the pending load from calling into a
        // destroyed activity.
        MainHandler.removeCallbacks(this);
    }

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, ProgramChargeDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

}
