package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 登记/修改
 */

public class BidAddBean implements Serializable {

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
  public List<Object> fileList;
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
  //备注
  @SerializedName("remarks")
  public String remarks;

}
