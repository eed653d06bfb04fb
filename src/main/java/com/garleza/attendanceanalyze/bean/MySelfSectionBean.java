/*
 * Row model for a sectioned list: each instance is either a header that carries a title string or
 * an item that wraps one AttendanceDetailItem.
 */
package com.garleza.attendanceanalyze.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySelfSectionBean extends SectionEntity<AttendanceDetailItem> {
    /**
     * 用来表示header
     */
    public MySelfSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * 表示正常的item
     */
    public MySelfSectionBean(AttendanceDetailItem t) {
        super(t);
    }

}
