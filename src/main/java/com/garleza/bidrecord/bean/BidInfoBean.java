/*
 * Follow-up entry extended with a separate attachList, alongside the inherited fileList.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class BidInfoBean extends BidFollowBean.BidFollowTypeBean {

    //文件集合
    @SerializedName("attachList")
    public List<FileBean> attachList;
}
