/*
 * Binds a sectioned list of attendance counts. Header rows get no binding in convertHead, so they
 * show only what their layout holds. Item rows show the type name, count and unit of the wrapped
 * value t. Count and unit are grey when the count parses to zero or less, and blue otherwise.
 */
package com.garleza.attendanceanalyze.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.bean.MySelfSectionBean;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;

import java.util.List;

/**
 * 分组适配器
 */
public class MySelfSectionAdapter extends BaseSectionQuickAdapter<MySelfSectionBean, BaseViewHolder> {

    /**
     * data is a raw List, and its elements must be MySelfSectionBean for convert to work.
     */
    public MySelfSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySelfSectionBean mySelfSectionBean) {
    }

    @Override
    protected void convert(BaseViewHolder helper, MySelfSectionBean item) {
        helper.setText(AttendanceResources.id.tv_attendance_type, item.t.getTypeName());
        helper.setText(AttendanceResources.id.tv_attendance_count, item.t.getCount());
        helper.setText(AttendanceResources.id.tv_attendance_count_unit, item.t.getUnit());

        // Example: "0" or "-1" turns grey, while "2.5" turns blue. Both branches set both colors,
        // so a recycled row never keeps a stale color.
        if (NumberUtil.parseDoubleOrZero(item.t.getCount()) <= 0) {
            helper.setTextColor(AttendanceResources.id.tv_attendance_count, ViewUtils.getColorById(AttendanceResources.color.ui_gray_9a));
            helper.setTextColor(AttendanceResources.id.tv_attendance_count_unit, ViewUtils.getColorById(AttendanceResources.color.ui_gray_9a));
        } else {
            helper.setTextColor(AttendanceResources.id.tv_attendance_count, ViewUtils.getColorById(AttendanceResources.color.ui_blue));
            helper.setTextColor(AttendanceResources.id.tv_attendance_count_unit, ViewUtils.getColorById(AttendanceResources.color.ui_blue));
        }
    }
}
