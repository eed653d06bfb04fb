/*
 * Submits a reviewer's decision on a price-approval record. It copies the auditor from the loaded
 * PriceRecordDetailBean and adds the final amount and the reason. It then posts the result as JSON
 * together with the user identity.
 */
package com.garleza.makeprice.presenter;

import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.makeprice.PriceApi;
import com.garleza.makeprice.contract.ChangePriceView;
import com.garleza.makeprice.bean.PriceApprovalReasonBean;
import com.garleza.makeprice.bean.PriceRecordDetailBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.RequestBody;

public class RecordApprovalPresenter extends FileUploadPresenter<ChangePriceView> {
    public void submitRecordApproval(String finalPriceAmount, String finalPriceObj, PriceRecordDetailBean bean, String priceApprovalId, boolean isPass) {
        PriceApprovalReasonBean reasonBean = new PriceApprovalReasonBean();
        reasonBean.approvalReason = finalPriceObj;//审批理由
        // A pass maps to approvalType 3 and a rejection to 4, and only the number is sent in the
        // JSON.
        reasonBean.approvalType = isPass ? 3 : 4;
        // bean must not be null, because its auditUser and auditUserId are read directly.
        reasonBean.approvalUser = bean.auditUser;
        reasonBean.approvalUserId = bean.auditUserId;
        reasonBean.finalPriceAmount = finalPriceAmount;
        reasonBean.priceApprovalId = priceApprovalId;

        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(reasonBean));

        // uploadWithCallback supplies no success callback here, so the view learns of the result
        // only through the default handling.
        uploadWithCallback(createService(PriceApi.class).confirmPriceApproval(body, UserPrefs.getUserIdentity()), true);
    }
}
