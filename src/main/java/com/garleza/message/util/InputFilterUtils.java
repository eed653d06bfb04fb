/*
 * Supplies input filter sets that cap text at 10 or 11 characters and also apply InputUtils'
 * special-character and emoji filters.
 */
package com.garleza.message.util;

import android.text.InputFilter;

import com.garleza.ui.util.InputUtils;

public class InputFilterUtils {

    public static String hmsPushToken;

    /**
     * Each call builds new filter instances, so two fields never share one array.
     */
    public static InputFilter[] lengthLimit10Filters() {
        return new InputFilter[]{new InputFilter.LengthFilter(10), InputUtils.createSpecialCharFilter(), InputUtils.createEmojiFilter()};
    }

    public static InputFilter[] lengthLimit11Filters() {
        return new InputFilter[]{new InputFilter.LengthFilter(11), InputUtils.createSpecialCharFilter(), InputUtils.createEmojiFilter()};
    }

}
