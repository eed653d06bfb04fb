/*
 * Shared helpers for the check-work screens. They map an approval state, given as a name or an int
 * code, to a status icon. They validate a start, end and duration form and report the first
 * problem through an ErrorInfoView. They also bind the current user's name, organization and
 * avatar to views, and set up a duration input whose limit matches the validator's. The 367 limit
 * appears both in checkDuration and in setupTimeInput's input filter. Changing one without the
 * other lets the input accept values the check rejects, or block values the check allows.
 */
package com.garleza.chcekwork;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.ErrorInfoView;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.DecimalInputFilter2;
import com.garleza.workflow.ApproverFlowView;

public class CheckworkUtils {

    /**
     * 根据审批状态名称获取图标
     *
     * @param 审批状态 审批状态名称
     * @return int类型的资源Id
     */
    public static int getApprovalStatusRes(String 审批状态) {
        // A switch on a String throws NullPointerException for a null name; any name other than
        // the three listed falls through to the waiting icon.
        switch (审批状态) {
            case "审批中":
                return CheckworkResources.drawable.workflow_approval_ing;
            case "审批通过":
                return CheckworkResources.drawable.workflow_approval_pass;
            case "审批拒绝":
                return CheckworkResources.drawable.workflow_approval_refuse;
            default:
                return CheckworkResources.drawable.workflow_approval_wait;
        }
    }

    /**
     * 根据审批状态获取图标
     *
     * @param 审批状态 审批状态
     * @return int类型的资源Id
     * <p>
     * 审批中（2）；审批通过（3）；审批拒绝（4）；其他为待审批
     */
    public static int getApprovalStatusRes(int 审批状态) {
        switch (审批状态) {
            case 2:
                return CheckworkResources.drawable.workflow_approval_ing;
            case 3:
                return CheckworkResources.drawable.workflow_approval_pass;
            case 4:
                return CheckworkResources.drawable.workflow_approval_refuse;
            default:
                return CheckworkResources.drawable.workflow_approval_wait;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so each failed call shows one
     * message, and the result is true only when every check passes. For example, with start before
     * end and hour '400', the first four checks pass, the text parses to 400, and checkDuration
     * rejects it.
     */
    public static boolean checkTimeRange(ErrorInfoView errorInfoView, String start, String end, String hour) {
        boolean pass = false;
        if (TextUtils.isEmpty(start)) {
            errorInfoView.showErrorInfo("请选择开始时间");
        } else if (TextUtils.isEmpty(end)) {
            errorInfoView.showErrorInfo("请选择结束时间");
        } else if (!DateUtil.isBefore(start, end)) {
            errorInfoView.showErrorInfo(StringUtils.getStringRes(CheckworkResources.string.checkwork_endLargeStart));
        } else if (TextUtils.isEmpty(hour)) {
            errorInfoView.showErrorInfo("请输入时长");
        } else {
            double hours = NumberUtil.parseDoubleOrZero(hour);
            // A duration that parses to 0 is rejected here, before the upper limit is checked.
            if (hours == 0) {
                errorInfoView.showErrorInfo("时长不能为0");
            } else if (checkDuration(errorInfoView, hours)) {
                pass = true;
            }
        }
        return pass;
    }

    public static boolean checkDuration(ErrorInfoView errorInfoView, double hour) {
        boolean pass = true;
        // The bound is inclusive: 367 passes, while 367.01 fails with a message.
        if (hour > 367) {
            errorInfoView.showErrorInfo("时长输入过大，请重新输入");
            pass = false;
        }
        return pass;
    }

    /**
     * 绑定当前用户信息
     *
     * @param context  Context
     * @param nameView TextView控件
     * @param orgView  TextView控件
     * @param image    ImageView控件
     */
    public static void bindUserInfo(Context context, TextView nameView, TextView orgView, ImageView image) {
        nameView.setText(UserPrefs.getAccount());
        orgView.setText(UserPrefs.getUserOrgName());
        GlideUtils.loadTextAvatar(context, UserPrefs.getHeadIcon(), UserPrefs.getAccount(), image);
    }

    /**
     * 设置时长输入框
     *
     * @param timeEdit       输入框
     * @param approvalHelper 审批组件
     * @param flowType       传给审批组件的类型编码
     */
    public static void setupTimeInput(TextView timeEdit, ApproverFlowView approvalHelper, int flowType) {
        if (timeEdit != null) {
            DecimalInputFilter2 filter2 = new DecimalInputFilter2();
            filter2.setMaxValue(367.0);
            filter2.setDecimalPlaces(2);
            timeEdit.setFilters(new InputFilter[]{filter2});
            // The bound view's value drives the approval nodes under the given flowType.
            approvalHelper.bindAmountView(timeEdit, flowType);
        }
        // Nodes are requested with an amount of 0.0 even when no input view is given.
        approvalHelper.requestNodes(0.0, flowType);
    }
}
