/*
 * Collects one invoice entry for an expense form and returns it to the calling screen as a
 * serializable bean. The launching extras decide the layout: menuId picks which ViewStub section
 * is inflated and how its rows are relabelled, and invoiceType 2 reveals the invoice-code row. Row
 * pickers and the two photo views return through onActivityResult, which stores the chosen type
 * ids and watermarks photos with the last located POI. Saving validates each visible field in a
 * fixed order and then uploads both photo lists through the presenter. uploadFileSuccess builds
 * the bean that matches menuId, sets it as the result and finishes.
 */
package com.garleza.materials.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.artificial.activity.WorkTypeListActivity;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.cost.activity.CostTypeSelectActivity;
import com.garleza.cost.bean.CostTypeBean;
import com.garleza.base.mvp.FileUploadView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.location.PoiLocator;
import com.garleza.materials.model.bean.ChargeInvoiceUploadBean;
import com.garleza.materials.model.bean.MaterialInvoiceUploadBean;
import com.garleza.materials.model.bean.PersonMachineFeeDetailBean;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   :新增发票信息
 */

public class AddInvoiceInfoActivity extends BaseLoadActivity implements PoiLocator.PoiCallback, FileUploadView, NetErrorView {
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tll_balance)
    TableLinearLayout mTllBalance;
    /**
     * Rows from an inflated ViewStub, and each init*Views method fills only some of them.
     * submitClick and the bean builders treat a null row as absent from this form, so nulling a
     * row removes both its check and its output.
     */
    private TableLinearLayout tllMaterialTitle, tllMaterialName, tllMaterialType,
            tllSupplierName, tllChargeName, tllChargeType;
    @BindView(R.id.tv_invoice_num)
    TextView mTvInvoiceNum;
    @BindView(R.id.tpv_invoice_upload)
    TakePhotoView mTpvBillPhotoView;
    @BindView(R.id.tpv_entity_upload)
    TakePhotoView mTpvEntityPhotoView;
    /**
     * Started in initViews and stopped after the first location. poiItem stays null until
     * onSuccess has run, so photos returned before then are watermarked with whatever poiItem
     * holds.
     */
    private PoiLocator poiLocator;
    private PoiItem poiItem;
    private String invoiceNumFormat;
    /**
     * The subtract and add buttons keep billCount between 1 and 99. invoiceType comes from the
     * launching intent and defaults to 2.
     */
    private int billCount = 1, invoiceType;//初始化1张
    /**
     * Set only from the cost-type picker result (request code 4). submitClick requires feeType
     * whenever the charge-type row exists.
     */
    private String feeType, feeTypeName;//费用类型
    TableLinearLayout tllInvoiceCode;
    private int menuId;
    /**
     * Invoice numbers the caller already holds. A new invoice code that matches one of them is
     * rejected on save.
     */
    private ArrayList<String> chooseInvoice;
    private String invoiceCode;
    /**
     * The id returned by the material or work-type picker. Validation checks this id rather than
     * the text shown in the row.
     */
    private String materialTypeId;
    /**
     * Read on save and reused by the bean builders once the upload has finished.
     */
    private String feeTotal;

    /**
     * Always a FileUploadPresenter, which submitClick relies on when it casts the base presenter.
     */
    protected FileUploadPresenter newPresenter() {
        return new FileUploadPresenter<>();
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText("保存");
        Intent intent = getIntent();
        // With no extras, menuId 3020103 selects the material layout below and invoiceType 2 shows
        // the invoice-code row.
        menuId = intent.getIntExtra("menuId", 3020103);
        invoiceType = intent.getIntExtra("invoiceType", 2);
        chooseInvoice = intent.getStringArrayListExtra("chooseInvoice");
        poiLocator = new PoiLocator(getApplicationContext());
        poiLocator.setCallback(this);
        // Location lookup starts with the screen. onSuccess stores the first result and stops the
        // locator.
        poiLocator.start();
        mTllBalance.setNumberInputFilter();
        //录入发票
        if (invoiceType == 2) {
            // The invoice-code row is looked up only for type 2. For any other type tllInvoiceCode
            // stays null, save skips the code checks, and invoiceCode stays null.
            tllInvoiceCode = findViewById(CostResources.CostIdResource.tll_invoice_code);
            tllInvoiceCode.setVisibility(View.VISIBLE);
        }
        invoiceNumFormat = StringUtils.getStringRes(CostResources.CostStringResource.cost_invoice_num);
        // The format receives the current count, which is 1 on first display.
        mTvInvoiceNum.setText(String.format(invoiceNumFormat, billCount));
        // These request codes come back in onActivityResult, where 2 and 3 send each returned
        // photo to its own view for watermarking.
        mTpvBillPhotoView.setRequestCode(2);
        mTpvEntityPhotoView.setRequestCode(3);
        // Any menuId other than the three listed falls through to the charge layout.
        if (menuId == 3020103) {
            initMaterialViews();
        } else if (menuId == 3020111) {
            initWorkerViews();
        } else if (menuId == 3020112) {
            initMachineViews();
        } else {
            initChargeViews();
        }
    }

    private void initChargeViews() {
        // The charge layout uses its own stub and sets only the name and type rows, so the
        // material rows stay null and their checks are skipped.
        ViewStub stub = (ViewStub) findViewById(CostResources.CostIdResource.vs_invoice);
        View mInflatedView = stub.inflate();
        tllChargeName = mInflatedView.findViewById(CostResources.CostIdResource.tll_charge_name);
        tllChargeType = mInflatedView.findViewById(CostResources.CostIdResource.tll_charge_type);

        tllChargeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current feeType, which is null before the first pick. The result
                // comes back under request code 4.
                CostTypeSelectActivity.startActivity(AddInvoiceInfoActivity.this, feeType, 4);//4=request code
            }
        });
    }

    private void initMaterialViews() {
        ViewStub stub = (ViewStub) findViewById(CostResources.CostIdResource.vs_material);
        View mInflatedView = stub.inflate();
        tllMaterialName = mInflatedView.findViewById(CostResources.CostIdResource.tll_material_name);
        tllMaterialType = mInflatedView.findViewById(CostResources.CostIdResource.tll_material_type);
        tllSupplierName = mInflatedView.findViewById(CostResources.CostIdResource.tll_supplier_name);
        //跳转选择材料类型
        tllMaterialType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddInvoiceInfoActivity.this, MaterialsSelectActivity.class);
                intent.putExtra("materials_type", tllMaterialType.getRightText());
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Reuses the material stub for labour invoices. A title row is shown, and the name row is
     * hidden and nulled, so it is neither validated nor written to the bean. The type row becomes
     * the work-type picker.
     */
    private void initWorkerViews() {
        ViewStub stub = (ViewStub) findViewById(CostResources.CostIdResource.vs_material);
        View mInflatedView = stub.inflate();
        tllMaterialTitle = mInflatedView.findViewById(CostResources.CostIdResource.tll_material_title);
        tllMaterialName = mInflatedView.findViewById(CostResources.CostIdResource.tll_material_name);
        tllMaterialType = mInflatedView.findViewById(CostResources.CostIdResource.tll_material_type);
        tllSupplierName = mInflatedView.findViewById(CostResources.CostIdResource.tll_supplier_name);
        tllMaterialTitle.setLeftText("标题");
        tllMaterialTitle.setRightHint("请填写标题(必填)");
        tllMaterialTitle.setVisibility(View.VISIBLE);
        tllMaterialName.setVisibility(View.GONE);
        tllMaterialName = null;
        tllMaterialType.setLeftText("人工类型");
        tllMaterialType.setRightHint("请选择人工类型(必选)");
        tllSupplierName.setLeftText("人工供应商");
        tllMaterialType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddInvoiceInfoActivity.this, WorkTypeListActivity.class);
                intent.putExtra("workType", tllMaterialType.getRightText());
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Reuses the material stub for machine invoices, with the title and name rows in use. The type
     * row is hidden and nulled, so save requires no type id and the bean gets none.
     */
    private void initMachineViews() {
        ViewStub stub = (ViewStub) findViewById(CostResources.CostIdResource.vs_material);
        View mInflatedView = stub.inflate();
        tllMaterialTitle = mInflatedView.findViewById(CostResources.CostIdResource.tll_material_title);
        tllMaterialName = mInflatedView.findViewById(CostResources.CostIdResource.tll_material_name);
        tllMaterialType = mInflatedView.findViewById(CostResources.CostIdResource.tll_material_type);
        tllSupplierName = mInflatedView.findViewById(CostResources.CostIdResource.tll_supplier_name);
        tllMaterialTitle.setLeftText("标题");
        tllMaterialTitle.setRightHint("请填写标题(必填)");
        tllMaterialTitle.setVisibility(View.VISIBLE);
        tllMaterialName.setLeftText("机械名称");
        tllMaterialName.setRightHint("请输入机械名称(必填)");
        tllMaterialType.setVisibility(View.GONE);
        tllSupplierName.setLeftText("机械供应商");
        tllMaterialType = null;
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_activity_add_invoice;
    }

    @OnClick(R.id.tv_subtract)
    void subtractInvoiceNum() {
        // Never goes below 1. The pre-decrement updates the field before formatting, so a count of
        // 3 shows 2.
        if (billCount != 1) {
            mTvInvoiceNum.setText(String.format(invoiceNumFormat, --billCount));
        }
    }

    @OnClick(R.id.tv_add)
    void addInvoiceNum() {
        // Incremented first and then clamped, so a press at 99 leaves the count at 99.
        billCount++;
        if (billCount >= 99) {
            billCount = 99;
        }
        mTvInvoiceNum.setText(String.format(invoiceNumFormat, billCount));
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        // Checks run in this order and stop at the first failure, so only one error shows at a
        // time.
        if (tllMaterialTitle != null && TextUtils.isEmpty(tllMaterialTitle.getRightText())) {
            showErrorInfo("请填写标题");
            return;
        }

        if (tllMaterialName != null && TextUtils.isEmpty(tllMaterialName.getRightText())) {
            // Only the material and machine layouts keep a name row, which is why there are only
            // these two messages.
            if (menuId == 3020103) {
                showErrorInfo("请填写材料名称");
            } else if (menuId == 3020112) {
                showErrorInfo("请填写机械名称");
            }
            return;
        }

        // Checks the picked id, which onActivityResult sets, rather than the row text.
        if (tllMaterialType != null && TextUtils.isEmpty(materialTypeId)) {
            if (menuId == 3020103) {
                showErrorInfo("请选择材料类型");
            } else if (menuId == 3020111) {
                showErrorInfo("请选择人工类型");
            }
            return;
        }

        if (tllSupplierName != null && TextUtils.isEmpty(tllSupplierName.getRightText())) {
            showErrorInfo("请输入供应商");
            return;
        }

        if (tllChargeType != null && TextUtils.isEmpty(feeType)) {
            showErrorInfo("请选择费用类型");
            return;
        }

        if (tllChargeName != null && TextUtils.isEmpty(tllChargeName.getRightText())) {
            showErrorInfo("请输入费用名称");
            return;
        }

        feeTotal = mTllBalance.getRightText();
        if (TextUtils.isEmpty(feeTotal)) {
            showErrorInfo("请输入报销金额");
            return;
        }

        // After the empty check, an amount that parses to 0, such as "0.00", is rejected.
        if (NumberUtil.parseDoubleOrZero(feeTotal) == 0) {
            showErrorInfo("报销金额不能为0");
            return;
        }

        // The row exists only for invoiceType 2. The duplicate check against the caller's codes
        // runs before the empty check.
        if (tllInvoiceCode != null) {
            invoiceCode = tllInvoiceCode.getRightText();
            if (ViewUtils.isNotEmpty(chooseInvoice) && chooseInvoice.contains(invoiceCode)) {
                showErrorInfo("发票号码重复,请重新填写");
                return;
            }
            if (TextUtils.isEmpty(invoiceCode)) {
                showErrorInfo("请输入发票号码");
                return;
            }
        }

        // Both photo lists must be non-empty. They are uploaded with the bill photos first.
        List<String> tickAttachList = mTpvBillPhotoView.getValue();
        if (tickAttachList.isEmpty()) {
            showErrorInfo("请上传票据照片");
            return;
        }

        List<String> practicalAttachList = mTpvEntityPhotoView.getValue();
        if (practicalAttachList.isEmpty()) {
            showErrorInfo("请上传实物照片");
            return;
        }

        ((FileUploadPresenter) super.presenter).uploadStringFiles(true, new List[]{tickAttachList, practicalAttachList});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera result changes nothing.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 1://选择材料类型
                    // Request code 1 serves both pickers, so menuId decides which extras to read.
                    if (menuId == 3020103) {
                        String materialName = data.getStringExtra("materials_type");
                        // A missing name is shown as empty text.
                        tllMaterialType.setRightText(TextUtils.isEmpty(materialName) ? "" : materialName);
                        materialTypeId = data.getStringExtra("materials_id");
                    } else if (menuId == 3020111) {
                        String materialName = data.getStringExtra("name_work_type");
                        materialTypeId = data.getStringExtra("value_work_type");
                        tllMaterialType.setRightText(materialName);
                    }
                    break;
                case 2://票据照片
                    // Adds the returned photo to its view, watermarked with the last POI, which
                    // may still be null.
                    TakePhotoHelper.addWatermark(mTpvBillPhotoView, data, poiItem);
                    break;
                case 3://实物照片
                    TakePhotoHelper.addWatermark(mTpvEntityPhotoView, data, poiItem);
                    break;
                case 4:
                    // Result from the cost-type picker. The bean's typeId becomes the feeType that
                    // save requires.
                    CostTypeBean bean = data.getParcelableExtra("bean");
                    feeTypeName = bean.dictItemName;
                    feeType = bean.typeId;
                    tllChargeType.setRightText(feeTypeName);

                default:
                    break;
            }
    }

    @Override
    public void onSuccess(PoiItem poiItem) {
        this.poiItem = poiItem;
        // One fix is enough, and every later photo reuses this POI.
        poiLocator.stop();
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so that destroy runs at most once and the reference is dropped.
        if (poiLocator != null) {
            poiLocator.destroy();
            poiLocator = null;
        }
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> array, List... bean) {
        Serializable result;
        if (menuId == 3020103) {
            result = buildMaterialBean(array, bean);
        } else if (menuId == 3020111 || menuId == 3020112) {
            result = buildMachineBean(array, bean);
        } else {
            result = buildChargeBean(array, bean);
        }
        Intent intent = new Intent();
        intent.putExtra("bean", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called only for the charge layout, where tllChargeName is set. Each uploaded list is
     * assigned by its key in array: key 0 goes to tickAttachList and any other key to
     * practicalAttachList.
     */
    private ChargeInvoiceUploadBean buildChargeBean(SparseArray<Integer> array, List[] bean) {
        ChargeInvoiceUploadBean feeDetailBean = new ChargeInvoiceUploadBean();
        feeDetailBean.feeName = tllChargeName.getRightText();
        feeDetailBean.feeType = feeType;
        feeDetailBean.feeTypeName = feeTypeName;
        feeDetailBean.feeTotal = feeTotal;
        feeDetailBean.invoiceType = invoiceType;
        feeDetailBean.billCount = billCount;
        // invoiceCode is set only when the type-2 row was read and filled, so other invoice types
        // leave this field unset.
        if (!TextUtils.isEmpty(invoiceCode)) {
            feeDetailBean.invoiceCode = invoiceCode;
        }
        feeDetailBean.billCount = billCount;
        for (int i = 0; i < bean.length; i++) {
            int key = array.get(i);
            List value = bean[i];
            if (key == 0) {
                feeDetailBean.tickAttachList = value;
            } else {
                feeDetailBean.practicalAttachList = value;
            }
        }
        return feeDetailBean;
    }

    @NonNull
    private MaterialInvoiceUploadBean buildMaterialBean(SparseArray<Integer> array, List[] bean) {
        MaterialInvoiceUploadBean materialInvoiceBean = new MaterialInvoiceUploadBean();
        if (tllMaterialTitle != null) {
            materialInvoiceBean.materialTitle = tllMaterialTitle.getRightText();
        }
        if (tllMaterialName != null) {
            materialInvoiceBean.materialName = tllMaterialName.getRightText();
        }
        if (tllMaterialType != null) {
            materialInvoiceBean.materialTypeName = tllMaterialType.getRightText();
            materialInvoiceBean.materialType = materialTypeId;
        }
        // Every stub-based layout sets tllSupplierName, so it is read without a null check.
        materialInvoiceBean.supplierName = tllSupplierName.getRightText();
        materialInvoiceBean.feeTotal = feeTotal;
        materialInvoiceBean.invoiceType = invoiceType;
        materialInvoiceBean.billCount = billCount;
        if (!TextUtils.isEmpty(invoiceCode)) {
            materialInvoiceBean.invoiceCode = invoiceCode;
        }
        materialInvoiceBean.billCount = billCount;
        for (int i = 0; i < bean.length; i++) {
            int key = array.get(i);
            List value = bean[i];
            if (key == 0) {
                materialInvoiceBean.materialBillImg = value;
            } else {
                materialInvoiceBean.materialPracticalImg = value;
            }
        }
        return materialInvoiceBean;
    }

    /**
     * Serves both labour and machine invoices. The null checks take the title and type for labour
     * and the title and name for machine, and the amount goes to reimburseFee.
     */
    private PersonMachineFeeDetailBean buildMachineBean(SparseArray<Integer> array, List[] bean) {
        PersonMachineFeeDetailBean personMachineInvoiceBean = new PersonMachineFeeDetailBean();
        if (tllMaterialTitle != null) {
            personMachineInvoiceBean.feeTitle = tllMaterialTitle.getRightText();
        }
        if (tllMaterialName != null) {
            personMachineInvoiceBean.feeName = tllMaterialName.getRightText();
        }
        if (tllMaterialType != null) {
            personMachineInvoiceBean.feeTypeName = tllMaterialType.getRightText();
            personMachineInvoiceBean.feeType = materialTypeId;
        }
        personMachineInvoiceBean.supplierName = tllSupplierName.getRightText();
        personMachineInvoiceBean.reimburseFee = feeTotal;
        personMachineInvoiceBean.invoiceType = invoiceType;
        personMachineInvoiceBean.billCount = billCount;
        if (!TextUtils.isEmpty(invoiceCode)) {
            personMachineInvoiceBean.invoiceCode = invoiceCode;
        }
        for (int i = 0; i < bean.length; i++) {
            int key = array.get(i);
            List value = bean[i];
            if (key == 0) {
                personMachineInvoiceBean.materialBillImg = value;
            } else {
                personMachineInvoiceBean.materialPracticalImg = value;
            }
        }
        return personMachineInvoiceBean;
    }

    /**
     * Launches this screen for a result. chooseInvoice is added only when it is non-null, and the
     * result bean reaches the caller's onActivityResult under requestCode.
     */
    public static void startActivity(Activity context, int menuId, int invoiceType, ArrayList<String> chooseInvoice, int requestCode) {
        Intent intent = new Intent(context, AddInvoiceInfoActivity.class);
        intent.putExtra("menuId", menuId);
        intent.putExtra("invoiceType", invoiceType);
        if (chooseInvoice != null) {
            intent.putExtra("chooseInvoice", chooseInvoice);
        }

        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }
}
