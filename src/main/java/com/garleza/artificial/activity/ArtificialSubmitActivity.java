/*
 * Collects one entry of a form. The user picks a project, supplier, usage mode, work type,
 * scheduling option and schedule in separate pickers, types a count and remarks, and takes photos.
 * Each picker reply reaches onActivityResult under its own request code (1 to 7) and is kept in a
 * field and in the row's text. Submit runs validateInput, then asks the presenter to upload the
 * photos; the presenter's uploadFileSuccess callback builds a FormInfoBean from the kept values
 * and calls submitForm, and uploadSuccess follows. A locator started in initViews supplies the
 * PoiItem used to watermark photos.
 */
package com.garleza.artificial.activity;

import com.garleza.cost.R;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.artificial.bean.DictItemBean;
import com.garleza.artificial.bean.FormInfoBean;
import com.garleza.artificial.contract.ContracterQueryContract;
import com.garleza.artificial.presenter.PersonnelContractorPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.activity.SupplierSelectActivity;
import com.garleza.cost.event.CostRefreshEvent;
import com.garleza.location.PoiLocator;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.qdtect.project.ProjectSelector;

import java.util.ArrayList;
import java.util.List;

public class ArtificialSubmitActivity extends BaseLoadActivity implements ContracterQueryContract.ContracterQueryView, PoiLocator.PoiCallback {
    /**
     * 分包商id
     */
    private String supplierId;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tll_paroject_name)
    TableLinearLayout mTllParojectName;
    @BindView(R.id.tll_provider)
    TableLinearLayout mTllProvider;
    @BindView(R.id.tll_usetype)
    TableLinearLayout mTllUsetype;
    @BindView(R.id.tll_use_name)
    TableLinearLayout mTllUseName;
    @BindView(R.id.tll_type_arrange)
    TableLinearLayout mTllTypeArrange;
    @BindView(R.id.tll_type_arrange_worker)
    TableLinearLayout mTllTypeArrangeWorker;
    @BindView(R.id.tll_count)
    TableLinearLayout mTllCount;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.tll_program_list)
    TableLinearLayout mTllProgramList;
    /**
     * 项目Id
     */
    private String projectId = "";
    /**
     * Created and started in initViews, stopped in onSuccess once a location arrives, and
     * destroyed and nulled in onDestroy.
     */
    private PoiLocator locationHelper;
    /**
     * Latest location from onSuccess. It stays null until one arrives and is handed as is to the
     * photo watermark step.
     */
    private PoiItem poiItem;
    /**
     * 根进度计划 Id
     */
    private String rootScheduleId;
    /**
     * 日程 Id
     */
    private String scheduleId;
    /**
     * 日程 name
     */
    private String scheduleName;
    /**
     * Value code from the work type picker (request code 3); mTllUseName holds the matching
     * display name, and both go into the form.
     */
    private String workTypeValue;
    /**
     * 用工方式
     */
    private String workerUseValue;
    /**
     * Written by two paths, the first dictionary item in queryContracterSuccess and the picker
     * reply under request code 5, so whichever arrives last is submitted.
     */
    private String arrangeValue;
    /**
     * 用工类型
     */
    private String usageMode;

    /**
     * Delegates to newPresenter. The casts to PersonnelContractorPresenter elsewhere in this class
     * hold only while that method returns that type or a subclass.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }


    /**
     * Uses only the first dictionary entry as the default scheduling option for the current
     * usageMode. Mode "2" fills the worker row and mode "1" fills the by-time row. A null or empty
     * list leaves both rows and arrangeValue untouched.
     */
    @Override
    public void queryContracterSuccess(List<DictItemBean> dictItemBeans) {
        if (dictItemBeans != null && !dictItemBeans.isEmpty()) {
            DictItemBean item = dictItemBeans.get(0);
            if (TextUtils.equals("2", usageMode)) {
                mTllTypeArrangeWorker.setRightText(item.dictItemName);
                arrangeValue = item.dictItemValue;
            } else if (TextUtils.equals("1", usageMode)) {
                arrangeValue = item.dictItemValue;
                mTllTypeArrange.setRightText(item.dictItemName);
            }
        }
    }

    protected PersonnelContractorPresenter newPresenter() {
        return new PersonnelContractorPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_art_activity_artficial_submit;
    }

    /**
     * The form is not sent here. It is sent from uploadFileSuccess once the presenter reports the
     * photo upload finished.
     */
    @OnClick({R.id.tv_submit})
    void submitClick() {
        if (!validateInput()) {
            return;
        }
        ((PersonnelContractorPresenter) presenter).uploadStringFiles(true, mTakePhotoView.getValue());
    }


    @Override
    protected void initViews() {
        // The locator starts as the screen is built, so a location may already be stored when the
        // first photo comes back.
        locationHelper = new PoiLocator(getApplicationContext());
        locationHelper.start();
        locationHelper.setCallback(this);
        // Limits the count to numbers up to 1e10 and to at most ten characters.
        mTllCount.setNumberFilters(1e10);
        mTllCount.addFilter(new InputFilter.LengthFilter(10));
        // Photo results return under request code 6, which onActivityResult handles by adding the
        // watermark.
        mTakePhotoView.setRequestCode(6, -1);
    }

    @OnClick({R.id.tll_paroject_name})
    void parojectNameClick() {
        // The reply comes back under request code 1, and the current projectId is passed in.
        ProjectSelector.selectProject(this, projectId, 1);
    }

    @OnClick({R.id.tll_provider})
    void providerClick() {
        SupplierSelectActivity.startActivity(this, 1, supplierId, 2);
    }

    @OnClick({R.id.tll_use_name})
    void useNameClick() {
        Intent intent = new Intent(this, WorkTypeListActivity.class);
        intent.putExtra("workType", mTllUseName.getRightText());
        startActivityForResult(intent, 3);
    }

    @OnClick({R.id.tll_usetype})
    void useTypeClick() {
        Intent intent = new Intent(this, WorkerAndMachineUseSelectActivity.class);
        intent.putExtra("select_type_worker_and_machine_use", mTllUsetype.getRightText());
        startActivityForResult(intent, 4);
    }

    @OnClick({R.id.tll_program_list})
    void programListClick() {
        // Opens the schedule picker through the router with the current scheduleId in the query;
        // the reply comes back under request code 7.
        RouterUtils.openForResult(this, String.format("scheduleActProgramList?scheduleId=%s", scheduleId), 7);
    }

    @OnClick({R.id.tll_type_arrange})
    void typeArrangeClick() {
        // Only the by-time mode opens the scheduling picker (request code 5, work_mode 1,
        // isMachine false). The by-worker mode does nothing here because its option comes from
        // loadContractors. With no mode chosen yet, an error asks the user to pick one first.
        if (mTllUsetype.getRightText().equals(getString(CostResources.CostStringResource.cost_art_bytime))) {
            Intent intent = new Intent(this, ArrangeSelectActivity.class);
            intent.putExtra("name_arrange_type", mTllTypeArrange.getRightText());
            intent.putExtra("work_mode", 1);
            intent.putExtra("isMachine", false);
            startActivityForResult(intent, 5);
        } else if (!mTllUsetype.getRightText().equals(getString(CostResources.CostStringResource.cost_art_byworker))) {
            showErrorInfo("请先选择用工方式");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so the earlier selections stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                String name = data.getStringExtra("projectName");
                mTllParojectName.setRightText(name);
                projectId = data.getStringExtra("projectId");
                break;
            case 2:
                String providerName = data.getStringExtra("supplierName");
                supplierId = data.getStringExtra("supplierId");
                mTllProvider.setRightText(providerName);
                break;
            case 3:
                String workType = data.getStringExtra("name_work_type");
                workTypeValue = data.getStringExtra("value_work_type");
                mTllUseName.setRightText(workType);
                break;
            case 4:
                String workerMachineUse = data.getStringExtra("name_worker_and_machine_use");
                workerUseValue = data.getStringExtra("value_worker_and_machine_use");
                mTllUsetype.setRightText(workerMachineUse);
                // Picking a mode switches which scheduling row is visible, changes the photo hint,
                // sets usageMode and requests that mode's option list, whose reply lands in
                // queryContracterSuccess. A name matching neither resource updates only the row
                // text and workerUseValue.
                if (workerMachineUse.equals(getString(CostResources.CostStringResource.cost_art_bytime))) {
                    mTllTypeArrange.setVisibility(View.VISIBLE);
                    mTllTypeArrangeWorker.setVisibility(View.GONE);
                    mTakePhotoView.setRightHint(getString(CostResources.CostStringResource.cost_photo_must));
                    usageMode = "1";
                    ((PersonnelContractorPresenter) presenter).loadContractors(usageMode);
                } else if (workerMachineUse.equals(getString(CostResources.CostStringResource.cost_art_byworker))) {
                    usageMode = "2";
                    ((PersonnelContractorPresenter) presenter).loadContractors(usageMode);
                    mTllTypeArrange.setVisibility(View.GONE);
                    mTllTypeArrangeWorker.setVisibility(View.VISIBLE);
                    mTakePhotoView.setRightHint(getString(CostResources.CostStringResource.cost_photo_notmust));
                }
                break;
            case 5:
                String arrangeType = data.getStringExtra("name_arrange_type");
                arrangeValue = data.getStringExtra("value_arrange_type");
                mTllTypeArrange.setRightText(arrangeType);
                break;
            case 6:
                // Watermarks the captured photo with poiItem, which is still null if no location
                // has arrived yet.
                TakePhotoHelper.addWatermark(mTakePhotoView, data, poiItem);
                break;
            case 7:
                rootScheduleId = data.getStringExtra("rootScheduleId");
                scheduleId = data.getStringExtra("scheduleId");
                scheduleName = data.getStringExtra("scheduleName");
                // The schedule name is both stored for the form and shown on the row.
                mTllProgramList.setRightText(data.getStringExtra("scheduleName"));
                break;
        }
    }

    @Override
    public void uploadError() {

    }

    /**
     * Runs after the form is accepted. CostRefreshEvent goes to every subscriber on the event bus,
     * and the activity stays open until finishActivity is called.
     */
    @Override
    public void uploadSuccess() {
        showToast(CostResources.CostStringResource.cost_submit_success_artificial);
        mTvSubmit.setClickable(false);//禁止多次点击提交 防止重复提交
        EventBusUtil.post(new CostRefreshEvent());
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message: project,
     * supplier, usage type, work type, the by-time scheduling option, count present, count
     * nonzero, and by-time photos.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(mTllParojectName.getRightText())) {
            showToast(CostResources.CostStringResource.cost_choose_projectname);
            return false;
        }
        if (TextUtils.isEmpty(mTllProvider.getRightText())) {
            showToast(CostResources.CostStringResource.cost_choose_provider);
            return false;
        }
        if (TextUtils.isEmpty(mTllUsetype.getRightText())) {
            showErrorInfo("请选择用工类型");
            return false;
        }
        if (TextUtils.isEmpty(mTllUseName.getRightText())) {
            showErrorInfo("请选择工种");
            return false;
        }
        if (TextUtils.equals(mTllUsetype.getRightText(), "计时") && TextUtils.isEmpty(mTllTypeArrange.getRightText())) {
            showToast(CostResources.CostStringResource.cost_choose_worktype);
            return false;
        }
        String count = mTllCount.getRightText();
        if (TextUtils.isEmpty(count)) {
            showErrorInfo("请填写用工数量");
            return false;
        }
        // Compares the parsed number rather than the text, so "0", "0.0" and "00" are all
        // rejected.
        if (NumberUtil.parseDoubleOrZero(count) == 0) {
            showErrorInfo("用工数量不能为0");
            return false;
        }
        // Photos are demanded only in by-time mode, matching the "must" hint set when that mode is
        // picked.
        if (TextUtils.equals(mTllUsetype.getRightText(), "计时")) {
            if ((mTakePhotoView.getValue().isEmpty())) {
                showErrorInfo("请拍摄工作状态照片");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a locator that was never created; nulling it drops the reference
        // after destroy.
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }

    @Override
    public void onSuccess(PoiItem poiItem) {
        // Keeps this location for every later photo and stops the locator, so no further updates
        // replace it.
        this.poiItem = poiItem;
        locationHelper.stop();
    }

    @Override
    public void onFailed() {

    }

    /**
     * Builds and submits the form after the photo upload finishes. The business date comes from
     * the "selectDate" extra of the Intent that started this screen. The scheduling name is read
     * from whichever row matches the current mode. The attachments are the first list in value, or
     * an empty list when value is null or empty. The ids parameter is not read.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> ids, List... value) {
        FormInfoBean formInfoBean = new FormInfoBean();
        formInfoBean.setBusinessDate(getIntent().getStringExtra("selectDate"));
        formInfoBean.setProjectId(projectId);
        formInfoBean.setProjectName(mTllParojectName.getRightText());
        formInfoBean.setRemarks(mTllRemark.getRightText());
        formInfoBean.setRootScheduleId(rootScheduleId);
        formInfoBean.setScheduleId(scheduleId);
        formInfoBean.setRootScheduleName(scheduleName);
        formInfoBean.setSchedulingType(arrangeValue);
        if (mTllUsetype.getRightText().equals(getString(CostResources.CostStringResource.cost_art_bytime))) {
            formInfoBean.setSchedulingTypeName(mTllTypeArrange.getRightText());
        } else if (mTllUsetype.getRightText().equals(getString(CostResources.CostStringResource.cost_art_byworker))) {
            formInfoBean.setSchedulingTypeName(mTllTypeArrangeWorker.getRightText());
        }
        formInfoBean.setSupplierId(supplierId);
        formInfoBean.setSupplierName(mTllProvider.getRightText());
        formInfoBean.setWorkMode(workerUseValue);
        // The count row text is passed through formatPlainString before it is stored as the work
        // number.
        formInfoBean.setWorkNumber(NumberUtil.formatPlainString(mTllCount.getRightText()));
        formInfoBean.setWorkType(workTypeValue);
        formInfoBean.setWorkTypeName(mTllUseName.getRightText());
        formInfoBean.setCostAttachList(value == null || value.length == 0 ? new ArrayList() : value[0]);
        // The menu id and menu name are fixed values for this form.
        formInfoBean.setMenuId(String.valueOf(3020101));
        formInfoBean.setMenuName("人工预报");
        ((PersonnelContractorPresenter) presenter).submitForm(formInfoBean);
    }
}
