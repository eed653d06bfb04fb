/*
 * Shows one time-based machine cost record, loaded by its ID, and lets the user either save
 * changes to that record or raise a correction sheet that goes through approval, as chosen by the
 * "flag" extra. initViews reads the extras, sets up the detail list and input filters, and in
 * correction mode adds an approver-flow block before asking FormDataPresenter to load the record.
 * queryDataSuccess then fills every field and the detail list. The project, schedule and supplier
 * pickers report back through onActivityResult, which overwrites the same ID fields the loaded
 * record filled. submitForm validates hours and price, then posts either a MachineCostItemBean
 * (mode 1) or a CostCorrectSheetBean with approvers, and the matching success callback closes the
 * screen with RESULT_OK.
 */
package com.garleza.artificial.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.artificial.adapter.WorkOrderExpandAdapter;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.artificial.bean.MachineCostDetailBean;
import com.garleza.artificial.bean.MachineCostItemBean;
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
 * 机械计时 修正单
 */
public class MachineTimeUpdateActivity extends BaseLoadActivity implements View.OnClickListener, ArtificialDataContract.ArtificialDataView {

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
    TableLinearLayout mTllWorkNum;
    @BindView(R.id.tbl_machine_price)
    TableLinearLayout mTllWorkPrice;
    @BindView(R.id.tbl_machine_total)
    TableLinearLayout mTllWorkTotal;
    @BindView(R.id.tbl_other_money)
    TableLinearLayout mTllOtherMoney;
    @BindView(R.id.tbl_use_remark)
    TableLinearLayout mTllUseRemark;

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_submit)
    TextView tTvSubmit;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    private WorkOrderExpandAdapter adapter;

    /**
     * The project, schedule and supplier IDs are first filled by queryDataSuccess and later
     * replaced by picker results. submitForm sends whatever each field holds at that moment.
     */
    private String projectId;
    private String rootScheduleId;
    private String scheduleId;
    private String scheduleName;
    /**
     * Taken from the "ID" extra. It is used to load the record and is sent back as costMachineId
     * in mode 1 and as recordId in a correction sheet.
     */
    private String recordId;
    private String supplierId;
    //修正单  业务类型
    private int bizType = 3020110;
    //    dataType	数据类型	  1:维护数据，2：修正数据
    private int mode = 1;

    /**
     * Holds the loaded record's cost code. Only the correction sheet sends it, as costCode.
     */
    private String sourceId;

    /**
     * Both workFlow and editRemarkView are created only by initCorrectView, which runs when mode
     * is 2. In mode 1 they stay null, which is why onActivityResult checks workFlow before using
     * it.
     */
    private ApproverFlowView workFlow;
    //  修正原因
    private TableLinearLayout editRemarkView;

    /**
     * Attached to the hours and price fields. On every edit it recomputes the displayed total and
     * caches the parsed numbers in workNum and workPrice, which submitForm's zero checks read.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            workNum = NumberUtil.parseDoubleOrZero(mTllWorkNum.getRightText());
            workPrice = NumberUtil.parseDoubleOrZero(mTllWorkPrice.getRightText());
            // parseDoubleOrZero has already turned empty text into 0. This check makes an empty
            // hours or price field show the cost_add_automate hint instead of a formatted zero.
            if (mTllWorkNum.getRightText().isEmpty() || mTllWorkPrice.getRightText().isEmpty()) {
                mTllWorkTotal.setRightText(getString(CostResources.CostStringResource.cost_add_automate));
            } else {
                // Example: hours "8" and price "150" give 8 * 150 = 1200, and formatAmount turns
                // that into the displayed total.
                double total = workNum * workPrice;
                mTllWorkTotal.setRightText(NumberUtil.formatAmount(total));
            }
        }
    };
    /**
     * Only mTextWatcher writes these two fields, using the parseDoubleOrZero result of the field
     * text. submitForm reads these cached values instead of parsing the text again.
     */
    private double workNum;
    private double workPrice;

    @Override
    protected MvpPresenter createPresenter() {
        return createFormDataPresenter();
    }

    /**
     * Puts in the two extras that initViews reads: "ID" for the record and "flag" for the mode. A
     * flag of 2 opens correction mode. The caller receives RESULT_OK under requestCode after a
     * successful save or upload.
     */
    public static void startActivityForResult(Activity activity, String recordId
            , int flag, int requestCode) {
        Intent intent = new Intent(activity, MachineTimeUpdateActivity.class);
        intent.putExtra("ID", recordId);
        intent.putExtra("flag", flag);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        // If no "flag" extra is present, mode falls back to 1, the save layout.
        recordId = getIntent().getStringExtra("ID");
        mode = getIntent().getIntExtra("flag", 1);

        ViewUtils.initLinearRecyclerView(mRecyclerView);
        // The adapter only displays the detail rows that queryDataSuccess later supplies through
        // setNewData.
        adapter = new WorkOrderExpandAdapter(3020102);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
//        工作时长
        mTllWorkNum.setNumberFilters(1E10);
        // The LengthFilter caps the hours text at 10 characters, on top of the numeric filter.
        mTllWorkNum.addFilter(new InputFilter.LengthFilter(10));
//        单价
        mTllWorkPrice.setNumberInputFilter();
//        其他费用(元)
        mTllOtherMoney.setNumberFilters(1E10);
        // The other-fee field gets the same 10-character cap as hours, plus the general number
        // input filter.
        mTllOtherMoney.addFilter(new InputFilter.LengthFilter(10));
        mTllOtherMoney.setNumberInputFilter();

        // These four listeners all go to onClick, which tells them apart by view ID.
        tTvSubmit.setOnClickListener(this);
        mTllProject.setOnClickListener(this);
        mTllProgarm.setOnClickListener(this);
        mTllProvider.setOnClickListener(this);

        tTvSubmit.setText("保存");
        // The watchers are attached before the mode branch, so the total is recomputed in both
        // modes.
        watchWorkInputs();
        // Only a mode of 2 changes the button to "提交", shows tvInfo and adds the approval block.
        // Any other value keeps the "保存" layout.
        if (mode == 2) {
//        修正
            tvInfo.setVisibility(View.VISIBLE);
            tTvSubmit.setText("提交");
            initCorrectView();
        }
        ((FormDataPresenter) presenter).loadQueryData(recordId);
    }

    private void watchWorkInputs() {
        mTllWorkNum.addTextWatcher(mTextWatcher);
        mTllWorkPrice.addTextWatcher(mTextWatcher);
    }

    private void initCorrectView() {
        mTitleView.setMiddleText("修正机械单");
        // Inflates the shared workflow layout and takes the correction-reason field from it. The
        // root view goes to ApproverFlowView, which requests approver nodes for bizType with an
        // amount of 0.0. The block is then appended to mLlContent.
        View view = View.inflate(this, CostResources.CostLayoutResource.cost_base_work_flow, null);
        editRemarkView = (TableLinearLayout) view.findViewById(CostResources.CostIdResource.tll_edit_remark);
        workFlow = new ApproverFlowView(view);
        workFlow.setFilterFlag(true);
        workFlow.requestNodes(0.0, bizType);
        mLlContent.addView(view);
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_activity_machine_time_update;
    }

    @Override
    public void onClick(View view) {
        // The request codes used here, 1 for project, 2 for schedule and 3 for supplier, must
        // match the branches in onActivityResult.
        if (view.getId() == CostResources.CostIdResource.tll_paroject_name) {
            ProjectSelector.selectProject(this, projectId, 1);

        } else if (view.getId() == CostResources.CostIdResource.tll_program_list) {
            // Opens the schedule picker through a router path and passes the current scheduleId as
            // a query parameter.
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

        // Cancelled results are ignored entirely. data is read only inside this branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String projectName = data.getStringExtra("projectName");
                mTllProject.setRightText(projectName);
                projectId = data.getStringExtra("projectId");

            } else if (requestCode == 2) {
                rootScheduleId = data.getStringExtra("rootScheduleId");
                scheduleId = data.getStringExtra("scheduleId");
                scheduleName = data.getStringExtra("scheduleName");
                // The picked scheduleName is stored and shown. In mode 1 it is later sent as
                // rootScheduleName.
                mTllProgarm.setRightText(data.getStringExtra("scheduleName"));

            } else if (requestCode == 3) {
                String supplierName = data.getStringExtra("supplierName");
                supplierId = data.getStringExtra("supplierId");
                mTllProvider.setRightText(supplierName);

            }

            // Every OK result, including the picker codes 1 to 3, is forwarded to the workflow
            // view so it can handle its own approver-selection results. This does not happen in
            // mode 1, where workFlow is null.
            if (workFlow != null) {
                workFlow.handleActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void queryDataSuccess(MachineCostBean item) {
        // The loaded record overwrites all shared ID fields. The schedule shown and stored in
        // scheduleName is the record's root schedule name.
        sourceId = item.getCostCode();
        projectId = item.getProjectId();
        mTllProject.setRightText(item.getProjectName());
        supplierId = item.getSupplierId();
        mTllProvider.setRightText(item.getSupplierName());
        scheduleId = item.scheduleId;
        rootScheduleId = item.rootScheduleId;
        scheduleName = item.rootScheduleName;
        mTllProgarm.setRightText(item.rootScheduleName);

        mTvUseType.setText("计时");
        mTvUseName.setText(item.getMachineName());
        mTllWorkNum.setRightText(NumberUtil.formatPlainString(item.getMachineNumber()));
        mTllWorkPrice.setRightText(NumberUtil.formatPlainString(item.getMachinePrice()));
        // The total starts as the stored sum, not a recomputed product. The watcher replaces it
        // once hours or price are edited.
        mTllWorkTotal.setRightText(NumberUtil.formatPlainString(item.getMachineSumCost()));
        mTllOtherMoney.setRightText(NumberUtil.formatPlainString(item.otherFee));
        mTllUseRemark.setRightText(item.useRemark);

        List<ExpandConvertBean> expandConvertBeans = new ArrayList<>();
        // Turns each stored detail into one adapter row with scheduling name, work number,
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
     * URL, type and size from each picture into a FileBean, keeping the order.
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
        // The upload result's text form is used as the detail ID for CostUpdateApproveActivity,
        // together with bizType. The screen then returns RESULT_OK to its launcher and closes.
        ActivityLauncher.startDetail(MachineTimeUpdateActivity.this, CostUpdateApproveActivity.class, String.valueOf(object), bizType);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void submitFormDataSuccess() {
        // Callback for a successful mode-1 save. It only reports RESULT_OK and closes.
        setResult(RESULT_OK);
        finish();
    }

    private void submitForm() {

        // The checks run in order and stop at the first failure: empty hours, zero hours, empty
        // price, zero price. The zero checks use the cached workNum and workPrice.
        if (TextUtils.isEmpty(mTllWorkNum.getRightText())) {
            showErrorInfo("请输入工作时长(H)");

        } else if (workNum == 0) {
            showErrorInfo("工作时长不能为0");

        } else if (TextUtils.isEmpty(mTllWorkPrice.getRightText())) {
            showErrorInfo("请输入单价");

        } else if (workPrice == 0) {
            showErrorInfo("单价不能为0");

        } else if (mode == 1) {
            // In mode 1 the form text is copied into a MachineCostItemBean, with recordId as
            // costMachineId.
            MachineCostItemBean machineInfoBean = new MachineCostItemBean();
            machineInfoBean.projectId = projectId;
            machineInfoBean.projectName = mTllProject.getRightText();
            machineInfoBean.useRemark = mTllUseRemark.getRightText();
            machineInfoBean.machineNumber = mTllWorkNum.getRightText();
            machineInfoBean.machinePrice = mTllWorkPrice.getRightText();
            // The total is sent as displayed: either the loaded sum or the watcher's formatted
            // product. It cannot be the empty-field hint, because the checks above have already
            // stopped on empty inputs.
            machineInfoBean.machineSumCost = mTllWorkTotal.getRightText();
            machineInfoBean.otherFee = mTllOtherMoney.getRightText();
            machineInfoBean.costMachineId = recordId;
            machineInfoBean.scheduleId = scheduleId;
            machineInfoBean.rootScheduleId = rootScheduleId;
            machineInfoBean.rootScheduleName = scheduleName;
            machineInfoBean.supplierId = supplierId;
            machineInfoBean.supplierName = mTllProvider.getRightText();
            ((FormDataPresenter) presenter).submitFormData(machineInfoBean);
        } else {
            // This branch runs for any mode other than 1. It relies on editRemarkView and
            // workFlow, which initCorrectView set up.
            String reason = editRemarkView.getRightText();
            if (TextUtils.isEmpty(reason)) {
                showErrorInfo("请输入修正原因");
                return;
            }
            // A true result from validateApprovers stops the submission here.
            if (workFlow.validateApprovers()) {
                return;
            }
            CostCorrectSheetBean correctSheetBean = new CostCorrectSheetBean();
            correctSheetBean.recordId = recordId;
            correctSheetBean.costCode = sourceId;
            correctSheetBean.projectId = projectId;
            correctSheetBean.machineName = mTvUseName.getText().toString();
            correctSheetBean.projectName = mTllProject.getRightText();
            correctSheetBean.useRemark = mTllUseRemark.getRightText();
            correctSheetBean.rootScheduleId = rootScheduleId;
            correctSheetBean.scheduleName = scheduleName;
            correctSheetBean.scheduleId = scheduleId;
            correctSheetBean.supplierId = supplierId;
            correctSheetBean.supplierName = mTllProvider.getRightText();
            correctSheetBean.machineNumber = mTllWorkNum.getRightText();
            correctSheetBean.machinePrice = mTllWorkPrice.getRightText();
            correctSheetBean.machineSumCost = mTllWorkTotal.getRightText();
            correctSheetBean.otherFee = mTllOtherMoney.getRightText();
            // The time screen uses costType 2, where the lump-sum screen uses 5. The sheet also
            // carries the approve type and the chosen approver nodes.
            correctSheetBean.costType = 2;
            correctSheetBean.bizType = bizType;
            correctSheetBean.approveType = workFlow.getApproveType();
            // The approver nodes are serialised with Gson into a single JSON string field.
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
