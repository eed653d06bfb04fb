/*
 * Gson-mapped model of one purchase tender's detail. It arrives in the data field of the
 * tender-by-id response, and PurchaseDetailPresenter hands it to the detail view. Each field is
 * bound to the JSON key named in its annotation, so renaming a Java field does not change the wire
 * format.
 */
package com.garleza.store.purchase.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.store.goods.bean.PublishUserBean;

public class PurchaseDetailBean {

    @SerializedName("goodsTitle")
    public String goodsTitle;
    @SerializedName("goodsTypeFullName")
    public String goodsTypeFullName;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("goodsDesc")
    public String goodsDesc;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("readTimes")
    public int readTimes;
    @SerializedName("lightFlag")
    public int lightFlag;
    @SerializedName("lightFlagTime")
    public String lightFlagTime;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("easemobIm")
    public String easemobIm;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("publishUserVo")
    public PublishUserBean publishUserVo;
}
