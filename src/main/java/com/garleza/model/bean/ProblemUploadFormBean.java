package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.greendao.DaoSession;

import java.io.Serializable;

/**
 * 待上传的问题反馈表单: 公司、部门、问题类型及内容。
 */
public class ProblemUploadFormBean implements Serializable {

    @SerializedName(value = "id")
    private Long id;

    @SerializedName(value = "companyId")
    private String companyId;

    @SerializedName(value = "orgId")
    private String orgId;

    @SerializedName(value = "problemType")
    private String problemType;

    /**
     * 问题类型的显示名称
     */
    @SerializedName(value = "problemTypeName")
    private String problemTypeName;

    @SerializedName(value = "problemContent")
    private String problemContent;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ProblemUploadFormBean(Long id, String companyId, String orgId, String problemType, String problemTypeName, String problemContent) {
        this.id = id;
        this.companyId = companyId;
        this.orgId = orgId;
        this.problemType = problemType;
        this.problemTypeName = problemTypeName;
        this.problemContent = problemContent;
    }

    public ProblemUploadFormBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public String getProblemTypeName() {
        return problemTypeName;
    }

    public void setProblemTypeName(String problemTypeName) {
        this.problemTypeName = problemTypeName;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public void setProblemContent(String problemContent) {
        this.problemContent = problemContent;
    }

    /**
     * Set by ProblemUploadFormBeanDao when the bean is loaded or stored.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}
