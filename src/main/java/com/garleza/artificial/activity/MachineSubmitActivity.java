/*
 * Form for adding a machinery cost entry. The user picks the project, schedule, supplier, use type
 * and arrangement type on other screens, and each result comes back through onActivityResult keyed
 * by its request code. The user also types the machine name, count and remarks and takes photos.
 * On submit, validateInput checks the fields. If there are photos they are uploaded first, and
 * uploadFileSuccess then builds the bean with the returned attachment list and sends it; otherwise
 * the bean is sent at once. Choosing a use type sets workMode and asks the presenter for
 * arrangement types, and the first type returned is preselected. A location lookup started in
 * initViews supplies the position used to watermark photos.
 */
package com.garleza.artificial.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.artificial.bean.DictItemBean;
import com.garleza.artificial.bean.MachineCostSubmitBean;
import com.garleza.artificial.contract.ContracterListContract;
import com.garleza.artificial.presenter.ContractorPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.R;
import com.garleza.cost.activity.SupplierSelectActivity;
import com.garleza.cost.event.CostRefreshEvent;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.takephotoview.TakePhotoView;
import com.qdtect.project.ProjectSelector;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * 添加机械
 */
public class MachineSubmitActivity extends BaseLoadActivity implements ContracterListContract.ContracterListView, PoiLocator.PoiCallback {
    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tll_paroject_name)
    TableLinearLayout mTllParojectName;

    @BindView(R.id.tll_program_list)
    TableLinearLayout mTllProgramList;

    @BindView(R.id.tll_provider)
    TableLinearLayout mTllProvider;

    @BindView(R.id.tll_usetype)
    TableLinearLayout mTllUsetype;

    @BindView(R.id.tll_machine_name)
    TableLinearLayout mTllMachineName;

    @BindView(R.id.tll_machine_count)
    TableLinearLayout mTllMachineCount;

    @BindView(R.id.tll_work_type)
    TableLinearLayout mTllTypeArrange;

    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;

    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.tll_type_arrange_worker)
    TableLinearLayout mTllTypeArrangeWorker;

    /**
     * Filled from the schedule picker result under request code 7; scheduleId is also passed back
     * to the picker when it is reopened.
     */
    private String rootScheduleId;
    private String scheduleId;
    private String scheduleName;

    /**
     * Taken from the launching intent's "selectDate" extra and sent as businessDate.
     */
    private String scheduleDate;

    /**
     * Starts as an empty string rather than null and is passed to the project selector as the
     * current choice.
     */
    private String projectId = "";
    /**
     * useTypeValue is the code from the use-type picker and is sent as machineWorkMode.
     * arrangeTypeValue is set either by the arrangement picker (code 5) or by the default in
     * queryContracterSuccess, whichever ran last.
     */
    private String useTypeValue;
    private String arrangeTypeValue;

    /**
     * "1" for timed use and "2" for shift use; queryContracterSuccess reads it to decide which
     * arrangement row receives the default.
     */
    private String workMode;
    private String supplierId;

    /**
     * The location stays null until the locator's first successful fix.
     */
    private PoiLocator locationHelper;
    private PoiItem location;

    @Override
    protected MvpPresenter createPresenter() {
        // Other methods cast presenter to ContractorPresenter, so createMachinePresenter, which is
        // overridable, must return one.
        return createMachinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cost_art_activity_machine_submit;
    }

    /**
     * 提交
     */
    @OnClick({R.id.tv_submit})
    void submitClick() {
        // With photos, only the file upload starts here, and the data is sent later from
        // uploadFileSuccess. Without photos, null is passed for files, which buildSubmitParams
        // reads only when the photo list is non-empty.
        if (validateInput()) {
            if (!mTakePhotoView.getValue().isEmpty()) {
                ((ContractorPresenter) presenter).uploadStringFiles(true, mTakePhotoView.getValue());
            } else {
                MachineCostSubmitBean bean = buildSubmitParams(null);
                ((ContractorPresenter) presenter).uploadData(bean);
            }

        }
    }

    /**
     * 选择进度
     */
    @OnClick({R.id.tll_program_list})
    void programListClick() {

        // The result arrives under request code 7, and the current scheduleId is passed in the
        // route's query.
        RouterUtils.openForResult(this , String.format("scheduleActProgramList?scheduleId=%s" , scheduleId) , 7);

    }

    @Override
    protected void initViews() {
        // Photo results come back under request code 6, which onActivityResult watermarks.
        mTakePhotoView.setRequestCode(6, -1);
        // The location lookup starts as soon as the views are set up; the outcome arrives in
        // onSuccess or onFailed.
        locationHelper = new PoiLocator(getApplicationContext());
        locationHelper.setCallback(this);
        locationHelper.start();
        scheduleDate = getIntent().getStringExtra("selectDate");
        // The count field gets a numeric filter with the bound 1e10, plus a 10-character length
        // cap.
        mTllMachineCount.setNumberFilters(1e10);
        mTllMachineCount.addFilter(new InputFilter.LengthFilter(10));
    }

    protected ContractorPresenter createMachinePresenter() {
        return new ContractorPresenter();
    }

    /**
     * 选择项目
     */
    @OnClick({R.id.tll_paroject_name})
    void projectNameClick() {
        // The result is read under case 1 of onActivityResult, and the current projectId is passed
        // as the existing selection.
        ProjectSelector.selectProject(this, projectId, 1);
    }

    /**
     * 选择供应商
     */
    @OnClick({R.id.tll_provider})
    void providerClick() {
        // Case 2 of onActivityResult reads the supplier name and ID this screen returns.
        SupplierSelectActivity.startActivity(this, 2, supplierId, 2);
    }

    /**
     * 使用方式
     */
    @OnClick({R.id.tll_usetype})
    void useTypeClick() {
        // The current use-type text is passed to the picker, and the choice returns under request
        // code 4.
        Intent intent = new Intent(this, WorkerAndMachineUseSelectActivity.class);
        intent.putExtra("select_type_worker_and_machine_use", mTllUsetype.getRightText());
        startActivityForResult(intent, 4);
    }

    /**
     * 工作模式
     */
    @OnClick({R.id.tll_work_type})
    void workTypeClick() {
        //机械计时选择计时方式
        if (mTllUsetype.getRightText().equals(getString(R.string.cost_art_bytime))) {
            // Only timed use opens the arrangement picker, with work_mode 1 and result code 5. For
            // shift use nothing happens, because its separate row is filled by the default. Any
            // other text, including an empty one, shows the prompt to choose a use type first.
            Intent intent = new Intent(this, ArrangeSelectActivity.class);
            intent.putExtra("name_arrange_type", mTllTypeArrange.getRightText());
            intent.putExtra("work_mode", 1);
            startActivityForResult(intent, 5);
        } else if (!mTllUsetype.getRightText().equals(getString(R.string.cost_art_byworker))) {
            showToast(R.string.cost_machinetype_choose);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so earlier choices stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: //选择项目
                    String projectName = data.getStringExtra("projectName");
                    mTllParojectName.setRightText(projectName);
                    projectId = data.getStringExtra("projectId");
                    break;
                case 2: //选择供应商
                    String supplierName = data.getStringExtra("supplierName");
                    supplierId = data.getStringExtra("supplierId");
                    mTllProvider.setRightText(supplierName);
                    break;
                case 4: //选择使用方式
                    String useTypeName = data.getStringExtra("name_worker_and_machine_use");
                    useTypeValue = data.getStringExtra("value_worker_and_machine_use");
                    mTllUsetype.setRightText(StringUtils.objectToString((Object) useTypeName));
                    // Changing the use type swaps which arrangement row is visible, sets the photo
                    // hint, sets workMode and queries arrangement types again. The old
                    // arrangeTypeValue stays until a non-empty query result replaces it.
                    if (useTypeName.equals(getString(R.string.cost_art_bytime))) {
                        //按计时
                        mTllTypeArrange.setVisibility(View.VISIBLE);
                        mTllTypeArrangeWorker.setVisibility(View.GONE);
                        //点击提交需要提示 照片
                        mTakePhotoView.setRightHint(getString(R.string.cost_photo_must));

                        workMode = "1";
                        ((ContractorPresenter) presenter).queryContractors(workMode);

                    } else if (useTypeName.equals(getString(R.string.cost_art_byworker))) {
                        //按台班
                        workMode = "2";
                        ((ContractorPresenter) presenter).queryContractors(workMode);

                        mTllTypeArrange.setVisibility(View.GONE);
                        mTllTypeArrangeWorker.setVisibility(View.VISIBLE);
                        mTakePhotoView.setRightHint(getString(R.string.cost_photo_notmust));
                    }
                    break;
                case 5:
                    String arrangeTypeName = data.getStringExtra("name_arrange_type");
                    arrangeTypeValue = data.getStringExtra("value_arrange_type");
                    mTllTypeArrange.setRightText(arrangeTypeName);
                    break;
                case 6:
                    // Watermarks the new photo with the latest location, which may still be null
                    // if no fix has arrived.
                    TakePhotoHelper.addWatermark(mTakePhotoView, data, location);
                    break;
                case 7:
                    // scheduleName is shown in the row and is also sent as rootScheduleName in the
                    // bean.
                    rootScheduleId = data.getStringExtra("rootScheduleId");
                    scheduleId = data.getStringExtra("scheduleId");
                    scheduleName = data.getStringExtra("scheduleName");
                    mTllProgramList.setRightText(data.getStringExtra("scheduleName"));
                    break;
            }
        }
    }

    /**
     * 查询排班类型成功，默认取第一项
     */
    @Override
    public void queryContracterSuccess(List<DictItemBean> dictItemBeanlist) {
        // A null or empty list leaves the current text and value unchanged. Otherwise the first
        // item is used, for example with workMode "2" its name goes into the shift row and its
        // value into arrangeTypeValue.
        if (ViewUtils.isNotEmpty(dictItemBeanlist)) {
            //按台班
            if (TextUtils.equals("2", workMode)) {
                mTllTypeArrangeWorker.setRightText(dictItemBeanlist.get(0).dictItemName);
                arrangeTypeValue = dictItemBeanlist.get(0).dictItemValue;
            } else if (TextUtils.equals("1", workMode)) {
                //按计时
                mTllTypeArrange.setRightText(dictItemBeanlist.get(0).dictItemName);
                arrangeTypeValue = dictItemBeanlist.get(0).dictItemValue;
            }
        }
    }

    @Override
    public void uploadSuccess() {
        // Subscribers to CostRefreshEvent are told to reload. Making submit unclickable afterwards
        // blocks a second submission of the same form.
        EventBusUtil.post(new CostRefreshEvent());
        showToast(R.string.cost_submit_success_machine);
        mTvSubmit.setClickable(false);
    }

    @Override
    public void finishActivity() {
        // Lets the presenter close the screen.
        finish();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> spFileSize, List... files) {
        // files[0] becomes the bean's attachment list.
        MachineCostSubmitBean bean = buildSubmitParams(files);
        ((ContractorPresenter) presenter).uploadData(bean);
    }

    @NonNull
    private MachineCostSubmitBean buildSubmitParams(List[] files) {
        MachineCostSubmitBean bean = new MachineCostSubmitBean();

        // Only here is files read, and only when photos exist, which is the only case where
        // submitClick goes through the upload path.
        if (!mTakePhotoView.getValue().isEmpty()) {
            bean.costAttachList = files[0];
        }
        // Fixed menu identifiers sent with every submission.
        bean.menuId = 3020102;
        bean.menuName = "机械预报";
        bean.projectId = projectId;
        bean.rootScheduleId = rootScheduleId;
        bean.rootScheduleName = scheduleName;
        bean.scheduleId = scheduleId;
        bean.projectName = mTllParojectName.getRightText();
        bean.supplierId = supplierId;
        bean.supplierName = mTllProvider.getRightText();
        bean.businessDate = scheduleDate;
        bean.machineWorkMode = useTypeValue;
        bean.machineName = mTllMachineName.getRightText();
        // The typed count is passed through NumberUtil.formatPlainString before it is sent.
        bean.workNumber = NumberUtil.formatPlainString(mTllMachineCount.getRightText());
        bean.remarks = mTllRemark.getRightText();
        bean.schedulingType = arrangeTypeValue;

        // The arrangement name comes from whichever row matches the use type; if neither matches,
        // schedulingTypeName is left unset.
        if (TextUtils.equals(mTllUsetype.getRightText(), StringUtils.getStringRes(R.string.cost_art_bytime))) {
            bean.schedulingTypeName = mTllTypeArrange.getRightText().trim();
        } else if (TextUtils.equals(mTllUsetype.getRightText(), StringUtils.getStringRes(R.string.cost_art_byworker))) {
            bean.schedulingTypeName = mTllTypeArrangeWorker.getRightText().trim();
        }
        return bean;
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; it returns true only when
     * every check passes. For example, a count of "0" parses to 0 and shows the zero-count
     * message. Timed use also needs an arrangement type and at least one photo.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(mTllParojectName.getRightText())) {
            showErrorInfo("请选择项目");

        } else if (TextUtils.isEmpty(mTllProvider.getRightText())) {
            showToast(R.string.cost_choose_machine_provider);

        } else if (TextUtils.isEmpty(mTllUsetype.getRightText())) {
            showToast(R.string.cost_use_machine_type);

        } else if (TextUtils.isEmpty(mTllMachineName.getRightText())) {
            showToast(R.string.cost_input_machine_name);

        } else {
            String machineCount = mTllMachineCount.getRightText();
            if (TextUtils.isEmpty(machineCount)) {
                showErrorInfo("请输入机械数量");
            } else if (NumberUtil.parseDoubleOrZero(machineCount) == 0) {
                showErrorInfo("机械数量不能为0");
            } else if (TextUtils.equals(mTllUsetype.getRightText(), "计时") && TextUtils.isEmpty(mTllTypeArrange.getRightText())) {
                showToast(R.string.cost_choose_worktype);
            } else if (TextUtils.equals(mTllUsetype.getRightText(), "计时") && mTakePhotoView.getValue().isEmpty()) {
                showErrorInfo("请拍摄工作状态照片");
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSuccess(PoiItem poiItem) {
        // The first fix is kept and the locator is stopped, so later photos use this same
        // position.
        location = poiItem;
        locationHelper.stop();
    }

    @Override
    public void onFailed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make a repeated destroy call harmless.
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }
}
