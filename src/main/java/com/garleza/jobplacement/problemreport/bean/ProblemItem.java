/*
 * One row of the problem-report list, parsed by Gson from the annotated keys and exposed through
 * getters only.
 */
package com.garleza.jobplacement.problemreport.bean;

import com.google.gson.annotations.SerializedName;

public class ProblemItem {
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("problemContent")
    private String problemContent;
    @SerializedName("problemId")
    private String problemId;
    @SerializedName("statusName")
    private String statusName;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public String getProblemId() {
        return problemId;
    }

    public String getStatusName() {
        return statusName;
    }
}
