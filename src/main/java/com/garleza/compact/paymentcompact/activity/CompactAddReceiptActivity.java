/*
 * Collects a contract receipt (type, stage, amount, attachments, remark) and submits it, with an
 * approval flow only when the stage id is "410004". Type and stage are picked in
 * CompactDictionaryActivity and come back through onActivityResult; choosing that stage shows the
 * mLlReceipt section. submitClick checks the form; for that stage it also needs approvers and a
 * signature, and uploads the signature file and the attachments; for other stages it uploads the
 * attachments alone. uploadFileSuccess picks the URLs by the same stage test and asks the
 * presenter to submit. uploadSuccess opens either the approval detail screen or the no-flow detail
 * screen.
 */
package com.garleza.compact.paymentcompact.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.ReceiptSubmitBean;
import com.garleza.compact.paymentcompact.contract.PaymentFlowContract;
import com.garleza.compact.paymentcompact.presenter.AddContractReceiptPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.dialog.SignatureConfirmDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CompactAddReceiptActivity extends BaseLoadActivity<AddContractReceiptPresenter>
        implements PaymentFlowContract.PaymentFlowView {
    @BindView(R.id.tll_receipt_type)
    TableLinearLayout mTllReceiptType;
    @BindView(R.id.tll_stage)
    TableLinearLayout mTllStage;
    @BindView(R.id.tll_money)
    TableLinearLayout mTllMoney;
    @BindView(R.id.take_photo_view)
    TakeFileListView mTakePhotoView;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.switch_button)
    SwitchButton mSwitchButton;
    @BindView(R.id.ll_receipt)
    LinearLayout mLlReceipt;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private int menuId;
    private String menuName;
    private String contractId;
    private String contractName;
    /**
     * Ids set only from dictionary results; both stay null until chosen, and submitClick rejects
     * them when empty.
     */
    private String receiptType;
    private String stageId;

    /**
     * These final fields have constant initializers, so they count as compile-time constants and
     * can serve as switch case labels in onActivityResult.
     */
    private final int typeRequestCode = 1;
    private final int stageRequestCode = 2;
    private final int fileRequestCode = 3;
    private ApproverFlowView workflowHelper;

    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    protected AddContractReceiptPresenter createPresenter() {
        return new AddContractReceiptPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        // Falls back to 2070200 when no menuId extra is present.
        menuId = intent.getIntExtra("menuId", 2070200);
        contractId = intent.getStringExtra("contractId");
        contractName = intent.getStringExtra("contractName");
        workflowHelper = new ApproverFlowView(this);
        workflowHelper.requestNodes(0.0, menuId);
        mTllMoney.setNumberInputFilter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_add_receipt;
    }

    @OnClick(R.id.tll_receipt_type)
    void typeClick() {
        // Opens dictionary kind 1 and passes the current type id; the choice comes back under
        // typeRequestCode.
        CompactDictionaryActivity.startActivity(this, 1, receiptType, typeRequestCode);
    }

    @OnClick(R.id.tll_stage)
    void stageClick() {
        // Opens dictionary kind 2 for the stage and passes the current stage id; the choice comes
        // back under stageRequestCode.
        CompactDictionaryActivity.startActivity(this, 2, stageId, stageRequestCode);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled. A cancelled result, including one meant for the
        // attachment view or the approval helper, never reaches them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case typeRequestCode:
                    // The dictionary returns the chosen id and label under "projectId" and
                    // "projectName".
                    receiptType = data.getStringExtra("projectId");
                    mTllReceiptType.setRightText(data.getStringExtra("projectName"));

                    break;
                case stageRequestCode:
                    stageId = data.getStringExtra("projectId");
                    mTllStage.setRightText(data.getStringExtra("projectName"));
                    // only this stage goes through the approval flow
                    if (TextUtils.equals(stageId, "410004")) {
                        mLlReceipt.setVisibility(View.VISIBLE);
                    } else {
                        mLlReceipt.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Any other request code, for example 5, goes to both the attachment view and
                    // the approval helper.
                    mTakePhotoView.onActivityResult(requestCode, resultCode, data);
                    workflowHelper.handleActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }


    /**
     * Checks run in order and stop at the first failure. Example: stage "410004" with an empty
     * approver list reaches the toast and returns before any dialog.
     */
    @OnClick(R.id.tv_submit)
    void submitClick() {
        if (TextUtils.isEmpty(receiptType)) {
            showErrorInfo("请选择收款类型");
            return;
        }

        if (TextUtils.isEmpty(stageId)) {
            showErrorInfo("请选择收款办理阶段");
            return;
        }

        String moneyStr = mTllMoney.getRightText();
        if (TextUtils.isEmpty(moneyStr)) {
            showErrorInfo("请输入金额");
            return;
        } else {
            // An amount such as "0" or "0.0" parses to zero and is rejected.
            if (NumberUtil.parseDoubleOrZero(moneyStr) == 0) {
                showErrorInfo("输入金额不能为0");
                return;
            }
        }

        if ((mTakePhotoView.validateNotEmpty( "请上传附件"))) {
            return;
        }

        if (TextUtils.equals(stageId, "410004")) {
            List<NodeListUploadBean> uploadNodes = workflowHelper.getUploadNodes();
            if (uploadNodes == null || uploadNodes.size() == 0) {
                showToast(R.string.workflow_please_select_approve);
                return;
            }
        }

        // The list layout decided here fixes the indexes used in uploadFileSuccess: signature then
        // attachments for "410004", attachments alone otherwise.
        if (TextUtils.equals(stageId, "410004")) {
            SignatureConfirmDialog signatureConfirmDialog = new SignatureConfirmDialog(this);
            signatureConfirmDialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
                @Override
                public void confirm(File file) {
                    FileBean bean = new FileBean();
                    bean.setFileUrl(file.getAbsolutePath());
                    // the signature file goes first, the attachments second
                    presenter.uploadFileBeansMixed(true, new List[]{Arrays.asList(bean), mTakePhotoView.getValue()});
                }
            });
            signatureConfirmDialog.show();
        } else {
            // No signature is asked for, so the attachments form the only list and arrive as
            // files[0].
            presenter.uploadFileBeansMixed(true, new List[]{mTakePhotoView.getValue()});
        }
    }

    @Override
    public void uploadError() {

    }

    /**
     * Branches on stageId again, so the stage must be the same one that chose the upload layout in
     * submitClick.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... files) {
        if (TextUtils.equals(stageId, "410004")) {
            Map<String, Object> map = GsonUtils.toMap(files[0].get(0));
            String fileUrl = (String) map.get("fileUrl");
            presenter.addContractReceipt(buildReceiptBean(), fileUrl, workflowHelper, files[1]);
        } else {
            // Without a signature, an empty string is passed as its URL.
            presenter.addContractReceipt(buildReceiptBean(), "", workflowHelper, files[0]);
        }
    }

    /**
     * Balance state, approver nodes and rule id are filled in only for stage "410004"; for other
     * stages they stay at the bean's defaults.
     */
    private ReceiptSubmitBean buildReceiptBean() {
        ReceiptSubmitBean request = new ReceiptSubmitBean();
        request.contractId = contractId;
        request.contractName = contractName;
        request.currentReceiptTotal = mTllMoney.getRightText();
        request.menuId = menuId;
        request.menuName = menuName;
        request.receiptType = receiptType;
        request.receiptTypeName = mTllReceiptType.getRightText();
        request.remark = mTllRemark.getRightText();
        request.stageType = stageId;
        request.stageTypeName = mTllStage.getRightText();

        if (TextUtils.equals(stageId, "410004")) {
            request.balanceState = mSwitchButton.isChecked() ? 1 : 0;
            request.nodeList = workflowHelper.getUploadNodes();
            request.ruleId = workflowHelper.getApproveType();
        }

        return request;
    }

    @Override
    public void uploadSuccess(Object o) {
        // RESULT_OK is set and submit disabled before finish, so the caller is told and a second
        // tap cannot resubmit. The string form of o is passed to either detail screen as its id.
        setResult(RESULT_OK, new Intent());
        mTvSubmit.setEnabled(false);

        if (TextUtils.equals(stageId, "410004")) {
            showErrorInfo("你的合同付款已提交，请等待审批");
            ActivityLauncher.startDetail(this, CompactReceiptDetailActivity.class, String.valueOf(o),
                    2070200, true, fileRequestCode);
        } else {
            CompactReceiptNoFlowDetailActivity.startActivity(this, String.valueOf(o));
        }

        finish();

    }

    /**
     * The extra keys must match the ones initViews reads. The caller receives RESULT_OK for
     * requestCode after a successful submit.
     */
    public static final void startActivity(Activity context, String contractId, String contractName,
                                           int menuId, String menuName, int requestCode) {
        Intent intent = new Intent(context, CompactAddReceiptActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("contractName", contractName);
        intent.putExtra("menuId", menuId);
        intent.putExtra("menuName", menuName);
        context.startActivityForResult(intent, requestCode);
    }
}
