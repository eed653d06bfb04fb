/*
 * Shows the approval detail of one prevention record. Once the header layout is inflated, the
 * activity queues itself on the main handler, and run asks the presenter to load the record for
 * flowId. The presenter answers through onGetVirusPredentDetailSuccess, which fills the header
 * rows and then passes revoke and flow data to the base class. Back-out, agree and refuse results
 * are posted on the event bus as an EmptyBean or a CodeText, so the list screen can reload or
 * update one row. onDestroy removes the queued callback.
 */
package com.garleza.viruspredent.activity;

import android.view.View;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.viruspredent.VirusPredentResources;
import com.garleza.viruspredent.bean.CodeText;
import com.garleza.viruspredent.bean.EmptyBean;
import com.garleza.viruspredent.bean.PreventionDetail;
import com.garleza.viruspredent.contract.VirusDetailContract;
import com.garleza.viruspredent.presenter.VirusDetailPresenter;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class VirusPredentDetailActivity extends BaseWorkFlowDetailActivity implements VirusDetailContract.DetailView,
        Runnable {

    private TableLinearLayout diseasesTitleLayout;

    private TextView diseasesTypeView;

    private TextView systemTypeView;

    /**
     * 发起类型
     */
    private TextView startTypeView;

    private TextView targetUserView;

    private TextView targetMainUserView;

    private TextView totalCountView;

    private TextView targetAmountView;

    private TextView targetMainAmountView;

    /**
     * 备注
     */
    private TableLinearLayout remarkLayout;

    private TableLinearLayout sponsorOpinionsLayout;

    /**
     * 附件
     */
    private TextView listImageView;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory behind createPresenter; whatever it returns is later cast to
     * VirusDetailPresenter in run and onRefuseOrAggreeSuccess, so an override must still return
     * that type or a subclass of it.
     */
    protected VirusDetailPresenter newPresenter() {
        return new VirusDetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return VirusPredentResources.layout.virus_activity_detail_heard;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        setTitleText(VirusPredentResources.string.virus_title_detail);
        diseasesTitleLayout = (TableLinearLayout) headerView.findViewById(VirusPredentResources.id.tll_diseases_title);
        diseasesTypeView = (TextView) headerView.findViewById(VirusPredentResources.id.tv_diseases_typename);
        systemTypeView = (TextView) headerView.findViewById(VirusPredentResources.id.tv_system_type);
        startTypeView = (TextView) headerView.findViewById(VirusPredentResources.id.tv_starttype);
        targetUserView = (TextView) headerView.findViewById(VirusPredentResources.id.tv_targetUser);
        targetMainUserView = (TextView) headerView.findViewById(VirusPredentResources.id.tv_targetMainUser);
        totalCountView = (TextView) headerView.findViewById(VirusPredentResources.id.tv_totalCount);
        targetAmountView = (TextView) headerView.findViewById(VirusPredentResources.id.tv_targetAmount);
        targetMainAmountView = (TextView) headerView.findViewById(VirusPredentResources.id.tv_targetMainAmount);
        remarkLayout = (TableLinearLayout) headerView.findViewById(VirusPredentResources.id.tll_remark);
        sponsorOpinionsLayout = (TableLinearLayout) headerView.findViewById(VirusPredentResources.id.tll_sponsorOpinions);
        listImageView = (TextView) headerView.findViewById(VirusPredentResources.id.tv_listimg);
        // Posting this Runnable defers the first load to a later pass of the main loop instead of
        // starting it during header inflation; onDestroy removes it if the screen closes before it
        // runs.
        MainHandler.post(this);
    }

    /**
     * Reached only through the main-handler post; it loads the same flowId that
     * onRefuseOrAggreeSuccess reloads after an approval step.
     */
    @Override
    public void run() {
        ((VirusDetailPresenter) presenter).loadDetail(flowId);
    }

    @Override
    public void onGetVirusPredentDetailSuccess(PreventionDetail bean) {
        // Header rows are filled only while the base class's loading flag is set, but the revoke
        // button and flow history below are updated on every call either way.
        if (loading) {
            diseasesTitleLayout.setRightText(bean.diseasesTitle);
            // diseasesType 0 shows the reward label; every other value, not only 1, shows the
            // punish label.
            diseasesTypeView.setText(buildDetailRow(getString(VirusPredentResources.string.virus_diseasesType), bean.diseasesType ==
                    0 ? "奖励" : "处罚"));
            // The two institutional type names are joined with a spaced dash, so "A" and "B" give
            // "A - B"; String.format prints a null name as the text null.
            systemTypeView.setText(buildDetailRow(getString(VirusPredentResources.string.virus_institutionalTypeName),
                    String.format("%s - %s", bean.institutionalType1Name, bean.institutionalType2Name)));
            /* 发起类型 */
            String typeName = "";
            // sponsorMode 0, 1 and 2 map to apply, recommend and issue; any other value leaves the
            // row with an empty right-hand text.
            if (bean.sponsorMode == 0) {
                typeName = "申请";
            } else if (bean.sponsorMode == 1) {
                typeName = "推荐";
            } else if (bean.sponsorMode == 2) {
                typeName = "下发";
            }
            startTypeView.setText(buildDetailRow(getString(VirusPredentResources.string.virus_starttype), typeName));
            targetUserView.setText(buildDetailRow(getString(VirusPredentResources.string.virus_targetUser), bean.targetUser));
            targetMainUserView.setText(buildDetailRow(getString(VirusPredentResources.string.virus_targetMainUser), bean.targetMainUser));
            totalCountView.setText(buildDetailRow(getString(VirusPredentResources.string.virus_totalCount), NumberUtil.formatPlainString
                    (bean.totalCount)));
            // Amounts pass through NumberUtil.formatPlainString and then get a yuan sign and a
            // space, so an amount formatted as 1200 shows as "￥ 1200".
            targetAmountView.setText(buildDetailRow(getString(VirusPredentResources.string.virus_targetAmount),
                    String.format("￥ %s", NumberUtil.formatPlainString(bean.targetAmount))));
            targetMainAmountView.setText(buildDetailRow(getString(VirusPredentResources.string.virus_targetMainAmount),
                    String.format("￥ %s", NumberUtil.formatPlainString(bean.targetMainAmount))));
            remarkLayout.setRightText(bean.remarks);
            remarkLayout.setLeftTextRes(VirusPredentResources.string.virus_remarks);
            sponsorOpinionsLayout.setRightText(bean.sponsorOpinions);
            sponsorOpinionsLayout.setLeftTextRes(VirusPredentResources.string.virus_sponsorOpinions);
            // img must not be null here, because isEmpty is called on it directly; an empty
            // list hides the attachment row.
            if (!bean.img.isEmpty()) {
                //图片资源
                showFileUrls(bean.img);
            } else {
                listImageView.setVisibility(View.GONE);
            }
        }
        // Runs outside the loading check, so the creator id and state decide whether revoke is
        // offered each time detail arrives, including the reload after agree or refuse.
        showRevokeIfApplicable(bean.createUserId, bean.state);
        showFlowDetail(bean.createUser, bean.createTime, bean.flowInstance);
    }

    /**
     * The list screen subscribes to EmptyBean and reloads its whole list when it receives one.
     */
    @Override
    public void onBackOutSuccess() {
        super.onBackOutSuccess();
        EventBusUtil.post(new EmptyBean());
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        ((VirusDetailPresenter) presenter).loadDetail(flowId);
    }

    /**
     * The list screen writes code 3 and this status text into the row that was last opened, so the
     * list shows the new state without reloading; onRefuseSuccess does the same with code 4.
     */
    @Override
    public void onAgreeSuccess() {
        super.onAgreeSuccess();
        CodeText codeText = new CodeText();
        codeText.code = 3;
        codeText.text = "审批通过";
        EventBusUtil.post(codeText);
    }

    @Override
    public void onRefuseSuccess() {
        super.onRefuseSuccess();
        CodeText codeText = new CodeText();
        codeText.code = 4;
        codeText.text = "审批拒绝";
        EventBusUtil.post(codeText);
    }

    /**
     * 生成左右两列的明细文本
     */
    private StyledTextBuilder buildDetailRow(String leftText, String rightText) {
        // The left column width comes from a dimension resource, cast to whole pixels so that
        // labels line up in one column; the left and right parts get the detail left and right
        // colours.
        return ViewUtils.createColoredSpan(leftText, rightText, (int) ViewUtils.getAppResources().getDimension(VirusPredentResources.dimen
                        .ui_table_left_text_width),
                ViewUtils.getColorById(VirusPredentResources.color.ui_detail_left_color), ViewUtils.getColorById(VirusPredentResources.color.ui_detail_right_color));
    }

    /**
     * Removing the callback stops a run that is still queued from calling the presenter after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }
}
