package com.garleza.paymentrequest.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.AuditSubmitBean;

/**
 * Description:付款审批提交的bean
 */
public class CancelPayBean extends AuditSubmitBean {

    /**
     * 尾款总额
     */
    @SerializedName("lastMoney")
    public String lastMoney;
}
