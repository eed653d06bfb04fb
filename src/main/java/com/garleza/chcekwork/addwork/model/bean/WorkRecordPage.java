/*
 * Gson model of the paged record query response. It holds a day value and a page, and the page
 * holds the server's total count and the records of the requested page. AddworkListPresenter reads
 * getPageBean().getTotalCount() and getRecordList() and passes them with the page number to the
 * shared list helper.
 */
package com.garleza.chcekwork.addwork.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkRecordPage {
    @SerializedName("day")
    private String day;
    @SerializedName("pageBean")
    private RecordPage pageBean;

    public String getDay() {
        return day;
    }

    public RecordPage getPageBean() {
        return pageBean;
    }

    public static class RecordPage {
        /**
         * Total reported by the server, which can exceed recordList's size because only one page
         * of at most 20 rows is requested.
         */
        @SerializedName("totalCount")
        private int totalCount;
        /**
         * Records of the requested page only; null when the key is absent.
         */
        @SerializedName("recordList")
        private List<WorkRecord> recordList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<WorkRecord> getRecordList() {
            return recordList;
        }

        /**
         * One list row; extarWorkId uses the same key that AddworkDetailPresenter.loadDetail sends
         * to the detail endpoint.
         */
        public static class WorkRecord {
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("extarWorkId")
            private String extarWorkId;
            @SerializedName("state")
            private int state;
            /**
             * Display text sent with the numeric state; neither value is derived from the other
             * here.
             */
            @SerializedName("statusName")
            private String statusName;
            @SerializedName("workDurationDay")
            private String workDurationDay;
            @SerializedName("workEndTime")
            private String workEndTime;
            @SerializedName("workReason")
            private String workReason;
            @SerializedName("workStartTime")
            private String workStartTime;

            public String getStatusName() {
                return statusName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getExtarWorkId() {
                return extarWorkId;
            }

            public int getState() {
                return state;
            }

            public String getWorkDurationDay() {
                return workDurationDay;
            }

            public String getWorkEndTime() {
                return workEndTime;
            }

            public String getWorkReason() {
                return workReason;
            }

            public String getWorkStartTime() {
                return workStartTime;
            }
        }
    }
}
