package com.garleza.attendanceanalyze.bean;

/**
 * One counted row of the personal summary: its type name, the count from the summary, the type
 * number (1-4 check counts, 5-8 durations) and the unit shown after the count.
 */
public class AttendanceDetailItem {

    private String typeName;
    private String count;
    private int type;
    private String unit;

    public AttendanceDetailItem(String typeName, String count, int type, String unit) {
        this.typeName = typeName;
        this.count = count;
        this.type = type;
        this.unit = unit;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }
}
