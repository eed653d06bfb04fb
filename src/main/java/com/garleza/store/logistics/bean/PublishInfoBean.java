/*
 * Publish payload for goods information. setGoodsId stores the given id in infoId, which is
 * serialized under "infoId" so the server edits that entry.
 */
package com.garleza.store.logistics.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.store.publish.bean.PublishInfo;

public class PublishInfoBean extends PublishInfo {

    /**
     * 传编辑id
     */
    @SerializedName("infoId")
    public String infoId;

    @Override
    public void setGoodsId(String id){
        this.infoId = id;
    }
}
