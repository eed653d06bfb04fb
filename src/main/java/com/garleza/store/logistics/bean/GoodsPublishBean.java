/*
 * Gson model of a published goods entry, identified by infoId. It carries the creator's id, name
 * and icon, the location, the light flag with its time, the work state with its end date, and a
 * nested publisher. Each field reads the JSON key of the same name, and the int fields default to
 * 0 when the key is missing.
 */
package com.garleza.store.logistics.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;
import com.garleza.store.goods.bean.PublishUserBean;

import java.util.List;

public class GoodsPublishBean {

    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("createUserName")
    public String createUserName;
    @SerializedName("createUserIcon")
    public String createUserIcon;
    @SerializedName("goodsDesc")
    public String goodsDesc;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("easemobIm")
    public String easemobIm;
    @SerializedName("goodsTypeFullName")
    public String goodsTypeFullName;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("infoId")
    public String infoId;
    @SerializedName("goodsTitle")
    public String goodsTitle;
    @SerializedName("lightFlag")
    public int lightFlag;
    /**
     * Attachments are FileBean objects here, while GoodsInfoBean keeps them as plain strings.
     */
    @SerializedName("attach")
    public List<FileBean> attach;
    @SerializedName("publishUserVo")
    public PublishUserBean publishUserVo;
    @SerializedName("lightFlagTime")
    public String lightFlagTime;
    @SerializedName("workState")
    public int workState;
    @SerializedName("workEndDate")
    public String workEndDate;

}
