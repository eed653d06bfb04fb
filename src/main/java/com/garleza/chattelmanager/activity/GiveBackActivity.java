/*
 * Lets the user return part of a held quantity of a chattel item to a warehouse, under an approval
 * flow. initViews reads the held count and type from the intent, loads the approver nodes, and
 * wires a warehouse picker and a live quantity check. The picker result arrives in
 * onActivityResult, which stores the warehouse name and projectId. On submit, checkInput
 * validates, buildSubmitParam gathers the fields and ChattelJsonSubmitPresenter sends them. The
 * presenter calls submitSuccess with the new record id, which opens that record's detail, posts a
 * Reserved event and finishes with RESULT_OK.
 */
package com.garleza.chattelmanager.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import java.math.BigInteger;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.bean.ChattelApplyInfo;
import com.garleza.chattelmanager.contract.ChattelTransferSubmitContract;
import com.garleza.chattelmanager.presenter.ChattelJsonSubmitPresenter;
import com.garleza.model.entity.Reserved;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;

/**
 * Describe: 归还
 */
public class GiveBackActivity extends BaseLoadActivity<ChattelJsonSubmitPresenter> implements ChattelTransferSubmitContract.ChattelTransferSubmitView
{
    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tll_count_get)
    TableLinearLayout mTllCountGet;

    @BindView(R.id.tll_warehouse_giveback)
    TableLinearLayout mTllWarehouseGiveback;

    @BindView(R.id.tll_count_giveback)
    TableLinearLayout mTllCountGiveback;

    @BindView(R.id.tv_approval)
    TextView mTvApproval;

    @BindView(R.id.recyclerView_flow)
    RecyclerView mRecyclerViewFlow;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private ApproverFlowView flowHelper;

    /**
     * Held quantity as a decimal string from the "devicenum" extra. Both quantity checks parse it
     * with BigInteger.
     */
    private String deviceNum;
    /**
     * Id of the chosen warehouse. It stays empty until the picker returns, and it is also passed
     * to the picker as its "ID" extra.
     */
    String projectId= "";
    @Override
    protected ChattelJsonSubmitPresenter createPresenter()
    {
        return new ChattelJsonSubmitPresenter();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.chattel_activity_giveback;
    }

    @Override
    protected void initViews()
    {
        // Type 2 selects the tool title. A missing type defaults to 1 and gives the device title.
        mTitleView.setMiddleText(getIntent().getIntExtra("type", 1) == 2 ? getString(R.string.chattel_tool_giveback) : getString(R.string.chattel_device_giveback));

        flowHelper = new ApproverFlowView(this);
        deviceNum = getIntent().getStringExtra("devicenum");
        mTllCountGet.setRightText(deviceNum);
        mTllCountGiveback.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The same number is used as the flow id on submit and when opening the detail screen.
        flowHelper.requestNodes(0.0, 3050103);

        // Pick the warehouse the item is returned to
        mTllWarehouseGiveback.setOnClickListener(view -> {
            Intent intent = new Intent(this, WarehouseOrProjectSelectActivity.class);
            intent.putExtra("ID", projectId);
            intent.putExtra("type", 1);
            // The request code 257 is matched in onActivityResult to read back the chosen
            // warehouse.
            startActivityForResult(intent, 257);
        });
        mTllCountGiveback.getRightView().addTextChangedListener(new TextWatcher()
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
                // This check only warns while typing; checkInput repeats it and blocks the submit.
                // Example: with a held count of "5", typing "7" gives compareTo 1, so the warning
                // shows, while "5" gives 0 and does not.
                if (!editable.toString().isEmpty() && new BigInteger(editable.toString()).compareTo(new BigInteger(deviceNum)) > 0)
                {
                    showToast(R.string.chattel_giveback_large_get_warning);
                }
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked()
    {
        if (checkInput())
        {
            presenter.submitJsonDoc(buildSubmitParam(), String.valueOf(3050103));
        }
    }

    @Override
    public void submitSuccess(String actualityId)
    {
        int type = getIntent().getIntExtra("type", 1);
        showToast(type == 2 ? R.string.chattel_submit_ok_giveback_tool : R.string.chattel_submit_ok_giveback);
        // The new record's detail screen is opened before this screen finishes.
        ChattelDetailActivity.startActivity(this, actualityId, 3050103);
        // The Reserved event goes to any EventBus subscribers, while setResult(RESULT_OK) informs
        // the caller directly.
        EventBusUtil.post(new Reserved());
        setResult(RESULT_OK);
        finish();
    }

    private ChattelApplyInfo buildSubmitParam()
    {
        ChattelApplyInfo chattelApplyInfo = new ChattelApplyInfo();
        chattelApplyInfo.applyType = String.valueOf(160004);
        // The item id comes from the "ID" extra, not from projectId, which holds the destination
        // warehouse.
        chattelApplyInfo.chattelActualityId = getIntent().getStringExtra("ID");
        chattelApplyInfo.deviceNum = mTllCountGiveback.getRightText();
        chattelApplyInfo.nodeList = flowHelper.getUploadNodes();
        chattelApplyInfo.toAddressType = String.valueOf(1);
        chattelApplyInfo.toAddress = mTllWarehouseGiveback.getRightText();
        chattelApplyInfo.toAddressId = projectId;
        chattelApplyInfo.warehoseState = "1";
        return chattelApplyInfo;
    }

    private boolean checkInput()
    {
        // Checks run in this order and stop at the first failure, each with its own toast. An
        // empty count is therefore reported before an oversized one, and BigInteger never sees
        // empty text.
        if (mTllWarehouseGiveback.getRightText().isEmpty())
        {
            showToast(R.string.chattel_select_warehouse);
            return false;
        }

        if (mTllCountGiveback.getRightText().isEmpty())
        {
            showToast(R.string.chattel_input_giveback_count);
            return false;
        }

        if(new BigInteger(mTllCountGiveback.getRightText()).compareTo(new BigInteger(deviceNum)) > 0)
        {
            showToast(R.string.chattel_giveback_large_get_warning);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The approval flow sees every result first, so its own requests are handled whatever
        // their code.
        flowHelper.handleActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode)
        {
            switch (requestCode)
            {
                case 257:
                    String warehouseName = data.getStringExtra("projectName");
                    // A null or empty name is shown as empty text, which checkInput then treats as
                    // no warehouse chosen.
                    mTllWarehouseGiveback.setRightText(TextUtils.isEmpty(warehouseName) ? "" : warehouseName);
                    projectId = data.getStringExtra("projectId");
                    break;
            }
        }
    }
}
