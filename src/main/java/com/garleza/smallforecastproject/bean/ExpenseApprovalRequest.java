/*
 * Workflow audit submission body that adds the claim's expense id and a menu id to the fields
 * inherited from AuditSubmitBean.
 */
package com.garleza.smallforecastproject.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.AuditSubmitBean;

/**
 * 报销审批提交对象
 */
public class ExpenseApprovalRequest extends AuditSubmitBean {

    @SerializedName("expenseId")
    public String expenseId;
    @SerializedName("menuId")
    public int menuId;

    /**
     * Sets only these two fields; inherited fields are not touched here.
     */
    public ExpenseApprovalRequest(String expenseId, int menuId) {
        this.expenseId = expenseId;
        this.menuId = menuId;
    }
}
