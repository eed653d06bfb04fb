/*
 * Shows the detail of a form-assistant approval and lets the current approver act on it. Layout,
 * title and loading path depend on menuId: 20001 and 20005 are payment requests, 20003 a seal
 * request, the rest technical or general approvals. Once the header is inflated, initLoadData
 * calls FormPresenter.loadForm, which answers through initApplyForm, initPrintingForm or
 * initGeneralForm to fill the rows inside approveView. For a payment request whose current node is
 * assigned to the signed-in user, the approval area gains a final-amount field that must hold a
 * positive value before approval goes on.
 */
package com.garleza.message.form;

import android.support.annotation.LayoutRes;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.message.R;
import com.garleza.message.form.bean.FormBean;
import com.garleza.message.form.bean.PaymentBean;
import com.garleza.message.form.bean.SignetBean;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.NodeInstanceListBean;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.DecimalInputFilter;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.List;

/**
 * 单据助手审批详情
 */
public class FormApproveDetailActivity extends BaseWorkFlowDetailActivity implements FormContract.FormView {

    /**
     * Header view inflated from getHeaderLayoutRes; loadSignImages and every init*Form method look
     * up their rows in it, so it must be set before any form data arrives.
     */
    private View approveView;
    /**
     * Final-amount field, non-null only after inflateApproveView built the approver layout;
     * showApprovalInput checks it for null.
     */
    private EditText fundEdit;
    /**
     * Last payment form received; inflateApproveView reads its flowInstance for menus 20001 and
     * 20005.
     */
    private PaymentBean applyForm;

    @Override
    protected MvpPresenter createPresenter() {
        // The presenter is built by newPresenter so subclasses can supply their own
        // FormPresenter.
        return newPresenter();
    }

    @Override
    @LayoutRes
    protected int getHeaderLayoutRes(){
        // 20001 and 20005 share the payment layout, matching the payment branch in
        // FormPresenter.loadForm.
        switch (menuId){
            case 20001:
            case 20005:
                return R.layout.message_layout_form_request;
            case 20003:
                return R.layout.message_layout_form_printing;
            default:
                return R.layout.message_layout_form_general;
        }
    }

    @Override
    protected void onHeaderInflated(View inflatedView) {
        //标题
        TitleView titleView = getTitleView();
        titleView.setWhiteTitle();
        String title = "";
        // Menu ids outside 20001 to 20005 keep an empty title, so the bar shows only "详情".
        switch (menuId) {
            case 20001:
                title = "合同请款申请";
                break;
            case 20002:
                title = "技术审批";
                break;
            case 20003:
                title = "盖章申请";
                break;
            case 20004:
                title = "通用审批";
                break;
            case 20005:
                title = "其他请款申请";
                break;
        }
        titleView.setMiddleText(title + "详情");

        approveView = inflatedView;
        // Loading starts only after approveView is set, because every init*Form callback looks up
        // its views inside it.
        initLoadData();
        //设置软键盘整体弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    /**
     * Uses the same three ids as onRefuseOrAggreeSuccess, so an approval or refusal reloads the
     * form with its new flow state.
     */
    @Override
    public void initLoadData() {
        //加载表单数据
        ((FormPresenter) presenter).loadForm(flowId, menuId, nodeInstanceId);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        ((FormPresenter) presenter).loadForm(flowId, menuId, nodeInstanceId);
    }

    /**
     * Called from createPresenter; because the other methods cast presenter to FormPresenter, any
     * override must return that type.
     */
    protected FormPresenter newPresenter() {
        return new FormPresenter(true);
    }

    @Override
    public void initApplyForm(PaymentBean formBean) {
        // Keeps the bean for inflateApproveView and hands its catalogId to the presenter, which
        // sends it as catalogId when the approval is posted.
        applyForm = formBean;
        ((FormPresenter) presenter).setWorkflowId(formBean.catalogId);
        //表头签名图片
        loadSignImages(formBean.fromHandSign, formBean.toHandSign);

        //标题
        TableLinearLayout titleTll = (TableLinearLayout) approveView.findViewById(R.id.tll_approve_title);

        //收款人
        TableLinearLayout payeeTll = (TableLinearLayout) approveView.findViewById(R.id.tll_payee);
        //收款账号
        TableLinearLayout accountTll = (TableLinearLayout) approveView.findViewById(R.id.tll_receipt_account);
        //开户行
        TableLinearLayout bankTll = (TableLinearLayout) approveView.findViewById(R.id.tll_bank_name);
        //金额
        TableLinearLayout priceTll = (TableLinearLayout) approveView.findViewById(R.id.tll_price);
        //事由
        TableLinearLayout reasonTll = (TableLinearLayout) approveView.findViewById(R.id.tll_reason);
        //备注
        TableLinearLayout remarkTll = (TableLinearLayout) approveView.findViewById(R.id.tll_remark);

        remarkTll.setRightText(formBean.refuseDesc);
        titleTll.setRightText(formBean.paymentTitle);
        payeeTll.setRightText(formBean.paymentUser);
        accountTll.setRightText(formBean.paymentAccount);
        bankTll.setRightText(formBean.paymentBank);
        // paymentMoney goes through NumberUtil.formatAmount, the same format that is placed into
        // fundEdit.
        priceTll.setRightText(NumberUtil.formatAmount(formBean.paymentMoney));
        reasonTll.setRightText(formBean.paymentReason);

        //图片列表
        showAttachmentGrid(formBean.imgList);

                //合同的时候
        if (menuId == 20001){
            //合同名称
            TableLinearLayout ongoingTll = (TableLinearLayout) approveView.findViewById(R.id.tll_compact);
            // For 20001 the shared tll_compact row shows the contract name; in the other branch
            // the same row is relabelled 归属对象 and shows projectName.
            ongoingTll.setVisibility(View.VISIBLE);
            ongoingTll.setRightText(formBean.contractName);

        }else{
            //  付款日期
            TableLinearLayout paymentData = (TableLinearLayout) approveView.findViewById(R.id.tll_pay_date);
            paymentData.setVisibility(View.VISIBLE);
            paymentData.setRightText(formBean.payDay);
            //归属对象
            TableLinearLayout attribution = (TableLinearLayout) approveView.findViewById(R.id.tll_compact);
            attribution.setVisibility(View.VISIBLE);
            attribution.setLeftText("归属对象");
            //供应商
            TableLinearLayout supplier = (TableLinearLayout) approveView.findViewById(R.id.tll_supplier);
            supplier.setVisibility(View.VISIBLE);
            supplier.setRightText(formBean.supplierName);
            //项目名称
            attribution.setRightText(formBean.projectName);
            //开户支行
            TableLinearLayout paymentSubBank = (TableLinearLayout) approveView.findViewById(R.id.tll_bank);
            paymentSubBank.setVisibility(View.VISIBLE);
            paymentSubBank.setRightText(formBean.paymentSubBank);
            //开户银行
            bankTll.setRightText(formBean.paymentBank);


            //供应商信息
            LinearLayout supplierInformation = (LinearLayout) approveView.findViewById(R.id.ll_supplier_info);
            //归属对象信息
            TableLinearLayout costMoney = (TableLinearLayout) approveView.findViewById(R.id.tv_cost_money);

            TableLinearLayout payTotal = (TableLinearLayout) approveView.findViewById(R.id.tv_pay_total);

            TableLinearLayout balanceMoney = (TableLinearLayout) approveView.findViewById(R.id.tv_balance_money);

            // Supplier totals appear only when supplierType is not 5; otherwise ll_supplier_info
            // keeps whatever visibility the layout gives it. costMoney and payTotal use
            // formatCurrency, while balanceMoney uses formatYuan.
            if (formBean.supplierType != 5){
                supplierInformation.setVisibility(View.VISIBLE);
                costMoney.setRightText(NumberUtil.formatCurrency(formBean.costMoney));
                payTotal.setRightText(NumberUtil.formatCurrency(formBean.payTotal));
                balanceMoney.setRightText(NumberUtil.formatYuan(formBean.balanceMoney));
            }
        }
        //审批过程相关
        FiVoBean flowBean = formBean.flowInstance;
        // With no flow instance the header is shown at once and the result set to OK, the same
        // step showFormInfo takes for the general and seal forms.
        showFlowDetailWithSignature(formBean.toUserName, formBean.createTime, flowBean, formBean.toHandSign, true);
        if (flowBean == null) {
            showHeaderView();
            setResult(RESULT_OK);
        }
    }

    /**
     * Shared last step for the general and seal forms: a null flow instance makes this method show
     * the header and set RESULT_OK itself.
     */
    private void showFormInfo(String createName, String createTime, FiVoBean flowBean) {
        showFlowDetail(createName, createTime, flowBean);
        if (flowBean == null) {
            showHeaderView();
            setResult(RESULT_OK);
        }
    }

    /**
     * 加载申请人和审批人的签名图片
     */
    private void loadSignImages(String from, String to) {
        ImageView requestIv = (ImageView) approveView.findViewById(R.id.iv_request);
        // An empty or null signature URL is skipped, so the image keeps what the layout gives it.
        if (!TextUtils.isEmpty(from)) {
            GlideUtils.loadImageWithDefault(from, requestIv);
        }

        // The seal form (20003) has no approver signature, so ll_confirm_sign and iv_approval stay
        // at their layout visibility and initPrintingForm passes null for the second image.
        if (menuId!=20003){
            approveView.findViewById(R.id.ll_confirm_sign).setVisibility(View.VISIBLE);
            ImageView approvalIv = (ImageView) approveView.findViewById(R.id.iv_approval);
            approvalIv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(to)) {
                GlideUtils.loadImageWithDefault(to, approvalIv);
            }
        }
    }

    @Override
    public void initGeneralForm(FormBean formBean) {
        // Rows are filled only while the inherited loading flag is true; showFormInfo runs in
        // either case, so the flow state is still refreshed.
        if (loading) {
            ((FormPresenter) presenter).setWorkflowId(formBean.catalogId);
            loadSignImages(formBean.fromHandSign, formBean.toHandSign);

            TableLinearLayout titleTll = (TableLinearLayout) approveView.findViewById(R.id.tll_approve_title);
            TableLinearLayout contentTll = (TableLinearLayout) approveView.findViewById(R.id.tll_approve_content);
            TableLinearLayout remarkTll = (TableLinearLayout) approveView.findViewById(R.id.tll_remark);
            String contentTitle = "";
            // Menu 20002 labels the content row 技术内容; every other menu labels it 备注.
            if (menuId == 20002) {
                contentTitle = "技术内容";
            } else {
                contentTitle = "备注";
            }
            remarkTll.setRightText(formBean.refuseDesc);
            titleTll.setRightText(formBean.formTitle);
            contentTll.setLeftText(contentTitle);
            contentTll.setRightText(formBean.formContent);

            //显示图片列表
            showAttachmentGrid(formBean.imgList);
        }
        //申请、审批状态显示
        showFormInfo(formBean.toUserName, formBean.createTime, formBean.flowInstance);
    }

    @Override
    public void initPrintingForm(SignetBean formBean) {
        // Same loading gate as initGeneralForm: rows are filled only while loading is true, but
        // showFormInfo always runs.
        if (loading) {
            ((FormPresenter) presenter).setWorkflowId(formBean.catalogId);
            loadSignImages(formBean.fromHandSign, null);

            TableLinearLayout titleTll = (TableLinearLayout) approveView.findViewById(R.id.tll_approve_title);
            TableLinearLayout dateTll = (TableLinearLayout) approveView.findViewById(R.id.tll_pay_date);
            TableLinearLayout orgTll = (TableLinearLayout) approveView.findViewById(R.id.tll_org);
            TableLinearLayout fileTll = (TableLinearLayout) approveView.findViewById(R.id.tll_build_file);
            TableLinearLayout typeTll = (TableLinearLayout) approveView.findViewById(R.id.tll_type);
            TableLinearLayout reasonTll = (TableLinearLayout) approveView.findViewById(R.id.tll_reason);
            TableLinearLayout remarkTll = (TableLinearLayout) approveView.findViewById(R.id.tll_remark);

            TableLinearLayout fileTypeTll = (TableLinearLayout) approveView.findViewById(R.id.tll_file_type);
            fileTypeTll.setRightText(formBean.fileTypeName);

            TableLinearLayout isTll = (TableLinearLayout) approveView.findViewById(R.id.tll_is_out);
            // isOut equal to 1 shows 是; any other value shows 否.
            isTll.setRightText(formBean.isOut == 1 ? "是" : "否");

            remarkTll.setRightText(formBean.refuseDesc);
            titleTll.setRightText(formBean.signetTitle);
            dateTll.setRightText(formBean.useDate);
            orgTll.setRightText(formBean.signetCompany);
            fileTll.setRightText(formBean.signetFile);
            typeTll.setRightText(formBean.signetTypeName);
            reasonTll.setRightText(formBean.signetRemark);
            //显示图片列表
            showAttachmentGrid(formBean.imgList);
        }

        //申请、审批状态显示
        showFormInfo(formBean.toUserName, formBean.createTime, formBean.flowInstance);
    }

    /**
     * 子类可扩展
     */
    @Override
    protected View inflateApproveView(@LayoutRes Integer resId) {
        // Only the payment menus can get the approver layout, and that branch reads applyForm, so
        // initApplyForm must have run before this is called for 20001 or 20005.
        View view = null;
        switch (menuId) {
            case 20001:
            case 20005:
                //合同审批页面
                List<NodeInstanceListBean> list = applyForm.flowInstance.getNodeInstanceList();
                for (NodeInstanceListBean nodeBena : list) {
                    //以当前审批人，为节点审批人做判断，下一环节为0为当前审批节点
                    if (nodeBena.nextNodeInstanceId != 0) {
                        continue;
                    }

                    //当前审批人审批
                    if (nodeBena.getAuditUserId().equals(UserPrefs.getUserId())) {
                        // The field is prefilled with the formatted paymentMoney, uses the phone
                        // keypad input type, and gets a DecimalInputFilter.
                        view = super.inflateApproveView(R.layout.message_layout_form_approve);
                        fundEdit = (EditText) view.findViewById(R.id.et_fund);
                        fundEdit.setText(NumberUtil.formatAmount(applyForm.paymentMoney));
                        fundEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                        fundEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
                        break;
                    }
                }
                //当前用户不是待审批人时使用默认布局
                if (view == null) {
                    // Reached when no awaiting node belongs to the user, including an empty node
                    // list; the caller's layout is then used.
                    view = super.inflateApproveView(resId);
                }
                break;
            default:
                view = super.inflateApproveView(resId);
                break;
        }

        return view;
    }

    @Override
    protected void showApprovalInput(boolean fromApprove) {
        // Only an approval from the approver layout needs the amount: it must be non-empty and
        // parse above 0. For example "0" or "" shows a toast and stops, while "12.5" is stored
        // through setNodeId and the approval input opens. Refusals and other layouts go straight
        // to the base method.
        if (fundEdit != null && fromApprove) {
            String fund = fundEdit.getText().toString();
            if (!TextUtils.isEmpty(fund) && Double.parseDouble(fund) > 0) {
                //输入的最终付款金额
                ((FormPresenter) presenter).setNodeId(fund);
                super.showApprovalInput(true);
            } else {
                ToastUtils.showToast("请输入最终付款金额");
            }
        } else {
            super.showApprovalInput(fromApprove);
        }
    }
}
