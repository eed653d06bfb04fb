/*
 * Static helpers for the stores screens: number text without grouping separators, numeric entry on
 * a table row's right-hand field, dp-to-pixel conversion, and making relative URLs absolute by
 * adding a prefix. The methods share no state and can be called in any order.
 */
package com.garleza.storesmanager;

import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.garleza.model.network.ApiUrls;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.DecimalInputFilter2;

import java.text.NumberFormat;

public class StoresUtils {
    /**
     * 格式化数字
     *
     * @param number 需要格式化的数字
     */
    public static String formatNumber(double number) {
        // The default-locale NumberFormat keeps at most three fraction digits, rounding half-even,
        // so 1234.5678 becomes "1234.568"; the decimal separator follows the device locale.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(number);
    }

    /**
     * 设置控件数字输入
     *
     * @param view 需要设置的控件
     */
    public static void setNumericInput(TableLinearLayout view) {
        if (view != null) {
            TextView textView = view.getRightView();
            // The phone input type brings up a numeric keypad; setFilters replaces any filters
            // already on the view with the decimal filter alone.
            textView.setInputType(InputType.TYPE_CLASS_PHONE);
            InputFilter[] inputFilters = new InputFilter[]{new DecimalInputFilter2()};
            textView.setFilters(inputFilters);
        }
    }

    /**
     * 转化为px
     */
    public static int dpToPx(int dipValue) {
        DisplayMetrics dm = ResUtil.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) ((dipValue * dm.density) + 0.5);
    }

    /**
     * 将相对URL转为绝对URL
     */
    public static String toAbsoluteUrl(String relativeUrl) {
        // relativeUrl must be non-null; any string starting with "http", including "https", is
        // returned unchanged, while "/img/a.png" gets ApiUrls.protocolPrefix put in front.
        if (!relativeUrl.startsWith("http")) {
            relativeUrl = ApiUrls.protocolPrefix + relativeUrl;
        }
        return relativeUrl;
    }
}
