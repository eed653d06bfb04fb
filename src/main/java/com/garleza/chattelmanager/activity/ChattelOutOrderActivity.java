/*
 * Shows a read-only requisition order. The launcher puts the order id, a project name and an order
 * type into the intent. initViews shows the type label and project name, then asks the detail
 * presenter to load the order. The presenter's callback onQueryFinish fills the remaining text
 * views. The order type is kept in a field because onQueryFinish uses it later to pick which user
 * field to show.
 */
package com.garleza.chattelmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.bean.ChattelOrderDetailBean;
import com.garleza.chattelmanager.contract.ChattelOrderDetailContract;
import com.garleza.chattelmanager.presenter.ChattelOrderDetailPresenter;

/**
 * - 动产领用单
 */
public class ChattelOutOrderActivity extends BaseLoadActivity implements ChattelOrderDetailContract.ChattelOrderDetailView {
    @BindView(ChattelResources.id.tv_order)
    TextView mTvOrder;
    @BindView(ChattelResources.id.tv_state)
    TextView mTvState;
    @BindView(ChattelResources.id.tv_address)
    TextView mTvAddress;
    @BindView(ChattelResources.id.tv_out_address)
    TextView mTvOutAddress;
    @BindView(ChattelResources.id.tv_user)
    TextView mTvInUser;
    @BindView(ChattelResources.id.tv_agree)
    TextView mTvAuditUser;
    @BindView(ChattelResources.id.tv_time)
    TextView mTvTime;
    @BindView(ChattelResources.id.tv_content)
    TextView mTvContent;
    @BindView(ChattelResources.id.tv_number)
    TextView mTvNumber;
    @BindView(ChattelResources.id.tv_added_type)
    TextView mTvType;
    /**
     * 2: 库存领用, 4: 转移领用
     */
    private int orderType;

    /**
     * initViews reads these extras back under the same keys "ID", "projectName" and "type"; the
     * type is expected to be 2 or 4.
     */
    public static void startActivity(Context context, String id, String projectName, int type) {
        Intent it = new Intent(context, ChattelOutOrderActivity.class);
        it.putExtra("ID", id);
        it.putExtra("projectName", projectName);
        it.putExtra("type", type);
        context.startActivity(it);
    }

    @Override
    protected void initViews() {
        String mId = getIntent().getStringExtra("ID");
        String projectName = getIntent().getStringExtra("projectName");
        // A missing type extra falls back to 2, so the label defaults to stock requisition.
        orderType = getIntent().getIntExtra("type", 2);
        mTvType.setText("库存领用");
        if (orderType == 4) {
            mTvType.setText("转移领用");
        }
        mTvNumber.setText(projectName);

        ((ChattelOrderDetailPresenter) presenter).loadOrderDetail(mId);
    }

    @Override
    public void onQueryFinish(ChattelOrderDetailBean bean) {
        mTvOrder.setText(String.format("领用单: %s", bean.docCode));
        mTvAddress.setText(bean.srcWarehouseName);
        mTvOutAddress.setText(bean.targetWarehouseName);
        mTvState.setText(bean.stateName);

        // Type 2 shows the creator and type 4 the receiving user; any other type leaves the user
        // view untouched.
        if (orderType == 2) {
            mTvInUser.setText(bean.createUser);
        } else if (orderType == 4) {
            mTvInUser.setText(bean.receiveUserName);
        }
        // Approver names are joined with "、": nodes A and B give "A、B、", and cutting the last
        // character gives "A、B". With an empty node list nothing is appended, and the approver
        // view keeps its layout text.
        if (bean.flowInstance != null && bean.flowInstance.nodeInstances != null) {
            StringBuilder names = new StringBuilder();
            for (ChattelOrderDetailBean.NodeInstance list : bean.flowInstance.nodeInstances) {
                names.append(list.auditUserName).append("、");
            }
            // 去掉末尾的分隔符
            if (names.length() > 0) {
                mTvAuditUser.setText(names.toString().substring(0, names.toString().length() - 1));
            }
        }
        mTvTime.setText(bean.createTime);
        mTvContent.setText(bean.remarks);
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_out_order;
    }


    protected ChattelOrderDetailPresenter createPresenter() {
        return new ChattelOrderDetailPresenter();
    }

}
