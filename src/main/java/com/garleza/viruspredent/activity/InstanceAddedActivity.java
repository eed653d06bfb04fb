/*
 * Screen for creating a new reward or punishment record with an approval flow. initViews sets
 * input filters, asks the presenter for system types and builds an ApproverFlowView whose nodes
 * are requested under 3060300. The user fills a two-level system-type picker, a start-type picker,
 * the reward/punish radio group and a target person, whose manager is then fetched. Submitting
 * validates the form, uploads the photos, builds a PreventionInfo in uploadFileSuccess and saves
 * it through the presenter. uploadSuccess then opens the detail screen and closes this one.
 */
package com.garleza.viruspredent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.pickerview.OptionPickerView;
import com.garleza.viruspredent.VirusPredentResources;
import com.garleza.viruspredent.bean.DictionaryResult;
import com.garleza.viruspredent.bean.MainUser;
import com.garleza.viruspredent.bean.PreventionInfo;
import com.garleza.viruspredent.contract.PreventionContract;
import com.garleza.viruspredent.presenter.PreventionPresenter;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * 疫情防控新增
 */
public class InstanceAddedActivity extends BaseLoadActivity<PreventionPresenter> implements RadioGroup.OnCheckedChangeListener, PreventionContract.PreventionView {
    /**
     * Each bound field is filled by InstanceAddedActivity_ViewBinding from the inflated layout; a
     * missing view fails at binding time.
     */
    @BindView(VirusPredentResources.id.tll_theme)
    TableLinearLayout mTllTheme;
    @BindView(VirusPredentResources.id.rbtn_punish)
    RadioButton mRbtnPunish;
    @BindView(VirusPredentResources.id.rbtn_reward)
    RadioButton mRbtnReward;
    @BindView(VirusPredentResources.id.rg_radiogroup)
    RadioGroup mRgRadiogroup;
    @BindView(VirusPredentResources.id.tll_system_type)
    TableLinearLayout mTllSystemType;
    @BindView(VirusPredentResources.id.tll_start_type)
    TableLinearLayout mTllStartType;
    @BindView(VirusPredentResources.id.tll_user_select)
    TableLinearLayout mTllUserSelect;
    @BindView(VirusPredentResources.id.tll_manager)
    TableLinearLayout mTllManager;
    @BindView(VirusPredentResources.id.tll_count)
    TableLinearLayout mTllCount;
    @BindView(VirusPredentResources.id.tll_money)
    TableLinearLayout mTllMoney;
    @BindView(VirusPredentResources.id.tll_money_manager)
    TableLinearLayout mTllMoneyManager;
    @BindView(VirusPredentResources.id.tll_remaks)
    TableLinearLayout mTllRemaks;
    @BindView(VirusPredentResources.id.takephotoview)
    TakePhotoView mTakePhotoView;
    @BindView(VirusPredentResources.id.tll_suggest)
    TableLinearLayout mTllSuggest;
    @BindView(VirusPredentResources.id.tv_approval)
    TextView mTvApproval;
    @BindView(VirusPredentResources.id.recyclerView_flow)
    RecyclerView mRecyclerViewFlow;
    @BindView(VirusPredentResources.id.tv_submit)
    TextView mTvSubmit;


    /**
     * Plain launcher: the screen needs no extras and starts with an empty form.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, InstanceAddedActivity.class));
    }

    /**
     * Only results with this code are read as a contact pick; every other code goes to the photo
     * view and the workflow helper.
     */
    private int contactsRequestCode = 1;
    /**
     * Filled from the picked contact; userId is also sent as mainUserId when the picker is opened
     * again.
     */
    private String userName = "";
    private String userId = "";
    /**
     * Filled by queryManagerInfoSuccess after a person is picked; submitted empty if that lookup
     * never returns.
     */
    private String managerName = "";
    private String managerId = "";
    //制度类型
    private OptionPickerView systemTypePicker;
    /**
     * Labels for the first picker column, index-aligned with systemTypes.
     */
    ArrayList<String> systemTypeNames = new ArrayList();
    private OptionPickerView startTypePicker;
    /**
     * Second column: subTypeNames.get(i) holds the child labels of systemTypes.get(i).
     */
    ArrayList<ArrayList<String>> subTypeNames = new ArrayList<>();
    /**
     * Labels from the virus_starttypes array; the chosen index becomes startType.
     */
    private ArrayList<String> startTypes;

    private int type = 0;//0为奖励，1为惩罚
    //发起方式
    private int startType = 0;
    /**
     * dictItemValue of the chosen type and subtype, null until onOptionSelected runs.
     */
    String systemTypeId;
    String subTypeId;
    private ApproverFlowView workflowHelper;
    List<DictionaryResult> systemTypes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return VirusPredentResources.layout.virus_activity_instance_added;
    }

    @Override
    protected PreventionPresenter createPresenter() {
        return new PreventionPresenter();
    }

    @Override
    protected void initViews() {
        // The photo view and the approver table use the same dimen for their left column, so their
        // labels line up.
        mTakePhotoView.setLeftWidth(ViewUtils.getDimensionPixelSize(VirusPredentResources.dimen.ui_tab_def_width_103));
        // Money fields accept numbers, while the count field accepts only integers.
        mTllMoney.setNumberInputFilter();
        mTllMoneyManager.setNumberInputFilter();
        mTllCount.setIntegerFilter();
        initRadioGroup();
        initStartTypes();
        // Asynchronous: chooseSystemType refuses to open until initSystemTypeSuccess has filled
        // the label lists.
        presenter.loadSystemTypes();
        workflowHelper = new ApproverFlowView(this);
        workflowHelper.setTableLeftTextWidth((int) ViewUtils.getAppResources().getDimension(VirusPredentResources.dimen.ui_tab_def_width_103));
        // The same 3060300 value is passed to ActivityLauncher.startDetail after saving.
        workflowHelper.requestNodesWithFlag(0.0, 3060300, false);


    }

    @Override
    public void initSystemTypeSuccess(List<DictionaryResult> list) {
        // Builds the picker labels in list order; e.g. type A with children a1, a2 and type B with
        // b1 give systemTypeNames [A, B] and subTypeNames [[a1, a2], [b1]].
        systemTypes = list;
        for (int i = 0; i < list.size(); i++) {
            systemTypeNames.add(i, list.get(i).dictionary.dictItemName);
            ArrayList<String> subNames = new ArrayList();
            for (int j = 0; j < list.get(i).dictionaryList.size(); j++) {
                subNames.add(j, list.get(i).dictionaryList.get(j).dictItemName);
            }
            subTypeNames.add(subNames);
        }
    }


    @OnClick({VirusPredentResources.id.tv_submit})
    void onViewClicked() {
        // Nothing is sent while a required field is empty; the save itself happens only after the
        // photo upload reports back in uploadFileSuccess.
        if (validateForm()) {
            presenter.uploadStringFiles(true, mTakePhotoView.getValue());
        }
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> uploadStatus, List... result) {

        // Collects the form values into the record the presenter saves; count, amounts, remarks
        // and suggestion may be empty.
        PreventionInfo info = new PreventionInfo();
        info.diseasesTitle = mTllTheme.getRightText();
        info.diseasesType = type;
        if (result != null) {
            for (int i = 0; i < result.length; i++) {
                info.img = result[i];
            }

        }
        info.institutionalType1 = systemTypeId;
        info.institutionalType2 = subTypeId;
        // Approver nodes are sent as a JSON string.
        info.nodeList = GsonUtils.toJson(workflowHelper.getUploadNodes());
        info.remarks = mTllRemaks.getRightText();
        info.sponsorMode = startType;
        info.sponsorOpinions = mTllSuggest.getRightText();
        // An empty amount or count is sent as "0"; anything else is passed through
        // NumberUtil.formatPlainString.
        info.targetAmount = mTllMoney.getRightText().isEmpty() ? "0" : NumberUtil.formatPlainString(mTllMoney.getRightText());
        info.targetMainAmount = mTllMoneyManager.getRightText().isEmpty() ? "0" : NumberUtil.formatPlainString(mTllMoneyManager.getRightText());
        info.targetMainUser = managerName;
        info.targetMainUserId = managerId;
        info.targetUser = userName;
        info.targetUserId = userId;
        info.totalCount = mTllCount.getRightText().isEmpty() ? "0" : NumberUtil.formatPlainString(mTllCount.getRightText());

        presenter.savePrevention(info, workflowHelper);
    }

    @Override
    public void uploadSuccess(Object obj) {
        // Disabled before finishing so another tap cannot submit the same record again.
        mTvSubmit.setEnabled(false);
        // The saved result's string form is handed to the detail screen, opened under the same
        // 3060300 value used for the approver nodes.
        ActivityLauncher.startDetail(this, VirusPredentDetailActivity.class, obj.toString(), 3060300);
        finish();
    }

    @Override
    public void uploadError() {

    }

    /**
     * 初始化发起方式
     */
    private void initStartTypes() {
        startTypes = new ArrayList<>();
        for (String str : ViewUtils.getAppResources().getStringArray(VirusPredentResources.array.virus_starttypes)) {
            startTypes.add(str);
        }
    }

    /*初始化radiobutton*/
    private void initRadioGroup() {
        // Starting colors match the reward-checked branch of onCheckedChanged, consistent with
        // type starting at 0.
        mRbtnPunish.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_blue));
        mRbtnReward.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_white));
        mRgRadiogroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The checked button gets white text and the other blue; e.g. checking punish sets type to
        // 1 and whitens the punish label.
        if (checkedId == VirusPredentResources.id.rbtn_punish) {
            type = 1;
            mRbtnPunish.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_white));
            mRbtnReward.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_blue));

        } else if (checkedId == VirusPredentResources.id.rbtn_reward) {
            type = 0;
            mRbtnPunish.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_blue));
            mRbtnReward.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_white));
        }

    }

    /**
     * 选择人员
     */
    @OnClick({VirusPredentResources.id.tll_user_select})
    void choosePeople() {
        Bundle bundle = new Bundle();
        // Sends the title and the current userId as mainUserId; the pick returns to
        // onActivityResult under contactsRequestCode.
        bundle.putString("title", getString(VirusPredentResources.string.virus_mTllUserSelect));
        bundle.putString("mainUserId", userId);
        RouterUtils.openForResultWithBundle(this, "contactsApproveChoose", bundle, contactsRequestCode);
    }

    @OnClick(VirusPredentResources.id.tll_system_type)
    void chooseSystemType() {
        // Empty lists mean the system-type load has not succeeded, so a toast is shown instead of
        // an empty picker.
        if (systemTypeNames.isEmpty()||systemTypeNames.isEmpty()||systemTypes.isEmpty()){
            showToast(VirusPredentResources.string.virus_systemtype_initerror);
            return;
        }
        // Created once and reused; setPicker runs on every click so the picker always shows the
        // current lists.
        if (systemTypePicker == null) {

            systemTypePicker = new OptionPickerView(this);
        }
        systemTypePicker.setPicker(systemTypeNames, subTypeNames, null, true);
        systemTypePicker.setCyclic(false);
        systemTypePicker.setCancelable(true);
        systemTypePicker.show();
        systemTypePicker.setOnItemSelectedListener(InstanceAddedPickerListener.create(this));
    }

    /**
     * Maps picked indices to dictionary values, ignoring options3; e.g. options1 = 1 and options2
     * = 0 with the lists above give the values of B and b1 and the label "B-b1".
     */
    void onOptionSelected(int options1, int options2, int options3) {
        systemTypeId = systemTypes.get(options1).dictionary.dictItemValue;
        subTypeId = systemTypes.get(options1).dictionaryList.get(options2).dictItemValue;
        mTllSystemType.setRightText(systemTypeNames.get(options1) + "-" + subTypeNames.get(options1).get(options2));
    }

    /**
     * 选择发起类型
     */
    @OnClick(VirusPredentResources.id.tll_start_type)
    void chooseStartType() {
        if (startTypePicker == null) {
            startTypePicker = new OptionPickerView(this);
        }
        // With an empty start-type array the click does nothing.
        if (!startTypes.isEmpty()) {
            startTypePicker.setPicker(startTypes);
            startTypePicker.setCyclic(false);
            startTypePicker.setCancelable(true);
            startTypePicker.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int options1, int options2, int options3) {
                    startType = options1;
                    mTllStartType.setRightText(startTypes.get(options1));
                }
            });
            startTypePicker.show();
        }
    }

    @Override
    public void queryManagerInfoSuccess(MainUser info) {
        // Both fields are turned into strings for display and for submission in uploadFileSuccess.
        managerName = StringUtils.objectToString(info.mainUserName);
        managerId = StringUtils.objectToString(info.mainUserId);
        mTllManager.setRightText(managerName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful contact pick with data is handled here; the chosen person's manager is
        // then looked up within the current user's company.
        if (requestCode == contactsRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                ContactsPersonBean bean = (ContactsPersonBean) data.getSerializableExtra("bean");
                userName = bean.getUserName();
                userId = bean.getUserId();
                mTllUserSelect.setRightText(userName);
                presenter.loadManagerInfo(CurrentUser.getInstance().getCurrentUser().getCompanyId(), userId);

            }
        } else {
            //无需再单独写照相响应，TakePhotoView已经全部接管
            mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
            workflowHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initViews built the helper; the helper is
        // released and dropped.
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }

    private boolean validateForm() {
        // Checks run in order and stop at the first empty required field, each with its own toast.
        if (TextUtils.isEmpty(mTllTheme.getRightText())) {
            showToast(VirusPredentResources.string.virus_mTllTheme);
            return false;
        } else if (TextUtils.isEmpty(mTllSystemType.getRightText())) {
            showToast(VirusPredentResources.string.virus_mTllSystemType);
            return false;
        } else if (TextUtils.isEmpty(mTllStartType.getRightText())) {
            showToast(VirusPredentResources.string.virus_mTllStartType);
            return false;
        } else if (TextUtils.isEmpty(mTllUserSelect.getRightText())) {
            showToast(VirusPredentResources.string.virus_mTllUserSelect);
            return false;
        } else if (workflowHelper.validateApprovers()) {
            // A true result from validateApprovers blocks submission; no toast is shown from this
            // method.
            return false;
        }
        return true;
    }


}
