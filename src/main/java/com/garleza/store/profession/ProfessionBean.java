/*
 * Publish info variant that stores a given goods id in professionId, which Gson serializes under
 * that key.
 */
package com.garleza.store.profession;

import com.google.gson.annotations.SerializedName;
import com.garleza.store.publish.bean.PublishInfo;

/**
 * Description: 专家点术
 */
public class ProfessionBean extends PublishInfo {
    @SerializedName("professionId")
    public String professionId;

    @Override
    public void setGoodsId(String goodsId) {
        professionId = goodsId;
    }

}
