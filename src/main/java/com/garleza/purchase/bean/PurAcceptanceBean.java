/*
 * Holds the purchase acceptance submission that Gson writes using the names in each
 * @SerializedName: a purchase id, remarks, an untyped image field and one detail entry per
 * purchase line. Each detail entry carries its line id and the accepted, returned and increased
 * quantities as doubles, so fractional amounts pass through unchanged.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 采购验收提交 VO 类
 */
public class PurAcceptanceBean {

    /**
     * acceptanceRemarks : 备注信息
     * imgList : null
     * planDetailList : [{"acceptanceNum":10,"inAcceptanceNum":10,"inReturnNum":1,"increaseNum":3,"purchaseDetailId":10665542,"returnNum":5},{"acceptanceNum":15,"inAcceptanceNum":2,"inReturnNum":3,"increaseNum":6,"purchaseDetailId":10665543,"returnNum":5}]
     * purchaseId : 33175921
     */

    @SerializedName("acceptanceRemarks")
    public String acceptanceRemarks;
    /**
     * Declared as Object, so Gson writes whatever value a caller stores here; under Gson's default
     * settings a null value is left out of the JSON entirely.
     */
    @SerializedName("imgList")
    public Object imgList;
    @SerializedName("purchaseId")
    public String purchaseId;
    @SerializedName("planDetailList")
    public List<PurAcceptanceDetailBean> planDetailList;

    public static class PurAcceptanceDetailBean {
        /**
         * acceptanceNum : 10
         * inAcceptanceNum : 10
         * inReturnNum : 1
         * increaseNum : 3
         * purchaseDetailId : 10665542
         * returnNum : 5
         */

        @SerializedName("acceptanceNum")
        public double acceptanceNum;
        @SerializedName("inAcceptanceNum")
        public double inAcceptanceNum;
        @SerializedName("inReturnNum")
        public double inReturnNum;
        @SerializedName("increaseNum")
        public double increaseNum;
        @SerializedName("purchaseDetailId")
        public String purchaseDetailId;
        @SerializedName("returnNum")
        public double returnNum;
    }
}
