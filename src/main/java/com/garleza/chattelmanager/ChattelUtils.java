/*
 * Static helpers for the chattel screens: plain number text, numeric input on a table row's right
 * field, dp-to-pixel conversion, and the edit/delete permission check against the stored user.
 */
package com.garleza.chattelmanager;

import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.DecimalInputFilter2;

import java.text.NumberFormat;

public class ChattelUtils {


    /**
     * Uses the default-locale NumberFormat, which keeps at most three fraction digits with
     * half-even rounding, drops trailing zeros and, with grouping off, prints no thousands
     * separators. So 2.0 gives "2" and 1234.5678 gives "1234.568". The decimal separator follows
     * the locale.
     */
    public static String formatNumber(double number) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(number);
    }

    /**
     * A null layout is ignored. setFilters replaces any filters already set on the right view
     * rather than adding to them.
     */
    public static void applyNumberInputFilter(TableLinearLayout counts) {
        if (counts != null) {
            TextView rightView = counts.getRightView();
            rightView.setInputType(InputType.TYPE_CLASS_PHONE);
            rightView.setFilters(new InputFilter[]{new DecimalInputFilter2()});
        }
    }
    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: with density 2.75, 10 dp gives
     * 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = ResUtil.getResources().getDisplayMetrics();
        return (int) ((dp * displayMetrics.density) + 0.5);
    }

    /**
     * 判断时候具有编辑或删除的权限
     */
    public static boolean canEdit(int createType,String createUserId){
        // Any one of the three conditions is enough. Because of short-circuiting, createUserId is
        // only read when createType is not 0, and in that case it must be non-null.
        return createType == 0 || createUserId.equals(UserPrefs.getUserId()) || UserPrefs.isUserVerified();
    }
}
