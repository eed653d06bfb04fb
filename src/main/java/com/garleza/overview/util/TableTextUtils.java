package com.garleza.overview.util;

import com.garleza.ui.views.TableLinearLayout;

/**
 * Fills the label (left) and value (right) of a table row.
 */
public final class TableTextUtils {

    private TableTextUtils() {
    }

    public static void setLeftRightText(TableLinearLayout row, CharSequence left, CharSequence right) {
        row.setLeftText(left);
        row.setRightText(right);
    }

    public static void setTableText(TableLinearLayout row, CharSequence left, CharSequence right) {
        setLeftRightText(row, left, right);
    }
}
