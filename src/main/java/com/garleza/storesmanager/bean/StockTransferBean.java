/*
 * Builds the request body for a stock transfer: source and target warehouses, the receiver,
 * remarks, the workflow to run, attached files and the items moved. Gson writes each annotated
 * field under its key; FlowConfigBean carries the flow settings and TransferItemBean carries one
 * item with its quantity and attachments.
 */
package com.garleza.storesmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class StockTransferBean {

    @SerializedName(value = "docType")
    public int docType;
    /**
     * flow is nested as a JSON object that holds the workflow's cid, menuId, nodeList and ruleId.
     */
    @SerializedName(value = "flow")
    public FlowConfigBean flow;
    @SerializedName(value = "flowAuditUser")
    public String flowAuditUser;
    @SerializedName(value = "handleResult")
    public String handleResult;
    @SerializedName(value = "receiveUserId")
    public String receiveUserId;
    @SerializedName(value = "receiveUserName")
    public String receiveUserName;
    @SerializedName(value = "remarks")
    public String remarks;
    @SerializedName(value = "srcWarehouseId")
    public String srcWarehouseId;
    @SerializedName(value = "srcWarehouseName")
    public String srcWarehouseName;
    @SerializedName(value = "targetWarehouseId")
    public String targetWarehouseId;
    @SerializedName(value = "targetWarehouseName")
    public String targetWarehouseName;
    @SerializedName(value = "useDate")
    public String useDate;
    @SerializedName(value = "attachList")
    public List<FileBean> attachList;
    @SerializedName(value = "itemAddVoList")
    public List<TransferItemBean> itemAddVoList;

    public static class FlowConfigBean {
        @SerializedName(value = "cid")
        public String cid;
        @SerializedName(value = "menuId")
        public int menuId;
        /**
         * nodeList is typed as a String, so Gson reads and writes it as a single JSON string, not
         * as an array.
         */
        @SerializedName(value = "nodeList")
        public String nodeList;
        @SerializedName(value = "ruleId")
        public String ruleId;
    }

    /**
     * price has no annotation, so its JSON key comes from Gson's naming of the field itself; num
     * and price are both doubles.
     */
    public static class TransferItemBean {
        @SerializedName(value = "categoryId")
        public String categoryId;
        @SerializedName(value = "inventoryId")
        public String inventoryId;
        @SerializedName(value = "itemId")
        public String itemId;
        @SerializedName(value = "itemName")
        public String itemName;
        @SerializedName(value = "itemSpec")
        public String itemSpec;
        @SerializedName(value = "num")
        public double num;
        @SerializedName(value = "unit")
        public String unit;
        /**
         * 单价
         */
        public double price;
        @SerializedName(value = "attachList")
        public List<FileBean> attachList;
    }

}
