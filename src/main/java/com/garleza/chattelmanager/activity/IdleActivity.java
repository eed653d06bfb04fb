/*
 * Marks part of a held quantity of a chattel item as idle, under an approval flow, and submits it
 * through ChattelJsonUpdatePresenter. initViews fills the title, held count and place from intent
 * extras, loads the approver nodes, and warns while typing when the idle count exceeds the held
 * count. On submit, checkInput validates and buildSubmitParam builds the request. submitSuccess
 * then opens the detail of the returned record, posts a Reserved event and finishes with
 * RESULT_OK. No destination is chosen here, and the request carries no address.
 */
package com.garleza.chattelmanager.activity;

import com.garleza.chattelmanager.ChattelResources;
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
import com.garleza.base.util.EventBusUtil;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.bean.ChattelApplyInfo;
import com.garleza.chattelmanager.contract.ChattelReturnSubmitContract;
import com.garleza.chattelmanager.presenter.ChattelJsonUpdatePresenter;
import com.garleza.model.entity.Reserved;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;

/**
 * Describe: 闲置
 */
public class IdleActivity extends BaseLoadActivity<ChattelJsonUpdatePresenter> implements ChattelReturnSubmitContract.ChattelReturnSubmitView
{
    /**
     * View ids come from ChattelResources.id, while strings and the layout come from R.
     */
    @BindView(ChattelResources.id.titleView)
    TitleView mTitleView;

    @BindView(ChattelResources.id.tll_count_get)
    TableLinearLayout mTllCountGet;

    @BindView(ChattelResources.id.tll_place_idle)
    TableLinearLayout mTllPlaceIdle;

    @BindView(ChattelResources.id.tll_count_idle)
    TableLinearLayout mTllCountIdle;

    @BindView(ChattelResources.id.tv_approval)
    TextView mTvApproval;

    @BindView(ChattelResources.id.recyclerView_flow)
    RecyclerView mRecyclerViewFlow;
    @BindView(ChattelResources.id.tv_submit)
    TextView mTvSubmit;

    private ApproverFlowView flowHelper;
    /**
     * Held quantity string from the "devicenum" extra, parsed with BigInteger in both quantity
     * checks.
     */
    private String deviceNum;


    @Override
    protected ChattelJsonUpdatePresenter createPresenter()
    {
        return new ChattelJsonUpdatePresenter();
    }

    @Override
    protected void initViews()
    {
        deviceNum = getIntent().getStringExtra("devicenum");
        int type = getIntent().getIntExtra("type", 1);
        String title = (type == 2 ? getString(R.string.chattel_tool_idle) : getString(R.string.chattel_device_idle));
        mTitleView.setMiddleText(title);
        mTllCountGet.setRightText(deviceNum);
        mTllPlaceIdle.setRightText(getIntent().getStringExtra("deviceplace"));
        mTllCountIdle.setInputType(InputType.TYPE_CLASS_NUMBER);
        flowHelper = new ApproverFlowView(this);
        // Node loading starts here. The same code is passed to submitJsonUpdate and to the detail
        // screen.
        flowHelper.requestNodes(0.0, 3050105);

        mTllCountIdle.getRightView().addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // This check only warns. Example: with a held count of "3", typing "4" gives
                // compareTo 1 and shows a toast, while "3" passes. checkInput repeats the test and
                // blocks the submit.
                if (!editable.toString().isEmpty() && new BigInteger(editable.toString()).compareTo(new BigInteger(deviceNum)) > 0)
                {
                    showToast(R.string.chattel_idle_large_get_warning);
                }
            }
        });
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.chattel_activity_idle;
    }

    @OnClick(ChattelResources.id.tv_submit)
    public void onViewClicked()
    {
        if (checkInput())
        {
            presenter.submitJsonUpdate(buildSubmitParam(), "3050105");
        }
    }

    private ChattelApplyInfo buildSubmitParam()
    {
        ChattelApplyInfo chattelApplyInfo = new ChattelApplyInfo();
        chattelApplyInfo.chattelActualityId = getIntent().getStringExtra("ID");
        // Only the item id, apply type, count, nodes and warehouse state are set; no address
        // fields are filled.
        chattelApplyInfo.applyType = String.valueOf(160007);
        chattelApplyInfo.deviceNum = mTllCountIdle.getRightText();
        chattelApplyInfo.nodeList = flowHelper.getUploadNodes();
        chattelApplyInfo.warehoseState = "1";
        return chattelApplyInfo;
    }

    @Override
    public void submitSuccess(String actualityId)
    {
        int type = getIntent().getIntExtra("type", 1);
        showToast(type == 2 ? R.string.chattel_submit_ok_idle_tool : R.string.chattel_submit_ok_idle);
        ChattelDetailActivity.startActivity(this, actualityId, 3050105);
        EventBusUtil.post(new Reserved());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the approval flow handles results here, since this class starts no picker of its
        // own.
        flowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    private boolean checkInput()
    {
        // Empty text is rejected before parsing, so BigInteger below only sees non-empty text. The
        // order of the checks decides which toast appears first.
        if (mTllCountIdle.getRightText().isEmpty())
        {
            showToast(R.string.chattel_input_count_idle);
            return false;
        }

        if(new BigInteger(mTllCountIdle.getRightText()).compareTo(new BigInteger(deviceNum)) > 0)
        {
            showToast(R.string.chattel_idle_large_get_warning);
            return false;
        }

        // A null node list means the approvers have not been chosen yet.
        if (flowHelper.getUploadNodes() == null)
        {
            showToast(R.string.chattel_choose_approver);
            return false;
        }

        return true;
    }
}
