/*
 * Describes one action on an instant price, such as its audit result, remarks, quoted price and
 * attachments. InstantPriceDetailPresenter and InstantPriceUploadPresenter both turn it into JSON
 * and post it to confirmInstantPrice.
 */
package com.garleza.makeprice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PriceInstantPriceOperatorBean implements Serializable {

    @SerializedName("instantPriceId")
    public long instantPriceId;
    @SerializedName("nodeInstanceId")
    public long nodeInstanceId;
    @SerializedName("auditRemaks")
    public String auditRemaks;
    @SerializedName("type")
    public int type;
    @SerializedName("auditResult")
    public int auditResult;
    @SerializedName("auditDescPrice")
    public String auditDescPrice;
    @SerializedName("auditUserId")
    public String auditUserId;
    /**
     * The list is typed List<Object>, so Gson writes each element according to its runtime type.
     */
    @SerializedName("attachList")
    public List<Object> attachList;

}
