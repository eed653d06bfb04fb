/*
 * Holds one marketplace detail record as Gson decodes it, used for both the regular goods and the
 * financial detail responses. The nested publisher object is rendered separately by the presenter
 * when present.
 */
package com.garleza.store.goods.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class GoodsDetailBean {

    @SerializedName("goodsId")
    public String goodsId;
    @SerializedName("goodsTitle")
    public String goodsTitle;
    @SerializedName("goodsDesc")
    public String goodsDesc;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("publishUserVo")
    public PublishUserBean publishUserVo;
    @SerializedName("createUserName")
    public String createUserName;
    @SerializedName("createUserIcon")
    public String createUserIcon;
    @SerializedName("goodsTypeFullName")
    public String goodsTypeFullName;
    @SerializedName("easemobIm")
    public String easemobIm;
    @SerializedName("lightFlag")
    public int lightFlag;
    @SerializedName("lightFlagTime")
    //剩余时间
    public String lightFlagTime;
    /**
     * Gson accepts attachList, imgList or attach when reading, so endpoints that name the image
     * list differently all fill this same field.
     */
    @SerializedName(value = "attachList", alternate = {"imgList", "attach"})
    public List<FileBean> attachList;
    @SerializedName("goodsImgUrl")
    public String goodsImgUrl;

}
