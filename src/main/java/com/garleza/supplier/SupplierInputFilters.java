/*
 * Builds the input filter chain for a supplier text field: at most 11 characters, with special
 * characters and emoji removed by shared InputUtils filters.
 */
package com.garleza.supplier;

import android.text.InputFilter;

import com.garleza.ui.util.InputUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierInputFilters {
    public static InputFilter[] buildInputFilters() {
        List<InputFilter> filters = new ArrayList<>();

        filters.add(new InputFilter.LengthFilter(11));
        filters.add(InputUtils.createSpecialCharFilter());
        filters.add(InputUtils.createEmojiFilter());

        // Android applies the filters in array order, so the length cap runs first.
        return filters.toArray(new InputFilter[]{});
    }
}
