package com.garleza.ui.views.pickerview.listener;

/**
 * 选择框里选中了一项，id 为该项的标识
 */
public interface PickerSelectListener {
    void onSelect(Object id);
}
