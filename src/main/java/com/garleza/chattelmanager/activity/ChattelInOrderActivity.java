/*
 * Shows the detail of a single inbound order. The intent supplies the order id, a project name and
 * a type. initViews sets the type label and starts the detail query, and onQueryFinish fills the
 * remaining fields from the returned bean. Views are bound through the matching _ViewBinding
 * class.
 */
package com.garleza.chattelmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.bean.ChattelOrderDetailBean;
import com.garleza.chattelmanager.contract.ChattelOrderDetailContract;
import com.garleza.chattelmanager.presenter.ChattelOrderDetailPresenter;

public class ChattelInOrderActivity extends BaseLoadActivity implements ChattelOrderDetailContract.ChattelOrderDetailView {


    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_user)
    TextView mTvInUser;
    @BindView(R.id.tv_agree)
    TextView mTvAuditUser;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_number)
    TextView mTvNumber;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.tv_added_type)
    TextView mTvType;

    /**
     * Inbound type from the intent, default 1. Type 5 labels the screen as idle inbound and 6 as
     * return inbound, and the type also decides which warehouse name is shown.
     */
    private int type;

    @Override
    protected MvpPresenter createPresenter() {

        return newPresenter();
    }

    public static void startActivity(Context context, String id, String address, int type) {
        Intent intent = new Intent(context, ChattelInOrderActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("projectName", address);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        String id = getIntent().getStringExtra("ID");
        String projectName = getIntent().getStringExtra("projectName");
        // Read before the query starts, so onQueryFinish can rely on it.
        type = getIntent().getIntExtra("type", 1);
        mTvType.setText("新增入库");
        if(type == 5){
            mTvType.setText("闲置入库");
        }else if(type == 6){
            mTvType.setText("归还入库");
        }
        mTvNumber.setText(projectName);
        ((ChattelOrderDetailPresenter) presenter).loadOrderDetail(id);
    }

    @Override
    public void onQueryFinish(ChattelOrderDetailBean bean) {
        mTvOrder.setText(String.format("入库单: %s", bean.docCode));
        mTvAddress.setText(bean.srcWarehouseName);
        // Types 1 and 5 show the target warehouse, type 6 the source. Any other type keeps the
        // source name set on the line above.
        if(type == 1 || type == 5){
            mTvAddress.setText(bean.targetWarehouseName);
        }else if(type ==6){
            mTvAddress.setText(bean.srcWarehouseName);
        }
        // States 1 and 2 both mean waiting for inbound. Any state other than 1 to 4 leaves the
        // text unchanged.
        switch (bean.state) {
            case 1:
            case 2:
                mTvState.setText("待入库");
                break;
            case 3:
                mTvState.setText("已入库");
                break;
            case 4:
                mTvState.setText("入库失败");
                break;
        }
        mTvInUser.setText(bean.createUser);
        // Audit names are joined with "、" and the trailing separator is cut off, so A and B give
        // "A、B". With no nodes the builder stays empty and the field is left as it is.
        if (bean.flowInstance != null && bean.flowInstance.nodeInstances != null) {
            StringBuilder sb = new StringBuilder();
            for (ChattelOrderDetailBean.NodeInstance node : bean.flowInstance.nodeInstances) {
                sb.append(node.auditUserName);
                sb.append("、");
            }
            if (sb.length() > 0) {
                mTvAuditUser.setText(sb.toString().substring(0, sb.toString().length() - 1));
            }
        }
        mTvTime.setText(bean.createTime);
        mTvContent.setText(bean.remarks);
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_in_order;
    }

    protected ChattelOrderDetailPresenter newPresenter() {
        return new ChattelOrderDetailPresenter();
    }
}
