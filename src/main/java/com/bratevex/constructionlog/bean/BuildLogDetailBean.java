/*
 * Gson model for one construction log's full detail, loaded by id in LogDetailPresenter and handed
 * whole to the view. The top-level text, weather and attachments sit beside a list of titled
 * items, and each item has its own attachments.
 */
package com.bratevex.constructionlog.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 施工日志详情
 */

public class BuildLogDetailBean {

    @SerializedName("buildContent")
    public String buildContent;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("city")
    public String city;
    @SerializedName("temperature")
    public String temperature;
    @SerializedName("weather")
    public String weather;
    @SerializedName("windpower")
    public String windpower;
    @SerializedName("buildContentAttachList")
    public List<FileBean> buildContentAttachList;
    /**
     * The JSON key is spelled buildLogtemList, so the annotation must keep that exact text or this
     * list stays unfilled.
     */
    @SerializedName("buildLogtemList")
    public List<BuildLogItemBean> buildLogtemList;

    public static class BuildLogItemBean {

        @SerializedName("itemText")
        public String itemText;
        @SerializedName("itemTitle")
        public String itemTitle;
        @SerializedName("itemAttachList")
        public List<FileBean> itemAttachList;
    }
}
