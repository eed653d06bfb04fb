/*
 * Loads a personnel cost record by its ID and lets the user correct its project, schedule,
 * supplier, the two work-day counts and the estimated fee, then submits the change for approval.
 * The two work-day counts are summed into a total as they are edited. The approver picker is set
 * up at start with a fixed cost type. Submitting requires non-zero work days, a non-zero fee, a
 * reason and the approver check; the sheet then goes to the presenter, and on success the approval
 * detail opens and this screen finishes.
 */
package com.garleza.artificial.activity;

import com.garleza.cost.R;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.artificial.adapter.WorkOrderExpandAdapter;
import com.garleza.artificial.contract.CostLoadContract;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.presenter.PersonnelCostViewPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.base.util.NumberUtil;
import com.garleza.cost.CostResources.CostIdResource;
import com.garleza.cost.CostResources.CostLayoutResource;
import com.garleza.cost.activity.SupplierSelectActivity;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.materials.activity.CostUpdateApproveActivity;
import com.garleza.materials.model.bean.CostCorrectSheetBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

import java.util.ArrayList;
import java.util.List;

/**
 *  人工费修正
 */

public class ArtificialWorkUpdateActivity extends BaseLoadActivity implements View.OnClickListener, CostLoadContract.CostLoadView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView tTvSubmit;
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
    @BindView(R.id.tbl_technology_worktime)
    TableLinearLayout mTllWorkTime;
    @BindView(R.id.tbl_nomal_worktime)
    TableLinearLayout mTllNomalWorkTime;
    @BindView(R.id.tbl_generate_worktime)
    TableLinearLayout mTllTotalWorkTime;
    @BindView(R.id.tbl_fee_total)
    TableLinearLayout mTllFeeTotal;
    @BindView(R.id.tll_edit_remark)
    TableLinearLayout mTllEditRemark;

    private String projectId;
    private String rootScheduleId;
    private String scheduleId;
    private String scheduleName;
    private String supplierId;
    /**
     * Never reassigned, so the approver node request, the sheet's costType and the detail screen
     * opened after upload all use 3020106.
     */
    private int costType = 3020106;
    private WorkOrderExpandAdapter adapter;
    private String recordId;
    /**
     * Created in initViews, before the record loads, so it is never null when onActivityResult or
     * submitCorrect run.
     */
    private ApproverFlowView workFlow;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Opens the screen without a request code; only the record ID is passed, in extra "ID".
     */
    public static void startActivity(Context context, String recordId) {
        Intent intent = new Intent(context, ArtificialWorkUpdateActivity.class);
        intent.putExtra("ID", recordId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return CostLayoutResource.cost_art_activity_work_update;
    }

    @Override
    protected void initViews() {
        recordId = getIntent().getStringExtra("ID");

        ViewUtils.initLinearRecyclerView(mRecyclerView);
        adapter = new WorkOrderExpandAdapter(3020101);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        // Approver nodes are requested with amount 0.0 at start, independent of the loaded record.
        workFlow = new ApproverFlowView(this);
        workFlow.setFilterFlag(true);
        workFlow.requestNodes(0.0, costType);

        initWorkTimeWatchers();
        mTllProject.setOnClickListener(this);
        mTllProgarm.setOnClickListener(this);
        mTllProvider.setOnClickListener(this);
        tTvSubmit.setOnClickListener(this);
        // This screen always submits through the approval flow, so the button is relabelled at
        // once rather than depending on a flag.
        tTvSubmit.setText("提交");
        ((PersonnelCostViewPresenter) presenter).loadFormData(recordId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CostIdResource.tll_paroject_name) {
            ProjectSelector.selectProject(this, projectId, 1);

        } else if (id == CostIdResource.tll_program_list) {
            RouterUtils.openForResult(this, String.format("scheduleActProgramList?scheduleId=%s", scheduleId), 2);

        } else if (id == CostIdResource.tll_provider) {
            SupplierSelectActivity.startActivity(this, 1, supplierId, 3);
        } else if (id == CostIdResource.tv_submit) {
            submitCorrect();
        }
    }

    private void initWorkTimeWatchers() {
        mTllWorkTime.setMoneyFilter();
        mTllNomalWorkTime.setMoneyFilter();

        // The total is refreshed in onTextChanged from both fields, not only the one being edited.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty fields count as "0.00". Example: "2.5" and "" give 2.5 + 0.0 = 2.5,
                // written through formatPlain into the total row.
                double work = Double.parseDouble(mTllWorkTime.getRightText().isEmpty() ? "0.00" : mTllWorkTime.getRightText());
                double nomal = Double.parseDouble(mTllNomalWorkTime.getRightText().isEmpty() ? "0.00" : mTllNomalWorkTime.getRightText());
                double total = work + nomal;
                mTllTotalWorkTime.setRightText(NumberUtil.formatPlain(total));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mTllWorkTime.addTextWatcher(watcher);
        mTllNomalWorkTime.addTextWatcher(watcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive under the request codes set in onClick (1 project, 2 schedule, 3
        // supplier); every OK result is then also forwarded to workFlow.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String projectName = data.getStringExtra("projectName");
                mTllProject.setRightText(projectName);
                projectId = data.getStringExtra("projectId");
            } else if (requestCode == 2) {
                rootScheduleId = data.getStringExtra("rootScheduleId");
                scheduleId = data.getStringExtra("scheduleId");
                scheduleName = data.getStringExtra("scheduleName");
                mTllProgarm.setRightText(data.getStringExtra("scheduleName"));
            } else if (requestCode == 3) {
                String name = data.getStringExtra("supplierName");
                supplierId = data.getStringExtra("supplierId");
                mTllProvider.setRightText(name);
            }

            if (null != workFlow) {
                workFlow.handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void submitCorrect() {
        // Re-parses both work-day fields rather than trusting the total row. Example: "0" and ""
        // give 0, which is rejected.
        double costInfo = NumberUtil.parseDoubleOrZero(mTllWorkTime.getRightText())
                + NumberUtil.parseDoubleOrZero(mTllNomalWorkTime.getRightText());
        if (costInfo <= 0) {
            showErrorInfo("合计（工日）不能为0");
        } else if (TextUtils.isEmpty(mTllFeeTotal.getRightText())) {
            showErrorInfo("请输入估算费用");
        } else if (NumberUtil.parseDoubleOrZero(mTllFeeTotal.getRightText()) == 0) {
            showErrorInfo("估算费用不能为0");
        } else {
            String remark = mTllEditRemark.getRightText();
            if (TextUtils.isEmpty(remark)) {
                showErrorInfo("请输入修正原因");
            } else if (!workFlow.validateApprovers()) {
                CostCorrectSheetBean correctSheetBean = new CostCorrectSheetBean();
                correctSheetBean.id = recordId;
                correctSheetBean.projectId = projectId;
                correctSheetBean.projectName = mTllProject.getRightText();
                correctSheetBean.rootScheduleId = rootScheduleId;
                correctSheetBean.scheduleName = scheduleName;
                correctSheetBean.scheduleId = scheduleId;
                correctSheetBean.supplierId = supplierId;
                correctSheetBean.supplierName = mTllProvider.getRightText();
                correctSheetBean.useName = mTvUseName.getText().toString();
                // The two work-day counts are sent in the mechanicNumber and generalNumber fields,
                // and the computed total and fee are sent as shown.
                correctSheetBean.mechanicNumber = mTllWorkTime.getRightText();
                correctSheetBean.generalNumber = mTllNomalWorkTime.getRightText();
                correctSheetBean.totalWorkTime = mTllTotalWorkTime.getRightText();
                correctSheetBean.feeTotal = mTllFeeTotal.getRightText();
                correctSheetBean.correctReason = remark;
                // correctType is fixed at 4 here, matching the fixed costType.
                correctSheetBean.correctType = 4;
                correctSheetBean.costType = costType;
                correctSheetBean.approveType = workFlow.getApproveType();
                correctSheetBean.approveNodes = GsonUtils.toJson(workFlow.getUploadNodes());
                ((PersonnelCostViewPresenter) presenter).uploadFlowRule(correctSheetBean, workFlow, "/mc/constructManage/fourcost/costCorrect/updateCostCorrect");
            }
        }
    }

    @Override
    public void uploadSuccess(Object bean) {
        ActivityLauncher.startDetail(this, CostUpdateApproveActivity.class, String.valueOf(bean), costType);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Fills the bound views and IDs from the loaded record. useType only picks the label, and
     * detailList must be non-null because it is iterated directly.
     */
    @Override
    public void onGetFormDataSuccess(CostFormBean data) {
        projectId = data.projectId;
        mTllProject.setRightText(data.projectName);
        supplierId = data.supplierId;
        mTllProvider.setRightText(data.supplierName);
        scheduleId = data.scheduleId;
        rootScheduleId = data.rootScheduleId;
        scheduleName = data.scheduleName;
        mTllProgarm.setRightText(data.scheduleName);

        mTvUseType.setText(data.useType == 1 ? "计时" : "包工");
        mTvUseName.setText(data.useName);
        mTllWorkTime.setRightText(NumberUtil.formatPlainString(data.mechanicNumber));
        mTllNomalWorkTime.setRightText(NumberUtil.formatPlainString(data.generalNumber));
        mTllTotalWorkTime.setRightText(NumberUtil.formatPlainString(data.totalWorkTime));
        mTllFeeTotal.setRightText(NumberUtil.formatPlainString(data.feeTotal));

        List<ExpandConvertBean> details = new ArrayList<>();
        for (CostFormBean.PersonnelCostDetail detail : data.detailList) {
            ExpandConvertBean bean = new ExpandConvertBean();
            bean.setTitleRight(detail.title);
            bean.setCount(String.valueOf(detail.count));
            bean.setRemak(detail.remark);
            bean.setFileBeanList(detail.fileBeanList);
            bean.setCreateTime(detail.createTime);
            details.add(bean);
        }
        adapter.setNewData(details);
    }

    protected PersonnelCostViewPresenter newPresenter() {
        return new PersonnelCostViewPresenter();
    }
}
