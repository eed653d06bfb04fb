/*
 * Binds WorkflowUploadPresenter to PurchaseBaseView without adding any behaviour of its own.
 */
package com.garleza.purchase.presenter;

import com.garleza.purchase.contract.PurchaseBaseView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

public class PurchaseBasePresenter extends WorkflowUploadPresenter<PurchaseBaseView> {

}
