/*
 * Loads a personnel-cost schedule and shows it read-only. The user picks a shift type and enters a
 * count, work-day figures, remarks and photos, which are built into an ArtificialFormBean for
 * upload. initViews reads the intent extras, sets up the layout for the chosen mode and fixes
 * bizCode, then asks the presenter for the form data and the approver flow for its nodes;
 * onGetFormDataSuccess fills the screen from the result. When the file upload succeeds,
 * uploadFileSuccess merges formData with the current view text and hands the bean to the
 * presenter, whose uploadSuccess callback ends in submitFormDataSuccess. A PoiLocator restarts
 * after each success or failure, so photos returned under request code 262 can be watermarked with
 * the latest location.
 */
package com.garleza.artificial.activity;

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
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.bean.MachineCostAttachBean;
import com.garleza.artificial.bean.ScheduleDetailBean;
import com.garleza.artificial.bean.SchedulingTypeListBean;
import com.garleza.artificial.contract.FormLoadContract;
import com.garleza.artificial.presenter.PersonnelCostFlowPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.R;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.cost.adapter.ExpandItemAdapter;
import com.garleza.cost.misc.Placeholder;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.GsonUtils;
import com.garleza.overview.util.TableTextUtils;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.workflow.ApproverFlowView;

import java.util.ArrayList;
import java.util.List;

/**
 * editFlag picks the mode. With 1 the worker work-time block is hidden, a photo is required and
 * bizCode is 3020109. Any other value shows that block and uses 3020106, and only 2 adds the
 * work-day and fee checks and fields on submit.
 */
@Deprecated
public class ArtificialEditDetailActivity extends BaseLoadActivity<PersonnelCostFlowPresenter>
        implements FormLoadContract.FormLoadView,PoiLocator.PoiCallback{
    @BindView(R.id.titleView) TitleView mTitleView;
    @BindView(R.id.tll_project_name) TableLinearLayout mTvProjectName;
    @BindView(R.id.tll_order_name) TableLinearLayout mTvOrderName;
    @BindView(R.id.tll_provider_user) TableLinearLayout mTvProviderUser;
    @BindView(R.id.tll_use_type) TableLinearLayout mTvUseType;
    @BindView(R.id.tll_use_name) TableLinearLayout mTvUseName;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.tll_count) TableLinearLayout mTllCount;
    @BindView(R.id.tll_arrangetype) TableLinearLayout mTllArrangeType;
    @BindView(R.id.take_photo_view) TakePhotoView mTakePhotoView;
    @BindView(R.id.tll_remark) TableLinearLayout mTllRemark;
    @BindView(R.id.tbl_technology_worktime) TableLinearLayout mTblTechnologyWorktime;
    @BindView(R.id.tbl_nomal_worktime) TableLinearLayout mTblNomalWorkTime;
    @BindView(R.id.tbl_generate_worktime) TableLinearLayout mTblGenerateWorkTime;
    @BindView(R.id.tbl_fee_total) TableLinearLayout mTblFeeTotal;
    @BindView(R.id.tv_submit) TextView mTvSubmit;
    @BindView(R.id.ll_content) View mLlContent;
    @BindView(R.id.ll_bottom) View mLlBottom;
    @BindView(R.id.tv_generate_workform) TextView mTvGenerateWorkForm;
    @BindView(R.id.ll_include_byworker) LinearLayout mLlIncludeByWorker;
    @BindView(R.id.tll_edit_remark) TableLinearLayout mTllEditRemark;
    /**
     * Passed to the approver flow's requestNodes and sent as the bean's menuId; initViews sets it
     * from editFlag before either use.
     */
    private int bizCode;
    private ChoiceListPopup arrangeTypePopup;//班次 selection

    private ScheduleDetailBean formData;

    private  ApproverFlowView uploadHelper;
    private String artificialId;

    /**
     * dictItemValue of the chosen shift, sent as schedulingType. It is set to the first entry on
     * load and replaced when the user picks from the popup; it stays null if the loaded list is
     * empty.
     */
    private String arrangeTypeValue;
    private boolean cloudSecretary;

    /**
     * Starts at 0, which matches the first entry shown by default, so the popup's first highlight
     * agrees with the row text.
     */
    private int selectedArrangeIndex; //已选班次 index

    private ExpandItemAdapter adapter;
    private int editFlag;
    private boolean transfer;

    private PoiLocator locationHelper;
    /**
     * Latest location fix, or null until the locator first succeeds; passed as-is to the photo
     * watermark.
     */
    private PoiItem poiItem;

    @Override
    protected PersonnelCostFlowPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cost_art_activity_edit_type_worker;
    }

    protected PersonnelCostFlowPresenter buildPresenter() {
        return new PersonnelCostFlowPresenter();
    }

    @Override
    protected void initViews() {
        // Started before the data request so a fix may already be stored when the first photo
        // comes back.
        locationHelper = new PoiLocator(getApplicationContext());
        locationHelper.setCallback(this);
        locationHelper.start();
        // Must equal the case handled in onActivityResult, or returned photos are not watermarked.
        mTakePhotoView.setRequestCode(262);
        mTllCount.setLeftText("");
        mTllCount.setRightHint("");
        formData = new ScheduleDetailBean();
        Intent intent = getIntent();
        artificialId = intent.getStringExtra("");
        cloudSecretary = intent.getBooleanExtra("is_cloud_secretary",false);
        editFlag = intent.getIntExtra("flag",1);

        if (editFlag==1)mTitleView.setMiddleText("");
        else mTitleView.setMiddleText("");

        transfer = intent.getBooleanExtra("transfer",false);

        // The hint follows the mode; validateInput enforces the photo only when editFlag is 1.
        mTakePhotoView.setRightHint(getString(editFlag==1?R.string.cost_photo_must:R.string.cost_photo_notmust));

        ViewUtils.initLinearRecyclerView(mRecyclerView);
        // Created with no data; fillExpandList supplies the rows once the form loads.
        adapter = new ExpandItemAdapter(null, R.layout.cost_base_item_expand,3,true);
        mRecyclerView.setAdapter(adapter);
        // Default for mode 1, overwritten below for every other mode.
        bizCode = 3020109;
        if (editFlag==1){
            mLlIncludeByWorker.setVisibility(View.GONE);
            mTvGenerateWorkForm.setVisibility(View.GONE);
        }else {
            mLlIncludeByWorker.setVisibility(View.VISIBLE);
            mTvGenerateWorkForm.setVisibility(View.GONE);
            bizCode = 3020106;
        }
        // Watchers go on before the data loads so the total row tracks every later edit.
        initWorkTimeWatcher();
        presenter.loadFormData(artificialId);
        uploadHelper = new ApproverFlowView(this);
        // bizCode must already hold its final value here, since it is what the approver nodes are
        // requested for.
        uploadHelper.requestNodes(0.0,bizCode);
    }

    @Override
    public void onGetFormDataSuccess(ScheduleDetailBean dataBean) {
        //展开item
        fillExpandList(dataBean);

        // Content and bottom bar appear only after a successful load.
        ViewUtils.setViewVisibility(mLlContent,View.VISIBLE);
        ViewUtils.setViewVisibility(mLlBottom,View.VISIBLE);
        // Replaces the empty bean set in initViews; uploadFileSuccess later reads its ids and
        // names.
        formData = dataBean;

        // In mode 1 a record whose finish flag is 1 cannot be submitted again, so the button is
        // hidden.
        if (editFlag==1&&dataBean.getFinishFlag() == 1){
            mTvSubmit.setVisibility(View.GONE);
        }

        TableTextUtils.setLeftRightText(mTvProjectName, getString(R.string.cost_art_project_name),formData.getProjectName());
        TableTextUtils.setLeftRightText(mTvOrderName,"",formData.orderName);
        TableTextUtils.setLeftRightText(mTvProviderUser, getString(R.string.cost_art_provider_user),formData.getSupplierName());
        TableTextUtils.setLeftRightText(mTvUseType, getString(R.string.cost_art_use_type),TextUtils.equals(formData.getWorkMode(),"1")?"":"");
        TableTextUtils.setLeftRightText(mTvUseName, getString(R.string.cost_art_use_name),formData.getWorkTypeName());
        //用工类型只是显示 所以取消点击事件
        mTvUseType.setEnabled(false);
        mTvUseName.setEnabled(false);

        //班次类型
        final List<SchedulingTypeListBean> schedulingTypes = dataBean.getSchedulingTypeList();
        // A null or empty shift list leaves the row blank and arrangeTypeValue null, and
        // validateInput(false) then stops on the empty row text.
        if (ViewUtils.isNotEmpty(schedulingTypes)){
            SchedulingTypeListBean schedulingTypeListBean = schedulingTypes.get(0);
            mTllArrangeType.setRightText(schedulingTypeListBean.dictItemName);
            arrangeTypeValue = schedulingTypeListBean.dictItemValue;
            // With a single option there is nothing to choose, so no icon and no click listener.
            if (schedulingTypes.size() == 1)mTllArrangeType.setRightIconVisible(false);
            else{
                mTllArrangeType.setRightIconVisible(true);
                // The listener keeps this load's list, and the popup is built from that same list
                // on first tap.
                mTllArrangeType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showArrangeTypePicker(schedulingTypes);//展开班次选择
                    }
                });
            }
        }

    }

    private void showArrangeTypePicker(final List<SchedulingTypeListBean> schedulingTypes){
        // Built on first tap and then reused; items follow schedulingTypes order, so a chosen
        // position indexes that list directly.
        if (arrangeTypePopup==null){
            ArrayList<String> dataList = new ArrayList<>();
            if (schedulingTypes!=null){
                for (SchedulingTypeListBean arrangeType : schedulingTypes)dataList.add(arrangeType.dictItemName);
            }
            arrangeTypePopup = new ChoiceListPopup.Builder(this)
                                                  .setTitle("")
                                                  .setIcon(R.drawable.icon_xuanzhong)
                                                  .addItems(dataList)
                                                  .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                                                      @Override
                                                      public void onItemChosen(PopupWindow window, String itemData, int position, boolean selected) {
                                                          //同步 已选 index ,选中的班次type value 传到上传接口用的字段,班次面板自身Text
                                                          selectedArrangeIndex = position;
                                                          arrangeTypeValue = schedulingTypes.get(position).dictItemValue;
                                                          mTllArrangeType.setRightText(itemData);
                                                          window.dismiss();

                                                      }
                                                  }).build();
        }
        // Reopening highlights the last choice.
        arrangeTypePopup.showWithSelection(selectedArrangeIndex);
    }

    /**
     * Turns each MachineCostAttachBean into an ExpandConvertBean with formatted create time, shift
     * name, count, remarks and attachments. A null or empty source yields an empty list, which
     * clears the adapter.
     */
    private void fillExpandList(ScheduleDetailBean dataBean){
        List<MachineCostAttachBean> personnelCostDetailList = dataBean.getPersonnelCostDetailList();
        List<ExpandConvertBean>expandLists = new ArrayList<>();
        if (ViewUtils.isNotEmpty(personnelCostDetailList)) {
            for (MachineCostAttachBean  tempBean: personnelCostDetailList) {
                ExpandConvertBean expandBean = new ExpandConvertBean();
                expandBean.setCreateTime(DateUtil.formatDate(tempBean.getCreateTime()));
                expandBean.setTitleRight(tempBean.getSchedulingName());
                expandBean.setCount(tempBean.getWorkNumber());
                expandBean.setRemak(tempBean.getRemarks());
                expandBean.setCostAttachList(tempBean.getCostAttachList());
                expandLists.add(expandBean);
            }
        }
        adapter.setNewData(expandLists);
    }

    @OnClick({R.id.tv_submit})
    void submitClick() {
        if(!validateInput(false))return;
    }

    /**
     * Runs after the presenter reports a successful upload. In mode 2 it also opens the contractor
     * detail for the same id with code 3020101. An event is posted so other screens can react, and
     * the button is made unclickable to block a repeat submit.
     */
    public void submitFormDataSuccess(){
        presenter.handleFinish(artificialId,editFlag,transfer);
        if (editFlag==2)ContractorDetailActivity.startActivity(this,artificialId,3020101);
        EventBusUtil.post(new Placeholder());
        showToast(R.string.cost_submit_success_artificial);
        mTvSubmit.setClickable(false);//防重复点击
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled. The approver flow sees every such result,
        // including 262, after the watermark step.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 262:
                    // poiItem is null if no location fix has arrived yet.
                    TakePhotoHelper.addWatermark(mTakePhotoView,data,poiItem);
                    break;
                default:
                break;
            }
            uploadHelper.handleActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Limits the numeric inputs and keeps the total row equal to normal plus technical work days.
     */
    private void initWorkTimeWatcher(){
        mTblNomalWorkTime.setMoneyFilter();
        mTblTechnologyWorktime.setMoneyFilter();
        // Count is capped both by value and at 10 characters.
        mTllCount.setNumberFilters(10000000000d);
        mTllCount.addFilter(new InputFilter.LengthFilter(10));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to either field recomputes from both, with an empty field counted as
                // 0.00. For example, 1.5 and empty gives 1.5 + 0.00 = 1.5, formatted by
                // formatPlain.
                String nomalTime = mTblNomalWorkTime.getRightText().isEmpty()?"0.00":mTblNomalWorkTime.getRightText();
                String technTime = mTblTechnologyWorktime.getRightText().isEmpty()?"0.00":mTblTechnologyWorktime.getRightText();
                mTblGenerateWorkTime.setRightText(NumberUtil.formatPlain(Double.parseDouble(nomalTime)+Double.parseDouble(technTime)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mTblNomalWorkTime.addTextWatcher(textWatcher);
        mTblTechnologyWorktime.addTextWatcher(textWatcher);
    }

    //check case input
    private boolean validateInput(boolean isPlaceholder){
        // Checks run in order and stop at the first failure, showing its message.
        // isPlaceholder=true skips the shift, count and photo checks, but not the mode-2 work-day
        // check, the fee checks or the remark check.
        boolean valid = false;
        if (!isPlaceholder&&TextUtils.isEmpty(mTllArrangeType.getRightText()))
            showToast(R.string.cost_choose_worktype);
        else if (!isPlaceholder&&TextUtils.isEmpty(mTllCount.getRightText()))
            showToast(R.string.cost_input_num);
        else if (editFlag==2&&NumberUtil.parseDoubleOrZero(mTblNomalWorkTime.getRightText())+NumberUtil.parseDoubleOrZero(mTblTechnologyWorktime.getRightText())<=0)
            showErrorInfo("合计（工日）不能为0");
        else if (!isPlaceholder&&editFlag==1&&mTakePhotoView.getValue().isEmpty())
            showErrorInfo("");
        else {
            // Mode 2 also needs a non-empty fee that does not parse to 0. For example, "0.00"
            // parses to 0 and is rejected.
            if (editFlag==2){
                if (TextUtils.isEmpty(mTblFeeTotal.getRightText())){
                    showErrorInfo("请输入估算费用");
                    return valid;
                }
                if (NumberUtil.parseDoubleOrZero(mTblFeeTotal.getRightText())==0){
                    showErrorInfo("估算费用不能为0");
                    return valid;
                }
            }
            // The edit remark is required in every mode before the approver flow is consulted.
            if (TextUtils.isEmpty(mTllEditRemark.getRightText()))
                showErrorInfo("");
            else if (!(uploadHelper.validateApprovers())) {
                valid = true;
            }
        }
        return valid;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void uploadError() {}

    /**
     * list[0] holds the uploaded attachments; null or empty varargs give an empty list instead.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> index, List... list) {
        ArtificialFormBean bean = new ArtificialFormBean();
        bean.setBusinessDate(formData.getBusinessDate());
        bean.setCompanySchedulingType(formData.getCompanySchedulingType());
        bean.setCostAttachList((list == null|| list.length == 0) ?new ArrayList() : list[0]);
        bean.setCostPersonnelId(formData.getCostPersonnelId());
        bean.setProjectId(formData.getProjectId());
        bean.setProjectName(formData.getProjectName());
        bean.setRemarks(mTllRemark.getRightText());
        bean.setSchedulingType(arrangeTypeValue);
        bean.setSchedulingTypeName(mTllArrangeType.getRightText());
        bean.setSupplierId(formData.getSupplierId());
        bean.setSupplierName(formData.getSupplierName());
        bean.setWorkMode(formData.getWorkMode());
        bean.setWorkType(formData.getWorkType());
        bean.setWorkTypeName(formData.getWorkTypeName());
        // The count is sent in plain number form as returned by formatPlainString.
        bean.setWorkNumber(NumberUtil.formatPlainString(mTllCount.getRightText()));
        bean.menuId = bizCode + "";
        // Only mode 2 sends work days, fee and a finish flag of "1". Empty fields become "0", so
        // normal "2" with technical left empty gives a sum of 2.0 formatted by formatPlain.
        if (editFlag==2){
            bean.setFinishFlag("1");
            String nomal = TextUtils.isEmpty(mTblNomalWorkTime.getRightText())?"0":NumberUtil.formatPlainString(mTblNomalWorkTime.getRightText());
            String technlogy = TextUtils.isEmpty(mTblTechnologyWorktime.getRightText())?"0":NumberUtil.formatPlainString(mTblTechnologyWorktime.getRightText());
            bean.setGeneralNumber(nomal);
            bean.setMechanicNumber(technlogy);
            bean.setSumCost(NumberUtil.formatPlain(Double.parseDouble(nomal) +Double.parseDouble(technlogy)));
            bean.estimateMoney = NumberUtil.formatPlainString(mTblFeeTotal.getRightText());
        }
        // The approval rule and nodes are read at submit time, and the nodes are serialised to
        // JSON.
        bean.ruleId = uploadHelper.getApproveType();
        bean.nodeList = GsonUtils.toJson(uploadHelper.getUploadNodes());

        // The outcome comes back through uploadSuccess or uploadError.
        presenter.uploadFlowRule(bean,uploadHelper,"");
    }

    @Override
    public void uploadSuccess(Object object) {
        submitFormDataSuccess();
    }


    @Override
    public void onSuccess(PoiItem poiItem) {
        this.poiItem = poiItem;
        locationHelper.start();
    }

    @Override
    public void onFailed() {
        // Restarts after a failure; poiItem keeps its previous value.
        locationHelper.start();
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before super.onDestroy. The locator is destroyed afterwards, and
        // the null checks cover cases where either object was never created.
        if (arrangeTypePopup!=null){
            arrangeTypePopup.dismiss();
            arrangeTypePopup = null;
        }
        super.onDestroy();
        if (locationHelper!=null){
            locationHelper.destroy();
            locationHelper = null;
        }
    }

}
