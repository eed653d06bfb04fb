/*
 * Opens the payee list for a result and reads its answer. startPayeeList passes the optional
 * current id, getPayeeResult reads the bean the list returns, and buildDisplayText turns a bean
 * into multi-line styled text.
 */
package com.garleza.payee;

import android.app.Activity;
import android.content.Intent;
import android.text.style.AbsoluteSizeSpan;

import com.garleza.base.util.ViewUtils;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 收款人导航
 */
public class PayeeNavigator {

    /**
     * 打开收款人列表
     */
    public static void startPayeeList(Activity activity, String id, int requestCode) {
        Intent intent = new Intent(activity, PayeeListActivity.class);
        if (id != null) {
            intent.putExtra("ID", id);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static PayeeListBean getPayeeResult(Intent data) {
        // Returns null when the list finished without a pick, such as after back following a
        // delete.
        return data.getParcelableExtra("bean");
    }

    public static CharSequence buildDisplayText(PayeeListBean data) {
        CharSequence text = "";
        if (data == null) {
        } else {
            String name = data.payeeName
                    + "("
                    + ViewUtils.getStringArray2(R.array.payee_tab)[data.tabIndex]
                    + ")";
            // Each gap is a blank line sized at 8dp, so the name, account, bank and branch lines
            // sit a little apart; a null bean gives an empty string.
            text = new StyledTextBuilder(data.payeeName)
                    .appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8)))
                    .append(data.accountNumber)// 帐号
                    .appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8)))
                    .append(data.bankName)// 银行
                    .appendWithSpan("\n  \n", new AbsoluteSizeSpan(DensityUtils.dp2px(8)))
                    .append(data.subBankName)// 开户行
            ;
        }
        return text;
    }
}
