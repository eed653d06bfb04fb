/*
 * Shows a read-only disposal order. initViews shows the project name passed in the intent and asks
 * the detail presenter to load the order by id. onQueryFinish then fills the order number, state,
 * warehouse, creator, approvers, time, and disposal reason and result, and shows the attachments
 * in a grid.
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
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.views.ExpandGridView;

/**
 * - 动产处置单
 */
public class ChattelRemoveOrderActivity extends BaseLoadActivity implements ChattelOrderDetailContract.ChattelOrderDetailView {
    @BindView(ChattelResources.id.tv_order)
    TextView mTvOrder;
    @BindView(ChattelResources.id.tv_state)
    TextView mTvState;
    @BindView(ChattelResources.id.tv_address)
    TextView mTvAddress;
    @BindView(ChattelResources.id.tv_user)
    TextView mTvInUser;
    @BindView(ChattelResources.id.tv_agree)
    TextView mTvAuditUser;
    @BindView(ChattelResources.id.tv_time)
    TextView mTvTime;
    @BindView(ChattelResources.id.tv_handleReason)
    TextView mTvHandleReason;
    @BindView(ChattelResources.id.tv_handleResult)
    TextView mTvHandleResult;
    @BindView(ChattelResources.id.grid_view)
    ExpandGridView mExpandGridView;
    @BindView(ChattelResources.id.tv_number)
    TextView mTvNumber;

    /**
     * initViews reads these extras back under "ID" and "projectName".
     */
    public static void startActivity(Context context, String id, String projectName) {
        Intent it = new Intent(context, ChattelRemoveOrderActivity.class);
        it.putExtra("ID", id);
        it.putExtra("projectName", projectName);
        context.startActivity(it);
    }

    @Override
    protected void initViews() {
        final String mId = getIntent().getStringExtra("ID");
        String projectName = getIntent().getStringExtra("projectName");
        // The project name is set before the load request, so it shows before the order arrives.
        mTvNumber.setText(projectName);
        ((ChattelOrderDetailPresenter) presenter).loadOrderDetail(mId);
    }

    @Override
    public void onQueryFinish(ChattelOrderDetailBean bean) {
        mTvOrder.setText(String.format("处置单: %s", bean.docCode));
        mTvState.setText(bean.stateName);
        // The disposal location comes from the target warehouse name, and the applicant is always
        // the creator.
        mTvAddress.setText(bean.targetWarehouseName);
        mTvInUser.setText(bean.createUser);
        // Approver names are joined with "、" and the trailing separator is cut off, so nodes A, B
        // and C show "A、B、C". An empty node list leaves the view unchanged.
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
        mTvHandleReason.setText(bean.handleReason);
        mTvHandleResult.setText(bean.handleResult);
        // Each result builds a new adapter for the grid, replacing any earlier one.
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(this, bean.attachs);
        mExpandGridView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_remove_order;
    }

    protected ChattelOrderDetailPresenter createPresenter() {
        return new ChattelOrderDetailPresenter();
    }
}
