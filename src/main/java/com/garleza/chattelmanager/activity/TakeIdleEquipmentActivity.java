/*
 * Lets the user ask to take an amount of an idle item out of stock. initViews reads the record id
 * from the launching intent, asks the presenter to load the record, and installs a watcher on the
 * amount field. When the load returns, setInitData fills the screen and stores the record's
 * creator as the only approver. The place row opens an address picker whose result comes back
 * through onActivityResult, and applyForUse checks the form before handing a
 * ChattelTransferRequest to the presenter. On success, uploadSuccess opens the detail screen,
 * posts a Reserved event and closes this screen.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.bean.ChattelActualityInfo;
import com.garleza.chattelmanager.bean.ChattelCounter;
import com.garleza.chattelmanager.contract.ChattelInitContract;
import com.garleza.chattelmanager.presenter.ChattelActualityPresenter;
import com.garleza.chattelmanager.request.ChattelTransferRequest;
import com.garleza.model.entity.Reserved;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.CircleImageView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.workflow.bean.NodeListUploadBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 闲置设备领用
 */

public class TakeIdleEquipmentActivity extends BaseLoadActivity implements ChattelInitContract.ChattelInitView {
    @BindView(R.id.iv_equipment)
    ImageView mIvEquipment;
    @BindView(R.id.tv_equipment_name)
    TextView mTvEquipmentName;
    @BindView(R.id.rl_equipment_info)
    RelativeLayout mRlEquipmentInfo;
    @BindView(R.id.tbl_amount)
    TableLinearLayout mTblAmount;
    @BindView(R.id.tbl_date)
    TableLinearLayout mTblDate;
    @BindView(R.id.tbl_place)
    TableLinearLayout mTblPlace;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_equipment_amount)
    TextView mTvEquipmentAmount;
    @BindView(R.id.et_remark_content)
    ContainsEmojiEditText etRemarkContent;
    @BindView(R.id.civ_approver_head)
    CircleImageView mCivApproverHead;
    @BindView(R.id.tv_approvalName)
    TextView mTvApprovalName;
    @BindView(R.id.tv_approver_amount)
    TextView mTvApproverAmount;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    /**
     * Holds the loaded record, or null until setInitData runs; the amount watcher, checkDetail and
     * applyForUse all check it before reading it.
     */
    private ChattelActualityInfo equipmentInfo;
    /**
     * actualityId comes from the intent and is sent back as the request's chattelActualityId.
     * addressId is set only by the address picker result, so it stays null until a place is chosen
     * and applyForUse rejects the form until then.
     */
    private String actualityId, addressId;
    /**
     * Filled by setInitData and sent unchanged as the request's nodeList; applyForUse refuses to
     * submit while it is empty.
     */
    private List<NodeListUploadBean> approvers = new ArrayList<>();

    /**
     * The base class keeps what this returns in presenter, and the casts in initViews and
     * applyForUse depend on it being a ChattelActualityPresenter.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The ChattelActualityPresenter return type is what makes those casts hold, including for any
     * override.
     */
    protected ChattelActualityPresenter newPresenter() {
        return new ChattelActualityPresenter();
    }

    @Override
    protected void initViews() {
        // The static counter is read once, so the title is fixed when the screen is built.
        int count = ChattelCounter.count;
        // 值为 2 时显示工具
        mTitleView.setMiddleText(count == 2 ? "闲置工具领用" : "闲置设备领用");
        // The key must match the one written by startActivity below; a launch without it loads
        // with a null id.
        actualityId = getIntent().getStringExtra("chattelActualityId");
        ((ChattelActualityPresenter) presenter).loadActuality(actualityId);
        // Restricts input to digits, which is what lets the watcher below parse the text without
        // an explicit format check.
        mTblAmount.setNumberInputFilter();
        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface.
        mTblAmount.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // equipmentInfo is null until setInitData runs, so the check is skipped until the
                // load returns. setNumberInputFilter is relied on to keep the text parseable, and a
                // digit string too long for parseInt is treated as over the stock.
                if (equipmentInfo == null || TextUtils.isEmpty(s.toString())) {
                    return;
                }
                boolean tooMany;
                try {
                    // For example, with a stock of 5, typing 7 gives 7 > 5, so the error is shown
                    // and the field is cleared.
                    tooMany = Integer.parseInt(s.toString()) > equipmentInfo.deviceNum;
                } catch (NumberFormatException e) {
                    tooMany = true;
                }
                if (tooMany) {
                    showErrorInfo("领用数不得超过库存数");
                    // Clearing the text fires afterTextChanged again with empty text, which
                    // returns at the first check, so this does not loop.
                    mTblAmount.getRightView().setText("");
                }
            }
        });
    }

    /**
     * Stores the id under the same key that initViews reads.
     */
    public static void startActivity(Activity activity, String chattelActualityId) {
        Intent intent = new Intent(activity, TakeIdleEquipmentActivity.class);
        intent.putExtra("chattelActualityId", chattelActualityId);
        activity.startActivity(intent);
    }

    /**
     * Receives the loaded record. The date row shows today's date formatted by DateUtil, not a
     * date taken from the record.
     */
    @Override
    public void setInitData(ChattelActualityInfo equipmentInfo) {
        this.equipmentInfo = equipmentInfo;
        mTvEquipmentName.setText(equipmentInfo.chattelName);
        // The chattel_stock resource is used as a format string, with deviceNum filled in.
        mTvEquipmentAmount.setText(String.format(ViewUtils.getAppResources().getString(R.string.chattel_stock), equipmentInfo.deviceNum));
        tvRemarkTitle.setText("领用原因");
        etRemarkContent.setHint("填写领用原因");
        mTblDate.setRightText(DateUtil.formatDate(new Date()));
        mTvSubmit.setText("申请领用");
        GlideUtils.loadImageWithPlaceholder(this, equipmentInfo.chattelImg, mIvEquipment, R.mipmap.chattel_ic_holder);
        if (!TextUtils.isEmpty(equipmentInfo.createUser)) {
            mTvApprovalName.setText(equipmentInfo.createUser);
        }
        GlideUtils.loadImageWithPlaceholder(this, equipmentInfo.icon, mCivApproverHead, R.mipmap.default_recavatar);
        // The record's creator is added as the single approver only when createUserId is present,
        // so an empty id leaves approvers empty and the check in applyForUse catches it.
        if (!TextUtils.isEmpty(equipmentInfo.createUserId)) {
            approvers.add(new NodeListUploadBean(equipmentInfo.createUser, equipmentInfo.createUserId, "0"));
            // The shown count is fixed at 1 because exactly one approver is added here.
            mTvApproverAmount.setText(String.format("已选择%d人", 1));
        }
    }

    /**
     * The id passed in is used to open the detail screen. Posting Reserved reaches any event-bus
     * subscriber for that type before this screen finishes.
     */
    @Override
    public void uploadSuccess(String chattelActualityId) {
        showErrorInfo("领用申请提交成功");
        ChattelDetailActivity.startActivity(this, chattelActualityId, 3050102);
        EventBusUtil.post(new Reserved());
        finish();
    }

    @OnClick(R.id.tbl_place)
    void selectAddress() {
        // Passes the current selection to the picker. REQUEST_REGISTER_ADDRESS is the code
        // onActivityResult matches on to read the picked place.
        RegisterAddressActivity.startActivity(this, addressId, addressType, REQUEST_REGISTER_ADDRESS);
    }

    @OnClick(R.id.rl_equipment_info)
    void checkDetail() {
        // Opening the detail screen needs the loaded id and name, so before the load it shows an
        // error instead.
        if (equipmentInfo != null)
            EquipmentDetailActivity.startActivity(this, equipmentInfo.chattelActualityId, equipmentInfo.chattelName);
        else
            showErrorInfo("初始化领用界面失败，请退出重试");
    }

    /**
     * The checks run in this order: record loaded, amount, approver, place. The first one that
     * fails shows its message and nothing is sent.
     */
    @OnClick(R.id.tv_submit)
    void applyForUse() {
        ChattelTransferRequest transferRequest = new ChattelTransferRequest();
        // The amount check below reads equipmentInfo, so nothing is sent until the load has
        // returned.
        if (equipmentInfo == null) {
            showErrorInfo("初始化领用界面失败，请退出重试");
            return;
        }
        // Accepts 1 to deviceNum inclusive. For example, with a stock of 5, the amounts 0 and 6
        // are both rejected.
        if (TextUtils.isEmpty(mTblAmount.getRightText()) || Integer.parseInt(mTblAmount.getRightText()) <= 0
                || Integer.parseInt(mTblAmount.getRightText()) > equipmentInfo.deviceNum) {
            showErrorInfo("请核对领用数量");
            return;
        }
        if (approvers.size() <= 0) {
            showErrorInfo("没有获取到审批人，请退出重试");
            return;
        }
        // The visible place text and the picked id must both be present, so text without a picked
        // id is still rejected.
        if (TextUtils.isEmpty(mTblPlace.getRightText()) || TextUtils.isEmpty(addressId)) {
        	showErrorInfo("请选择领往地点");
        	return;
        }
        // applyType and warehoseState are fixed values for every request sent from this screen.
        transferRequest.applyType = 160003;
        transferRequest.chattelActualityId = actualityId;
        // The amount is parsed again here; the check above has already limited it to the range 1
        // to deviceNum.
        transferRequest.deviceNum = Integer.parseInt(mTblAmount.getRightText());
        transferRequest.nodeList = approvers;
        // The reason is sent as typed and may be empty; no check requires it.
        transferRequest.reason = etRemarkContent.getText().toString();
        transferRequest.toAddress = mTblPlace.getRightText();
        transferRequest.warehoseState = 2;
        transferRequest.toAddressId = addressId;
        transferRequest.toAddressType = addressType;
        ((ChattelActualityPresenter) presenter).receiveActuality(transferRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chattel_activity_take_idle_equipment;
    }

    //选择地址返回值
    private final static int REQUEST_REGISTER_ADDRESS = 1;
    /**
     * Stays 0 until a picker result arrives; onActivityResult uses 1 when the result has no type
     * extra.
     */
    private int addressType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result is read, so cancelling the picker keeps the previous choice.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGISTER_ADDRESS:
                    // The picker returns the id, type and display name under the extras "ID",
                    // "type" and "projectName".
                    addressId = data.getStringExtra("ID");
                    addressType = data.getIntExtra("type", 1);
                    mTblPlace.setRightText(data.getStringExtra("projectName"));
                    break;
            }
        }
    }

}
