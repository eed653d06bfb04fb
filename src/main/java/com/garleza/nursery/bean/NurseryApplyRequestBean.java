/*
 * Request body for a nursery stock application, written by Gson with the keys given in
 * @SerializedName; it extends CidBean and adds the base id, apply type, menu id, description,
 * stock lines, attachments and approvers.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class NurseryApplyRequestBean extends CidBean {

    @SerializedName("nurseryBaseId")
    public String nurseryBaseId;
    /**
     * Typed as Object, so Gson writes whatever structure is assigned here.
     */
    @SerializedName("nodeList")
    public Object nodeList;
    @SerializedName("applyType")
    public int applyType;
    @SerializedName("menuId")
    public int menuId;
    @SerializedName("applyDesc")
    public String applyDesc;
    @SerializedName("nurseryStockRecordDetailAddVoList")
    public List<StockApplyItemBean> stockAddList;
    @SerializedName("attachList")
    public List<Object> attachments;
    @SerializedName("approveUserList")
    public List<String> approveUserList;


    /**
     * Each line pairs a categoryStockId with the applyNum requested for that stock.
     */
    public static class StockApplyItemBean {

        @SerializedName("applyNum")
        public int applyNum;
        @SerializedName("categoryStockId")
        public String categoryStockId;
    }
}
