/*
 * Decodes the paged leave-record response: a total count plus a list of month groups. Each group
 * carries the month's summed duration and its individual leave entries. LeaveCountPresenter reads
 * only the first group and passes its entries to the paged list view, using totalCount for paging.
 */
package com.garleza.chcekwork.leave.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveRecordList {

    /**
     * Passed unchanged to ViewUtils.applyListResult, and stays 0 when the JSON omits it.
     */
    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("recordList")
    private List<LeaveMonthRecord> recordList;

    public int getTotalCount() {
        return totalCount;
    }


    public List<LeaveMonthRecord> getRecordList() {
        return recordList;
    }

    public static class LeaveMonthRecord {

        /**
         * Summed duration for the group, kept as the server's string and passed as-is to
         * loadLeaveCount.
         */
        @SerializedName("leaveAllDurationDay")
        private String leaveAllDurationDay;

        /**
         * The JSON key is the singular "leaveMessage". The list is null when that key is absent.
         */
        @SerializedName("leaveMessage")
        private List<LeaveItem> leaveMessages;

        public String getLeaveAllDurationDay() {
            return leaveAllDurationDay;
        }

        public List<LeaveItem> getLeaveMessages() {
            return leaveMessages;
        }

        public static class LeaveItem {
            @SerializedName("status")
            private String status;

            @SerializedName("leaveStartTime")
            private String leaveStartTime;

            @SerializedName("createTime")
            private String createTime;

            @SerializedName("dictItemName")
            private String dictItemName;

            @SerializedName("leaveDurationDay")
            private String leaveDurationDay;

            /**
             * Uses the same key name as the parameter LeaveDetailPresenter.loadLeaveDetail sends.
             */
            @SerializedName("leaveId")
            private String leaveId;

            @SerializedName("leaveEndTime")
            private String leaveEndTime;


            public String getLeaveStartTime() {
                return leaveStartTime;
            }


            public String getCreateTime() {
                return createTime;
            }

            public String getDictItemName() {
                return dictItemName;
            }

            public String getLeaveDurationDay() {
                return leaveDurationDay;
            }

            public String getLeaveId() {
                return leaveId;
            }


            public String getLeaveEndTime() {
                return leaveEndTime;
            }


            public String getStatus() {
                return status;
            }
        }
    }
}
