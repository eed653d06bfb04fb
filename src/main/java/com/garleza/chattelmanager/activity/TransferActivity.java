/*
 * Requests a transfer of part of a held count to a chosen project location and receiver, with an
 * approver chain. The place comes from WarehouseOrProjectSelectActivity under request code 258.
 * The receiver comes from a routed contact chooser under 259, either as an activity result or as
 * an event-bus post. Both paths end in onEventChooseCharge, which records the receiver and passes
 * it to the approver helper. The screen registers on the bus in initViews and unregisters in
 * onDestroy. Submission is gated by checkInput; success opens the detail screen, posts Reserved
 * and returns RESULT_OK.
 */
package com.garleza.chattelmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.bean.ChattelApplyInfo;
import com.garleza.chattelmanager.contract.ChattelSubmitSuccessContract;
import com.garleza.chattelmanager.presenter.ChattelSubmitPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.entity.Reserved;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;

import java.math.BigInteger;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferActivity extends BaseLoadActivity implements ChattelSubmitSuccessContract.ChattelSubmitSuccessView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_place_transfer)
    TableLinearLayout mTllPlaceTransfer;
    @BindView(R.id.tll_count_get)
    TableLinearLayout mTllCountGet;
    @BindView(R.id.tll_count_transfer)
    TableLinearLayout mTllCountTransfer;
    @BindView(R.id.tll_people_receive)
    TableLinearLayout mTllPeopleReceive;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;
    @BindView(R.id.recyclerView_flow)
    RecyclerView mRecyclerViewFlow;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Empty until a place is picked. It is passed to the place selector as "ID" and submitted as
     * toAddressId.
     */
    String projectId = "";
    /**
     * Passed to the contact chooser under "mainUserId".
     */
    String mainUserId = "";

    private ApproverFlowView flowHelper;
    private String deviceNum;
    /**
     * Null until onEventChooseCharge runs; it is sent as the third argument of submitChattel.
     */
    private String receiverId;

    @Override
    protected int getLayoutId() {
        return R.layout.chattel_activity_tranfer;
    }

    @Override
    protected void initViews() {
        // Registration lets the @Subscribe handler receive ContactsPersonBean posts; it must be
        // paired with the unregister in onDestroy.
        EventBusUtil.register(this);
        mTitleView.setMiddleText(getIntent().getIntExtra("type", 1) == 2 ? getString(R.string.chattel_tool_transferm) : getString(R.string.chattel_device_transferm));
        flowHelper = new ApproverFlowView(this);
        deviceNum = getIntent().getStringExtra("devicenum");
        mTllCountGet.setRightText(deviceNum);
        // Digits-only entry is what makes the BigInteger parsing in the watcher and in checkInput
        // workable.
        mTllCountTransfer.setInputType(InputType.TYPE_CLASS_NUMBER);
        mTllPlaceTransfer.setOnClickListener(this::selectTransferPlace);
        mTllPeopleReceive.setOnClickListener(this::chooseReceiver);
        mTllCountTransfer.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    // Example: with a held count of 3, entering 4 shows the warning. The entry is
                    // not cleared, so checkInput repeats this comparison.
                    if (new BigInteger(editable.toString()).compareTo(new BigInteger(deviceNum)) > 0) {
                        showToast(R.string.chattel_transfer_largeget_warning);
                    }
                }
            }
        });
    }

    void selectTransferPlace(View view) {
        Intent intent = new Intent(this, WarehouseOrProjectSelectActivity.class);
        intent.putExtra("ID", projectId);
        // The selector receives type 2, and the submitted bean uses the same value for
        // toAddressType.
        intent.putExtra("type", 2);
        // 258 is the request code onActivityResult matches to read projectName and projectId.
        startActivityForResult(intent, 258);
    }

    private void chooseReceiver(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("mainUserId", mainUserId);
        bundle.putString("title", getString(R.string.chattel_choose_receiver));
        bundle.putBoolean("filterFlag", true);
        // The picked contact returns as the chooser's "bean" result (259), handed to onEventChooseCharge.
        RouterUtils.openForResultWithBundle(this, "contacts_act_charge_choose", bundle, 259);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return buildPresenter();
    }

    protected ChattelSubmitPresenter buildPresenter() {
        return new ChattelSubmitPresenter();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        if (checkInput())
            ((ChattelSubmitPresenter) presenter).submitChattel(buildTransferBean(), String.valueOf(3050104), receiverId);
    }

    //发起转移
    private ChattelApplyInfo buildTransferBean() {
        ChattelApplyInfo bean = new ChattelApplyInfo();
        // The apply type 160005 and warehoseState "2" are fixed for transfers. The address fields
        // come from the place picker.
        bean.applyType = String.valueOf(160005);
        bean.chattelActualityId = getIntent().getStringExtra("ID");
        bean.deviceNum = mTllCountTransfer.getRightText();
        bean.nodeList = flowHelper.getUploadNodes();
        bean.toAddressType = String.valueOf(2);
        bean.toAddress = mTllPlaceTransfer.getRightText();
        bean.toAddressId = projectId;
        bean.warehoseState = "2";
        return bean;
    }

    //选择接收人之后的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChooseCharge(ContactsPersonBean bean) {
        // The receiver's id is kept for submission and their name is shown in the receiver row.
        receiverId = bean.getUserId();
        mTllPeopleReceive.setRightText(bean.getUserName());
        ArrayList<ContactsPersonBean> contacts = new ArrayList<>();
        if (!contacts.isEmpty())
            contacts.clear();
        // The single contact is wrapped in a list under "bean" and handed to the approver helper
        // as though a chooser had returned it with request code 12 and RESULT_OK.
        contacts.add(bean);
        Intent data = new Intent();
        data.putExtra("bean", contacts);
        flowHelper.handleActivityResult(12, RESULT_OK, data);
    }

    @Override
    public void submitSuccess(String id) {
        showToast(getIntent().getIntExtra("type", 1) == 2 ? R.string.chattel_submit_ok_transfer_tool : R.string.chattel_submit_ok_transfer);
        ChattelDetailActivity.startActivity(this, id, 3050104);
        EventBusUtil.post(new Reserved());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 258) {
            // A missing or empty name leaves the place row empty, and checkInput then rejects the
            // form as having no place.
            String name = data.getStringExtra("projectName");
            mTllPlaceTransfer.setRightText(TextUtils.isEmpty(name) ? "" : name);
            projectId = data.getStringExtra("projectId");
        }
        if (resultCode == RESULT_OK && requestCode == 259) {
            // The result path reuses the bus handler, so both ways of returning a receiver update
            // the same state.
            onEventChooseCharge((ContactsPersonBean) data.getSerializableExtra("bean"));
        }
    }

    /**
     * Checks run in order (place, count, count not above held, approver) and stop at the first
     * failure. The empty-count test comes before parsing, so BigInteger never sees an empty
     * string.
     */
    private boolean checkInput() {
        if (mTllPlaceTransfer.getRightText().isEmpty()) {
            showToast(R.string.chattel_choose_transferaddress);
            return false;
        } else if (mTllCountTransfer.getRightText().isEmpty()) {
            showToast(R.string.chattel_transfer_input_count);
            return false;
        } else if (new BigInteger(mTllCountTransfer.getRightText()).compareTo(new BigInteger(deviceNum)) > 0) {
            showToast(R.string.chattel_transfer_largeget_warning);
            return false;
        } else if (flowHelper.getUploadNodes() == null) {
            showToast(R.string.chattel_choose_approver);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initViews so the bus stops delivering events to, and
        // referencing, this destroyed activity.
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
