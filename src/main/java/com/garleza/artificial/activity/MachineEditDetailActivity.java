/*
 * Loads a machine cost record by its id through CostMachinePresenter and shows it as read-only
 * header rows, a work-type chooser and a list of earlier detail entries, while a location lookup
 * runs in the background for photo watermarks. The flag extra selects the mode: 1 requires a photo
 * and hides the worker section, while other values show that section and turn the technology
 * work-time row into the work-duration input. Flag 2 also adds work-duration and estimated-fee
 * checks. When the presenter reports uploaded files through uploadFileSuccess, the loaded record
 * and the inputs are merged into a MachineCostFormBean and passed to uploadFlowRule. uploadSuccess
 * then completes the flow through submitFormDataSuccess.
 */
package com.garleza.artificial.activity;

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
import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.artificial.bean.MachineCostDetailBean;
import com.garleza.artificial.bean.MachineCostFormBean;
import com.garleza.artificial.bean.SchedulingTypeListBean;
import com.garleza.artificial.contract.GenerateFormLoadContract;
import com.garleza.artificial.presenter.CostMachinePresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.cost.adapter.ExpandItemAdapter;
import com.garleza.cost.misc.Placeholder;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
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
 * @说明：实际发生 或机械工作人
 */

@Deprecated
public class MachineEditDetailActivity extends BaseLoadActivity implements GenerateFormLoadContract.GenerateFormLoadView, PoiLocator.PoiCallback {

    @BindView(R.id.tll_project_name)
    TableLinearLayout mTvProjectName;//项目名称

    @BindView(R.id.tll_order_name)
    TableLinearLayout mTvOrderName;//工单名称

    @BindView(R.id.tll_provider_user)
    TableLinearLayout mTvProviderUser;//供应商名称

    @BindView(R.id.tll_use_type)
    TableLinearLayout mTvUseType;//使用类型

    @BindView(R.id.tll_use_name)
    TableLinearLayout mTvUseName;//使用名称

    @BindView(R.id.ll_bottom)
    View mLlBottom;

    @BindView(R.id.ll_content)
    View mLlContent;

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tbl_nomal_worktime)
    TableLinearLayout mTblNomalWorktime;

    @BindView(R.id.tbl_technology_worktime)
    TableLinearLayout mTblTechnologyWorktime;

    @BindView(R.id.tbl_generate_worktime)
    TableLinearLayout mTblGenerateWorktime;

    @BindView(R.id.tll_arrangetype)
    TableLinearLayout mTllArrangeType;

    @BindView(R.id.tll_count)
    TableLinearLayout mTllCount;

    @BindView(R.id.tll_edit_remark)
    TableLinearLayout mTllEditRemark;

    @BindView(R.id.tbl_fee_total)
    TableLinearLayout mTblFeeTotal;

    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;

    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;

    @BindView(R.id.ll_include_byworker)
    LinearLayout mLlIncludeByWorker;

    @BindView(R.id.tv_generate_workform)
    TextView mTvGenerateWorkform;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private String formId;//填报Id
    /**
     * Starts as an empty bean and is replaced by the loaded record in onGetFormDataSuccess;
     * uploadFileSuccess copies the project, supplier, machine and price fields from it.
     */
    private MachineCostBean formData;
    private ExpandItemAdapter adapter;

    private boolean isCloudSecretary;
    /**
     * Sent as schedulingType, while the row's visible text is sent as its name. It is set to the
     * first type on load and updated by the chooser.
     */
    private String arrangeTypeValue;//任务类型
    /**
     * Starts at 0 to match the first type preselected on load, and highlights the current choice
     * when the chooser reopens.
     */
    private int selectedArrangeIndex = 0;
    /**
     * Built on first use and reused afterwards; it is dismissed and cleared in onDestroy.
     */
    private ChoiceListPopup arrangeTypeDialog;

    /**
     * Passed both to requestNodes and to the submitted bean, so the approver nodes and the record
     * carry the same value.
     */
    private int bizType;

    /**
     * Handles approvers: it is asked for nodes in initViews, receives activity results, is
     * validated in checkSubmitForm and supplies the rule id and node list on upload.
     */
    private ApproverFlowView photoHelper;

    /**
     * Read from the "flag" extra with 1 as the default. initViews only distinguishes 1 from
     * anything else, while the submit checks and upload fields test for 1 and 2 explicitly. Any
     * other value therefore gets the worker layout but neither set of mode-specific checks.
     */
    private int flag;//类型
    /**
     * Passed unchanged to the presenter's refresh call after a successful submit.
     */
    private boolean transfer;
    private PoiLocator poiLocator;
    /**
     * The last place delivered by the locator, used to watermark photos; it stays null until the
     * first location arrives.
     */
    private PoiItem poiItem;

    @Override
    protected MvpPresenter createPresenter() {
        return createCostMachinePresenter();
    }

    @Override
    protected void initViews() {
        // The location lookup starts first and keeps running until onSuccess stops it or onDestroy
        // destroys it.
        poiLocator = new PoiLocator(getApplicationContext());
        poiLocator.setCallback(this);
        poiLocator.start();
        mTitleView.setMiddleText("");
        formData = new MachineCostBean();
        // Both work-time rows take money-style input; the count row is limited to numbers within
        // 1E10 and to 10 characters.
        mTblNomalWorktime.setMoneyFilter();
        mTblTechnologyWorktime.setMoneyFilter();

        mTllCount.setNumberFilters(1E10);
        mTllCount.addFilter(new InputFilter.LengthFilter(10));

        Intent intent = getIntent();
        formId = intent.getStringExtra("");
        isCloudSecretary = intent.getBooleanExtra("is_cloud_secretary", false);
        flag = intent.getIntExtra("flag", 1);
        if (flag == 1) {
            mTitleView.setMiddleText("");
        } else {
            mTitleView.setMiddleText("");
        }
        transfer = intent.getBooleanExtra("transfer", false);
        // The photo hint matches checkSubmitForm, which insists on a photo only when flag is 1.
        if (flag == 1) {//必传
            mTakePhotoView.setRightHint(getString(CostResources.CostStringResource.cost_photo_must));
        } else {//可传可不传
            mTakePhotoView.setRightHint(getString(CostResources.CostStringResource.cost_photo_notmust));
        }
        // onActivityResult checks the same request code to add a watermark to returned photos.
        mTakePhotoView.setRequestCode(262);
        ((CostMachinePresenter) presenter).loadFormData(formId);
        photoHelper = new ApproverFlowView(this);
        photoHelper.requestNodes(0, bizType);

        // Outside mode 1 the technology work-time row is relabeled as the work-duration input.
        // checkSubmitForm and uploadFileSuccess read it as the duration when flag is 2.
        if(flag == 1){
            mLlIncludeByWorker.setVisibility(View.GONE);
            mTvGenerateWorkform.setVisibility(View.GONE);
        } else {
            mLlIncludeByWorker.setVisibility(View.VISIBLE);
            mTblNomalWorktime.setVisibility(View.GONE);
            mTblGenerateWorktime.setVisibility(View.GONE);
            mTblTechnologyWorktime.setLeftText("");
            mTblTechnologyWorktime.setRightHint("请输入工作时长(必填)");
            mTvGenerateWorkform.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_art_activity_edit_type_worker;
    }

    @Override
    public void onGetFormDataSuccess(MachineCostBean bean) {
        // The content and the bottom bar become visible only once the record arrives.
        ViewUtils.setViewVisibility(mLlContent, View.VISIBLE);
        ViewUtils.setViewVisibility(mLlBottom, View.VISIBLE);
        formData = bean;
        // In mode 1, a record whose finish flag is 1 has its submit button hidden.
        if(flag == 1 && bean.getFinishFlag() == 1){
            mTvSubmit.setVisibility(View.GONE);
        }
        // Each load creates a fresh empty adapter, which must exist before setNewData fills it
        // below.
        initAdapter();
        ViewUtils.getColorById(CostResources.CostColorResource.ui_black_3f);
        TableTextUtils.setTableText(mTvProjectName, getString(CostResources.CostStringResource.cost_art_project_name), bean.getProjectName());
        TableTextUtils.setTableText(mTvOrderName, "", bean.rootScheduleName);
        TableTextUtils.setTableText(mTvProviderUser, getString(CostResources.CostStringResource.cost_art_provider_user), bean.getSupplierName());
        TableTextUtils.setTableText(mTvUseType, getString(CostResources.CostStringResource.cost_art_use_type), TextUtils.equals(bean.getMachineWorkMode(), "1") ? "" : "");
        TableTextUtils.setTableText(mTvUseName, getString(CostResources.CostStringResource.cost_art_use_name), bean.getMachineName());

        // The use type and use name rows are display-only.
        mTvUseType.setEnabled(false);
        mTvUseName.setEnabled(false);

        final List<SchedulingTypeListBean> arrangeTypes = bean.getSchedulingTypeList();
        // With no work types the row stays empty, and checkSubmitForm then stops at the work-type
        // check. With exactly one type the row is fixed and has no chooser; with several, tapping
        // the row opens the chooser over the same list.
        if (ViewUtils.isNotEmpty(arrangeTypes)) {
            SchedulingTypeListBean first = bean.getSchedulingTypeList().get(0);
            mTllArrangeType.setRightText(first.dictItemName);
            arrangeTypeValue = first.dictItemValue;
            if (arrangeTypes.size() == 1) {
                mTllArrangeType.setRightIconVisible(false);
            } else {
                mTllArrangeType.setRightIconVisible(true);
                mTllArrangeType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showArrangeTypeDialog(arrangeTypes);
                    }
                });
            }
        }

        List<MachineCostDetailBean> checkFormDetailBeans = bean.getMcCostMachineDetailList();
        // Each saved detail is mapped onto a display entry with formatted time, work type name,
        // count, remarks and images. With no details the adapter keeps its empty data.
        if (ViewUtils.isNotEmpty(checkFormDetailBeans)) {
            ArrayList<ExpandConvertBean> listExpand = new ArrayList<>();
            for (int i = 0; i < checkFormDetailBeans.size(); i++) {
                MachineCostDetailBean checkFormDetailBean = checkFormDetailBeans.get(i);
                ExpandConvertBean expand = new ExpandConvertBean();
                expand.setCreateTime(DateUtil.formatDateTime(checkFormDetailBean.getCreateTime()));//录制时间
                expand.setTitleRight(checkFormDetailBean.getSchedulingName());//工作类型
                expand.setCount(NumberUtil.formatPlainString(checkFormDetailBean.getWorkNumber()));//数量
                expand.setRemak(checkFormDetailBean.getRemarks());//描述
                expand.setCostAttachList(checkFormDetailBean.getCostMachineImg());//添加图片
                listExpand.add(expand);
            }
            adapter.setNewData(listExpand);
        }
    }

    /**
     * 显示任务类型
     */
    private void showArrangeTypeDialog(final List<SchedulingTypeListBean> list) {
        // The popup, and the list its listener indexes into, are captured on the first call; later
        // calls reuse them and only move the highlight to selectedArrangeIndex.
        if (arrangeTypeDialog == null) {
            ArrayList<String> typeNames = new ArrayList<>();
            if (list != null) {
                for (SchedulingTypeListBean type : list) {
                    typeNames.add(type.dictItemName);
                }
            }

            arrangeTypeDialog = new ChoiceListPopup.Builder(this)
                    .setTitle("")
                    .setIcon(CostResources.CostDrawableResource.icon_xuanzhong)
                    .addItems(typeNames)
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow popupWindow, String content, int position, boolean userCheck) {
                            // The position indexes the same list the names were built from, so the
                            // stored value and the shown text stay in step.
                            selectedArrangeIndex = position;
                            arrangeTypeValue = list.get(position).dictItemValue;
                            mTllArrangeType.setRightText(content);
                            popupWindow.dismiss();
                        }
                    }).build();
        }
        arrangeTypeDialog.showWithSelection(selectedArrangeIndex);
    }


    @OnClick({R.id.tv_submit})
    void onViewClicked() {
        if (checkSubmitForm(false)){
            // 仅做校验，不提交
        }
    }

    /**
     * Runs after the presenter reports a successful upload. It refreshes through the presenter,
     * opens the contractor detail screen in mode 2, posts a Placeholder event on the event bus and
     * then reports success.
     */
    public void submitFormDataSuccess() {
        ((CostMachinePresenter) presenter).onRefreshEvent(formId, flag, transfer);
        if (flag == 2) {
            ContractorDetailActivity.startActivity(this, formId, 3020102);
        }
        EventBusUtil.post(new Placeholder());
        showErrorInfo("机械预报提交成功");
        mTvSubmit.setClickable(false);//防止重复提交
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. A photo result is watermarked with
        // poiItem, which is null if no location has arrived yet, and every result is also offered
        // to the approver helper.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 262) {
                TakePhotoHelper.addWatermark(mTakePhotoView, data, poiItem);
            }
            photoHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    protected CostMachinePresenter createCostMachinePresenter() {
        return new CostMachinePresenter();
    }

    private void initAdapter() {
        ViewUtils.initLinearRecyclerView(mRecyclerView);
        adapter = new ExpandItemAdapter(null, CostResources.CostLayoutResource.cost_base_item_expand, 3, false);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 判断表单是否为空
     */
    private boolean checkSubmitForm(boolean isSaveForm) {
        // Checks stop at the first failure and return false; true comes only when every check
        // passes and the final approver check agrees. With isSaveForm true, all required-field
        // checks are skipped except the remark and approver checks.
        boolean isComplete = false;
        //在保存操作时暂时不需要验证必填性
        if (!isSaveForm && TextUtils.isEmpty(mTllArrangeType.getRightText())) {//工作类型
            showToast(CostResources.CostStringResource.cost_choose_worktype);
            return isComplete;
        } else {
            String countStr = mTllCount.getRightText();
            if (!isSaveForm && TextUtils.isEmpty(countStr)) {
                showErrorInfo("");
                return isComplete;
            } else if (!isSaveForm && NumberUtil.parseDoubleOrZero(countStr) == 0 && flag == 2 && TextUtils.isEmpty(mTblTechnologyWorktime.getRightText())) {//数量
                showErrorInfo("机械数量不能为0");
                return isComplete;
            } else {
                // Mode 2 requires a work duration that is non-empty and parses to a non-zero
                // value.
                if (!isSaveForm && flag == 2) {
                    if(TextUtils.isEmpty(mTblTechnologyWorktime.getRightText())){
                        showErrorInfo("请输入工作时长");
                        return isComplete;
                    } else if(NumberUtil.parseDoubleOrZero(mTblTechnologyWorktime.getRightText()) == 0){
                        showErrorInfo("工作时长不能为0");
                        return isComplete;
                    }
                }

                if (!isSaveForm && flag == 1 && mTakePhotoView.getValue().isEmpty()) {//登记时照片必填
                    showErrorInfo("");
                    return isComplete;
                } else {
                    if (!isSaveForm && flag == 2) {//费用估算账目需要费用总计
                        if(TextUtils.isEmpty(mTblFeeTotal.getRightText())){
                            showErrorInfo("请输入估算费用");
                            return isComplete;
                        }else if(NumberUtil.parseDoubleOrZero(mTblFeeTotal.getRightText()) == 0){
                            showErrorInfo("费用估算不能为0");
                            return isComplete;
                        }
                    }

                    if (TextUtils.isEmpty(mTllEditRemark.getRightText())) {//填报说明
                        showErrorInfo("");
                    } else {
                        // The result is the inverse of validateApprovers, so the form counts as
                        // complete only when that call returns false.
                        isComplete = !photoHelper.validateApprovers();
                    }
                    return isComplete;
                }
            }
        }

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> uploadType, List... lists) {
        // Merges fixed fields from the loaded record with the current inputs. The first uploaded
        // list, if there is one, becomes the attachments; otherwise an empty list is sent.
        MachineCostFormBean resultFormBean = new MachineCostFormBean();
        resultFormBean.setBusinessDate(formData.getBusinessDate());
        resultFormBean.setCompanyId(UserPrefs.getCompanyId());
        resultFormBean.setCompanySchedulingType(formData.getCompanySchedulingType());
        resultFormBean.setMachineName(formData.getMachineName());
        resultFormBean.setMachinePrice(formData.getMachinePrice());
        resultFormBean.setMachineWorkMode(formData.getMachineWorkMode());
        resultFormBean.setMenuId(3020102);
        resultFormBean.setMenuName("");
        resultFormBean.setProjectId(formData.getProjectId());
        resultFormBean.setProjectName(formData.getProjectName());

        resultFormBean.setRemarks(mTllRemark.getRightText());
        resultFormBean.setSchedulingType(arrangeTypeValue);//传递值
        resultFormBean.setSchedulingTypeName(mTllArrangeType.getRightText());//传递名称
        resultFormBean.setWorkNumber(NumberUtil.formatPlainString(mTllCount.getRightText()));//设置数量
        resultFormBean.bizType = bizType;
        resultFormBean.setCostMachineId(formData.getCostMachineId());
        resultFormBean.setCostAttachList(lists != null && lists.length != 0 ? lists[0] : new ArrayList());
        resultFormBean.setSupplierId(formData.getSupplierId());
        resultFormBean.setSupplierName(formData.getSupplierName());
        // Mode 2 sets the finish flag to "1", sends the work-duration text as both the machine
        // number and the sum cost, and adds the estimated fee.
        if (flag == 2) {//生成账目
            resultFormBean.setFinishFlag("1");
            resultFormBean.setMachineNumber(NumberUtil.formatPlainString(mTblTechnologyWorktime.getRightText()));//工作时长
            resultFormBean.setMachineSumCost(NumberUtil.formatPlainString(mTblTechnologyWorktime.getRightText()));//总计费用
            resultFormBean.estimateMoney = NumberUtil.formatPlainString(mTblFeeTotal.getRightText());
        }
        // The approval rule and nodes come from the approver helper, with the nodes serialized to
        // JSON through GsonUtils.
        resultFormBean.ruleId = photoHelper.getApproveType();
        resultFormBean.nodeList = GsonUtils.toJson(photoHelper.getUploadNodes());
        ((CostMachinePresenter) presenter).uploadFlowRule(resultFormBean, photoHelper, "");

    }

    @Override
    public void uploadSuccess(Object obj) {
        submitFormDataSuccess();
    }

    @Override
    public void onSuccess(PoiItem poiItem) {
        // The first location is kept and the locator stopped, so later fixes do not replace it.
        this.poiItem = poiItem;
        poiLocator.stop();
    }

    @Override
    public void onFailed() {

    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before super.onDestroy, and the locator is destroyed and cleared
        // after it.
        if (arrangeTypeDialog != null) {
            arrangeTypeDialog.dismiss();
            arrangeTypeDialog = null;
        }
        super.onDestroy();
        if (poiLocator != null) {
            poiLocator.destroy();
            poiLocator = null;
        }
    }
}
