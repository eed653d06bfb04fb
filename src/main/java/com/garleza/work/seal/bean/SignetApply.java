/*
 * Request body for a new seal application. Callers fill it through setters only, and
 * ApplyPresenter.submitApply turns it into JSON for the entity form part, using each field's
 * SerializedName as its key.
 */
package com.garleza.work.seal.bean;

import com.google.gson.annotations.SerializedName;

/**
 * There are no getters, so the values are only read back by reflection during serialization.
 */
public class SignetApply {

    @SerializedName("companyId")
    private String companyId;

    /**
     * Ints left unset are serialized as 0, while strings left null are dropped by a default Gson.
     */
    @SerializedName("fileType")
    private int fileType;

    @SerializedName("isOut")
    private int isOut;

    @SerializedName("orgId")
    private String orgId;

    @SerializedName("remark")
    private String remark;

    @SerializedName("signetFile")
    private String signetFile;

    @SerializedName("signetType")
    private String signetType;

    @SerializedName("targetUser")
    private String targetUser;

    @SerializedName("useDate")
    private String useDate;

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public void setSignetFile(String signetFile) {
        this.signetFile = signetFile;
    }

    public void setSignetType(String signetType) {
        this.signetType = signetType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setIsOut(int isOut) {
        this.isOut = isOut;
    }

    public void setTargetUser(String targetUser) {
        this.targetUser = targetUser;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
