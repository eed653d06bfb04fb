/*
 * Screen for entering one personnel cost record against a work form. It loads the form through the
 * presenter, shows the header fields and the existing detail entries, and collects an arrangement
 * type, count, remark and photos. The intent's `flag` picks the step: 1 offers a
 * generate-work-form path to ArtificialCheckActivity and needs photos, while 2 also needs work
 * days and an estimated fee. Submission runs as a callback chain: submitClick validates and
 * uploads photos, uploadFileSuccess builds and submits the form, and submitFormDataSuccess ends
 * the flow. A PoiLocator keeps refreshing a location used to watermark photos.
 */
package com.garleza.artificial.activity;

import com.garleza.cost.R;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.artificial.bean.ArtificialFormBean;
import com.garleza.artificial.bean.CheckFormConvertBean;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.bean.MachineCostAttachBean;
import com.garleza.artificial.bean.PicsResponseItemBean;
import com.garleza.artificial.bean.ScheduleDetailBean;
import com.garleza.artificial.bean.SchedulingTypeListBean;
import com.garleza.artificial.contract.FormSubmitContract;
import com.garleza.artificial.presenter.PersonnelCostFormPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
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

/**
 * <b>功能描述：</b>人工费添加发起详情
 */
public class ArtificialAddDetialActivity extends BaseLoadActivity<PersonnelCostFormPresenter> implements FormSubmitContract.FormSubmitView, PoiLocator.PoiCallback {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_project_name)
    TableLinearLayout mTvProjectName;
    @BindView(R.id.tll_order_name)
    TableLinearLayout mTvOrderName;
    @BindView(R.id.tll_provider_user)
    TableLinearLayout mTvProviderUser;
    @BindView(R.id.tll_use_type)
    TableLinearLayout mTvUseType;
    @BindView(R.id.tll_use_name)
    TableLinearLayout mTvUseName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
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
    TableLinearLayout mTblNomalWorkTime;
    @BindView(R.id.tbl_generate_worktime)
    TableLinearLayout mTblGenerateWorkTime;
    @BindView(R.id.tbl_fee_total)
    TableLinearLayout mTblFeeTotal;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_content)
    View mLlContent;
    @BindView(R.id.ll_bottom)
    View mLlBottom;
    @BindView(R.id.tv_generate_workform)
    TextView mTvGenerateWorkForm;
    @BindView(R.id.ll_include_byworker)
    LinearLayout mLlIncludeByWorker;


    /**
     * Read from the intent in initViews; it is used to load the form, to finish the flow in
     * handleFinish, and to open ContractorDetailActivity after a step-2 submit.
     */
    private String workFormId;

    /**
     * Starts as an empty instance in initViews and is replaced by the loaded bean in
     * onGetFormDataSuccess, so reads made before loading go to an unloaded bean rather than to
     * null.
     */
    private ScheduleDetailBean formDataBean;
    private ExpandItemAdapter expandAdapter;
    /**
     * Starts at 0, which matches the first scheduling type that onGetFormDataSuccess preselects,
     * and is handed to showWithSelection so the popup marks the current choice.
     */
    private int selectedArrangeIndex;//记录选择的安排类型
    /**
     * Holds the dictItemValue of the chosen arrangement type, set on load and on each popup
     * choice; it stays null if the loaded form has no scheduling types.
     */
    private String schedulingType;

    private PoiLocator locationHelper;
    /**
     * Latest location from the PoiLocator callback; it is null until the first successful fix and
     * is passed to the photo watermark.
     */
    private PoiItem poiItem;
    /**
     * Defaults to 1 when the intent has no "flag" extra.
     */
    private int flag; //流程进行的步骤
    private boolean transfer;//是否是流转类型的任务
    /**
     * Built lazily on the first tap and reused afterwards, so its items come from the list passed
     * to that first call.
     */
    private ChoiceListPopup arrangeTypePopup;//安排类型
    private boolean isCloudSecretary; // 是否是云秘书


    /**
     * Delegates to the protected newPresenter hook, so a subclass can supply a different presenter
     * without overriding this method.
     */
    @Override
    protected PersonnelCostFormPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CostLayoutResource.cost_art_activity_type_worker;
    }

    protected PersonnelCostFormPresenter newPresenter() {
        return new PersonnelCostFormPresenter();
    }

    @Override
    protected void initViews() {

        // Location lookup starts before anything else so a fix may already be present when the
        // first photo comes back.
        locationHelper = new PoiLocator(getApplicationContext());
        locationHelper.setCallback(this);
        locationHelper.start();

        // The same request code is matched in onActivityResult to watermark the returned photo.
        mTakePhotoView.setRequestCode(262);
        mTitleView.setMiddleText("");
        mTllCount.setLeftText("");
        mTllCount.setRightHint("");

        formDataBean = new ScheduleDetailBean();

        // getStringExtra yields null when the extra is absent, and that null then goes straight to
        // loadFormData.
        workFormId = getIntent().getStringExtra("");
        isCloudSecretary = getIntent().getBooleanExtra("is_cloud_secretary", false);
        flag = getIntent().getIntExtra("flag", 1);//流程步骤
        transfer = getIntent().getBooleanExtra("transfer", false);//是否是流转类型的任务
        //照片必要信息提示
        mTakePhotoView.setRightHint(getString(flag == 1 ? CostStringResource.cost_photo_must : CostStringResource.cost_photo_notmust));

        ViewUtils.initLinearRecyclerView(mRecyclerView);
        // Created with no data; fillExpandList fills it once the form has loaded.
        expandAdapter = new ExpandItemAdapter(null, CostLayoutResource.cost_base_item_expand, 3, true);
        mRecyclerView.setAdapter(expandAdapter);

        // Step 1 hides the worker time and fee block and enables the generate-work-form button;
        // every other step shows the block and hides that button.
        if (flag == 1) {
            mLlIncludeByWorker.setVisibility(View.GONE);
            mTvGenerateWorkForm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //生成任务单
                    generateWorkForm();
                }
            });
        } else {
            mLlIncludeByWorker.setVisibility(View.VISIBLE);
            mTvGenerateWorkForm.setVisibility(View.GONE);
        }

        // Watchers are attached before loading starts, and the loaded data arrives later through
        // onGetFormDataSuccess.
        bindWorkTimeWatchers();
        presenter.loadFormData(workFormId);
    }

    /**
     * Builds a CheckFormConvertBean from the loaded form and the current inputs, then opens
     * ArtificialCheckActivity, either directly or after a confirmation dialog.
     */
    private void generateWorkForm() {
        final CheckFormConvertBean checkBean = new CheckFormConvertBean();
        checkBean.businessDate = formDataBean.getBusinessDate();
        checkBean.projectName = formDataBean.getProjectName();
        checkBean.projectId = formDataBean.getProjectId();
        checkBean.supplierName = formDataBean.getSupplierName();
        String rightText;
        if (TextUtils.equals(formDataBean.getWorkMode(), "1")){
            rightText = "" + formDataBean.getWorkTypeName();
        } else {
            rightText = "" + formDataBean.getWorkTypeName();
        }
        checkBean.describe = rightText;
        checkBean.costPersonnelId = formDataBean.getCostPersonnelId();
        checkBean.menuId = String.valueOf(3020101);
        checkBean.menuName = "";
        checkBean.remarks = mTllRemark.getRightText();
        checkBean.schedulingType = schedulingType;
        checkBean.schedulingTypeName = mTllArrangeType.getRightText();
        checkBean.workNumber = mTllCount.getRightText();
        checkBean.workType = formDataBean.getWorkType();
        checkBean.workTypeName = formDataBean.getWorkTypeName();
        checkBean.workMode = formDataBean.getWorkMode();
        checkBean.supplierId = formDataBean.getSupplierId();
        checkBean.picList = mTakePhotoView.getValue();

        // A copy, so appending the current entry below never changes the list the adapter is
        // showing.
        final List<ExpandConvertBean> expandconvertBeans = new ArrayList<>(expandAdapter.getData());

        final List<SchedulingTypeListBean> schedulingTypeList = formDataBean.getSchedulingTypeList();
        boolean hasCompanySchedulingType =  ViewUtils.isNotEmpty(schedulingTypeList);
        // With company scheduling types and an even number of existing entries (0, 2, 4…), only
        // the dialog path runs: it sets finishFlag "3" and passes the existing entries without
        // validating or appending the current input. For example, 2 entries lead to the dialog,
        // while 1 entry leads to validation, after which the input is appended to give 2 entries.
        if (hasCompanySchedulingType && expandconvertBeans.size() % 2 == 0) {
            MessageDialog.builder(this)
                    .setMessage(String.format(getString(CostStringResource.cost_reminder), schedulingTypeList.get(0).dictItemName))
                    .setPositiveListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            checkBean.finishFlag = "3";
                            checkBean.list = expandconvertBeans;
                            ArtificialCheckActivity.startActivity(ArtificialAddDetialActivity.this, checkBean, isCloudSecretary);
                        }
                    })
                    .create()
                    .show();
        } else {
            // Without scheduling types the existing entries are passed on unchanged and the inputs
            // are not validated.
            if (hasCompanySchedulingType) {
                //组装当前的任务安排
                if (!validateForm(false)) {
                    return;
                }

                //构造临时的ExpandConvertBean
                appendAttachments(expandconvertBeans);
            }

            checkBean.list = expandconvertBeans;
            ArtificialCheckActivity.startActivity(ArtificialAddDetialActivity.this, checkBean, isCloudSecretary);
        }

    }

    //将输入的安排内容做为任务单的一部分
    private void appendAttachments(List<ExpandConvertBean> expandConvertBeans) {
        // The new entry carries the arrangement text, count and remark but no create time, unlike
        // the entries built in fillExpandList.
        ExpandConvertBean tempBean = new ExpandConvertBean();
        tempBean.setTitleRight(mTllArrangeType.getRightText());
        tempBean.setCount(mTllCount.getRightText());
        tempBean.setRemak(mTllRemark.getRightText());

        // Each photo's url, name, type and size are copied into a PicsResponseItemBean; with no
        // photos the entry gets an empty list rather than null.
        List<PicsResponseItemBean> costAttachList = new ArrayList<>();
        if (!mTakePhotoView.getFileBeanList().isEmpty()) {
            PicsResponseItemBean bean;
            for (int i = 0; i < mTakePhotoView.getFileBeanList().size(); i++) {
                bean = new PicsResponseItemBean();
                FileBean fileBean = mTakePhotoView.getFileBeanList().get(i);

                bean.fileUrl = fileBean.getFileUrl();
                bean.fileName = fileBean.getFileName();
                bean.fileType = fileBean.getFileType();
                bean.fileSize = fileBean.getFileSize();
                costAttachList.add(bean);
            }
        }

        tempBean.setCostAttachList(costAttachList);
        expandConvertBeans.add(tempBean);

    }

    /**
     * Receives the loaded form; it fills the list, reveals the content and bottom bar, stores the
     * bean and sets up the arrangement-type row.
     */
    @Override
    public void onGetFormDataSuccess(ScheduleDetailBean scheduleDetailBean) {
        // This runs before formDataBean is replaced, so it works only from the argument.
        fillExpandList(scheduleDetailBean);

        ViewUtils.setViewVisibility(mLlContent, View.VISIBLE);
        ViewUtils.setViewVisibility(mLlBottom, View.VISIBLE);
        this.formDataBean = scheduleDetailBean;
        // At step 1, a form whose finishFlag is already 1 loses its submit button.
        if (this.flag == 1 && this.formDataBean.getFinishFlag() == 1) {
            mTvSubmit.setVisibility(View.GONE);
        }

        ViewUtils.getColorById(CostColorResource.ui_black_3f);
        TableTextUtils.setLeftRightText(mTvProjectName, getString(CostStringResource.cost_art_project_name), scheduleDetailBean.getProjectName());
        TableTextUtils.setLeftRightText(mTvOrderName, "", scheduleDetailBean.rootScheduleName);
        TableTextUtils.setLeftRightText(mTvProviderUser, getString(CostStringResource.cost_art_provider_user), scheduleDetailBean.getSupplierName());
        TableTextUtils.setLeftRightText(mTvUseType, getString(CostStringResource.cost_art_use_type),
                (TextUtils.equals(scheduleDetailBean.getWorkMode(), "1")) ? "" : "");
        TableTextUtils.setLeftRightText(mTvUseName, getString(CostStringResource.cost_art_use_name), scheduleDetailBean.getWorkTypeName());

        final List<SchedulingTypeListBean> schedulingTypeList = scheduleDetailBean.getSchedulingTypeList();
        // The first scheduling type is preselected. With exactly one type the row shows no arrow
        // and gets no listener, so the choice is fixed; with more than one, a tap opens the
        // picker.
        if (ViewUtils.isNotEmpty(schedulingTypeList)) {
            SchedulingTypeListBean schedulingTypeListBean = schedulingTypeList.get(0);
            mTllArrangeType.setRightText(schedulingTypeListBean.dictItemName);
            schedulingType= schedulingTypeListBean.dictItemValue;

            if (schedulingTypeList.size() == 1) {
                mTllArrangeType.setRightIconVisible(false);
            } else {
                mTllArrangeType.setRightIconVisible(true);
                mTllArrangeType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showArrangeTypePicker(schedulingTypeList);
                    }
                });
            }
        }
    }


    /**
     * Builds the popup from the names of the scheduling types, in the same order, so the chosen
     * index maps back to the same list to look up its dictItemValue.
     */
    private void showArrangeTypePicker(final List<SchedulingTypeListBean> schedulingTypeList) {
        if (null == arrangeTypePopup) {
            List<String> items = new ArrayList<>();
            if (null != schedulingTypeList) {
                for (SchedulingTypeListBean scheduleListBean : schedulingTypeList) {
                    items.add(scheduleListBean.dictItemName);
                }
            }
            arrangeTypePopup = new ChoiceListPopup.Builder(this)
                    .setTitle("") // 标题文字内容
                    .setIcon(CostDrawableResource.icon_xuanzhong) //选择时item右侧图标
                    .addItems(items)
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow popupWindow, String itemValue, int itemIndex, boolean isSelected) {
                            // Index, value and label are all updated together so the next opening
                            // highlights this choice and submit sends the matching value.
                            selectedArrangeIndex = itemIndex;
                            schedulingType = schedulingTypeList.get(itemIndex).dictItemValue;
                            mTllArrangeType.setRightText(itemValue);
                            popupWindow.dismiss();
                        }
                    })
                    .build();
        }
        arrangeTypePopup.showWithSelection(selectedArrangeIndex);
    }

    /**
     * Converts each loaded detail into an adapter entry with a formatted create time, arrangement
     * name, count, remark and attachments. A null or empty detail list gives an empty list, which
     * clears the adapter.
     */
    private void fillExpandList(ScheduleDetailBean scheduleDetailBean) {
        List<MachineCostAttachBean> personnelCostDetailList = scheduleDetailBean.getPersonnelCostDetailList();

        List<ExpandConvertBean> expandConvertBeans = new ArrayList<>();
        if (ViewUtils.isNotEmpty(personnelCostDetailList)) {
            for (MachineCostAttachBean bean : personnelCostDetailList) {
                ExpandConvertBean convertBean = new ExpandConvertBean();
                convertBean.setCreateTime(DateUtil.formatDate(bean.getCreateTime()));
                convertBean.setTitleRight(bean.getSchedulingName());
                convertBean.setCount(bean.getWorkNumber());
                convertBean.setRemak(bean.getRemarks());
                convertBean.setCostAttachList(bean.getCostAttachList());
                expandConvertBeans.add(convertBean);
            }
        }
        expandAdapter.setNewData(expandConvertBeans);
    }

    /**
     * Only a passing validation starts the photo upload; the result comes back through
     * uploadFileSuccess.
     */
    @OnClick({R.id.tv_submit})
    void submitClick() {
        if (validateForm(false)) {
            presenter.uploadStringFiles(true, mTakePhotoView.getValue());
        }
    }

    /**
     * Builds the submission from the loaded form and current inputs, using lists[0] as the
     * uploaded attachments, or an empty list when no lists arrive.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... lists) {
        ArtificialFormBean bean = new ArtificialFormBean();
        bean.setBusinessDate(formDataBean.getBusinessDate());
        bean.setCompanySchedulingType(formDataBean.getCompanySchedulingType());
        bean.setCostAttachList(lists == null || lists.length == 0 ? new ArrayList<PicsResponseItemBean>() : lists[0]);
        bean.setCostPersonnelId(formDataBean.getCostPersonnelId());
        bean.setMenuId(String.valueOf(3020101));
        bean.setMenuName("");
        bean.setProjectId(formDataBean.getProjectId());
        bean.setProjectName(formDataBean.getProjectName());
        bean.setRemarks(mTllRemark.getRightText());
        bean.setSchedulingType(schedulingType);
        bean.setSchedulingTypeName(mTllArrangeType.getRightText());
        bean.setSupplierId(formDataBean.getSupplierId());
        bean.setSupplierName(formDataBean.getSupplierName());
        bean.setWorkMode(formDataBean.getWorkMode());
        bean.setWorkType(formDataBean.getWorkType());
        bean.setWorkTypeName(formDataBean.getWorkTypeName());
        bean.setWorkNumber(NumberUtil.formatPlainString(mTllCount.getRightText()));
        // Only step 2 adds finishFlag "1", hours and fee. A blank hour field counts as "0", and
        // sumCost is the sum of the two hour fields, so 1.5 normal and 2 technical give 3.5.
        if (flag == 2) {
            bean.setFinishFlag("1");

            String nomalWorkTime = TextUtils.isEmpty(mTblNomalWorkTime.getRightText()) ? "0" : NumberUtil.formatPlainString(mTblNomalWorkTime.getRightText());
            String technologyWorktime = TextUtils.isEmpty(mTblTechnologyWorktime.getRightText()) ? "0" : NumberUtil.formatPlainString(mTblTechnologyWorktime.getRightText());
            bean.setGeneralNumber(nomalWorkTime);
            bean.setMechanicNumber(technologyWorktime);
            double sumHour = Double.parseDouble(nomalWorkTime) + Double.parseDouble(technologyWorktime);
            bean.setSumCost(NumberUtil.formatPlain(sumHour));
            bean.estimateMoney = NumberUtil.formatPlainString(mTblFeeTotal.getRightText());
        }
        presenter.submitForm(bean);
    }

    @Override
    public void submitFormDataSuccess() {
        // The presenter is told to finish the flow for this work form before step 2 opens the
        // contractor detail screen.
        presenter.handleFinish(workFormId, flag, transfer);
        if (flag == 2) {
            ContractorDetailActivity.startActivity(ArtificialAddDetialActivity.this, workFormId, 3020101);
        }
        EventBusUtil.post(new CostRefreshEvent());
        showToast(CostStringResource.cost_submit_success_artificial);
        // Making submit unclickable keeps a second tap from submitting the same record again.
        mTvSubmit.setClickable(false);
    }

    @Override
    public void uploadError() {
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Cancelled results and results without data are ignored; a photo result gets a watermark from
     * the current poiItem, which may still be null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 262) {
            TakePhotoHelper.addWatermark(mTakePhotoView, data, poiItem);
        }
    }

    /**
     * Attaches input filters to the hour and count fields and keeps the total-days field equal to
     * normal plus technical days.
     */
    private void bindWorkTimeWatchers() {
        mTblNomalWorkTime.setMoneyFilter();
        mTblTechnologyWorktime.setMoneyFilter();
        // The count is capped both by value and by a length of 10 characters.
        mTllCount.setNumberFilters(1e10);
        mTllCount.addFilter(new InputFilter.LengthFilter(10));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field counts as 0, so 1.5 normal days with an empty technical field
                // shows 1.5 as the total.
                double normalWorkTime = Double.parseDouble(mTblNomalWorkTime.getRightText().isEmpty() ? "0.00" : mTblNomalWorkTime.getRightText());
                double techonology = Double.parseDouble(mTblTechnologyWorktime.getRightText().isEmpty() ? "0.00" : mTblTechnologyWorktime.getRightText());

                mTblGenerateWorkTime.setRightText(NumberUtil.formatPlain(normalWorkTime + techonology));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // One watcher serves both fields, so editing either one recomputes the same total.
        mTblNomalWorkTime.addTextWatcher(watcher);
        mTblTechnologyWorktime.addTextWatcher(watcher);
    }

    /**
     * Checks the fields in a fixed order, showing a message and returning false at the first
     * failure. Outside transfer mode it requires an arrangement type and a count; step 1 needs at
     * least one photo; step 2 needs more than zero total days and a non-empty, non-zero fee (for
     * example, 0 normal plus 0 technical fails).
     */
    private boolean validateForm(boolean isTransferMode) {
        if (!isTransferMode
                && TextUtils.isEmpty(mTllArrangeType.getRightText())) {
            showToast(CostStringResource.cost_choose_worktype);
            return false;
        } else if (!isTransferMode
                && TextUtils.isEmpty(mTllCount.getRightText())) {
            showToast(CostStringResource.cost_input_num);
            return false;
        }
        //合计不能为0
        else if (flag == 2 && NumberUtil.parseDoubleOrZero(mTblNomalWorkTime.getRightText()) + NumberUtil.parseDoubleOrZero(mTblTechnologyWorktime.getRightText()) <= 0) {
            showErrorInfo("合计（工日）不能为0");
            return false;
        }

        if (!isTransferMode
                && flag == 1
                && mTakePhotoView.getValue().isEmpty()) {
            showErrorInfo("");
            return false;
        }

        if (flag == 2) {
            if (TextUtils.isEmpty(mTblFeeTotal.getRightText())) {
                showErrorInfo("请输入估算费用");
                return false;
            }

            if (NumberUtil.parseDoubleOrZero(mTblFeeTotal.getRightText()) == 0) {
                showErrorInfo("估算费用不能为0");
                return false;
            }
        }

        return true;
    }

    /**
     * Each result restarts the locator so the position keeps updating while the screen is open.
     */
    @Override
    public void onSuccess(PoiItem poiItem) {
        this.poiItem = poiItem;
        locationHelper.start();
    }

    @Override
    public void onFailed() {
        // A failure keeps the previous poiItem and simply tries again.
        locationHelper.start();
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before super.onDestroy so it does not outlive its window; the
        // locator is released afterwards.
        if (null != arrangeTypePopup) {
            arrangeTypePopup.dismiss();
            arrangeTypePopup = null;
        }
        super.onDestroy();
        if (null != locationHelper) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }
}
