/*
 * Request body for creating a counter-sign, which Gson writes under the JSON key named in each
 * @SerializedName annotation. It inherits from CidBean, so the fields declared there are sent
 * alongside these. It is Serializable, and nodeList is sent as a plain String rather than as a
 * list.
 */
package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能： 新增会签
 */
public class CompactCounterSignAddBean extends CidBean implements Serializable {

    /**
     * Project identifier. Being a String, it stays null when never set, and Gson then leaves it
     * out of the JSON by default.
     */
    @SerializedName("projectId")
    public String projectId;

    @SerializedName("projectName")
    public String projectName;

    /**
     * 会签标题
     */
    @SerializedName("counterSignTitle")
    public String counterSignTitle;

    /**
     * 会签类型
     */
    @SerializedName("counterSignType")
    public String counterSignType;

    /**
     * 联系人
     */
    @SerializedName("counterSignContactor")
    public String counterSignContactor;

    /**
     * 图片列表
     */
    @SerializedName("imgList")
    public List<Object> imgList;

    /**
     * 内容
     */
    @SerializedName("remarks")
    public String remarks;

    /**
     * 参与节点信息
     */
    @SerializedName("nodeList")
    public String nodeList;

    /**
     * 会签的流程菜单
     */
    @SerializedName("menuId")
    public long menuId;

    /**
     * Display name of the menu whose id is in menuId. menuId is a primitive long, so it is 0 when
     * unset, while this field stays null.
     */
    @SerializedName("menuName")
    public String menuName;

    /**
     * 流程id
     */
    @SerializedName("ruleId")
    public String ruleId;
}
