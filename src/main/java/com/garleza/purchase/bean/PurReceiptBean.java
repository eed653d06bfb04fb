/*
 * Holds the receipt view of a purchase as Gson reads it, in four nested groups: the plan header in
 * purchasePlanVo, the requested items in detailList, the accepted quantities in
 * purchaseAcceptanceDetailsVos and the replenished quantities in supplyReplenishmentVos, plus the
 * sender's contact fields and attached files. Each nested class declares only the fields it maps,
 * and Gson skips JSON keys with no matching field, such as itemNo in the sample. Quantities are
 * doubles, so a JSON 9 reads as 9.0.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class PurReceiptBean {

    @SerializedName("sendAddress")
    public String sendAddress;
    @SerializedName("sendDate")
    public String sendDate;
    @SerializedName("sendDesc")
    public String sendDesc;
    @SerializedName("sendMobile")
    public String sendMobile;
    /**
     * The sender is mapped from sendUser here, while PurApplyDetailBean and PurSupplyBean use
     * sendUserName; each field must match its own JSON key.
     */
    @SerializedName("sendUser")
    public String sendUser;
    @SerializedName("purchasePlanVo")
    public PurPlanInfoBean purchasePlanVo;
    @SerializedName("detailList")
    public List<PurDetailItemBean> detailList;
    @SerializedName("purchaseAcceptanceDetailsVos")
    public List<PurAcceptanceItemBean> purchaseAcceptanceDetailsVos;
    @SerializedName("supplyReplenishmentVos")
    public List<PurReplenishItemBean> supplyReplenishmentVos;
    @SerializedName("fileList")
    public List<FileBean> fileList;

    public static class PurPlanInfoBean {

        @SerializedName("natureTypeName")
        public String natureTypeName;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("reqAddress")
        public String reqAddress;
        @SerializedName("reqDate")
        public String reqDate;
        @SerializedName("supplyUserName")
        public String supplyUserName;
    }

    public static class PurDetailItemBean {
        /**
         * itemName : 钢尺350
         * itemNo :
         * itemType : 0
         * itemTypeName :
         * purchaseDetailId : 0
         * reqNum : 10.0
         * specModel :
         * unitName : 米
         * qualityRequire :
         * imgList : []
         */

        @SerializedName("itemName")
        public String itemName;
        @SerializedName("itemTypeName")
        public String itemTypeName;
        @SerializedName("reqNum")
        public double reqNum;
        @SerializedName("specModel")
        public String specModel;
        @SerializedName("qualityRequire")
        public String qualityRequire;
        @SerializedName("unitName")
        public String unitName;
        @SerializedName("imgList")
        public List<FileBean> imgList;
    }

    /**
     * One accepted line with sent, accepted, returned and increased amounts in the item's unit;
     * nothing here enforces any relation among them, and the sample shows 9 sent alongside 10
     * returned and 12 increased.
     */
    public static class PurAcceptanceItemBean {
        /**
         * acceptanceNum : 9.0
         * increaseNum : 12.0
         * itemName : 5位数200
         * reqNum : 9.0
         * returnNum : 10.0
         * sendNum : 9.0
         * unitName : 米
         */
        @SerializedName("itemName")
        public String itemName;
        @SerializedName("sendNum")
        public double sendNum;
        @SerializedName("acceptanceNum")
        public double acceptanceNum;
        @SerializedName("returnNum")
        public double returnNum;
        @SerializedName("increaseNum")
        public double increaseNum;
        @SerializedName("unitName")
        public String unitName;
    }

    /**
     * One replenished line, holding only the item name, its sent amount and its unit.
     */
    public static class PurReplenishItemBean {
        /**
         * itemName : 5位数200
         * sendNum : 9.0
         * unitName : 米
         */
        @SerializedName("itemName")
        public String itemName;
        @SerializedName("sendNum")
        public double sendNum;
        @SerializedName("unitName")
        public String unitName;
    }
}
