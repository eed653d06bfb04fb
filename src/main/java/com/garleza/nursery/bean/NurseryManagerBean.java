/*
 * Response for a nursery's category listing: a paged result of RecordListBean rows plus the
 * goods-type dictionary entries, read by Gson from pageBeanVo and goodsTypeVoList.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.PagedResult;

import java.io.Serializable;
import java.util.List;

public class NurseryManagerBean {

    @SerializedName("pageBeanVo")
    public PagedResult<RecordListBean> pageBean;
    @SerializedName("goodsTypeVoList")
    public List<GoodsTypeBean> goodsTypes;

    /**
     * Uses the same name and value keys as DictItemBean, nested here for this response.
     */
    public static class GoodsTypeBean {

        @SerializedName("dictItemName")
        public String dictItemName;
        @SerializedName("dictItemValue")
        public String dictItemValue;
    }

    /**
     * One category row with its name, ids and an integer categoryTypeNum, made Serializable so a
     * row can be passed on through Java serialization.
     */
    public static class RecordListBean implements Serializable {

        @SerializedName("categoryName")
        public String categoryName;
        @SerializedName("categoryTypeNum")
        public int categoryTypeNum;
        @SerializedName("nurseryBaseId")
        public String nurseryBaseId;
        @SerializedName("nurseryCategoryId")
        public String nurseryCategoryId;
    }

}
