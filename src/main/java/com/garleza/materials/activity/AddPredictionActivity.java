/*
 * Collects one material entry on a form (project, supplier, material type, name, spec, quantity,
 * unit price, photos and remark), validates it, and hands a PredictionUploadBean to
 * ApplySignActivity. Picker screens are opened with request codes 1, 2, 3 and 7. Their results
 * come back through onActivityResult, which sets both the visible rows and the id fields that
 * buildUploadBean reads; the two photo views use codes 4 and 5. A shared text watcher keeps
 * materialNumber, materialPrice and feeTotal in step with the quantity and price rows, and
 * submitClick and buildUploadBean depend on those values. A PoiLocator started in initViews
 * supplies the location stamped onto photos and is released in onDestroy.
 */
package com.garleza.materials.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.location.PoiLocator;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.activity.ApplySignActivity;
import com.garleza.cost.activity.SupplierSelectActivity;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.materials.model.bean.PredictionUploadBean;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.qdtect.project.ProjectSelector;

import java.util.ArrayList;
import java.util.List;

public class AddPredictionActivity extends BaseActivity implements
        PoiLocator.PoiCallback {

    @BindView(R.id.tll_supplier_name)
    TableLinearLayout mTllSupplierName;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tll_program_name)
    TableLinearLayout mTllProgramName;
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
    @BindView(R.id.tpv_invoice_upload)
    TakePhotoView mTpvBillPhotoView;
    @BindView(R.id.tpv_entity_upload)
    TakePhotoView mTpvEntityPhotoView;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.tll_program_list)
    TableLinearLayout mTllProgramList;

    private String supplierId;//供应商id
    private String supplierName;//供应商姓名
    /**
     * Set only from the "supplierContacts" extra of the supplier picker result and sent as the
     * detail's supplierUser.
     */
    public String mSupplierUser;
    private String materialTypeId;//材料类型

    /**
     * Parsed values of the quantity and price rows, refreshed by the watcher from
     * bindTotalWatcher; an empty row parses to 0, which submitClick rejects.
     */
    private double materialNumber;//数量
    private double materialPrice;//单价
    /**
     * Quantity times price, capped at 1e10. It keeps its last value while either row is empty, but
     * submitClick requires both rows to be filled, so at submit time it matches the current rows.
     */
    private double feeTotal;

    private String selectDate;//日期
    private String projectId;
    /**
     * rootScheduleId, scheduleId and scheduleName are set only by the request-code-7 result, and
     * scheduleId is also sent as the query of that list screen.
     */
    private String rootScheduleId;//方案id
    private String scheduleId;
    private String scheduleName;
    /**
     * Read from the "type" extra with default 1; the value 3 relabels the remark row and the
     * title, and the value is copied into the upload bean either way.
     */
    private int costType;
    /**
     * Latest location from the locator, used for photo watermarks; it stays null until onSuccess
     * runs.
     */
    private PoiItem poiItem;
    private PoiLocator poiLocator;

    @Override
    protected void initViews() {
        // Passed through unchanged as the bean's businessDate.
        this.selectDate = getIntent().getStringExtra("selectDate");
        this.costType = getIntent().getIntExtra("type", 1);
        poiLocator = new PoiLocator(getApplicationContext());
        poiLocator.setCallback(this);
        // Locating starts as soon as the screen opens; onSuccess stores the first result and stops
        // it.
        poiLocator.start();
        //初始化拍照控件
        mTpvBillPhotoView.setRequestCode(4);
        // These request codes must match cases 4 and 5 in onActivityResult, which route each photo
        // result back to its own view for watermarking.
        mTpvEntityPhotoView.setRequestCode(5);
        //设置规定按钮文本
        mTvSubmit.setText("保存");
        if (costType == 3) {
            mTllRemark.setLeftText("验收结论");
            mTllRemark.setRightHint("请输入验收结论");
            mTitleView.setMiddleText("包料进场验报");
        }
        //金额限制
        mTllNumber.setMoneyFilter();
        mTllPrice.setNumberInputFilter();
        bindTotalWatcher(mTllNumber, mTllPrice, mTllTotal);
    }

    /**
     * One watcher is shared by the quantity and price rows, so editing either row recomputes from
     * the current text of both. For example, quantity 2.5 and price 4 give feeTotal 10, shown
     * through formatAmount. A product above 1e10 is shown and stored as 1e10. If either row is
     * empty, the total row shows placeholder text instead.
     */
    private void bindTotalWatcher(TableLinearLayout mNumberTll, TableLinearLayout mPriceTll, TableLinearLayout mTotalTll) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are updated even when a row is empty (it parses to 0), so the zero
                // checks in submitClick see the current input.
                materialNumber = NumberUtil.parseDoubleOrZero(mNumberTll.getRightText());
                materialPrice = NumberUtil.parseDoubleOrZero(mPriceTll.getRightText());
                //防止合计金额输入空文本
                if (!mPriceTll.getRightText().isEmpty() && !mNumberTll.getRightText().isEmpty()) {
                    feeTotal = materialNumber * materialPrice;
                    if (feeTotal > 1e10) {
                        feeTotal = 1e10;
                    }
                    mTotalTll.setRightText(NumberUtil.formatAmount(feeTotal));
                } else {
                    mTotalTll.setRightText("自动根据数量*单价计算");
                }
            }
        };
        mNumberTll.addTextWatcher(watcher);
        mPriceTll.addTextWatcher(watcher);
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_activity_add_prediction;
    }

    @OnClick({R.id.tll_program_name})
    void programClick() {
        // The result is handled by case 1 of onActivityResult, which sets the project name row and
        // projectId.
        ProjectSelector.selectProject(this, projectId, 1);
    }

    @OnClick({R.id.tll_supplier_name})
    void supplierClick() {
        // The result is handled by case 2 of onActivityResult, which fills the supplier id, name
        // and contact.
        SupplierSelectActivity.startActivity(this, 3, supplierId, 2);
    }

    @OnClick({R.id.tll_material_type})
    void typeClick() {
        // Sends the current type name and expects "materials_type" and "materials_id" back under
        // request code 3.
        Intent it = new Intent(this, MaterialsSelectActivity.class);
        it.putExtra("materials_type", mTllMaterialType.getRightText());
        startActivityForResult(it, 3);
    }

    @OnClick({R.id.tll_program_list})
    void programListClick() {
        // Opens the schedule list through the router with request code 7; before any schedule is
        // chosen, scheduleId is null and String.format writes it into the query as "null".
        RouterUtils.openForResult(this, String.format("scheduleActProgramList?scheduleId=%s", scheduleId), 7);
    }

    @OnClick({R.id.tv_submit})
    void submitClick() {
        // The checks run in screen order and stop at the first failure, so only one message is
        // shown. Remark, unit, schedule and bill photo are optional; the entity photo is required.
        if (TextUtils.isEmpty(mTllProgramName.getRightText())) {
            showErrorInfo("请选择项目");
            return;
        }
        if (TextUtils.isEmpty(mTllSupplierName.getRightText())) {
            showErrorInfo("请选择供应商");
            return;
        }
        if (TextUtils.isEmpty(mTllMaterialType.getRightText())) {
            showErrorInfo("请选择材料类型");
            return;
        }
        if (TextUtils.isEmpty(mTllMaterialName.getRightText())) {
            showErrorInfo("请填写材料名称");
            return;
        }

        if (TextUtils.isEmpty(mTllModel.getRightText())) {
            showErrorInfo("请填写材料规格");
            return;
        }
        if (TextUtils.isEmpty(mTllNumber.getRightText())) {
            showErrorInfo("请填写数量");
            return;
        }
        // materialNumber comes from the watcher, so text that parses to 0, such as "0", is
        // rejected here as well as an empty row.
        if (materialNumber == 0) {
            showErrorInfo("数量不能为0");
            return;
        }
        if (TextUtils.isEmpty(mTllPrice.getRightText())) {
            showErrorInfo("请输入单价");
            return;
        }
        if (materialPrice == 0) {
            showErrorInfo("单价不能为0");
            return;
        }
        List<String> photos = mTpvEntityPhotoView.getValue();
        if (photos == null || photos.size() == 0) {
            showErrorInfo("请上传实物照片");
            return;
        }

        // The bean goes to the signing screen; nothing is uploaded from this activity.
        ApplySignActivity.startActivity(this, buildUploadBean(), 3020103, false);
    }

    /**
     * Builds a bean with exactly one detail entry. The numbers are stored via String.valueOf, so
     * quantity 2 becomes "2.0". rootScheduleName takes scheduleName, and both photo lists are read
     * straight from their views.
     */
    private PredictionUploadBean buildUploadBean() {
        PredictionUploadBean uploadBean = new PredictionUploadBean();
        PredictionUploadBean.DetailListBean detailListBean = new PredictionUploadBean.DetailListBean();
        List<PredictionUploadBean.DetailListBean> detailList = new ArrayList<>();
        uploadBean.projectName = mTllProgramName.getRightText();
        uploadBean.costType = costType;
        uploadBean.projectId = projectId;
        uploadBean.menuId = 3020103;
        uploadBean.remarks = mTllRemark.getRightText();
        uploadBean.businessDate = selectDate;
        uploadBean.rootScheduleId = rootScheduleId;
        uploadBean.rootScheduleName = scheduleName;
        uploadBean.scheduleId = scheduleId;
        detailListBean.supplierId = supplierId;
        detailListBean.supplierName = supplierName;
        detailListBean.supplierUser = mSupplierUser;
        detailListBean.materialType = materialTypeId;
        detailListBean.materialName = mTllMaterialName.getRightText();
        detailListBean.materialNorm = mTllModel.getRightText();
        detailListBean.materialNumber = String.valueOf(materialNumber);
        detailListBean.materialUnit = mTllUnit.getRightText();
        detailListBean.materialPrice = String.valueOf(materialPrice);
        detailListBean.feeTotal = String.valueOf(feeTotal);
        detailListBean.materialBillImg = mTpvBillPhotoView.getValue();
        detailListBean.materialPracticalImg = mTpvEntityPhotoView.getValue();
        detailList.add(detailListBean);
        uploadBean.detailList = detailList;
        return uploadBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so earlier selections stay in place; each case updates
        // both the visible row and the fields buildUploadBean reads.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String program_name = data.getStringExtra("projectName");
                    mTllProgramName.setRightText(program_name);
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
                    materialTypeId = data.getStringExtra("materials_id");
                    break;
                case 4:
                    // poiItem is whatever the locator last reported and may still be null here.
                    TakePhotoHelper.addWatermark(mTpvBillPhotoView, data, poiItem);
                    break;
                case 5:
                    TakePhotoHelper.addWatermark(mTpvEntityPhotoView, data, poiItem);
                    break;
                case 7:
                    rootScheduleId = data.getStringExtra("rootScheduleId");
                    scheduleId = data.getStringExtra("scheduleId");
                    scheduleName = data.getStringExtra("scheduleName");
                    mTllProgramList.setRightText(data.getStringExtra("scheduleName"));
                    break;
            }
        }
    }

    @Override
    public void onSuccess(PoiItem poiItem) {
        // Keeps only the first fix, because the locator is stopped right after it.
        this.poiItem = poiItem;
        poiLocator.stop();
    }

    @Override
    public void onFailed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset mean the locator is destroyed at most once.
        if (poiLocator != null) {
            poiLocator.destroy();
            poiLocator = null;
        }
    }
}
