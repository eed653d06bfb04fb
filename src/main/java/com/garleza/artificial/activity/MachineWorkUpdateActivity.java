/*
 * Shows one lump-sum ("包工") machine cost record loaded by its ID, and the only way it submits is
 * as a correction sheet sent for approval. initViews sets up the detail list, a length limit on
 * the machine number, an ApproverFlowView that requests approver nodes for bizType, and the click
 * handlers, then asks FormDataPresenter to load the record. queryDataSuccess fills the fields and
 * the list. The project, schedule and supplier pickers report back through onActivityResult,
 * replacing the IDs the record filled. submitForm validates the number, the fee estimate, the
 * reason and the approvers, then uploads a CostCorrectSheetBean, and uploadSuccess opens the
 * approval detail and closes.
 */
package com.garleza.artificial.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.artificial.adapter.WorkOrderExpandAdapter;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.artificial.bean.MachineCostDetailBean;
import com.garleza.artificial.bean.PicsResponseItemBean;
import com.garleza.artificial.contract.ArtificialDataContract;
import com.garleza.artificial.presenter.FormDataPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.cost.activity.SupplierSelectActivity;
import com.garleza.materials.activity.CostUpdateApproveActivity;
import com.garleza.materials.model.bean.CostCorrectSheetBean;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 机械单包工
 */
@SuppressWarnings("ALL")
public class MachineWorkUpdateActivity extends BaseLoadActivity implements View.OnClickListener, ArtificialDataContract.ArtificialDataView {

    @BindView(R.id.tll_paroject_name)
    TableLinearLayout mTllProject;
    @BindView(R.id.tll_program_list)
    TableLinearLayout mTllProgarm;
    @BindView(R.id.tll_provider)
    TableLinearLayout mTllProvider;
    @BindView(R.id.tv_use_type)
    TextView mTvUseType;
    @BindView(R.id.tv_use_name)
    TextView mTvUseName;
    @BindView(R.id.tbl_machine_num)
    TableLinearLayout mTllMachineNum;

    @BindView(R.id.tbl_fee_total)
    TableLinearLayout mTllFeeTotal;
    @BindView(R.id.tll_edit_remark)
    TableLinearLayout mTllEditRemark;

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_submit)
    TextView tTvSubmit;

    private WorkOrderExpandAdapter adapter;

    /**
     * These IDs are filled by queryDataSuccess and then replaced by any picker result. submitForm
     * sends their current values.
     */
    private String projectId;
    private String rootScheduleId;
    private String scheduleId;
    private String scheduleName;
    private String recordId;
    private String supplierId;

    /**
     * Created in initViews directly from this activity rather than from an inflated block, so it
     * exists in every run of this screen once initViews has completed.
     */
    private ApproverFlowView workFlow;

    //  机械单包工 业务类型
    private int bizType = 3020107;


    @Override
    protected MvpPresenter createPresenter() {
        return createFormDataPresenter();
    }

    /**
     * Launches without a result code and passes only the "ID" extra. This screen has no mode flag.
     */
    public static void startActivity(Context context, String recordId) {
        Intent intent = new Intent(context, MachineWorkUpdateActivity.class);
        intent.putExtra("ID", recordId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        recordId = getIntent().getStringExtra("ID");

        ViewUtils.initLinearRecyclerView(mRecyclerView);
        adapter = new WorkOrderExpandAdapter(3020102);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
//        工作时长
        mTllMachineNum.setNumberFilters(1E10);
        // Caps the machine number at 10 characters on top of the numeric filter. The fee total
        // field gets no filter here.
        mTllMachineNum.addFilter(new InputFilter.LengthFilter(10));
        // Builds the workflow view from this activity and requests approver nodes for bizType with
        // an amount of 0.0, as the time screen does in correction mode.
        workFlow = new ApproverFlowView(this);
        workFlow.setFilterFlag(true);
        workFlow.requestNodes(0.0, bizType);
        mTllProject.setOnClickListener(this);
        mTllProgarm.setOnClickListener(this);
        mTllProvider.setOnClickListener(this);
        tTvSubmit.setOnClickListener(this);
        ((FormDataPresenter) presenter).loadQueryData(recordId);
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_activity_machine_work_update;
    }

    @Override
    public void onClick(View view) {
        // The request codes 1 for project, 2 for schedule and 3 for supplier must match the
        // branches in onActivityResult.
        if (view.getId() == CostResources.CostIdResource.tll_paroject_name) {
            ProjectSelector.selectProject(this, projectId, 1);

        } else if (view.getId() == CostResources.CostIdResource.tll_program_list) {
            RouterUtils.openForResult(this, String.format("scheduleActProgramList?scheduleId=%s", scheduleId), 2);

        } else if (view.getId() == CostResources.CostIdResource.tll_provider) {

            SupplierSelectActivity.startActivity(this, 2, supplierId, 3);

        } else if (view.getId() == CostResources.CostIdResource.tv_submit) {
            submitForm();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, and data is read only when the result is OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String projectName = data.getStringExtra("projectName");
                mTllProject.setRightText(projectName);
                projectId = data.getStringExtra("projectId");

            } else if (requestCode == 2) {
                rootScheduleId = data.getStringExtra("rootScheduleId");
                scheduleId = data.getStringExtra("scheduleId");
                scheduleName = data.getStringExtra("scheduleName");
                // The picked scheduleName is stored and shown, and it is sent back as scheduleName
                // in the sheet.
                mTllProgarm.setRightText(data.getStringExtra("scheduleName"));

            } else if (requestCode == 3) {
                String supplierName = data.getStringExtra("supplierName");
                supplierId = data.getStringExtra("supplierId");
                mTllProvider.setRightText(supplierName);

            }

            // Every OK result, including the picker codes, is also forwarded to the workflow view
            // for its own approver selections.
            if (workFlow != null) {
                workFlow.handleActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void queryDataSuccess(MachineCostBean item) {
        projectId = item.getProjectId();
        mTllProject.setRightText(item.getProjectName());
        supplierId = item.getSupplierId();
        mTllProvider.setRightText(item.getSupplierName());
        scheduleId = item.scheduleId;
        rootScheduleId = item.rootScheduleId;
        // scheduleName takes the record's root schedule name, which is also the text shown in the
        // schedule row.
        scheduleName = item.rootScheduleName;
        mTllProgarm.setRightText(item.rootScheduleName);

        mTvUseType.setText("包工");
        mTvUseName.setText(item.getMachineName());
        mTllMachineNum.setRightText(NumberUtil.formatPlainString(item.getMachineNumber()));
        // The fee estimate comes from estimateMoney and goes back into the sheet's estimateMoney.
        mTllFeeTotal.setRightText(NumberUtil.formatPlainString(item.estimateMoney));

        List<ExpandConvertBean> expandConvertBeans = new ArrayList<>();
        // Each stored detail becomes one read-only adapter row with scheduling name, work number,
        // remarks, pictures and creation time.
        for (MachineCostDetailBean itemDeatil : item.getMcCostMachineDetailList()) {
            ExpandConvertBean bean = new ExpandConvertBean();
            bean.setTitleRight(itemDeatil.getSchedulingName());
            bean.setCount(String.valueOf(itemDeatil.getWorkNumber()));
            bean.setRemak(itemDeatil.getRemarks());
            bean.setFileBeanList(convertFileBeans(itemDeatil.getCostMachineImg()));
            bean.setCreateTime(itemDeatil.getCreateTime());
            expandConvertBeans.add(bean);
        }
        adapter.setNewData(expandConvertBeans);
    }

    /**
     * Returns null for a null list and an empty list for an empty one. Otherwise it copies name,
     * URL, type and size from each picture into a FileBean, in the same order.
     */
    private List<FileBean> convertFileBeans(List<PicsResponseItemBean> revertBeans) {
        List<FileBean> fileBeans = null;
        if (revertBeans != null) {
            fileBeans = new ArrayList<>();
            for (PicsResponseItemBean revertbean : revertBeans) {
                FileBean fileBean = new FileBean();
                fileBean.setFileName(revertbean.fileName);
                fileBean.setFileUrl(revertbean.fileUrl);
                fileBean.setFileType(revertbean.fileType);
                fileBean.setFileSize(revertbean.fileSize);
                fileBeans.add(fileBean);
            }
        }
        return fileBeans;
    }

    @Override
    public void uploadSuccess(Object object) {
        // The upload result's text form is the detail ID for CostUpdateApproveActivity, together
        // with bizType. The screen then sets RESULT_OK and closes.
        ActivityLauncher.startDetail(MachineWorkUpdateActivity.this, CostUpdateApproveActivity.class, String.valueOf(object), bizType);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void submitFormDataSuccess() {

    }

    private void submitForm() {
        // The checks stop at the first failure: empty number, zero number, empty fee, zero fee,
        // then an empty reason and the approver check. Unlike the time screen, the text is parsed
        // again here on every submit.
        if (TextUtils.isEmpty(mTllMachineNum.getRightText())) {
            showErrorInfo("请输入工作时长");

        } else if (NumberUtil.parseDoubleOrZero(mTllMachineNum.getRightText()) == 0) {
            showErrorInfo("工作时长不能为0");

        } else if (TextUtils.isEmpty(mTllFeeTotal.getRightText())) {
            showErrorInfo("请输入估算费用");

        } else if (NumberUtil.parseDoubleOrZero(mTllFeeTotal.getRightText()) == 0) {
            showErrorInfo("费用估算不能为0");

        } else {
            String reason = mTllEditRemark.getRightText();
            if (TextUtils.isEmpty(reason)) {
                showErrorInfo("请输入修正原因");
                return;
            }
            // A true result from validateApprovers stops the submission before the sheet is built.
            if (workFlow.validateApprovers()) {
                return;
            }
            // The sheet carries costType 5 and no costCode. It sends the machine number and the
            // fee estimate instead of a price and a total.
            CostCorrectSheetBean correctSheetBean = new CostCorrectSheetBean();
            correctSheetBean.recordId = recordId;
            correctSheetBean.projectId = projectId;
            correctSheetBean.projectName = mTllProject.getRightText();
            correctSheetBean.machineName = mTvUseName.getText().toString();
            correctSheetBean.rootScheduleId = rootScheduleId;
            correctSheetBean.scheduleName = scheduleName;
            correctSheetBean.scheduleId = scheduleId;
            correctSheetBean.supplierId = supplierId;
            correctSheetBean.supplierName = mTllProvider.getRightText();
            correctSheetBean.machineNumber = mTllMachineNum.getRightText();
            correctSheetBean.estimateMoney = mTllFeeTotal.getRightText();
            correctSheetBean.costType = 5;
            correctSheetBean.bizType = bizType;
            correctSheetBean.approveType = workFlow.getApproveType();
            // The approver nodes are serialised with Gson into a JSON string, and the typed
            // correction reason is attached.
            correctSheetBean.approveNodesJson = GsonUtils.toJson(workFlow.getUploadNodes());
            correctSheetBean.correctReason = reason;

            ((FormDataPresenter) presenter).uploadFlowRule(correctSheetBean, workFlow, "/mc/constructManage/fourcost/costCorrect/updateCostCorrect");

        }

    }


    /**
     * createPresenter calls this factory. Because it is protected, a subclass can override it to
     * supply a different FormDataPresenter.
     */
    protected FormDataPresenter createFormDataPresenter() {
        return new FormDataPresenter();
    }

}
