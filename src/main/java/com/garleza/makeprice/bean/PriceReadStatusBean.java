/*
 * Response for the price-approval list, made of one page of records plus unread counts for each
 * read type. PriceBottomPresenter passes readLogCountVo to initBottomNum. It then gives
 * pageBeanVo's totalCount and recordList to the paged list view.
 */
package com.garleza.makeprice.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceReadStatusBean {

    @SerializedName("pageBeanVo")
    public ReadPageBean pageBeanVo;
    @SerializedName("readLogCountVo")
    public List<ReadCountBean> readLogCountVo;

    public static class ReadPageBean {

        @SerializedName("totalCount")
        public int totalCount;
        @SerializedName("recordList")
        public List<ReadRecordBean> recordList;

        /**
         * One approval record on the page. isRead and approvalState are ints, so a missing key
         * reads as 0, while the string fields read as null.
         */
        public static class ReadRecordBean {

            @SerializedName("createUser")
            public String createUser;
            @SerializedName("approvalStateName")
            public String approvalStateName;
            @SerializedName("isRead")
            public int isRead;
            @SerializedName("priceApprovalAmount")
            public String priceApprovalAmount;
            @SerializedName("approvalState")
            public int approvalState;
            @SerializedName("priceApprovalId")
            public String priceApprovalId;
            @SerializedName("priceInfluenceFactor")
            public String priceInfluenceFactor;
            @SerializedName("priceApprovalObj")
            public String priceApprovalObj;
        }
    }

    /**
     * Pairs a readType with its noReadCount. The list holds one of these for each type the
     * response contains.
     */
    public static class ReadCountBean {
        @SerializedName("noReadCount")
        public int noReadCount;
        @SerializedName("readType")
        public int readType;

    }
}
