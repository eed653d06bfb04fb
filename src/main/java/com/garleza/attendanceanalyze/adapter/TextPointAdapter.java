/*
 * Binds menu items to rows with a left image resource id and right-hand text.
 */
package com.garleza.attendanceanalyze.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.bean.MenuItemBean;

import java.util.List;

public class TextPointAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public TextPointAdapter(@Nullable List<MenuItemBean> data) {
        super(AttendanceResources.layout.attendance_item_textpoint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemBean item) {
        // intValue is called on leftImage, so a null leftImage throws a NullPointerException
        // during binding.
        helper.setImageResource(AttendanceResources.id.iv_leftPoint, item.leftImage.intValue()).setText(AttendanceResources.id.tv_rightText, item.rightText);
    }
}
