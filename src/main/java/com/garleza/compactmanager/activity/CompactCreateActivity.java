/*
 * Collects a new contract's project, type, name, counterpart unit, remarks, attachments and
 * approvers, then submits it in two steps through CounterSignAddPresenter. initViews asks the
 * presenter for the type list, which comes back through initCompactTypeSuccess and feeds the type
 * picker. The project comes back from ProjectSelector in onActivityResult. submit checks the form
 * and uploads only the attachments; uploadFileSuccess then builds a CompactCounterSignAddBean from
 * the form and the uploaded list and sends it with addCounterSign. On uploadSuccess the detail
 * screen opens, a CompactFlagBean carrying tab_1 is posted on the event bus, and this screen
 * closes.
 */
package com.garleza.compactmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.bean.CompactCounterSignAddBean;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.compactmanager.bean.CompactFlagBean;
import com.garleza.compactmanager.contract.CompactTypeContract;
import com.garleza.compactmanager.presenter.CounterSignAddPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.workflow.ApproverFlowView;
import com.qdtect.project.ProjectSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建合同
 */
public class CompactCreateActivity extends BaseLoadActivity implements CompactTypeContract.CompactTypeView {


    /**
     * Bound by CompactCreateActivity_ViewBinding; the right-hand text of each row is read back as
     * the form value when the bean is built.
     */
    @BindView(CompactResource.id.tll_project)
    TableLinearLayout mTllProject;
    @BindView(CompactResource.id.tll_type)
    TableLinearLayout mTllType;
    @BindView(CompactResource.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(CompactResource.id.tll_company)
    TableLinearLayout mTllCompany;
    @BindView(CompactResource.id.tll_bid_remark)
    TableLinearLayout mTllRemark;
    @BindView(CompactResource.id.take_file_view)
    TakeFileListView mTakeFile;

    /**
     * Built lazily on the first tap of the type row and then reused, so its items are the type
     * names known at that first tap.
     */
    private ChoiceListPopup typePopup;
    private ApproverFlowView approvalHelper;


    /**
     * Parallel lists: index i of the names matches index i of the items, which is how a picked
     * position maps back to a type value.
     */
    private List<CompactDictItemBean> compactTypes = new ArrayList<>();
    private List<String> compactTypeNames = new ArrayList<>();

    /**
     * Both stay null until the user picks a project and a type; submit stops with a message while
     * either is empty.
     */
    private String projectId;
    private String compactTypeId;


    /**
     * Delegates to buildPresenter so a subclass can supply another presenter; the other methods
     * cast the result to CounterSignAddPresenter.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The caller receives whatever result this screen ends with under the requestCode it chose.
     */
    public static void startActivityForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, CompactCreateActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        // The approver flow is requested with the same 3040600 value that uploadFileSuccess later
        // sends as menuId, so the nodes and the submission use one value.
        approvalHelper = new ApproverFlowView(this);
        approvalHelper.requestNodes(0.0, 3040600);
        mTakeFile.setMaxSize(100);
        mTllProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 must match the check in onActivityResult, which reads projectName
                // and projectId from the returned intent.
                ProjectSelector.selectProject(CompactCreateActivity.this, projectId, 1);
            }
        });
        mTllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCompactTypePicker();
            }
        });
        mTakeFile.setRightHint("请上传合同附件(必传)");
        mTakeFile.setHintText("请上传合同附件(必传)");
        ((CounterSignAddPresenter) presenter).initCompactType();
    }


    protected CounterSignAddPresenter buildPresenter() {
        return new CounterSignAddPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; the approver view and the file list both receive every OK
        // result, so each must ignore request codes that are not its own.
        if (resultCode == RESULT_OK) {
            approvalHelper.handleActivityResult(requestCode, resultCode, data);
            mTakeFile.onActivityResult(requestCode, resultCode, data);
            // Request code 1 matches the one passed to ProjectSelector.selectProject.
            if (requestCode == 1) {
                String name = data.getStringExtra("projectName");
                projectId = data.getStringExtra("projectId");
                mTllProject.setRightText(name);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return CompactResource.layout.compact_activity_create;
    }


    /**
     * The server result is turned into a string with toString and used as the contract id for the
     * detail screen.
     */
    @Override
    public void uploadSuccess(Object s) {
        CompactDetailNewActivity.startActivity(this, s.toString());
        CompactFlagBean falgBean = new CompactFlagBean();
        falgBean.flag = CompactResource.id.tab_1;
        EventBusUtil.post(falgBean);
        finish();
    }

    /**
     * Runs after the attachments upload; lists[0] is the uploaded counterpart of the single list
     * built in submit, so the array must hold at least one entry. paths is not read.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> paths, List... lists) {
        CompactCounterSignAddBean bean = new CompactCounterSignAddBean();
        bean.counterSignContactor = mTllCompany.getRightText();
        bean.counterSignTitle = mTllName.getRightText();
        bean.counterSignType = compactTypeId;
        bean.imgList = lists[0];
        bean.menuId = 3040600L;
        bean.menuName = "";
        // The approver nodes are sent as a JSON string, not as a list.
        bean.nodeList = GsonUtils.toJson(approvalHelper.getUploadNodes());
        bean.projectId = projectId;
        bean.projectName = mTllProject.getRightText();
        bean.remarks = mTllRemark.getRightText();
        bean.ruleId = approvalHelper.getApproveType();
        ((CounterSignAddPresenter) presenter).addCounterSign(approvalHelper, bean);
    }

    @Override
    public void uploadError() {

    }


    /**
     * Checks run in order and stop at the first failure, so only one message shows: project, type,
     * name, counterpart unit, attachments, approvers. validateNotEmpty is given its own message,
     * and a true result ends submit without calling showErrorInfo.
     */
    @OnClick(CompactResource.id.tv_submit)
    public void submit() {

        if (TextUtils.isEmpty(projectId)) {
            showErrorInfo("请选择所属项目");
        } else if (TextUtils.isEmpty(compactTypeId)) {
            showErrorInfo("请选择合同类别");
        } else if (TextUtils.isEmpty(mTllName.getRightText())) {
            showErrorInfo("请输入合同名称");
        } else if (TextUtils.isEmpty(mTllCompany.getRightText())) {
            showErrorInfo("请输入对方单位");
        } else if (mTakeFile.validateNotEmpty("请上传合同附件")) {
            return;
        } else if (approvalHelper.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
        } else {
            // Only the attachment list is uploaded here. The other fields are read later in
            // uploadFileSuccess, so their values at that moment are what gets sent.
            List[] lists = new List[]{mTakeFile
                    .getValue()};
            ((CounterSignAddPresenter) presenter).uploadFileBeans(lists);
        }
    }

    /**
     * A null list leaves the names empty, so a tap on the type row shows the init-error toast.
     * Names are added at index i, in the same order as the items.
     */
    @Override
    public void initCompactTypeSuccess(List<CompactDictItemBean> list) {
        if (list != null) {
            compactTypes = list;
            for (int i = 0; i < list.size(); i++) {
                compactTypeNames.add(i, list.get(i).dictItemName);
            }
        }

    }

    /**
     * The position reported by the popup is used to index compactTypes, which works only while the
     * names and items lists stay aligned.
     */
    private void showCompactTypePicker() {
        if (compactTypeNames != null && !compactTypeNames.isEmpty()) {
            if (typePopup == null) {
                typePopup = new ChoiceListPopup.Builder(this)
                        .setTitle(getString(CompactResource.string.compact_compacttype))
                        .addItems(compactTypeNames)
                        .setIcon(CompactResource.mipmap.icon_xuanzhong)
                        .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {

                            @Override
                            public void onItemChosen(PopupWindow popupWindow, String typeName, int position, boolean isChosen) {

                                mTllType.setRightText(typeName);
                                compactTypeId = compactTypes.get(position).dictItemValue;
                                popupWindow.dismiss();

                            }
                        })
                        .build();
            }
            typePopup.show();
        } else {
            showToast(CompactResource.string.compact_init_error_compacttype);
        }
    }


}
