/*
 * Loads one personnel cost record by its ID through the presenter and shows it for correction. The
 * list shows the record's detail items, with a header row for project, schedule and supplier and a
 * footer row for the mechanic and general quantities, prices and sums, other money and remark. The
 * two sums are recomputed as the user types. The caller's flag picks the submit path: 1 posts the
 * edited form through submitForm; any other value posts a correction sheet with approvers and a
 * reason, and the approval footer for that is added only for 2, after the record has loaded. On
 * success the screen sets RESULT_OK and finishes.
 */
package com.garleza.artificial.activity;

import com.garleza.cost.R;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.artificial.adapter.WorkOrderExpandAdapter;
import com.garleza.artificial.contract.CostSubmitContract;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.bean.PersonnelCostItemBean;
import com.garleza.artificial.presenter.PersonnelCostSubmitPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.base.util.NumberUtil;
import com.garleza.cost.CostResources;
import com.garleza.cost.CostResources.CostIdResource;
import com.garleza.cost.CostResources.CostLayoutResource;
import com.garleza.cost.activity.SupplierSelectActivity;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.materials.activity.CostUpdateApproveActivity;
import com.garleza.materials.model.bean.CostCorrectSheetBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 计时用工修正
 */

public class ArtificialTimeUpdateActivity extends BaseLoadActivity implements View.OnClickListener, CostSubmitContract.CostSubmitView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView tTvSubmit;
    private TableLinearLayout projectNameLayout;
    private TableLinearLayout programListLayout;
    private TableLinearLayout providerLayout;
    private TableLinearLayout mechanicNumberLayout;
    private TableLinearLayout mechanicPriceLayout;
    private TableLinearLayout mechanicSumCostLayout;
    private TableLinearLayout generalNumberLayout;
    private TableLinearLayout generalPriceLayout;
    private TableLinearLayout generalSumCostLayout;
    private TableLinearLayout useRemarkLayout;
    private TableLinearLayout otherMoneyLayout;

    private String projectId;
    private String rootScheduleId;
    private String scheduleId;
    private String scheduleName;
    private String supplierId;
    /**
     * Cost type for the approval flow. It starts as 3020109 and is reassigned from the loaded
     * useType only when flag is 2. It then drives the approver node request, the sheet's
     * correctType, and the detail screen opened after upload.
     */
    private int costType = 3020109;
    private WorkOrderExpandAdapter adapter;
    private TextView useTypeView;
    private TextView useNameView;
    /**
     * The six numbers below are written only by the amount watcher. submitCorrect reads
     * mechanicSum and generalSum from here rather than re-parsing the fields.
     */
    private double mechanicPrice;
    private double mechanicNumber;
    private double mechanicSum;
    private double generalNumber;
    private double generalPrice;
    private double generalSum;
    //flag=2 时修正走审批流程
    private int flag = 1;
    /**
     * ID of the record being corrected, read from the "ID" extra; it is also sent back as the id
     * of the submitted bean or sheet.
     */
    private String recordId;
    private String formCode;
    private ApproverFlowView workFlowHelper;
    /**
     * remarkLayout and workFlowHelper are assigned only in initWorkFlow, so they stay null until
     * the record has loaded with flag 2.
     */
    private TableLinearLayout remarkLayout;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Stores the record ID in extra "ID" and the flag in extra "flag"; the request code lets the
     * caller react to the RESULT_OK set on success.
     */
    public static void startActivityForResult(Activity context, String recordId, int flag, int code) {
        Intent intent = new Intent(context, ArtificialTimeUpdateActivity.class);
        intent.putExtra("ID", recordId);
        intent.putExtra("flag", flag);
        context.startActivityForResult(intent, code);
    }

    @Override
    protected int getLayoutId() {
        return CostLayoutResource.cost_art_activity_time_update;
    }

    @Override
    protected void initViews() {
        // The flag must be read before initHeaderView, which uses it to show the info text and
        // relabel the submit button.
        recordId = getIntent().getStringExtra("ID");
        flag = getIntent().getIntExtra("flag", 1);
        ViewUtils.initLinearRecyclerView(mRecyclerView);
        // The adapter must exist before the header and footer are built, because both are attached
        // to it with addHeaderView and addFooterView.
        adapter = new WorkOrderExpandAdapter(3020101);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        initHeaderView();
        initFooterView();
        ((PersonnelCostSubmitPresenter) presenter).loadFormData(recordId);
    }

    /**
     * Inflates the header with the project, schedule and supplier picker rows and the use type and
     * name labels. It also registers this activity as the click listener for those rows and for
     * the submit button.
     */
    private void initHeaderView() {
        View headerView = View.inflate(this, CostLayoutResource.cost_art_activity_time_update_head, null);
        projectNameLayout = headerView.findViewById(CostIdResource.tll_paroject_name);
        programListLayout = headerView.findViewById(CostIdResource.tll_program_list);
        providerLayout = headerView.findViewById(CostIdResource.tll_provider);

        useTypeView = headerView.findViewById(CostIdResource.tv_use_type);
        useNameView = headerView.findViewById(CostIdResource.tv_use_name);

        TextView infoView = headerView.findViewById(CostIdResource.tv_info);
        adapter.addHeaderView(headerView);
        projectNameLayout.setOnClickListener(this);
        programListLayout.setOnClickListener(this);
        providerLayout.setOnClickListener(this);
        tTvSubmit.setOnClickListener(this);
        if (flag == 2) {
            infoView.setVisibility(View.VISIBLE);
            tTvSubmit.setText("提交");
        }
    }

    /**
     * Builds the amount footer. The quantity and other-money fields are capped at 10 characters
     * and also get the layout's number filter with 1e10. The price fields get the numeric input
     * filter.
     */
    private void initFooterView() {
        View footerView = View.inflate(this, CostLayoutResource.cost_art_artificial_check_foot, null);
        mechanicNumberLayout = footerView.findViewById(CostIdResource.tbl_mechanicNumber);
        mechanicPriceLayout = footerView.findViewById(CostIdResource.tbl_mechanicPrice);
        mechanicSumCostLayout = footerView.findViewById(CostIdResource.tbl_mechanicSumCost);
        generalNumberLayout = footerView.findViewById(CostIdResource.tbl_generalNumber);
        generalPriceLayout = footerView.findViewById(CostIdResource.tbl_generalPrice);
        generalSumCostLayout = footerView.findViewById(CostIdResource.tbl_generalSumCost);
        useRemarkLayout = footerView.findViewById(CostIdResource.tbl_use_remark);
        otherMoneyLayout = footerView.findViewById(CostIdResource.tbl_other_money);

        mechanicNumberLayout.setNumberFilters(1e10);
        mechanicNumberLayout.addFilter(new InputFilter.LengthFilter(10));
        mechanicPriceLayout.setNumberInputFilter();

        generalNumberLayout.setNumberFilters(1e10);
        generalNumberLayout.addFilter(new InputFilter.LengthFilter(10));
        generalPriceLayout.setNumberInputFilter();

        otherMoneyLayout.setNumberFilters(1e10);
        otherMoneyLayout.addFilter(new InputFilter.LengthFilter(10));
        otherMoneyLayout.setNumberInputFilter();
        adapter.addFooterView(footerView);
        // The watchers reference the footer layouts found above, so they can only be attached
        // after those lookups.
        initAmountWatchers();
    }

    /**
     * Adds a second footer with the correction-reason field and the approver picker. It then
     * requests approver nodes with amount 0.0 for the current costType, which is why it runs only
     * after queryDataSuccess has set costType.
     */
    private void initWorkFlow() {
        mTitleView.setMiddleText("修正用工单");
        View footerView = View.inflate(this, CostResources.CostLayoutResource.cost_base_work_flow, null);
        remarkLayout = footerView.findViewById(CostResources.CostIdResource.tll_edit_remark);
        workFlowHelper = new ApproverFlowView(footerView);
        workFlowHelper.setFilterFlag(true);
        workFlowHelper.requestNodes(0.0, costType);
        adapter.addFooterView(footerView);
    }

    private void initAmountWatchers() {
        StringUtils.getStringRes(CostResources.CostStringResource.cost_add_automate);
        // One watcher is shared by all four quantity and price fields, so any edit recomputes both
        // the mechanic and the general sum.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String generalNumberText = generalNumberLayout.getRightText();
                String generalPriceText = generalPriceLayout.getRightText();

                String mechanicNumberText = mechanicNumberLayout.getRightText();
                String mechanicPriceText = mechanicPriceLayout.getRightText();

                mechanicNumber = NumberUtil.parseDoubleOrZero(mechanicNumberText);
                mechanicPrice = NumberUtil.parseDoubleOrZero(mechanicPriceText);
                // Example: number "3" and price "150.5" give mechanicSum 451.5, shown through
                // formatAmount. If either text is empty, the sum field shows "0".
                mechanicSum =  mechanicNumber * mechanicPrice;

                mechanicSumCostLayout.setRightText(TextUtils.isEmpty(mechanicNumberText) || TextUtils.isEmpty(mechanicPriceText) ? "0" : NumberUtil.formatAmount(mechanicSum));
                generalNumber = NumberUtil.parseDoubleOrZero(generalNumberText);
                generalPrice = NumberUtil.parseDoubleOrZero(generalPriceText);
                generalSum = generalNumber*generalPrice;
                generalSumCostLayout.setRightText(TextUtils.isEmpty(generalNumberText) || TextUtils.isEmpty(generalPriceText) ? "0" : NumberUtil.formatAmount(generalSum));
            }
        };
        generalNumberLayout.addTextWatcher(watcher);
        generalPriceLayout.addTextWatcher(watcher);

        mechanicNumberLayout.addTextWatcher(watcher);
        mechanicPriceLayout.addTextWatcher(watcher);
    }

    /**
     * Each picker is opened with its own request code: 1 for project, 2 for schedule, 3 for
     * supplier. onActivityResult tells the results apart by these codes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CostIdResource.tll_paroject_name) {
            ProjectSelector.selectProject(this, projectId, 1);

        } else if (id == CostIdResource.tll_program_list) {
            // The current scheduleId is passed as a query parameter; while it is still null,
            // String.format writes the text "null".
            RouterUtils.openForResult(this, String.format("scheduleActProgramList?scheduleId=%s", scheduleId), 2);

        } else if (id == CostIdResource.tll_provider) {
            SupplierSelectActivity.startActivity(this, 1, supplierId, 3);
        } else if (id == CostIdResource.tv_submit) {
            submitCorrect();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored entirely, so the previous selection and its label stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                String projectName = data.getStringExtra("projectName");
                projectNameLayout.setRightText(projectName);
                projectId = data.getStringExtra("projectId");
            } else if (requestCode == 2) {
                rootScheduleId = data.getStringExtra("rootScheduleId");
                scheduleId = data.getStringExtra("scheduleId");
                scheduleName = data.getStringExtra("scheduleName");
                programListLayout.setRightText(data.getStringExtra("scheduleName"));
            } else if (requestCode == 3) {
                String name = data.getStringExtra("supplierName");
                supplierId = data.getStringExtra("supplierId");
                providerLayout.setRightText(name);
            }

            // Present only on the flag-2 path, after data has loaded. It also receives results
            // with codes 1–3, after the fields above have been updated.
            if (null != workFlowHelper) {
                workFlowHelper.handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    protected PersonnelCostSubmitPresenter newPresenter() {
        return new PersonnelCostSubmitPresenter();
    }

    /**
     * Copies the loaded record into the IDs and views and turns each detail entry into an
     * ExpandConvertBean for the list, with count converted to text. detailList is iterated
     * directly, so it must not be null.
     */
    @Override
    public void queryDataSuccess(CostFormBean data) {
        formCode = data.formCode;
        projectId = data.projectId;
        projectNameLayout.setRightText(data.projectName);
        supplierId = data.supplierId;
        providerLayout.setRightText(data.supplierName);
        scheduleId = data.scheduleId;
        rootScheduleId = data.rootScheduleId;
        scheduleName = data.scheduleName;
        programListLayout.setRightText(data.scheduleName);

        int type = data.useType;
        useTypeView.setText(type == 1 ? "计时" : "包工");
        useNameView.setText(data.useName);
        mechanicNumberLayout.setRightText(NumberUtil.formatPlainString(data.mechanicNumber));
        mechanicPriceLayout.setRightText(NumberUtil.formatPlainString(data.mechanicPrice));
        mechanicSumCostLayout.setRightText(NumberUtil.formatPlainString(data.mechanicSumCost));
        generalNumberLayout.setRightText(NumberUtil.formatPlainString(data.generalNumber));
        generalPriceLayout.setRightText(NumberUtil.formatPlainString(data.generalPrice));
        generalSumCostLayout.setRightText(NumberUtil.formatPlainString(data.generalSumCost));
        otherMoneyLayout.setRightText(NumberUtil.formatPlainString(data.otherMoney));
        useRemarkLayout.setRightText(data.useRemark);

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
        if(flag == 2){
            // Example: useType 1 shows "计时" and uses costType 3020109; any other value shows "包工"
            // and uses 3020106. The workflow footer is then built with that type.
            costType = type == 1? 3020109 : 3020106;
            initWorkFlow();
        }
    }

    /**
     * 提交修正数据
     */
    private void submitCorrect() {
        // The total covers the mechanic and general sums only. Example: 0.004 is rejected as zero,
        // 0.01 passes, and anything above 1e10 is rejected as too large.
        double sum = mechanicSum + generalSum;

        if (sum < 0.01) {
            showErrorInfo("总计费用不能为0");
        } else if (sum > 10000000000d) {
            showErrorInfo("金额数目过大");
        } else if (flag == 1) {
            PersonnelCostItemBean bean = new PersonnelCostItemBean();
            bean.id = recordId;
            bean.projectId = projectId;
            bean.projectName = projectNameLayout.getRightText();
            bean.scheduleId = scheduleId;
            bean.rootScheduleId = rootScheduleId;
            bean.scheduleName = scheduleName;
            bean.supplierId = supplierId;
            bean.supplierName = providerLayout.getRightText();
            bean.mechanicNumber = NumberUtil.formatPlainString(mechanicNumberLayout.getRightText());
            bean.mechanicPrice = mechanicPriceLayout.getRightText();
            bean.mechanicSumCost = mechanicSumCostLayout.getRightText();
            bean.generalNumber = generalNumberLayout.getRightText();
            bean.generalPrice = generalPriceLayout.getRightText();
            bean.generalSumCost = generalSumCostLayout.getRightText();
            bean.otherMoney = otherMoneyLayout.getRightText();
            bean.useRemark = useRemarkLayout.getRightText();
            ((PersonnelCostSubmitPresenter) presenter).submitForm(bean);
        }else {
            String remark = remarkLayout.getRightText();
            if (TextUtils.isEmpty(remark)) {
                showErrorInfo("请输入修正原因");
            } else if (!workFlowHelper.validateApprovers()) {
                CostCorrectSheetBean correctSheetBean = new CostCorrectSheetBean();
                correctSheetBean.useName = useNameView.getText().toString();
                correctSheetBean.id = recordId;
                correctSheetBean.formCode = formCode;
                correctSheetBean.projectId = projectId;
                correctSheetBean.projectName = projectNameLayout.getRightText();
                correctSheetBean.useRemark = useRemarkLayout.getRightText();
                correctSheetBean.rootScheduleId = rootScheduleId;
                correctSheetBean.scheduleName = scheduleName;
                correctSheetBean.scheduleId = scheduleId;
                correctSheetBean.supplierId = supplierId;
                correctSheetBean.supplierName = providerLayout.getRightText();
                correctSheetBean.mechanicNumber = mechanicNumberLayout.getRightText();
                correctSheetBean.mechanicPrice = mechanicPriceLayout.getRightText();
                correctSheetBean.mechanicSumCost = mechanicSumCostLayout.getRightText();
                correctSheetBean.generalNumber = generalNumberLayout.getRightText();
                correctSheetBean.generalPrice = generalPriceLayout.getRightText();
                correctSheetBean.generalSumCost = generalSumCostLayout.getRightText();
                correctSheetBean.otherMoney = otherMoneyLayout.getRightText();
                // correctType is 1 for cost type 3020109 and 4 for every other type. The chosen
                // approver nodes are sent as a Gson JSON string.
                correctSheetBean.correctType = costType == 3020109 ? 1 : 4;
                correctSheetBean.costType = costType;
                correctSheetBean.approveType = workFlowHelper.getApproveType();
                correctSheetBean.approveNodes = GsonUtils.toJson(workFlowHelper.getUploadNodes());
                correctSheetBean.correctReason = remark;
                ((PersonnelCostSubmitPresenter) presenter).uploadFlowRule(correctSheetBean, workFlowHelper, "/mc/constructManage/fourcost/costCorrect/updateCostCorrect");
            }
        }
    }

    /**
     * Opens the approval detail for the value returned by the upload, using its String.valueOf
     * form as the ID, then reports RESULT_OK and closes.
     */
    @Override
    public void uploadSuccess(Object bean) {
        ActivityLauncher.startDetail(this, CostUpdateApproveActivity.class, String.valueOf(bean), costType);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void submitFormDataSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
