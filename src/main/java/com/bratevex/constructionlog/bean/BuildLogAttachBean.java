/*
 * Gson model for one archived log record: its content, creation time, creator, weather and
 * attached files, each read from the JSON key named in its annotation.
 */
package com.bratevex.constructionlog.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 附件BEAN
 */

public class BuildLogAttachBean {

    @SerializedName("buildContent")
    public String buildContent;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("weather")
    public String weather;
    @SerializedName("buildContentAttach")
    public List<FileBean> buildContentAttach;
}
