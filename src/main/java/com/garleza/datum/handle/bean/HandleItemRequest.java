/*
 * Request body for adding a follow-up item to a document handle; HandleItemAddPresenter fills it
 * and serializes it to JSON, setting menuId, nodeList and ruleId only when an approval flow is
 * attached.
 */
package com.garleza.datum.handle.bean;

import com.garleza.workflow.bean.CidBean;

/**
 * Inherits the fields of CidBean in addition to those below.
 */
public class HandleItemRequest extends CidBean {
    //信息id
    @com.google.gson.annotations.SerializedName("handleId")
    public String handleId;
    //操作类型
    @com.google.gson.annotations.SerializedName("itemType")
    public int itemType;
    //功能菜单
    @com.google.gson.annotations.SerializedName("menuId")
    public int menuId;
    //接收节点
    @com.google.gson.annotations.SerializedName("nodeList")
    public String nodeList;
    //备注
    @com.google.gson.annotations.SerializedName("remarks")
    public String remarks;
    //审批类型
    @com.google.gson.annotations.SerializedName("ruleId")
    public String ruleId;
    //附件
    @com.google.gson.annotations.SerializedName("attachList")
    public Object attachList;
}
