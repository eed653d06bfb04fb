/*
 * Submits a disposal request for part or all of a held device or tool count. The request carries a
 * count, reason, result, photos and an approver chain. initViews reads the held count, record id
 * and type from the launching intent, sets the wording, and starts loading approver nodes for
 * document type 3050106. Both the text watcher and checkInput compare the entered count with the
 * held count. A submit sends the built bean only after checkInput passes. submitSuccess opens the
 * detail screen, posts a Reserved event and returns RESULT_OK to the screen that started this one.
 */
package com.garleza.chattelmanager.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.TextView;

import java.math.BigInteger;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.contract.ChattelOrderSubmitContract;
import com.garleza.chattelmanager.bean.ChattelApplyInfo;
import com.garleza.chattelmanager.presenter.ChattelSubmitDocPresenter;
import com.garleza.model.entity.Reserved;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;

/**
 * 设备处置
 */

public class ToolsDisposeActivity extends BaseLoadActivity implements ChattelOrderSubmitContract.ChattelOrderSubmitView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_count_get)
    TableLinearLayout mTllCountGet;
    @BindView(R.id.tll_count_resolve)
    TableLinearLayout mTllCountResolve;
    @BindView(R.id.tll_reason_resolve)
    TableLinearLayout mTllReasonResolve;
    @BindView(R.id.tll_result_resolve)
    TableLinearLayout mTllResultResolve;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;
    @BindView(R.id.recyclerView_flow)
    RecyclerView mRecyclerViewFlow;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Approver-flow helper created in initViews; a null result from getUploadNodes means no
     * approver chain is ready, and checkInput blocks submission in that case.
     */
    private ApproverFlowView flowHelper;
    private String deviceNum;

    @Override
    protected int getLayoutId() {
        return R.layout.chattel_activity_toolsdispose;
    }

    @Override
    protected void initViews() {
        // Type 2 selects the tool wording. Any other value, including the default 1 used when the
        // extra is missing, selects the device wording.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 2)
            mTitleView.setMiddleText("工具处置");
        else mTitleView.setMiddleText("设备处置");
        mTakePhotoView.setLeftText(type == 2 ? "工具现状" : "设备现状");
        // deviceNum is the held count passed in by the caller; the count checks parse it with
        // BigInteger, so a null or non-numeric value throws.
        deviceNum = getIntent().getStringExtra("devicenum");
        mTllCountGet.setRightText(deviceNum);
        mTllCountResolve.setInputType(InputType.TYPE_CLASS_NUMBER);
        flowHelper = new ApproverFlowView(this);
        // Loads approver nodes for document type 3050106, the same code sent on submit and passed
        // to the detail screen, so the three uses must stay matched.
        flowHelper.requestNodes(0d, 3050106);
        mTllCountResolve.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is skipped here because new BigInteger("") throws; the input
                // type limits entry to digits.
                if (!editable.toString().isEmpty()) {
                    // Example: with a held count of 5, typing 7 shows the warning. The watcher
                    // only warns and leaves the text in place, so checkInput repeats the same
                    // comparison before submitting.
                    if (new BigInteger(editable.toString()).compareTo(new BigInteger(deviceNum)) > 0) {
                        showToast(R.string.chattel_dispose_large_get_warning);
                    }
                }
            }
        });
    }

    @Override
    protected MvpPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Kept separate from createPresenter so a subclass can supply another
     * ChattelSubmitDocPresenter; onViewClicked casts the presenter to that type.
     */
    protected ChattelSubmitDocPresenter buildPresenter() {
        return new ChattelSubmitDocPresenter();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Nothing is sent unless every check passes. The photo list from the photo view travels
        // beside the bean rather than inside it.
        if (checkInput())
            ((ChattelSubmitDocPresenter) presenter).submitChattelDoc(buildDisposeBean(), String.valueOf(3050106), mTakePhotoView.getValue());
    }

    @Override
    public void submitSuccess(String id) {
        // Reads the type from the intent again rather than from a field, with the same default of
        // 1, so the toast wording matches the title chosen in initViews.
        showToast(getIntent().getIntExtra("type", 1) == 2 ? R.string.chattel_submit_ok_dispose_tool : R.string.chattel_submit_ok_dispose);
        ChattelDetailActivity.startActivity(this, id, 3050106);
        EventBusUtil.post(new Reserved());
        // ToolsResolveActivity starts this screen for a result and finishes itself on RESULT_OK,
        // so both screens close after a successful submit.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to both the photo view and the approver helper, so results from
        // pickers started by either one reach it.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        flowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    private ChattelApplyInfo buildDisposeBean() {
        ChattelApplyInfo bean = new ChattelApplyInfo();
        bean.chattelActualityId = getIntent().getStringExtra("ID");
        // The apply type 160006 and warehoseState "0" are fixed for disposal; the transfer screen
        // sends 160005 and "2" in the same fields.
        bean.applyType = String.valueOf(160006);
        bean.deviceNum = mTllCountResolve.getRightText();
        bean.nodeList = flowHelper.getUploadNodes();
        bean.reason = mTllReasonResolve.getRightText();
        bean.dealResult = mTllResultResolve.getRightText();
        bean.warehoseState = "0";
        return bean;
    }

    /**
     * Checks run in order and stop at the first failure with a single toast. The empty-count test
     * comes before the BigInteger comparison so that an empty string is never parsed.
     */
    private boolean checkInput() {
        if (mTllCountResolve.getRightText().isEmpty()) {
            showToast(R.string.chattel_count_dispose);
            return false;
        } else if (new BigInteger(mTllCountResolve.getRightText()).compareTo(new BigInteger(deviceNum)) > 0) {
            showToast(R.string.chattel_dispose_large_get_warning);
            return false;
        } else if (mTllReasonResolve.getRightText().isEmpty()) {
            showToast(R.string.chattel_input_reason_dispose);
            return false;
        } else if (mTllResultResolve.getRightText().isEmpty()) {
            showToast(R.string.chattel_result_dispose);
            return false;
        } else if (flowHelper.getUploadNodes() == null) {
            showToast(R.string.chattel_choose_approver);
            return false;
        }
        return true;
    }
}
