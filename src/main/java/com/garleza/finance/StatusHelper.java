/*
 * Maps finance status codes to color resources and formats payee details into one styled block of
 * text.
 */
package com.garleza.finance;

import android.support.annotation.ColorRes;
import android.text.style.AbsoluteSizeSpan;

import com.garleza.payee.PayeeListBean;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

public class StatusHelper {
    @ColorRes
    public static int getApprovalColor(int approvalStatus) {
        // Only status 1 maps to blue; every other value, unknown ones included, maps to the refuse
        // color.
        switch (approvalStatus) {
            case 1:
                return R.color.ui_blue;
            default:
                return R.color.ui_approval_refuse;
        }
    }

    @ColorRes
    public static int getPayStatusColor(int status) {
        // Status 3 maps to blue, 4 to the refuse color, and any other code to orange.
        switch (status) {
            case 3:
                return R.color.ui_blue;
            case 4:
                return R.color.ui_approval_refuse;
            default:
                return R.color.finance_orange;
        }
    }

    public static CharSequence buildPayeeText(PayeeListBean beanInfo) {
        if (beanInfo == null) {
            return "";
        }
        // A null bean gives an empty string. Otherwise the name, bank, account number and remark
        // are joined by blank lines, and AbsoluteSizeSpan sizes each gap at 8dp whatever the size
        // of the text around it.
        return new StyledTextBuilder(beanInfo.payeeName).appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8.0F))).append(beanInfo.bankName).appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8.0F))).append(beanInfo.accountNumber).appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8.0F))).append(beanInfo.remark);
    }
}
