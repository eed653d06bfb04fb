/*
 * Read-only Gson model of one letter's detail, consumed by
 * LettersDetailActivity.onGetDetailSuccess. The fields are filled only from JSON, so any key
 * missing from the response leaves its field null.
 */
package com.garleza.sharedoc.letters.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;
import com.garleza.sharedoc.base.file.FileInfo;

import java.util.List;

public class LetterDetail {
    /**
     * Compared with the current user's id to decide whether the revoke action appears in the title
     * bar.
     */
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("fromCompany")
    private String fromCompany;
    @SerializedName("letterContent")
    private String letterContent;
    @SerializedName("letterTime")
    private String letterTime;
    @SerializedName("letterTitle")
    private String letterTitle;
    @SerializedName("remark")
    private String remark;
    /**
     * Document attachments; the detail screen passes them directly to its attachment list adapter.
     */
    @SerializedName("letterAttach")
    private List<FileInfo> letterAttach;
    /**
     * Image attachments; the detail screen shows the photo grid only when this list is non-null
     * and non-empty.
     */
    @SerializedName("letterImg")
    private List<FileBean> letterImg;

    public List<FileInfo> getLetterAttach() {
        return letterAttach;
    }

    public List<FileBean> getLetterImg() {
        return letterImg;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getFromCompany() {
        return fromCompany;
    }

    public String getLetterContent() {
        return letterContent;
    }

    public String getLetterTime() {
        return letterTime;
    }

    public String getLetterTitle() {
        return letterTitle;
    }

    public String getRemark() {
        return remark;
    }
}
