/*
 * Holds the accent color and the explanatory text for each finance category code in the spending
 * screens. Codes in the 10s describe kinds of income, and codes 21 to 28 describe kinds of expense
 * and reimbursement.
 */
package com.garleza.businessspend;

import android.graphics.Color;

public class BusinessSpendConstants {
    /**
     * Color.rgb packs the values into a fully opaque ARGB int.
     */
    public static final int ORANGE_COLOR = Color.rgb(237, 125, 49);
    /**
     * Each text is the category name, then a comma and how its total is summed. For example, 27
     * gives the general petty cash text, which counts settled amounts. Any code not listed, such
     * as 15 or 0, returns null, so callers must handle a missing description.
     */
    public static String getTypeDescription(int cwClassify) {
        String desc = null;
        switch (cwClassify) {
            case 11:
                desc = "项目合同收入,归属于项目类的合同收入总和";
                break;
            case 12:
                desc = "其他合同收入,归属于其他类的合同收入总和";
                break;
            case 13:
                desc = "项目收款,其他收款记录的项目类收入总和";
                break;
            case 14:
                desc = "其他收款,其他收款记录的其他类收入总和";
                break;

            case 21:
                desc = "项目合同支出,归属于项目类的合同支出总和";
                break;
            case 22:
                desc = "其他合同支出,归属于其他类的合同支出总和";
                break;
            case 23:
                desc = "项目付款,其他付款记录的项目类支出总和";
                break;
            case 24:
                desc = "其他付款,其他付款记录的其他类支出总和";
                break;

            case 25:
                desc = "即时报销,即时报销金额总和";
                break;
            case 26:
                desc = "小额预报,小额预报报销总和";
                break;
            case 27:
                desc = "一般备用金,一般备用金已结算金额总和";
                break;
            case 28:
                desc = "项目备用金,项目备用金已核对金额总和";
                break;
        }
        return desc;
    }

}
