/*
 * Generic envelope that pairs any form entity with a bid id, a title value and an int flag,
 * serialized by Gson under the annotated keys.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 投标详情
 */
public class BidBaseBean<T>  implements Serializable {

    //是否必传
    @SerializedName("recyclState")
    public int recyclState;
    //上传的编码
    @SerializedName("bidId")
    public String bidId;
    //上传的标题名称
    @SerializedName("dictItemValue")
    public String dictItemValue;
    //表单所需 Bean
    @SerializedName("entity")
    public T entity;

    /**
     * Parameter order differs from field order: recyclState comes third, before entity.
     */
    public BidBaseBean(String bidId,String dictItemValue,int recyclState,T entity) {
        this.bidId=bidId;
        this.dictItemValue=dictItemValue;
        this.entity=entity;
        this.recyclState=recyclState;
    }
}
