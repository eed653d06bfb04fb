/*
 * Runs the form for registering a new device or tool, chosen by the int extra "type" (2 means
 * tool, anything else means device, default 1). Picking a location and a category opens two other
 * screens, and their results come back in onActivityResult under request codes 1 and 2. A chosen
 * location also asks the ApproverFlowView for approver nodes. The submit click validates the
 * fields in a fixed order, packs them into a ChattelRegisterInfo and hands it with the photos to
 * the batch upload presenter. On success, uploadSuccess opens the detail screen and closes this
 * one.
 */
package com.garleza.chattelmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.bean.ChattelRegisterInfo;
import com.garleza.chattelmanager.contract.ChattelUploadContract;
import com.garleza.chattelmanager.presenter.ChattelBatchUploadPresenter;
import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;

import java.util.List;

/**
 * 新增入册界面
 */
public class AddedRegisterActivity extends BaseLoadActivity implements TextWatcher, RadioGroup.OnCheckedChangeListener, ChattelUploadContract.ChattelUploadView {

    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_model)
    TableLinearLayout mTllModel;
    @BindView(R.id.tll_number)
    TableLinearLayout mTllNumber;
    @BindView(R.id.tll_category)
    TableLinearLayout mTllCategory;
    @BindView(R.id.tpv_photo)
    TakePhotoView mTpvPhoto;
    @BindView(R.id.tll_time)
    TableLinearLayout mTllTime;
    @BindView(R.id.tll_location)
    TableLinearLayout mTllLocation;
    @BindView(R.id.tll_register_num)
    TableLinearLayout mTllRegisterNum;
    @BindView(R.id.tv_remark_title)
    TextView mTvRemarkTitle;
    @BindView(R.id.et_remark_content)
    ContainsEmojiEditText mEtRemarkContent;
    @BindView(R.id.rg_type)
    RadioGroup mRgType;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Category returned by the category screen. It stays null until one is picked, which blocks
     * submission, and it is passed to that screen each time it is opened again.
     */
    private ChattelCategoryListBean selectedCategory;

    private ApproverFlowView workflowHelper;
    /**
     * Starts at 160001 to match the radio button checked in initViews. check() runs before
     * setLabelTexts attaches the listener, so that first check never reaches onCheckedChanged and
     * this default must agree with it.
     */
    private int registerType = 160001;
    /**
     * 1 for device (the default) and 2 for tool; only the value 2 changes labels, the model row
     * and validation.
     */
    private int chattelType;
    /**
     * Location id and type from the location screen, null and 0 until one is picked. Both go into
     * the approver request and the upload, and both are passed back when the location screen is
     * reopened.
     */
    private String projectId;
    private int projectType;

    @Override
    protected MvpPresenter createPresenter() {
        return createUploadPresenter();
    }

    /**
     * Separate factory so a subclass can supply its own upload presenter. The casts in
     * validateAndSubmit and uploadSuccess rely on the presenter being of this type.
     */
    protected ChattelBatchUploadPresenter createUploadPresenter() {
        return new ChattelBatchUploadPresenter();
    }

    @Override
    protected void initViews() {
        workflowHelper = new ApproverFlowView(this);
        mRgType.check(R.id.rb_direct_reference);
        // A missing extra falls back to 1, which gives the device form.
        chattelType = getIntent().getIntExtra("type", 1);
        if (chattelType == 2) {
            setLabelTexts("工具");
            mTllModel.setVisibility(View.GONE);
        } else {
            setLabelTexts("设备");
        }
        mTllNumber.getRightView().addTextChangedListener(this);  //监听登记数量
    }

    private void loadChattelList() {
        // Asks for approver nodes for the chosen project. It is only called after a location
        // result, so projectId is set by then. validateAndSubmit reads the outcome later through
        // getUploadNodes.
        workflowHelper.requestNodesWithAddressType(0.0, 3050101, projectId, projectType, "chattelMenuId");
    }

    /**
     * Fills every label and hint from the given noun, so "工具" gives "工具名称". The model hint drops
     * its required mark for tools. It also sets the count field to numeric input, shows today's
     * date and attaches the register type listener.
     */
    private void setLabelTexts(String chattelName) {
        mTllName.setLeftText(chattelName + "名称");
        mTllName.setRightHint(String.format("请输入%s名称(必填)", chattelName));
        mTllNumber.setLeftText(chattelName + "数量");
        mTllNumber.setRightHint(String.format("请输入%s数量(必填)", chattelName));
        mTllCategory.setLeftText(chattelName + "分类");
        mTllCategory.setRightHint(String.format("请选择%s分类(必选)", chattelName));
        mTpvPhoto.setLeftText(chattelName + "照片");
        mTpvPhoto.setRightText(String.format("请上传%s照片(必传)", chattelName));
        mTllModel.setRightHint(chattelType == 2 ? "请输入规格型号" : "请输入规格型号(必填)");
        mTvRemarkTitle.setText("入册原因");
        mEtRemarkContent.setHint("请输入原因");
        mTllNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        mTllTime.setRightText(DateUtil.getCurrentDate());
        mRgType.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chattel_activity_added_register;
    }

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, AddedRegisterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored completely, including those meant for the photo view or
        // the approver view.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:    //获取所选工程
                    // Approver nodes are reloaded on every location pick, because the request
                    // depends on the project.
                    projectId = data.getStringExtra("ID");
                    projectType = data.getIntExtra("type", 1);
                    mTllLocation.setRightText(data.getStringExtra("projectName"));
                    loadChattelList();
                    break;

                case 2:    //获取所选分类
                    // Expects the category screen to return the picked category as the
                    // serializable "bean" extra.
                    selectedCategory = (ChattelCategoryListBean) data.getSerializableExtra("bean");
                    mTllCategory.setRightText(selectedCategory.getChattelTypeName());
                    break;

                default:
                    // Any other request code goes to both the photo view and the approver view, so
                    // each of them receives every such result.
                    mTpvPhoto.setOnActivityResult(requestCode, resultCode, data);
                    workflowHelper.handleActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @OnClick(R.id.tv_submit)
    void saveData() {
        if (chattelType == 2) {
            validateAndSubmit("工具");
        } else {
            validateAndSubmit("设备");
        }
    }

    @OnClick(R.id.tll_location)
    void registerAddress() {
        RegisterAddressActivity.startActivity(this, projectId, projectType, 1);
    }

    @OnClick(R.id.tll_category)
    void addCategory() {
        AddCategoryActivity.startActivity(this, selectedCategory, chattelType, 2);
    }

    /**
     * The checks run in a fixed order: name, model (devices only), count, category, photos,
     * location and approvers. The first failure shows its message and returns, so the user sees
     * one problem at a time.
     */
    private void validateAndSubmit(String chattelName) {
        String chattelNameStr = mTllName.getRightText();
        if (TextUtils.isEmpty(chattelNameStr)) {
            showErrorInfo(String.format("请输入%s名称", chattelName));
            return;
        }

        String model = mTllModel.getRightText();
        if (TextUtils.isEmpty(model) && chattelType != 2) {
            showErrorInfo("请输入规格型号");
            return;
        }

        String number = mTllNumber.getRightText();
        if (TextUtils.isEmpty(number)) {
            showErrorInfo(String.format("请输入%s数量", chattelName));
            return;
        }

        // Text that does not fit an int, for example "99999999999", is refused with the same
        // message as an empty count instead of letting Integer.parseInt throw.
        int count;
        try {
            count = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            showErrorInfo(String.format("请输入%s数量", chattelName));
            return;
        }
        // For example, "0" parses to 0 and fails here with the minimum-one message, while "5"
        // passes.
        if (count < 1) {
            showErrorInfo(String.format("%s数量最少为1", chattelName));
            return;
        }

        if (selectedCategory == null) {
            showErrorInfo(String.format("请选择%s分类", chattelName));
            return;
        }

        List<String> photos = mTpvPhoto.getValue();
        if (photos == null || photos.size() == 0) {
            showErrorInfo(String.format("请上传%s照片", chattelName));
            return;
        }

        String address = mTllLocation.getRightText();
        if (TextUtils.isEmpty(address)) {
            showErrorInfo("请选择入册地点");
            return;
        }

        List<NodeListUploadBean> dataList = workflowHelper.getUploadNodes();
        if (dataList == null || dataList.size() == 0) {
            showToast(R.string.workflow_please_select_approve);
            return;
        }

        ChattelRegisterInfo info = new ChattelRegisterInfo();
        info.chattelMold = chattelType;
        info.chattelName = chattelNameStr;
        info.chattelRegisterNorm = model;
        // The count goes out as the original text in both chattelNum and registerNum, not as the
        // parsed int.
        info.chattelNum = number;
        info.chattelTypeName = selectedCategory.getChattelTypeName();
        info.chattelTypeId = selectedCategory.getChattelTypeId();
        info.registerAddress = address;
        info.registerAddressId = projectId;
        info.registerAddressType = projectType;
        info.chattelRegisterType = registerType;
        info.registerNum = number;
        info.registerReason = ViewUtils.getTrimmedText((TextView) mEtRemarkContent);
        // Register type 160001 maps to state 2, and any other type maps to 1.
        info.warehoseState = registerType == 160001 ? 2 : 1;
        info.nodeList = dataList;
        info.cid = workflowHelper.getApproveName();

        ((ChattelBatchUploadPresenter) presenter).batchUpload(info, photos);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any checked button other than rb_direct_reference maps to 160002.
        registerType = checkedId == R.id.rb_direct_reference ? 160001 : 160002;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Mirrors the count field into the register count row on every edit, so the two always
        // show the same text.
        mTllRegisterNum.setRightText(StringUtils.objectToString((Object) s.toString()));
    }

    @Override
    public void uploadSuccess(String id) {
        ((ChattelBatchUploadPresenter) presenter).clearCache();
        // Submit is disabled before finish(), so another tap cannot send the same registration
        // again while the screen closes.
        mTvSubmit.setEnabled(false);
        showErrorInfo("您的新增入册已提交,等待审批");
        // Passes the new record id together with the register type chosen on this screen.
        AddedDetailActivity.startActivity(this, id, 3050101, registerType);
        finish();
    }
}
