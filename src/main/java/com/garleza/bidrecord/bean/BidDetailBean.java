package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 投标详情
 */

public class BidDetailBean implements Serializable {

  //创建时间
  @SerializedName("createTime")
  public String createTime;
  //状态0关闭1开启
  @SerializedName("state")
  public int state;
  //公司id
  @SerializedName("companyId")
  public String companyId;
  //投标id
  @SerializedName("bidId")
  public String bidId;
  //创建人
  @SerializedName("createUser")
  public String createUser;
  //创建人id
  @SerializedName("createUserId")
  public String createUserId;
  //项目名称
  @SerializedName("projectName")
  public String projectName;
  //资金来源
  @SerializedName("fundSource")
  public String fundSource;
  //开标时间
  @SerializedName("bidTime")
  public String bidTime;
  //开标地点
  @SerializedName("bidAddress")
  public String bidAddress;
  //保证金金额
  @SerializedName("bondMoney")
  public String bondMoney;
  //质保金金额
  @SerializedName("ferformanceBondMoney")
  public String ferformanceBondMoney;
  //报名开始时间
  @SerializedName("signupStartTime")
  public String signupStartTime;
  //报名结束时间
  @SerializedName("signupEndTime")
  public String signupEndTime;
  //入账账户
  @SerializedName("account")
  public String account;
  //开户银行
  @SerializedName("accountBank")
  public String accountBank;
  //账户名称
  @SerializedName("accountName")
  public String accountName;
  //招标计划内容
  @SerializedName("projectDesc")
  public String projectDesc;
  //资审通知书
  @SerializedName("fileList")
  public List<FileBean> fileList;
  //预算金额
  @SerializedName("projectBudget")
  public String projectBudget;
  //项目单位
  @SerializedName("projectUnit")
  public String projectUnit;
  //联系人
  @SerializedName("linkman")
  public String linkman;
  //联系电话
  @SerializedName("linkmanMobile")
  public String linkmanMobile;
  //项目所在省
  @SerializedName("projectAddress")
  public String projectAddress;
  //投标保证金金额
  @SerializedName("bidBondMoney")
  public String bidBondMoney;
  //中标金额
  @SerializedName("bidPrice")
  public String bidPrice;
  //备注
  @SerializedName("remarks")
  public String remarks;

}
