/*
 * Maps a settlement state number to colour resources and a status label. Any value not listed
 * falls to a default branch; getStatusText, for example, gives 待结算 (awaiting settlement) for 0 or
 * any unknown number.
 */
package com.garleza.compact;

import android.support.annotation.ColorRes;

/**
 * 合同结算状态对应的颜色和文字
 */
public class CompactColors {
    @ColorRes
    public static int getStatusTextColor(int status) {
        switch (status) {
            case 1:
                return R.color.ui_blue;
            default:
                return R.color.ui_approval_refuse;
        }
    }

    /**
     * Title colours key off 2, 3 and 4, so state 1 gets the orange default here.
     */
    @ColorRes
    public static int getStatusTitleColor(int status) {
        switch (status) {
            case 2:
                return R.color.ui_blue;
            case 3:
                return R.color.ui_color_finish;
            case 4:
                return R.color.ui_approval_refuse;
            default:
                return R.color.compact_orange;
        }
    }

    /**
     * Button colours use their own mapping: 1 gives ui_btn_color, 3 blue, 4 refuse red, and any
     * other value, 0 included, gives grey.
     */
    @ColorRes
    public static int getButtonColor(int status) {
        switch (status) {
            case 1:
                return R.color.ui_btn_color;
            case 3:
                return R.color.ui_blue;
            case 4:
                return R.color.ui_approval_refuse;
            default:
                return R.color.ui_gray_9a;
        }
    }

    public static String getStatusText(final int status) {
        switch (status) {
            case 3:
                return "结算成功";
            case 4:
                return "结算失败";
            case 1:
                return "结算中";
            default:
                return "待结算";
        }
    }
}
