package com.garleza.store.logistics.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.store.publish.bean.PublishInfo;

/**
 * Publish payload for transport information. setGoodsId stores the given id in transportId, which
 * is serialized under "transportId" so the server edits that entry.
 */
public class PublishTransportBean extends PublishInfo {

    /**
     * 传编辑id
     */
    @SerializedName("transportId")
    public String transportId;

    @Override
    public void setGoodsId(String id){
        this.transportId = id;
    }
}
