/*
 * Deserialized follow-up response: the bid's details alongside a list of follow-up entries, each
 * carrying a type code, creator, time, an embedded JSON string and files. The nested entry type
 * also serves as the base of BidInfoBean.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 详情
 */

public class BidFollowBean implements Serializable {

  /**
   * Pinned so Java serialization does not derive a new id when the class changes; altering it
   * breaks reading instances serialized earlier.
   */
  private static final long serialVersionUID = 7067403297741741516L;

  //投标详情
  @SerializedName("bidVo")
  public BidDetailBean bidVo;
  //流程
  @SerializedName("bidDetailVo")
  public List<BidFollowTypeBean> bidDetailVo;

  /***
   * 跟踪类型
   */
  public static class BidFollowTypeBean implements Serializable {

    /**
     * Separate pinned id for the nested entry type; detailJson stays a raw string that callers
     * parse themselves.
     */
    private static final long serialVersionUID = -8848421907567890038L;
    //跟踪类型
    @SerializedName("detailType")
    public int detailType;
    //其他跟踪名称
    @SerializedName("detailTypeName")
    public String detailTypeName;
    //详情 Json 转换
    @SerializedName("detailJson")
    public String detailJson;
    //创建时间
    @SerializedName("createTime")
    public String createTime;
    //创建人
    @SerializedName("createUser")
    public String createUser;
    //文件或则详情的 id
    @SerializedName("bidDetailId")
    public String bidDetailId;
    //投标id
    @SerializedName("bidId")
    public String bidId;
    //操作类型
    @SerializedName("optType")
    public int optType;
    //文件集合
    @SerializedName("fileList")
    public List<FileBean> fileList;
  }

}
