/*
 * Gson model of a follow-up log entry: two content texts with their attachment lists, the logId
 * being continued, the followCode and the menuId and menuName of the chosen follow-up, plus
 * approval fields. Further fields come from CidBean.
 */
package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

/**
 * menuId is an int, matching the menu_id values the subsequent-log screen derives from a follow
 * code.
 */
public class FollowLogBean extends CidBean {


    /**
     * 第一项日志内容
     */
    @SerializedName("contentOne")
    public String contentOne;
    /**
     * 第二项日志内容
     */
    @SerializedName("contentTwo")
    public String contentTwo;
    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as maps or lists,
     * and readers must check its runtime type.
     */
    @SerializedName("nodeList")
    public Object nodeList;
    /**
     *审批方式
     */
    @SerializedName("approveType")
    public String approveType;
    /**
     *附件1
     */
    @SerializedName("contentOneAttach")
    public List<Object> contentOneAttach;
    /**
     * 附件2
     */
    @SerializedName("contentTwoAttach")
    public List<Object> contentTwoAttach;
    /**
     *日志项目id
     */
    @SerializedName("logId")
    public String logId;

    /**
     * 跟进任务类型
     */
    @SerializedName("followCode")
    public int followCode;
    /**
     *流程定义ID
     */
    @SerializedName("ruleId")
    public String ruleId;
    /**
     * 跟进流程目录新的id
     */
    @SerializedName("menuId")
    public int menuId;
    /**
     * 跟进流程目录新的名称
     */
    @SerializedName("menuName")
    public String menuName;
}
