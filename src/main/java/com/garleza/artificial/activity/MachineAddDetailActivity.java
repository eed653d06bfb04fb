/*
 * Shows a machine cost entry for a form loaded by id and lets the user either submit a new entry
 * or pass the entries to a check screen. initViews reads the intent extras, starts a location
 * lookup and asks the presenter to load the form; onGetFormDataSuccess then builds the list
 * adapter, fills the header rows and the arrangement type, and shows earlier entries. Submitting
 * validates the inputs, uploads the photos, builds a MachineCostFormBean in uploadFileSuccess and
 * sends it; submitFormDataSuccess finishes up. The int extra flag picks which rows are shown and
 * which checks run. The latest location is kept and used to watermark photos returned to this
 * screen.
 */
package com.garleza.artificial.activity;

import com.garleza.cost.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.bean.MachineCheckFormConvertBean;
import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.artificial.bean.MachineCostDetailBean;
import com.garleza.artificial.bean.MachineCostFormBean;
import com.garleza.artificial.bean.PicsResponseItemBean;
import com.garleza.artificial.bean.SchedulingTypeListBean;
import com.garleza.artificial.contract.GenerateFormSubmitContract;
import com.garleza.artificial.presenter.MachineCostFormPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.cost.CostResources.CostColorResource;
import com.garleza.cost.CostResources.CostDrawableResource;
import com.garleza.cost.CostResources.CostIdResource;
import com.garleza.cost.CostResources.CostLayoutResource;
import com.garleza.cost.CostResources.CostStringResource;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.cost.adapter.ExpandItemAdapter;
import com.garleza.cost.event.CostRefreshEvent;
import com.garleza.location.PoiLocator;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.overview.util.TableTextUtils;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;

import java.util.ArrayList;
import java.util.List;

public class MachineAddDetailActivity extends BaseLoadActivity<MachineCostFormPresenter>
        implements GenerateFormSubmitContract.GenerateFormSubmitView, PoiLocator.PoiCallback {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_project_name)
    TableLinearLayout mTvProjectName;
    @BindView(R.id.tll_order_name)
    TableLinearLayout mTvOrderName;
    /**
     * 提供方
     */
    @BindView(R.id.tll_provider_user)
    TableLinearLayout mTvProviderUser;
    /**
     * 使用方式
     */
    @BindView(R.id.tll_use_type)
    TableLinearLayout mTvUseType;
    /**
     * 使用机械
     */
    @BindView(R.id.tll_use_name)
    TableLinearLayout mTvUseName;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * 输入的工作数量
     */
    @BindView(R.id.tll_count)
    TableLinearLayout mTllCount;
    @BindView(R.id.tll_arrangetype)
    TableLinearLayout mTllArrangeType;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.tbl_technology_worktime)
    TableLinearLayout mTblTechnologyWorktime;
    @BindView(R.id.tbl_nomal_worktime)
    TableLinearLayout mTblNomalWorktime;
    @BindView(R.id.tbl_generate_worktime)
    TableLinearLayout mTblGenerateWorktime;
    @BindView(R.id.tbl_fee_total)
    TableLinearLayout mTblFeeTotal;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_generate_workform)
    TextView mTvGenerateWorkform;
    @BindView(R.id.ll_include_byworker)
    LinearLayout mLlIncludeByWorker;
    @BindView(R.id.ll_content)
    View mLlContent;
    @BindView(R.id.ll_bottom)
    View mLlBottom;


    /**
     * Form id from the intent; used to load the form, passed to presenter.handleFinish, and passed
     * to ContractorDetailActivity when flag is 2.
     */
    private String formId;
    /**
     * Defaults to 1. Value 1 makes photos required, hides the worker section and enables the
     * generate-workform button; any other value shows the worker section; value 2 also adds the
     * duration and fee checks and extra submit fields.
     */
    private int flag;
    /**
     * Only forwarded to presenter.handleFinish after a successful submit.
     */
    private boolean transfer;
    /**
     * Starts as an empty bean and is replaced in onGetFormDataSuccess; goToMachineCheck and
     * uploadFileSuccess read project, supplier and machine values from it.
     */
    private MachineCostBean formData;
    /**
     * Last location from onSuccess, null until one arrives; used as the watermark source for
     * returned photos.
     */
    private PoiItem poiItem;
    private PoiLocator locationHelper;
    private boolean isCloudSecretary;

    private ExpandItemAdapter expandAdapter;
    /**
     * Created on the first showArrangeTypePicker call and reused after that, so its items stay as
     * they were at that first build.
     */
    private ChoiceListPopup arrangeTypePopup;
    /**
     * Position the popup shows as selected; it is updated whenever the user picks an item.
     */
    private int selectedArrangeIndex = 0;
    /**
     * dictItemValue of the chosen arrangement type, while mTllArrangeType shows the matching
     * dictItemName; both are sent on submit.
     */
    private String schedulingType;

    @Override
    protected MachineCostFormPresenter createPresenter() {
        return new MachineCostFormPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CostLayoutResource.cost_art_activity_type_worker;
    }

    @Override
    protected void initViews() {
        // The location lookup runs alongside the form load; onSuccess stops it after the first
        // result, and onDestroy releases it.
        locationHelper = new PoiLocator(getApplicationContext());
        locationHelper.setCallback(this);
        locationHelper.start();
        mTitleView.setMiddleText("");

        formData = new MachineCostBean();
        mTblNomalWorktime.setMoneyFilter();
        mTblTechnologyWorktime.setMoneyFilter();
        // Work count input gets a numeric filter bounded at 10000000000 plus a 10-character length
        // cap.
        mTllCount.setNumberFilters(10000000000D);
        mTllCount.addFilter(new InputFilter.LengthFilter(10));
        final Intent intent = getIntent();
        formId = intent.getStringExtra("");
        isCloudSecretary = intent.getBooleanExtra("is_cloud_secretary", false);
        // A missing flag extra falls back to 1, the photo-required mode.
        flag = intent.getIntExtra("flag", 1);
        transfer = intent.getBooleanExtra("transfer", false);
        if (flag == 1) {
            mTakePhotoView.setRightHint(getString(CostStringResource.cost_photo_must));
        } else {
            mTakePhotoView.setRightHint(getString(CostStringResource.cost_photo_notmust));
        }
        // Request code 262 is matched in onActivityResult, so only photos from this view get
        // watermarked.
        mTakePhotoView.setRequestCode(262);
        // The loaded data comes back through onGetFormDataSuccess, which also creates
        // expandAdapter.
        presenter.loadFormData(formId);
        if (flag == 1) {
            mLlIncludeByWorker.setVisibility(View.GONE);
            mTvGenerateWorkform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToMachineCheck();
                }
            });
        } else {
            // For any flag other than 1, the generate-workform button is hidden, so
            // goToMachineCheck cannot be reached, and the technology row is turned into a required
            // duration input.
            mLlIncludeByWorker.setVisibility(View.VISIBLE);
            mTblNomalWorktime.setVisibility(View.GONE);
            mTblGenerateWorktime.setVisibility(View.GONE);
            mTblTechnologyWorktime.setLeftText("");
            mTblTechnologyWorktime.setRightHint("请输入工作时长(必填)");
            mTvGenerateWorkform.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the form fields and the current inputs into a MachineCheckFormConvertBean and opens
     * MachineCheckActivity. It needs onGetFormDataSuccess to have run, because expandAdapter is
     * only created there.
     */
    private void goToMachineCheck() {

        final MachineCheckFormConvertBean checkBean = new MachineCheckFormConvertBean();
        checkBean.companyId = UserPrefs.getCompanyId();
        checkBean.companySchedulingType = formData.getCompanySchedulingType();
        checkBean.picList = mTakePhotoView.getValue();
        checkBean.costMachineId = formData.getCostMachineId();
        checkBean.machineName = formData.getMachineName();
        checkBean.machineWorkMode = formData.getMachineWorkMode();
        // Same menu id as the one set in uploadFileSuccess and passed to ContractorDetailActivity.
        checkBean.menuId = String.valueOf(3020102);
        checkBean.menuName = "";
        checkBean.projectName = formData.getProjectName();
        checkBean.projectId = formData.getProjectId();
        checkBean.remarks = mTllRemark.getRightText();
        checkBean.schedulingType = schedulingType;
        checkBean.schedulingTypeName = mTllArrangeType.getRightText();
        checkBean.supplierId = formData.getSupplierId();
        checkBean.supplierName = formData.getSupplierName();
        checkBean.workNumber = NumberUtil.formatPlainString(mTllCount.getRightText());
        checkBean.businessDate = formData.getBusinessDate();
        // Copies the adapter data, so adding the current input below leaves the displayed list
        // unchanged.
        final List<ExpandConvertBean> expandBeans = new ArrayList<>(expandAdapter.getData());
        List<SchedulingTypeListBean> schedulingTypes = formData.getSchedulingTypeList();
        boolean hasSchedulingTypes = ViewUtils.isNotEmpty(schedulingTypes);
        // When scheduling types exist and the entry count is even (zero included), a reminder
        // naming the first type is shown. Confirming opens the check screen with finishFlag "3"
        // and only the existing entries, without validating or adding the current input. Example:
        // 2 existing entries lead to the dialog, while 3 lead to the else branch.
        if (hasSchedulingTypes && expandBeans.size() % 2 == 0) {
            MessageDialog.builder(this)
                    .setMessage(String.format(getString(CostStringResource.cost_reminder), schedulingTypes.get(0).dictItemName))
                    .setPositiveListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            checkBean.finishFlag = "3";
                            checkBean.list = expandBeans;
                            MachineCheckActivity.startActivity(MachineAddDetailActivity.this, checkBean, isCloudSecretary);
                        }
                    }).create().show();
        } else {
            // With scheduling types present, the current input must pass validation and is
            // appended as a new entry (3 entries become 4). Without scheduling types, the entries
            // are passed through unchanged and nothing is validated.
            if (hasSchedulingTypes) {
                if (!validateInput(false)) {
                    return;
                }
                addExpandBean(expandBeans);
            }
            checkBean.list = expandBeans;
            MachineCheckActivity.startActivity(MachineAddDetailActivity.this, checkBean, isCloudSecretary);
        }

    }

    /**
     * Builds one list entry from the arrangement, count and remark inputs and appends it to list.
     * Each attached FileBean is copied field by field into a PicsResponseItemBean, and no files
     * gives an empty attachment list. Unlike the entries loaded from the server, no createTime is
     * set here.
     */
    private void addExpandBean(List<ExpandConvertBean> list) {
        ExpandConvertBean bean = new ExpandConvertBean();
        bean.setTitleRight(mTllArrangeType.getRightText());
        bean.setCount(NumberUtil.formatPlainString(mTllCount.getRightText()));
        bean.setRemak(mTllRemark.getRightText());
        List<PicsResponseItemBean> attachList = new ArrayList<>();
        List<FileBean> fileBeanList = mTakePhotoView.getFileBeanList();
        if (ViewUtils.isNotEmpty(fileBeanList)) {
            for (FileBean bean1 : fileBeanList) {
                PicsResponseItemBean picsBean = new PicsResponseItemBean();
                picsBean.fileUrl = bean1.getFileUrl();
                picsBean.fileName = bean1.getFileName();
                picsBean.fileType = bean1.getFileType();
                picsBean.fileSize = bean1.getFileSize();
                attachList.add(picsBean);
            }
        }
        bean.setCostAttachList(attachList);
        list.add(bean);
    }

    @Override
    public void onGetFormDataSuccess(MachineCostBean data) {
        ViewUtils.setViewVisibility(mLlContent, View.VISIBLE);
        ViewUtils.setViewVisibility(mLlBottom, View.VISIBLE);
        formData = data;
        // With flag 1, a server finishFlag of 1 hides the submit button, while the
        // generate-workform button stays usable.
        if (flag == 1 && formData.getFinishFlag() == 1) {
            mTvSubmit.setVisibility(View.GONE);
        }
        // Creates a new adapter on every call, replacing any earlier one.
        setupRecyclerView();
        StatusBarUtils.setColor(this, ViewUtils.getColorById(CostColorResource.ui_black_3f));
        TableTextUtils.setLeftRightText(mTvProjectName, getString(CostStringResource.cost_art_project_name), data.getProjectName());
        TableTextUtils.setLeftRightText(mTvOrderName, "", data.rootScheduleName);
        TableTextUtils.setLeftRightText(mTvProviderUser, getString(CostStringResource.cost_art_provider_user), data.getSupplierName());
        TableTextUtils.setLeftRightText(mTvUseType, getString(CostStringResource.cost_art_use_type),
                TextUtils.equals(data.getMachineWorkMode(), "1") ? "" : "");
        TableTextUtils.setLeftRightText(mTvUseName, getString(CostStringResource.cost_art_use_name), data.getMachineName());

        // 默认使用第一个安排类型，多于一个时可点击选择
        final List<SchedulingTypeListBean> schedulingTypes = data.getSchedulingTypeList();
        // The first scheduling type is the default. With exactly one type, the picker icon is
        // hidden and no click listener is set; with more than one, tapping the row opens the
        // picker.
        if (ViewUtils.isNotEmpty(schedulingTypes)) {
            SchedulingTypeListBean bean = data.getSchedulingTypeList().get(0);
            mTllArrangeType.setRightText(bean.dictItemName);
            schedulingType = bean.dictItemValue;
            if (schedulingTypes.size() == 1) {
                mTllArrangeType.setRightIconVisible(false);
            } else {
                mTllArrangeType.setRightIconVisible(true);
                mTllArrangeType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showArrangeTypePicker(schedulingTypes);
                    }
                });
            }
        }
        // Earlier detail records are turned into list entries with a formatted create time. If
        // there are none, the adapter keeps its empty initial data.
        List<MachineCostDetailBean> mcCostMachineDetailList = formData.getMcCostMachineDetailList();
        if (ViewUtils.isNotEmpty(mcCostMachineDetailList)) {
            ArrayList<ExpandConvertBean> convertBeans = new ArrayList<>();
            for (int i = 0; i < mcCostMachineDetailList.size(); i++) {
                MachineCostDetailBean detailBean = mcCostMachineDetailList.get(i);
                ExpandConvertBean bean = new ExpandConvertBean();
                bean.setCreateTime(DateUtil.formatDate(detailBean.getCreateTime()));
                bean.setTitleRight(detailBean.getSchedulingName());
                bean.setCount(NumberUtil.formatPlainString(detailBean.getWorkNumber()));
                bean.setRemak(detailBean.getRemarks());
                bean.setCostAttachList(detailBean.getCostMachineImg());
                convertBeans.add(bean);
            }
            expandAdapter.setNewData(convertBeans);
        }
    }

    /**
     * The popup rows are built from schedulingTypes in order, so the chosen position indexes the
     * same list to get dictItemValue. A null list gives an empty popup. Later calls reuse the
     * first popup even if a different list is passed.
     */
    private void showArrangeTypePicker(final List<SchedulingTypeListBean> schedulingTypes) {
        if (arrangeTypePopup == null) {
            ArrayList<String> list = new ArrayList<>();
            if (schedulingTypes != null) {
                for (SchedulingTypeListBean bean : schedulingTypes) {
                    list.add(bean.dictItemName);
                }
            }
            arrangeTypePopup = new ChoiceListPopup.Builder(MachineAddDetailActivity.this)
                    .setTitle("")
                    .setIcon(CostDrawableResource.icon_xuanzhong)
                    .addItems(list)
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow popupWindow, String text, int position, boolean isChosen) {
                            selectedArrangeIndex = position;
                            schedulingType = schedulingTypes.get(position).dictItemValue;
                            mTllArrangeType.setRightText(text);
                            popupWindow.dismiss();
                        }
                    }).build();
        }
        arrangeTypePopup.showWithSelection(selectedArrangeIndex);
    }

    /**
     * Photos are uploaded only after validation passes; the form itself is built and sent in
     * uploadFileSuccess.
     */
    @OnClick({R.id.tv_submit})
    void onViewClicked() {
        if (validateInput(false))
            presenter.uploadStringFiles(true, mTakePhotoView.getValue());
    }

    /**
     * After a successful submit, the presenter's finish handling runs, flag 2 also opens the
     * contractor detail screen, a CostRefreshEvent is posted, and submit is made unclickable so
     * repeated taps cannot send the form again.
     */
    @Override
    public void submitFormDataSuccess() {
        presenter.handleFinish(formId, flag, transfer);
        if (flag == 2) {
            ContractorDetailActivity.startActivity(MachineAddDetailActivity.this, formId, 3020102);
        }
        EventBusUtil.post(new CostRefreshEvent());
        showErrorInfo("机械预报提交成功");
        mTvSubmit.setClickable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that are OK, carry data and use request code 262 are watermarked; poiItem
        // may still be null if no location has arrived.
        if (resultCode == Activity.RESULT_OK && data != null
                && requestCode == 262) {
            TakePhotoHelper.addWatermark(mTakePhotoView, data, poiItem);
        }
    }


    private void setupRecyclerView() {
        ViewUtils.initLinearRecyclerView(mRecyclerView);

        // Starts with null data; entries are filled in by setNewData in onGetFormDataSuccess.
        expandAdapter = new ExpandItemAdapter(null, CostLayoutResource.cost_base_item_expand, 3, false);
        mRecyclerView.setAdapter(expandAdapter);
    }

    /**
     * Every check is skipped when isSave is true; all callers here pass false. The checks run in
     * order and the first failure shows its message and returns false: arrangement type, empty
     * count, zero count, flag 2 duration, flag 1 photos, flag 2 fee estimate.
     */
    private boolean validateInput(boolean isSave) {
        if (!isSave && TextUtils.isEmpty(mTllArrangeType.getRightText())) {
            showToast(CostStringResource.cost_choose_worktype);
            return false;
        }
        String count = mTllCount.getRightText();
        if (!isSave && TextUtils.isEmpty(count)) {
            showErrorInfo("");
            return false;
        }
        // Fires only when flag is 2 and the duration is also empty. A count of "0" with flag 1
        // passes this check, and with flag 2 and duration "5" it passes too.
        if ((!isSave && NumberUtil.parseDoubleOrZero(count) == 0) && flag == 2 && TextUtils.isEmpty(mTblTechnologyWorktime.getRightText())) {
            showErrorInfo("机械数量不能为0");
            return false;
        }
        // With flag 2, the duration must be present and must not parse to 0. Example: "0" and
        // "0.0" are both rejected.
        if ((!isSave) && (flag == 2)) {
            if (TextUtils.isEmpty(mTblTechnologyWorktime.getRightText())) {
                showErrorInfo("请输入工作时长");
                return false;
            }
            if (NumberUtil.parseDoubleOrZero(mTblTechnologyWorktime.getRightText()) == 0) {
                showErrorInfo("工作时长不能为0");
                return false;
            }
        }

        // Photos are required only when flag is 1.
        if (!isSave && flag == 1 && mTakePhotoView.getValue().isEmpty()) {
            showErrorInfo("");
            return false;
        }

        // With flag 2, the fee estimate must be present and must not parse to 0.
        if (!isSave && flag == 2) {
            if (TextUtils.isEmpty(mTblFeeTotal.getRightText())) {
                showErrorInfo("请输入估算费用");
                return false;
            }
            if (NumberUtil.parseDoubleOrZero(mTblFeeTotal.getRightText()) == 0) {
                showErrorInfo("费用估算不能为0");
                return false;
            }
        }


        return true;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Keeps the first location and stops the lookup, so later photos use this same position.
     */
    @Override
    public void onSuccess(PoiItem data) {
        poiItem = data;
        locationHelper.stop();
    }

    /**
     * On failure poiItem keeps its previous value, which is null if no location ever arrived.
     */
    @Override
    public void onFailed() {

    }

    /**
     * The popup is dismissed and dropped before super.onDestroy; the location helper is destroyed
     * after it and nulled.
     */
    @Override
    protected void onDestroy() {
        if (arrangeTypePopup != null) {
            arrangeTypePopup.dismiss();
            arrangeTypePopup = null;
        }
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }

    @Override
    public void uploadError() {

    }

    /**
     * Builds the submission from formData and the current inputs. The attachment list is data[0],
     * or an empty list when no lists are given. For flag 2, it adds finishFlag "1", fills both
     * machine sum cost and machine number from the duration row, and fills estimateMoney from the
     * fee row. presenter.submitForm follows.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... data) {
        MachineCostFormBean bean = new MachineCostFormBean();
        bean.setBusinessDate(formData.getBusinessDate());
        bean.setCompanyId(UserPrefs.getCompanyId());
        bean.setCompanySchedulingType(formData.getCompanySchedulingType());
        bean.setMachineName(formData.getMachineName());
        bean.setMachinePrice(formData.getMachinePrice());
        bean.setMachineWorkMode(formData.getMachineWorkMode());
        bean.setMenuId(3020102);
        bean.setMenuName("");
        bean.setProjectId(formData.getProjectId());
        bean.setProjectName(formData.getProjectName());
        bean.setRemarks(mTllRemark.getRightText());
        bean.setSchedulingType(schedulingType);
        bean.setSchedulingTypeName(mTllArrangeType.getRightText());

        bean.setWorkNumber(NumberUtil.formatPlainString(mTllCount.getRightText()));
        bean.setCostMachineId(formData.getCostMachineId());
        bean.setCostAttachList(data == null || data.length == 0 ? new ArrayList() : data[0]);
        bean.setSupplierId(formData.getSupplierId());
        bean.setSupplierName(formData.getSupplierName());
        if (flag == 2) {
            bean.setFinishFlag("1");

            bean.setMachineSumCost(NumberUtil.formatPlainString(mTblTechnologyWorktime.getRightText()));

            bean.setMachineNumber(NumberUtil.formatPlainString(mTblTechnologyWorktime.getRightText()));

            bean.estimateMoney = NumberUtil.formatPlainString(mTblFeeTotal.getRightText());
        }
        presenter.submitForm(bean);
    }
}
