/*
 * Holds a material application form on top of BaseFlowBean, with Gson field names for the menu,
 * the project, the request address and date, remarks, the supply user and the list of requested
 * items, which reuses PurPlanOrderDetailBean.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.BaseFlowBean;

import java.util.List;

/**
 * 物资申请
 */
public class PurMenuFlowBean extends BaseFlowBean {


    /**
     * menuId : 2
     * menuName : 物资申请
     * natureType : 4
     * nodeList : 线性结构,1|查看所有一级供应商
     * projectId : 10023144
     * projectName : 劳务4.0Demo
     * remarks : 远方的房间打开附件里的房间
     * reqAddress : 就是房间里看电视登记卡接口打开方式
     * reqDate : 1541520000000
     * ruleId : 18
     * supplyUserId : 0
     * supplyUserName :
     * detailList : [{"itemName":"紧固螺钉Ｍ10×30","itemType":"","itemTypeName":"","qualityRequire":"","reqNum":10,"specModel":"30","unitName":"个"},{"itemName":"膨胀螺栓Ｍ8×70","itemType":"","itemTypeName":"","qualityRequire":"","reqNum":20,"specModel":"Ｍ8×70","unitName":"个"}]
     */

    @SerializedName("menuId")
    public int menuId;
    @SerializedName("menuName")
    public String menuName;
    @SerializedName("natureType")
    public int natureType;
    @SerializedName("nodeList")
    public String nodeList;
    /**
     * projectId, ruleId and supplyUserId are Strings even where the sample shows numbers, while
     * menuId and natureType are ints.
     */
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("reqAddress")
    public String reqAddress;
    /**
     * The sample shows reqDate as a millisecond number; Gson stores its text here, so callers
     * parse it themselves if they need a date.
     */
    @SerializedName("reqDate")
    public String reqDate;
    @SerializedName("ruleId")
    public String ruleId;
    @SerializedName("supplyUserId")
    public String supplyUserId;
    @SerializedName("supplyUserName")
    public String supplyUserName;
    @SerializedName("detailList")
    public List<PurPlanOrderDetailBean> detailList;


}
