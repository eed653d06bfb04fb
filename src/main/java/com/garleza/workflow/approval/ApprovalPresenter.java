/*
 * Sends an approver's verdict on a business record, uploads a handwritten signature before
 * approving, and withdraws records, choosing the server path by the numeric businessType given to
 * setBizInfo. Each operation switches on businessType for a kind-specific path, and falls back to
 * an overridable hook (getOperatorUrl, buildApprovalBean, buildDeleteCondition) for other kinds.
 * Approval results reach the view through showApprovalResult, and withdrawals through
 * onBackOutSuccess. BeanSubscribers passed to the overridden subscribe methods are wrapped in
 * BackOutSubscriber, which also tells the view when a response carries code "0". setBizInfo must
 * run first, because every request reads businessType and businessCode.
 */
package com.garleza.workflow.approval;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RxSchedulers;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.WorkflowResources;
import com.garleza.workflow.api.WorkflowApi;
import com.garleza.workflow.bean.AuditSubmitBean;
import com.garleza.workflow.bean.BaseAuditBean;
import com.garleza.workflow.contract.AuditResultContract;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Generic over the view type so subclasses can demand a richer view; where a base subscriber needs
 * AuditResultView, getView() is cast to it.
 */
public class ApprovalPresenter<V extends AuditResultContract.AuditResultView> extends BasePresenter<V> {

    /**
     * Set only by the one-argument constructor and read back by isNeedConfirm; it stays false with
     * the no-argument constructor.
     */
    private boolean needConfirm;
    /** 签字url，uploadFileAndApprove 上传签字后交给 submitApproval 一并提交 */
    private String autographImg;
    /**
     * The record-kind code that every switch below reads; unknown values, including the default 0
     * before setBizInfo runs, go to the hook methods.
     */
    protected int businessType;
    /**
     * Id of the record being approved or withdrawn: sent as dataPkId in approval beans and under a
     * kind-specific key in deleteRecord.
     */
    protected String businessCode;

    public ApprovalPresenter() {

    }

    public ApprovalPresenter(boolean confirm) {
        needConfirm = confirm;
    }

    /**
     * @param confirmResult 审批结果 1通过 2驳回
     * @param suggestion    审批意见
     * @param nodeId        节点id
     */
    public void submitApproval(int confirmResult, final String suggestion, String nodeId) {
        // The signature URL is taken and the field cleared before anything else, so an uploaded
        // signature is used by one submission only and a later call without an upload sends none.
        String signUrl = autographImg;
        autographImg = null;
        String url;
        // Each listed kind has its own confirm path and is posted below as a JSON bean; for
        // example businessType 2010200 posts to the checkLeave path, and 3020111 and 3020112 share
        // one path.
        switch (businessType) {
            case 2010200:
                url = "checkwork/checkLeave/operatorConfirm";
                break;
            case 2010300:
                url = "checkwork/checkrevoke/operatorConfirm";
                break;
            case 2010400:
                url = "checkwork/extarwork/operatorConfirm";
                break;
            case 2010500:
                url = "checkwork/checkout/operatorConfirm";
                break;
            case 2010600:
                url = "checkwork/checkOffApply/operatorConfirm";
                break;
            case 2010800:
                url = "checkwork/checkRest/operatorConfirm";
                break;
            case 2020100:
                url = "workArrange/dayPlan/operatorConfirm";
                break;
            case 2020210:
                url = "workArrange/weekPlan/operatorConfirm";
                break;
            case 2020220:
                url = "workArrange/monthPlan/operatorConfirm";
                break;
            case 2020300:
                url = "workArrange/problem/operatorConfirm";
                break;
            case 2030000:
                url = "officeWork/commonApply/operatorConfirm";
                break;
            case 2030200:
                url = "officeWork/contract/operatorConfirm";
                break;
            case 2030320:
                url = "officeWork/buy/operatorConfirm";
                break;
            case 2030330:
                url = "officeWork/carApproval/operatorConfirm";
                break;
            case 2030340:
                url = "officeWork/applyRes/operatorConfirm";
                break;
            case 2030350:
                url = "officeWork/commonApply/operatorConfirm";
                break;
            case 2030360:
                url = "officeWork/applyRegular/operatorConfirm";
                break;
            case 2030370:
                url = "officeWork/applyJob/operatorConfirm";
                break;
            case 3020111:
            case 3020112:
                url = "mc/constructManage/fourcost/personmachinefee/operatorConfirm";
                break;
            case 3060300:
                url = "mc/assistantTools/preventionAndCrue/operatorConfirm";
                break;
            // Unlisted kinds ask the subclass hook; a non-empty result is handled like a listed
            // kind, while null or empty falls back to the generic workflow audit path, sent as
            // form fields instead of JSON.
            default:
                url = getOperatorUrl();
                if (TextUtils.isEmpty(url)) {
                    Map<String, Object> params = ApiParams.auditParams(nodeId, confirmResult, suggestion);
                    // 有签字时一并提交；@FieldMap 不接受 null，无签字时不带此项
                    if (signUrl != null) {
                        params.put("autographImg", signUrl);
                    }
                    // The return skips the JSON bean path below, so only one request is made.
                    submitMap(confirmResult, params, "oa/workflow/auditWokFlow");
                    return;
                }
                break;
        }

        if (!TextUtils.isEmpty(url)) {
            // A subclass may supply a kind-specific bean; with none, a plain AuditSubmitBean
            // carries the common fields.
            BaseAuditBean bean = buildApprovalBean(businessCode, confirmResult, suggestion, nodeId);
            if (bean == null) {
                bean = new AuditSubmitBean();
            }
            // Only AuditSubmitBean instances get the common fields filled here; any other
            // BaseAuditBean subtype from the hook is serialized exactly as the hook built it.
            if (bean instanceof AuditSubmitBean) {
                AuditSubmitBean submitBean = (AuditSubmitBean) bean;
                submitBean.dataPkId = businessCode;
                submitBean.auditDesc = suggestion;
                submitBean.auditResult = confirmResult;
                submitBean.nodeInstanceId = NumberUtil.zeroIfEmpty(nodeId);
                // The auditor is always the signed-in user from UserPrefs, not a value from the
                // caller.
                submitBean.auditUserId = UserPrefs.getUserId();
                submitBean.autographImg = signUrl;
            }
            submitBean(confirmResult, bean, url);
        }
    }

    /**
     * Serializes any object with GsonUtils into a JSON body and posts it to the given relative
     * path; the outcome is handled by subscribeResult, as in the form variant.
     */
    protected void submitBean(final int confirmResult, Object data, String url) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(data));
        Observable<ResponseBean> observable = createService(WorkflowApi.class).postJson(body, url);
        subscribeResult(observable, confirmResult);
    }

    /**
     * Form-field counterpart of submitBean, which submitApproval uses for the generic workflow
     * path.
     */
    protected void submitMap(final int confirmResult, Map<String, Object> params, String url) {
        subscribeResult(createService(WorkflowApi.class).submitAudit(params, url), confirmResult);
    }

    /**
     * Shared success handling for both submission forms: confirmResult is captured so the view
     * learns whether an approval or a rejection succeeded. The final true is the autoClose flag of
     * the subscribe override below.
     */
    protected void subscribeResult(Observable<ResponseBean> observable, final int confirmResult) {
        subscribe(observable, new BaseSubscriber<ResponseBean, AuditResultContract.AuditResultView>((AuditResultContract.AuditResultView) getView()) {
            @Override
            public void onSuccess(ResponseBean bean) {
                showApprovalResult(view, confirmResult);
            }
        }, true);
    }

    /**
     * Subclass hook for kinds missing from the switches; null here makes submitApproval use the
     * generic path and makes uploadFileAndApprove take its upload-then-submitApproval branch.
     */
    protected String getOperatorUrl() {
        return null;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    /**
     * The url parameter is not used; the endpoint comes from businessType or getOperatorUrl. With
     * no endpoint the signature is uploaded and submitApproval sends it to that kind's address.
     */
    public void uploadFileAndApprove(File file, String url, final int confirmResult, final String suggestion, final String nodeId) {
        // Only the kinds listed here, or those given a path by getOperatorUrl, upload and submit
        // in one chain; with the base hook, a kind such as 2010200 takes the else branch instead.
        String apiUrl;
        switch (businessType) {
            case 2040100:
                apiUrl = "finance/expensePay/operatorConfirm";
                break;
            case 2040400:
                apiUrl = "finance/applyCash/operatorConfirmApplyCash";
                break;
            case 3020111:
            case 3020112:
                apiUrl = "mc/constructManage/fourcost/personmachinefee/operatorConfirm";
                break;
            case 3020103:
                apiUrl = "mc/constructManage/fourcost/costMaterial/operatorConfirm";
                break;
            case 3020104:
                apiUrl = "mc/constructManage/fourCost/projectFee/operatorConfirm";
                break;
            case 3021001:
                apiUrl = "mc/constructManage/projectcashapply/operatorConfirmExpense";
                break;
            case 3021000:
                apiUrl = "mc/constructManage/projectcashapply/operatorConfirmApplyCash";
                break;
            default:
                apiUrl = getOperatorUrl();
                break;
        }
        // Upload and approval are chained with flatMap, so the approval request starts only after
        // the upload response arrives, and that response decides which observable follows.
        if (!TextUtils.isEmpty(apiUrl)) {
            final String confirmUrl = apiUrl;
            // Loading is shown by hand here because this chain is subscribed directly and
            // registered with addSubscription, not passed through the subscribe overrides below.
            showLoading(true);
            ApiService base = createService(ApiService.class);
            MultipartBody.Builder formBuilder = ApiParams.newMultipartBuilder();
            ApiParams.addFilePart("files", formBuilder, file);
            // 先上传签字图片，成功后再提交审批
            Subscription subscription = base.uploadAttachment(formBuilder.build().parts(), UserPrefs.getImageDir())
                    .flatMap(new Func1<ResponseBean, Observable<ResponseBean>>() {
                        @Override
                        public Observable<ResponseBean> call(final ResponseBean bean) {
                            Observable<ResponseBean> observable;
                            // ListUtils.isSuccess is applied to the response code here; when it
                            // passes, the first entry of data is expected to be a map holding
                            // fileUrl.
                            if (ListUtils.isSuccess(bean.code)) {//上传成功
                                Map<String, String> map = (Map<String, String>) ((List) bean.data).get(0);
                                //获取审批接口申请的数据
                                BaseAuditBean auditBean = buildApprovalBean(businessCode, confirmResult, suggestion, nodeId);
                                if (auditBean == null) {//未绑定业务信息，创建一个基础通用类
                                    auditBean = new AuditSubmitBean();
                                }
                                if (auditBean instanceof AuditSubmitBean) {
                                    AuditSubmitBean submitBean = (AuditSubmitBean) auditBean;
                                    submitBean.dataPkId = businessCode;
                                    submitBean.auditResult = confirmResult;
                                    submitBean.auditDesc = suggestion;
                                    submitBean.nodeInstanceId = NumberUtil.zeroIfEmpty(nodeId);
                                    submitBean.auditUserId = UserPrefs.getUserId();
                                    submitBean.autographImg = StringUtils.objectToString(map.get("fileUrl"));//签字url
                                }
                                // The bean is built as in submitApproval, but the signature comes
                                // straight from the upload response; the autographImg field is
                                // never touched on this branch.
                                RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(auditBean));
                                observable = createService(WorkflowApi.class).postJson(body, confirmUrl);
                            } else {
                                // On a failed upload, the upload response itself is passed on so
                                // the subscriber handles the failure. The emitter then
                                // completes.
                                observable = Observable.create(new Action1<Emitter<ResponseBean>>() {
                                    @Override
                                    public void call(Emitter<ResponseBean> emitter) {
                                        emitter.onNext(bean);
                                        emitter.onCompleted();
                                    }
                                }, Emitter.BackpressureMode.BUFFER);
                            }
                            return observable;
                        }
                    }).compose(RxSchedulers.<ResponseBean>ioToMainTransformer())
                    .subscribe(new BaseSubscriber<ResponseBean, AuditResultContract.AuditResultView>(getView()) {
                        @Override
                        public void onSuccess(ResponseBean responseBean) {
                            showApprovalResult(ApprovalPresenter.this.getView(), confirmResult);
                        }
                    });
            // Registered with the presenter so it is tracked alongside requests made through
            // subscribe.
            addSubscription(subscription);
        } else {
            // 其他业务：签字上传后按 submitApproval 为该业务选的接口提交
            MultipartBody.Builder formBuilder = ApiParams.newMultipartBuilder();
            ApiParams.addFilePart("files", formBuilder, file);
            // Only the upload runs here; on success the signature URL is stored in autographImg,
            // and submitApproval, which reads and clears it, picks the path by businessType.
            subscribe(createService(ApiService.class).uploadAttachment(formBuilder.build().parts(), UserPrefs.getImageDir()),
                    new BaseSubscriber<ResponseBean, AuditResultContract.AuditResultView>(getView()) {
                        @Override
                        public void onSuccess(ResponseBean bean) {
                            // Reads the same response shape as the chained branch: the first
                            // element of data, key fileUrl.
                            autographImg = StringUtils.objectToString(((Map) ((List) bean.data).get(0)).get("fileUrl"));
                            submitApproval(confirmResult, suggestion, nodeId);
                        }
                    }, true);
        }
    }

    /**
     * The success message goes through showErrorInfo. Example: confirmResult 2 calls
     * onRefuseSuccess; 1, or any value other than 2, calls onAgreeSuccess.
     */
    protected void showApprovalResult(AuditResultContract.AuditResultView view, int confirmResult) {
        view.showErrorInfo(StringUtils.getStringRes(WorkflowResources.string.workflow_approve_success));
        if (confirmResult == 2) {
            view.onRefuseSuccess();
        } else {
            view.onAgreeSuccess();
        }
    }

    /**
     * Must be called before submitApproval, uploadFileAndApprove or deleteRecord; fid becomes
     * businessCode.
     */
    public void setBizInfo(int businessType, String fid) {
        this.businessType = businessType;
        this.businessCode = fid;
    }

    public void onApprovalDone(String businessCode, int auditResult, String suggestion, String nodeId) {

    }

    /**
     * 据审批类型和dataPkId[编码] 撤回
     *
     * @param businessCode
     */
    public void deleteRecord(String businessCode) {
        // Each listed kind puts the record id under its own key in the base params and posts the
        // form to that kind's delete path; for example 2010400 sends extarWorkId.
        String url;
        Map<String, Object> params = ApiParams.baseParams();
        switch (businessType) {
            case 2030350:
                params.put("applyId", businessCode);
                url = "officeWork/commonApply/deleteCommonApply";
                break;
            case 2030200:
                params.put("contractId", businessCode);
                url = "officeWork/contract/deleteContractById";
                break;
            case 2010200:
                params.put("leaveId", businessCode);
                url = "checkwork/checkLeave/deleteCheckLeave";
                break;
            case 2010300:
                params.put("revokeId", businessCode);
                url = "checkwork/checkrevoke/deleteLeaveRevoke";
                break;
            case 2010600:
                params.put("offApplyId", businessCode);
                url = "checkwork/checkOffApply/deleteCheckOff";
                break;
            case 2010500:
                params.put("outId", businessCode);
                url = "checkwork/checkout/deleteCheckOut";
                break;
            case 2010800:
                params.put("leaveId", businessCode);
                url = "checkwork/checkRest/deleteRest";
                break;
            case 2010400:
                params.put("extarWorkId", businessCode);
                url = "checkwork/extarwork/deleteExtarWork";
                break;
            case 3020112:
            case 3020111:
                params.put("costId", businessCode);
                url = "mc/constructManage/fourcost/personmachinefee/deletePersonMachineFee";
                break;
            case 2020100:
                params.put("dayPlanId", businessCode);
                url = "workArrange/dayPlan/deleteDayPlan";
                break;
            case 2020210:
                params.put("weekPlanId", businessCode);
                url = "workArrange/weekPlan/deleteWeekPlan";
                break;
            case 2020220:
                params.put("monthPlanId", businessCode);
                url = "workArrange/monthPlan/deleteMonthPlan";
                break;
            case 2020300:
                params.put("problemId", businessCode);
                url = "workArrange/problem/deleteWorkProblem";
                break;
            case 2030320:
                params.put("buyId", businessCode);
                url = "officeWork/buy/deleteBuySignet";
                break;
            case 2030330:
                params.put("carId", businessCode);
                url = "officeWork/carApproval/deleteCarApply";
                break;
            case 2030360:
                params.put("regularId", businessCode);
                url = "officeWork/applyRegular/deleteHrApplyRegular";
                break;
            case 2030370:
                params.put("jobId", businessCode);
                url = "officeWork/applyJob/deleteHrApplyJob";
                break;
            case 2030340:
                params.put("resId", businessCode);
                url = "officeWork/applyRes/deleteOaApplyRes";
                break;
            case 2040100:
                params.put("expensePayId", businessCode);
                url = "finance/expensePay/deleteExpensePay";
                break;
            case 2040101:
                params.put("applyExpensePayId", businessCode);
                url = "finance/applyCash/deleteApplyExpensePay";
                break;
            case 2040400:
            case 3021000:
                // These two kinds share the applyCashId key but differ in path: 2040400 selects
                // the finance path and 3021000 the project cash path.
                url = businessType == 2040400 ?
                        "finance/applyCash/deleteApplyCash" :
                        "mc/constructManage/projectcashapply/deleteApplyCash";
                params.put("applyCashId", businessCode);
                break;
            case 3020103:
                params.put("costMaterialId", businessCode);
                url = "mc/constructManage/fourcost/costMaterial/deleteMaterial";
                break;
            case 3020104:
                params.put("projectFeeId", businessCode);
                url = "mc/constructManage/fourCost/projectFee/deleteProjectFee";
                break;
            case 3021001:
                params.put("cashAuditId", businessCode);
                url = "mc/constructManage/projectcashapply/deleteCashApplyAudit";
                break;
            case 3060300:
                params.put("diseasesId", businessCode);
                url = "mc/assistantTools/preventionAndCrue/deletePreventionAndCrue";
                break;
            default:
                // Unlisted kinds let the subclass add its own fields to params and return the
                // path; the base hook returns null, in which case no request is made.
                url = buildDeleteCondition(params, businessCode);
                break;
        }

        if (url != null) {
            subscribe(createService(WorkflowApi.class).postForm(params, url),
                    new BaseSubscriber<ResponseBean, AuditResultContract.AuditResultView>((AuditResultContract.AuditResultView) getView()) {
                        @Override
                        public void onSuccess(ResponseBean bean) {
                            // Runs after a successful delete; if the subscriber is a
                            // BeanSubscriber, the override below may also call onDateBackOut first
                            // for a code "0" response.
                            view.onBackOutSuccess();
                        }
                    },
                    true);
        }
    }

    /**
     * Hook for deleteRecord: it may add fields to condition and returns the relative path, or null
     * to send nothing.
     */
    protected String buildDeleteCondition(Map<String, Object> condition, String id) {
        return null;
    }


    /**
     * Hook for both approval paths: return a kind-specific bean, or null to get the generic
     * AuditSubmitBean; for AuditSubmitBean results, the callers still overwrite the common fields
     * afterwards.
     */
    protected BaseAuditBean buildApprovalBean(String bizData, int approvalType, String auditDesc, String nodeId) {
        return null;
    }

    /**
     * 如必要将数据回调页面
     */
    @Override
    public void subscribe(Observable observable, Subscriber subscriber) {
        // Only BeanSubscribers are wrapped; any other subscriber reaches the base class unchanged.
        if (subscriber instanceof BeanSubscriber) {
            super.subscribe(observable, new BackOutSubscriber<>(subscriber));
        } else {
            super.subscribe(observable, subscriber);
        }
    }

    /**
     * 如必要将数据回调页面
     */
    @Override
    public void subscribe(Observable observable, Subscriber subscriber, boolean autoClose) {
        // Same rule as the two-argument form, with autoClose passed through.
        if (subscriber instanceof BeanSubscriber) {
            super.subscribe(observable, new BackOutSubscriber<>(subscriber), autoClose);
        } else {
            super.subscribe(observable, subscriber, autoClose);
        }
    }

    /**
     * Forwards every event to the wrapped subscriber. RxJava's Subscriber(Subscriber) constructor
     * makes it share the wrapped subscriber's subscription list and backpressure, so unsubscribing
     * either one stops both.
     */
    private class BackOutSubscriber<T> extends Subscriber<T> {
        private Subscriber subscriber;

        public BackOutSubscriber(Subscriber subscriber) {
            super(subscriber);
            this.subscriber = subscriber;
        }

        @Override
        public void onCompleted() {
            subscriber.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            subscriber.onError(e);
        }

        @Override
        public void onNext(T t) {
            // The back-out notice fires before the wrapped onNext, and only for ResponseBean
            // values whose code equals "0"; every other value passes through with no extra call.
            if (t instanceof ResponseBean && TextUtils.equals(((ResponseBean) t).code, "0")) {
                ApprovalPresenter.this.getView().onDateBackOut();
            }
            subscriber.onNext(t);
        }
    }
}
