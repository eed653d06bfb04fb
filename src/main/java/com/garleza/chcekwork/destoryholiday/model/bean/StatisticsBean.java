/*
 * Gson model of the statistics response: a total count plus a list of records, each holding day
 * totals and a list of revoke messages. StatisticsPresenter reads only the first record. It uses
 * that record's leaveDay and revokeDay for the header and its messages as the page's rows, while
 * totalCount drives paging. All values except totalCount are strings as sent by the server.
 */
package com.garleza.chcekwork.destoryholiday.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticsBean {
    /**
     * Total used for paging by the presenter; 0 when the key is absent.
     */
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("recordList")
    private List<StatisticsRecord> recordList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<StatisticsRecord> getRecordList() {
        return recordList;
    }

    /**
     * One statistics record; this class and RevokeMessage are static nested classes, so Gson can
     * create them without an outer instance.
     */
    public static class StatisticsRecord {

        @SerializedName("leaveDay")
        private String leaveDay;
        @SerializedName("revokeDay")
        private String revokeDay;
        /**
         * May be null or empty; the presenter passes it straight to the list.
         */
        @SerializedName("leaveRevokeMessage")
        private List<RevokeMessage> leaveRevokeMessage;

        public String getLeaveDay() {
            return leaveDay;
        }

        public String getRevokeDay() {
            return revokeDay;
        }

        public List<RevokeMessage> getLeaveRevokeMessage() {
            return leaveRevokeMessage;
        }

        /**
         * One revoke entry shown as a list row; status and revokeId stay strings and are not
         * interpreted here.
         */
        public static class RevokeMessage{
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("dictItemName")
            private String dictItemName;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("leaveDurationDay")
            private String leaveDurationDay;
            @SerializedName("leaveEndTime")
            private String leaveEndTime;
            @SerializedName("leaveStartTime")
            private String leaveStartTime;
            @SerializedName("revokeId")
            private String revokeId;
            @SerializedName("startTime")
            private String startTime;
            @SerializedName("status")
            private String status;

            public String getCreateTime() {
                return createTime;
            }

            public String getDictItemName() {
                return dictItemName;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getLeaveDurationDay() {
                return leaveDurationDay;
            }

            public String getLeaveEndTime() {
                return leaveEndTime;
            }

            public String getLeaveStartTime() {
                return leaveStartTime;
            }

            public String getRevokeId() {
                return revokeId;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }
        }

    }
}
