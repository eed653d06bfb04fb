/*
 * Request body for adding an item document: Gson writes each public field, the inherited CidBean
 * part included, under its @SerializedName key, so renaming a Java field leaves the JSON key
 * unchanged. Serializable lets the whole bean, with its ItemVo rows, be passed between Android
 * components.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.io.Serializable;
import java.util.List;

public class ChattelAddItemBean extends CidBean implements Serializable {

    /**
     * One item line of the document; being Serializable, ItemVo objects placed in itemVos keep the
     * outer bean serializable.
     */
    public static class ItemVo implements Serializable {

        @SerializedName("attachs")
        public List<Object> attachs;
        @SerializedName("cateGoryName")
        public String cateGoryName;
        @SerializedName("inventoryId")
        public String inventoryId;
        @SerializedName("inventoryNum")
        public String inventoryNum;
        @SerializedName("itemBigCategoryId")
        public String itemBigCategoryId;
        @SerializedName("itemCategoryId")
        public String itemCategoryId;
        @SerializedName("itemId")
        public String itemId;
        @SerializedName("itemName")
        public String itemName;
        @SerializedName("itemSpec")
        public String itemSpec;
        @SerializedName("unit")
        public String unit;
    }

    /**
     * Attachments are held as plain Objects, so nothing in the type limits what the list may
     * contain.
     */
    @SerializedName("attachs")
    public List<Object> attachs;
    @SerializedName("docType")
    public String docType;
    @SerializedName("flowAuditTime")
    public String flowAuditTime;
    @SerializedName("handleReason")
    public String handleReason;
    @SerializedName("handleResult")
    public String handleResult;
    @SerializedName("handleTpye")
    public String handleTpye;
    /**
     * Typed List<Object>, so Gson writes each element, such as an ItemVo, by its runtime type; for
     * Java serialization every element must itself be Serializable.
     */
    @SerializedName("itemVos")
    public List<Object> itemVos;
    @SerializedName("menuId")
    public String menuId;
    @SerializedName("menuName")
    public String menuName;
    @SerializedName("nodeList")
    public String nodeList;
    @SerializedName("receiveUserId")
    public String receiveUserId;
    @SerializedName("receiveUserName")
    public String receiveUserName;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("ruleId")
    public String ruleId;
    /**
     * Source and target warehouses travel as separate id and name Strings; the bean never checks
     * that an id matches its name.
     */
    @SerializedName("srcWarehouseId")
    public String srcWarehouseId;
    @SerializedName("srcWarehouseName")
    public String srcWarehouseName;
    @SerializedName("targetWarehouseId")
    public String targetWarehouseId;
    @SerializedName("targetWarehouseName")
    public String targetWarehouseName;


}
