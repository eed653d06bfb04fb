/*
 * Collects a new contract's type, title, contact, phone, remarks, attachments and approver, and
 * submits it for the project whose id comes in the "ID" extra. initViews asks CompactTypePresenter
 * for the type dictionary, which arrives in initCompactTypeSuccess and feeds the type popup. The
 * chosen approver comes back through onActivityResult with request code 512. Submitting runs
 * checkInput and then uploads the attachments. uploadFileSuccess builds a CompactSubmitBean for
 * saveCompact, and uploadSuccess posts a CompactPlaceholderBean, opens the detail screen and
 * closes this one.
 */
package com.garleza.compactmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.compactmanager.R;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.compactmanager.bean.CompactPlaceholderBean;
import com.garleza.compactmanager.bean.CompactSubmitBean;
import com.garleza.compactmanager.contract.CompactTypeListContract;
import com.garleza.compactmanager.presenter.CompactTypePresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.workflow.bean.FlowQueryNodeBean;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述:新建合同页面
 *
 */
@Deprecated
public class CreatCompactActivity extends BaseLoadActivity implements CompactTypeListContract.CompactTypeListView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_compacttype)
    TableLinearLayout mTllCompacttype;
    @BindView(R.id.tll_compacttheme)
    TableLinearLayout mTllCompacttheme;
    @BindView(R.id.tll_contracter)
    TableLinearLayout mTllContracter;
    @BindView(R.id.tll_phonenum)
    TableLinearLayout mTllPhonenum;
    @BindView(R.id.et_remaks)
    ContainsEmojiEditText mEtRemaks;
    @BindView(R.id.take_file_view)
    TakeFileListView mTakeFileListView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tll_audit)
    TableLinearLayout mTllAudit;

    /**
     * Parallel lists: compactTypeNames[i] is the label in the popup and compactTypes[i] holds its
     * dictItemValue, so a chosen position indexes both.
     */
    private List<CompactDictItemBean> compactTypes = new ArrayList<>();
    private List<String> compactTypeNames = new ArrayList<>();
    /**
     * Set only when a type is picked in the popup; sent as purchaseContractType.
     */
    private String compactTypeCode;
    /**
     * Filled from auditFlowNode in checkInput just before the upload starts.
     */
    private String auditorId = "";
    private String auditorName;

    /**
     * Built on the first tap from the names present at that moment, then reused.
     */
    private ChoiceListPopup compactTypeDialog;

    /**
     * Approver node from the selector result; checkInput blocks submission while it is null or
     * carries no default approver id.
     */
    private FlowQueryNodeBean auditFlowNode;


    /**
     * The id is read back in uploadFileSuccess as projectId.
     */
    public static void startActivity(Context context, String ID) {
        Intent intent = new Intent(context, CreatCompactActivity.class);
        intent.putExtra("ID", ID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_creatcompact;
    }

    protected CompactTypePresenter newPresenter() {
        return new CompactTypePresenter();
    }

    @Override
    protected void initViews() {
        EventBusUtil.register(this);
        mTakeFileListView.setHintText("请上传合同附件(必传)");
        ((CompactTypePresenter) presenter).initCompactType();
        // Opens the approver selector, whose result returns to onActivityResult under request code
        // 512.
        mTllAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.startSelectApprover(CreatCompactActivity.this, null, false);
            }
        });

    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initCompactTypeSuccess(List<CompactDictItemBean> dataList) {
        // A null list leaves both lists empty, so tapping the type row shows the init error
        // instead of a popup.
        if (dataList != null) {
            compactTypes = dataList;
            for (int i = 0; i < dataList.size(); i++) {
                // add(i, ...) inserts at index i; starting from an empty list this appends, e.g.
                // names A and B land at 0 and 1.
                compactTypeNames.add(i, dataList.get(i).dictItemName);
            }
        }
    }


    @OnClick(R.id.tll_compacttype)
    public void onViewClicked() {
        if (compactTypeNames == null || compactTypeNames.isEmpty()) {
            showErrorInfo(getString(R.string.compact_init_error_compacttype));
            return;
        }
        if (compactTypeDialog == null) {
            compactTypeDialog = new ChoiceListPopup.Builder(this)
                    .setTitle(getString(R.string.compact_compacttype))
                    .addItems(compactTypeNames)
                    .setIcon(R.drawable.icon_xuanzhong)
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow popupWindow, String item, int position, boolean checked) {
                            mTllCompacttype.setRightText(item);
                            mTitleView.setMiddleText(item);
                            // position indexes compactTypeNames, which matches compactTypes
                            // because both were filled in the same order.
                            compactTypeCode = compactTypes.get(position).dictItemValue;
                            popupWindow.dismiss();
                        }
                    }).build();
        }
        compactTypeDialog.show();
    }

    @OnClick(R.id.tv_submit)
    void onSubmitClicked() {
        // Nothing is uploaded unless every field passes checkInput, which also fills auditorId and
        // auditorName.
        if (checkInput()) {
            ((CompactTypePresenter) presenter).uploadFileBeansMixed(true, mTakeFileListView.getValue());
        }
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> successTag, List... datas) {
        CompactSubmitBean compactSubmitBean = new CompactSubmitBean();
        // Read from the launching intent at this point, so a missing extra gives a null projectId.
        compactSubmitBean.projectId = getIntent().getStringExtra("ID");
        compactSubmitBean.purchaseContractType = compactTypeCode;
        compactSubmitBean.purchaseContractTitle = mTllCompacttheme.getRightText();
        compactSubmitBean.purchaseContractContactor = mTllContracter.getRightText();
        compactSubmitBean.contactNumber = mTllPhonenum.getRightText();
        compactSubmitBean.contractDescription = mEtRemaks.getText().toString();
        // The first list passed back from the upload is sent as the attachment list.
        compactSubmitBean.imageList = datas[0];
        compactSubmitBean.approvalUser = auditorName;
        compactSubmitBean.approvalUserId = auditorId;

        ((CompactTypePresenter) presenter).saveCompact(compactSubmitBean);
    }

    @Override
    public void uploadSuccess(Object data) {
        // Disabling submit before leaving stops further taps from saving again.
        mTvSubmit.setEnabled(false);
        EventBusUtil.post(new CompactPlaceholderBean());
        // The response's data field is turned into a String and passed to the detail screen.
        CompactDetailActivity.startActivity(this, (((ResponseBean) data).data).toString());
        finish();
    }

    @Override
    public void uploadError() {
    }

    @Override
    public void finishActivity() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: the attachment view sees each one first, then
        // request code 512 is read as the approver choice.
        if (resultCode == RESULT_OK) {
            mTakeFileListView.onActivityResult(requestCode, resultCode, data);

            // 选择审核人返回
            if (requestCode == 512) {
                auditFlowNode = ActivityLauncher.parseAuditNode(requestCode, data);
                if (auditFlowNode != null) {
                    // Shows the default approver's name; the id is read later in checkInput.
                    mTllAudit.setRightText(auditFlowNode.getDefAuditUser());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChooseCharge(ContactsPersonBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Checks run in form order: type, title, contact, phone, attachments, approver. The first
     * failure shows its own message and stops.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mTllCompacttype.getRightText())) {
            showErrorInfo(getString(R.string.compact_choose_compact_type));
            return false;
        }
        if (TextUtils.isEmpty(mTllCompacttheme.getRightText())) {
            showErrorInfo(getString(R.string.compact_choose_theme));
            return false;
        }
        if (TextUtils.isEmpty(mTllContracter.getRightText())) {
            showErrorInfo(getString(R.string.compact_input_contracter));
            return false;
        }
        if (TextUtils.isEmpty(mTllPhonenum.getRightText())) {
            showErrorInfo(getString(R.string.compact_input_phonenum));
            return false;
        }

        // A true result blocks submission; the view is handed the message to show.
        if (mTakeFileListView.validateNotEmpty("请上传合同附件")) {
            return false;
        }

        if (auditFlowNode == null) {
            showErrorInfo(getString(R.string.compact_choose_auditer));
            return false;
        }

        // Copies the approver for uploadFileSuccess to send; a node without an approver id is
        // rejected just below.
        auditorId = auditFlowNode.getDefAuditUserId();
        auditorName = auditFlowNode.getDefAuditUser();

        if (TextUtils.isEmpty(auditorId)) {
            showErrorInfo(getString(R.string.compact_choose_auditer));
            return false;
        }
        return true;
    }
}
