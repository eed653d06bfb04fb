/*
 * Lets the user edit an existing material cost record, or, when opened with the approve flag, file
 * a correction of it that goes through an approval flow. initViews reads the launch extras,
 * attaches the number and price watchers and asks the presenter to load the record by id; the
 * loaded sheet arrives in initDetails, which fills the form and caches the ids. Picker screens
 * return through onActivityResult and overwrite those cached ids and the matching rows.
 * submitClick validates the form and sends either a CostMaterialBean update or a
 * CostCorrectSheetBean with approver nodes. The presenter's success callbacks close the screen
 * with RESULT_OK.
 */
package com.garleza.materials.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.R;
import com.garleza.cost.activity.SupplierSelectActivity;
import com.garleza.materials.callback.MaterialUpdateContract;
import com.garleza.materials.model.bean.CostCorrectSheetBean;
import com.garleza.materials.model.bean.CostMaterialBean;
import com.garleza.materials.model.bean.CostSheetBean;
import com.garleza.materials.presenter.MaterialUpdatePresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

/**
 * The same screen serves two modes: plain edit and approval correction. Every branch of initViews,
 * initDetails and submitClick keys off approveMode.
 */
public class UpdatePredictionActivity extends BaseLoadActivity implements MaterialUpdateContract.MaterialUpdateView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tll_program_name)
    TableLinearLayout mTllProgramName;
    @BindView(R.id.tll_supplier_name)
    TableLinearLayout mTllSupplierName;
    @BindView(R.id.tll_material_type)
    TableLinearLayout mTllMaterialType;
    @BindView(R.id.tll_material_name)
    TableLinearLayout mTllMaterialName;
    @BindView(R.id.tll_model)
    TableLinearLayout mTllModel;
    @BindView(R.id.tll_number)
    TableLinearLayout mTllNumber;
    @BindView(R.id.tll_unit)
    TableLinearLayout mTllUnit;
    @BindView(R.id.tll_price)
    TableLinearLayout mTllPrice;
    @BindView(R.id.tll_total)
    TableLinearLayout mTllTotal;
    @BindView(R.id.gv_bill_upload)
    ExpandGridView mGvBillPhotoView;
    @BindView(R.id.gv_entity_photo)
    ExpandGridView mGvEntityPhotoView;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.tll_program_list)
    TableLinearLayout mTllProgramList;
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    @BindView(R.id.cee_remark)
    EditText ceeRemark;

    /**
     * Filled only from the supplierContacts extra of the supplier picker result.
     */
    public String mSupplierUser;

    /**
     * These ids and names are first set by initDetails and replaced by picker results in
     * onActivityResult. submitClick sends these fields rather than reading ids back from the rows.
     */
    private String materialsId;
    private String scheduleId;
    private String rootScheduleId;
    private String recordId;
    private String projectId;
    private String supplierId;
    private String supplierName;
    private String scheduleName;
    private CostSheetBean costSheet;
    /**
     * Hold the last values parsed or computed by the text watcher. submitClick's zero checks and
     * the submitted amounts read these fields, not the row text.
     */
    private double number;
    private double price;
    private double totalAmount;
    /**
     * Created in initViews, then released and set to null in onDestroy, which is why later uses
     * check it for null.
     */
    private ApproverFlowView approverFlow;
    /**
     * Set only in approve mode by initDetails. It is sent as the correction's menuId and passed
     * along when the approval detail is opened.
     */
    private int approveType;

    private boolean approveMode = false;


    @Override
    protected MvpPresenter createPresenter() {
        return createUpdatePresenter();
    }

    /**
     * initViews and submitClick cast the base presenter field to MaterialUpdatePresenter, so
     * whatever this returns is the presenter they call.
     */
    protected MaterialUpdatePresenter createUpdatePresenter() {
        return new MaterialUpdatePresenter();
    }


    /**
     * Opens plain edit mode; the caller gets RESULT_OK once the update succeeds.
     */
    public static void startActivity(Activity context, String id, int requestCode) {
        Intent intent = new Intent(context, UpdatePredictionActivity.class);
        intent.putExtra("ID", id);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as startActivity, but the isApprove extra switches initViews into correction mode.
     */
    public static void startActivityApprove(Activity context, String id, int requestCode) {
        Intent intent = new Intent(context, UpdatePredictionActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("isApprove", true);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        // Read first because the title, the approve panel's visibility and the submit label all
        // depend on it.
        approveMode = getIntent().getBooleanExtra("isApprove", false);

        mTitleView.setMiddleText(approveMode ? "修正材料预报销单" : "修改");
        llApprove.setVisibility(approveMode ? View.VISIBLE : View.GONE);

        // Built in both modes, though only approve mode requests nodes; onActivityResult forwards
        // OK results to it either way.
        approverFlow = new ApproverFlowView(this);
        approverFlow.setFilterFlag(true);
        mTllNumber.setMoneyFilter();
        mTllPrice.setNumberInputFilter();
        // The total row is passed only as the output target; the watcher is attached to the number
        // and price rows alone.
        addTextWatchers(mTllNumber, mTllPrice, mTllTotal);
        if (!approveMode) {
            mTvSubmit.setText("保存");
        }

        // The loaded sheet comes back through initDetails, which must run before submitClick can
        // use costSheet.
        recordId = getIntent().getStringExtra("ID");
        ((MaterialUpdatePresenter) presenter).loadMaterialDetails(recordId);
    }

    private void addTextWatchers(final TableLinearLayout number, final TableLinearLayout price, final TableLinearLayout totalAmount) {
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both values are re-parsed on any edit to either row, so each one always reflects
                // the current text of both rows.
                UpdatePredictionActivity.this.number = NumberUtil.parseDoubleOrZero(number.getRightText());
                UpdatePredictionActivity.this.price = NumberUtil.parseDoubleOrZero(price.getRightText());
                // A total is only computed when both rows have text. For example, number 2.5 and
                // price 4 give 10.0, which is then formatted with formatAmount.
                if (!price.getRightText().isEmpty() && !number.getRightText().isEmpty()) {
                    UpdatePredictionActivity.this.totalAmount = UpdatePredictionActivity.this.number * UpdatePredictionActivity.this.price;
                    // Caps the product. For example, 200000 × 100000 = 2e10 becomes 1e10 before it
                    // is shown and submitted.
                    if (UpdatePredictionActivity.this.totalAmount > 10000000000d) {//金额限制100亿
                        UpdatePredictionActivity.this.totalAmount = 10000000000d;
                    }
                    totalAmount.setRightText(NumberUtil.formatAmount(UpdatePredictionActivity.this.totalAmount));
                } else {
                    // With either row empty, the total row shows placeholder text and totalAmount
                    // is left unchanged.
                    totalAmount.setRightText("自动根据数量*单价计算");
                }
            }
        };
        number.addTextWatcher(watcher);
        price.addTextWatcher(watcher);
    }

    /**
     * 点击选择项目
     */
    @OnClick({R.id.tll_program_name})
    void programClick() {
        // Request code 1 is matched by case 1 in onActivityResult.
        ProjectSelector.selectProject(this, projectId, 1);
    }

    /**
     * 点击选择供应商
     */
    @OnClick({R.id.tll_supplier_name})
    void supplierClick() {
        // The supplier choice comes back to onActivityResult under case 2, which fills supplierId,
        // supplierName and mSupplierUser.
        SupplierSelectActivity.startActivity(this, 3, supplierId, 2);
    }

    /**
     * 点击选择材料类型
     */
    @OnClick({R.id.tll_material_type})
    void typeClick() {
        // Passes the currently shown type name to the picker; the chosen type returns under
        // request code 3.
        Intent intent = new Intent(this, MaterialsSelectActivity.class);
        intent.putExtra("materials_type", mTllMaterialType.getRightText());
        startActivityForResult(intent, 3);
    }

    /**
     * 点击选择计划清单
     */
    @OnClick({R.id.tll_program_list})
    void programListClick() {
        // The current scheduleId goes into the route query; the selection returns under request
        // code 7.
        RouterUtils.openForResult(this, String.format("scheduleActProgramList?scheduleId=%s", scheduleId), 7);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored entirely, including for approverFlow.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String projectName = data.getStringExtra("projectName");
                    mTllProgramName.setRightText(projectName);
                    projectId = data.getStringExtra("projectId");
                    break;
                case 2:
                    supplierId = data.getStringExtra("supplierId");
                    supplierName = data.getStringExtra("supplierName");
                    mSupplierUser = data.getStringExtra("supplierContacts");
                    mTllSupplierName.setRightText(supplierName);
                    break;
                case 3:
                    String typeName = data.getStringExtra("materials_type");
                    mTllMaterialType.setRightText(typeName);
                    materialsId = data.getStringExtra("materials_id");
                    break;
                case 7:
                    rootScheduleId = data.getStringExtra("rootScheduleId");
                    scheduleId = data.getStringExtra("scheduleId");
                    scheduleName = data.getStringExtra("scheduleName");
                    // The list row shows scheduleName, and submitClick later sends that same field
                    // as rootScheduleName.
                    mTllProgramList.setRightText(data.getStringExtra("scheduleName"));
                    break;
            }
            // Runs after the switch for every OK request code, so approverFlow also sees results
            // for codes this activity itself handles.
            if (approverFlow != null) approverFlow.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (approverFlow != null) {
            approverFlow.release();
            approverFlow = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cost_activity_update_prediction;
    }

    @Override
    public void initDetails(CostSheetBean sheet) {
        // In approve mode, approveType is chosen from costType and nodes are requested with a zero
        // amount before the form is filled.
        if (approveMode) {
            approveType = sheet.costType == 1 ? 3020105 : 3020108;
            approverFlow.requestNodes(0.0, approveType);
        }

        // The cached ids here are what gets submitted unless a picker replaces them.
        costSheet = sheet;
        rootScheduleId = sheet.rootScheduleId;
        scheduleName = sheet.rootScheduleName;
        projectId = costSheet.projectId;
        scheduleId = costSheet.scheduleId;
        supplierId = costSheet.supplierId;
        // The sheet must carry detailVo, because it is dereferenced without a check.
        CostSheetBean.MaterialDetailInfo info = sheet.detailVo;
        supplierName = info.supplierName;
        materialsId = info.materialType;

        //材料实体照片和单据照片的展示
        mGvEntityPhotoView.setAdapter(new ImagePreviewAdapter(this, info.materialPracticalImg));
        mGvBillPhotoView.setAdapter(new ImagePreviewAdapter(this, info.materialBillImg));

        mTllProgramName.setRightText(sheet.projectName);
        mTllProgramList.setRightText(sheet.rootScheduleName);
        mTllSupplierName.setRightText(info.supplierName);
        mTllMaterialType.setRightText(info.materialTypeName);
        mTllMaterialName.setRightText(info.materialName);
        mTllModel.setRightText(info.materialNorm);
        // The number is shown in plain form, but the total is shown from the stored feeTotal, not
        // recomputed here.
        mTllNumber.setRightText(NumberUtil.formatPlainString(info.materialNumber));
        mTllUnit.setRightText(info.materialUnit);
        mTllPrice.setRightText(info.materialPrice);
        mTllTotal.setRightText(NumberUtil.formatCurrency(info.feeTotal));
        mTllRemark.setRightText(sheet.remarks);
    }

    @OnClick({R.id.tv_submit})
    void submitClick() {
        // The checks run in order and only the first failing one shows its message; nothing is
        // sent until all of them pass.
        if (TextUtils.isEmpty(mTllProgramName.getRightText())) {
            showErrorInfo("请选择项目");
        } else if (TextUtils.isEmpty(mTllSupplierName.getRightText())) {
            showErrorInfo("请选择供应商");
        } else if (TextUtils.isEmpty(mTllMaterialType.getRightText())) {
            showErrorInfo("请选择材料类型");
        } else if (TextUtils.isEmpty(mTllMaterialName.getRightText())) {
            showErrorInfo("请填写材料名称");
        } else if (TextUtils.isEmpty(mTllModel.getRightText())) {
            showErrorInfo("请填写材料规格");
        } else if (TextUtils.isEmpty(mTllNumber.getRightText())) {
            showErrorInfo("请填写数量");
        } else if (number == 0) {
            showErrorInfo("数量不能为0");
        } else if (TextUtils.isEmpty(mTllPrice.getRightText())) {
            showErrorInfo("请输入单价");
        } else if (price == 0) {
            showErrorInfo("单价不能为0");
        } else if (approveMode) {
            if (ceeRemark.getText().toString().isEmpty()) {
                showErrorInfo("请输入修正原因");
            } else if (!approverFlow.validateApprovers()) {
                CostCorrectSheetBean correctBean = new CostCorrectSheetBean();
                correctBean.costId = costSheet.costId;
                correctBean.materialSumCost = totalAmount;
                correctBean.materialName = mTllMaterialName.getRightText();
                correctBean.materialNorm = mTllModel.getRightText();
                correctBean.materialNumber = number;
                correctBean.materialPrice = mTllPrice.getRightText();
                correctBean.materialType = materialsId;
                correctBean.materialUnit = mTllUnit.getRightText();
                correctBean.projectId = projectId;
                correctBean.projectName = mTllProgramName.getRightText();
                correctBean.useRemark = mTllRemark.getRightText();
                correctBean.rootScheduleId = rootScheduleId;
                correctBean.rootScheduleName = scheduleName;
                correctBean.scheduleId = scheduleId;
                correctBean.supplierId = supplierId;
                correctBean.supplierName = supplierName;
                correctBean.correctReason = ceeRemark.getText().toString();
                // Like approveType, fromSource is chosen from costType.
                correctBean.fromSource = costSheet.costType == 1 ? 3 : 6;
                correctBean.menuId = approveType;
                correctBean.ruleId = approverFlow.getApproveType();
                // The approver nodes are sent as a JSON string inside the bean.
                correctBean.nodeList = GsonUtils.toJson(approverFlow.getUploadNodes());

                ((MaterialUpdatePresenter) presenter).uploadFlowRule(correctBean, approverFlow, "/mc/constructManage/fourcost/costCorrect/updateCostCorrect");
            }
        } else {
            // The record id comes from costSheet, so this branch relies on initDetails having
            // stored it.
            CostMaterialBean materialBean = new CostMaterialBean();
            materialBean.costMaterialId = costSheet.costId;
            materialBean.feeTotal = totalAmount;
            materialBean.materialName = mTllMaterialName.getRightText();
            materialBean.materialNorm = mTllModel.getRightText();
            materialBean.materialNumber = number;
            materialBean.materialPrice = mTllPrice.getRightText();
            materialBean.materialType = materialsId;
            materialBean.materialUnit = mTllUnit.getRightText();
            materialBean.projectId = projectId;
            materialBean.projectName = mTllProgramName.getRightText();
            materialBean.remarks = mTllRemark.getRightText();
            materialBean.rootScheduleId = rootScheduleId;
            materialBean.rootScheduleName = scheduleName;
            materialBean.scheduleId = scheduleId;
            materialBean.supplierId = supplierId;
            materialBean.supplierName = supplierName;

            ((MaterialUpdatePresenter) presenter).updateMaterial(materialBean);
        }
    }

    @Override
    public void updateMaterialSucceed() {
        InputUtils.hideKeyboard(this);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadSuccess(Object result) {
        InputUtils.hideKeyboard(UpdatePredictionActivity.this);
        ActivityLauncher.startDetail(this, CostUpdateApproveActivity.class, String.valueOf(result), approveType);
        setResult(RESULT_OK);
        finish();
    }
}
