/*
 * Detail of one follow-up record, loaded by HandleItemWorkFlowPresenter.loadWorkFlow and handed to
 * HandleWorkFlowView.initWorkFlow. It carries creator data, remarks, item type and state, plus the
 * approval instance in flowInstance and the attached files in attachList.
 */
package com.garleza.datum.handle.bean;

import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class HandleRecordVo {
    /**
     * 创建时间
     */
    @com.google.gson.annotations.SerializedName("createTime")
    public String createTime;
    //创建人
    @com.google.gson.annotations.SerializedName("createUser")
    public String createUser;
    //创建人id
    @com.google.gson.annotations.SerializedName("createUserId")
    public String createUserId;
    //审批实例
    @com.google.gson.annotations.SerializedName("flowInstance")
    public FiVoBean flowInstance;
    //操作类型
    @com.google.gson.annotations.SerializedName("itemType")
    public int itemType;
    //说明
    @com.google.gson.annotations.SerializedName("remarks")
    public String remarks;
    //状态
    @com.google.gson.annotations.SerializedName("state")
    public int state;
    //附件
    @com.google.gson.annotations.SerializedName("attachList")
    public List<FileBean> attachList;
}
