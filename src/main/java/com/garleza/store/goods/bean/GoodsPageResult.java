/*
 * One response of the category screen: a page of list rows plus the child categories, read
 * together by GoodsListPresenter.loadThreeCategory.
 */
package com.garleza.store.goods.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.store.category.bean.StoreCategoryBean;

import java.util.List;

/**
 * 三级分类数据
 */

public class GoodsPageResult {

    @SerializedName("pageBeanVo")
    public PageBean<GoodsListBean> pageBeanVo;

    @SerializedName("goodsTypeVoList")
    public List<StoreCategoryBean> goodsTypeVoList;
}
