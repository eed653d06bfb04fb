package com.garleza.workflow.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.NodeInstanceListBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.WorkflowResources;
import com.garleza.workflow.adapter.AuditListAdapter;
import com.garleza.workflow.adapter.PhotoAdapter;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.contract.AuditResultContract;
import com.garleza.workflow.dialog.SignatureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 审批详情的基类：读取单据id("ID")、菜单id("menuId")、节点实例id("NodeInstanceId")，
 * 显示子类的详情头部、附件、审批流程节点，以及当前用户待审批时的同意/拒绝操作。
 * 子类加载详情后调用 showFlowDetail 显示流程。
 */
public abstract class BaseWorkFlowDetailActivity extends BaseLoadActivity<MvpPresenter> implements AuditResultContract.AuditResultView {

    /** 审批结果 1通过 2驳回 */
    private static final int RESULT_AGREE = 1;
    private static final int RESULT_REFUSE = 2;

    /** 单据id */
    protected String flowId;
    /** 菜单(业务)id */
    protected int menuId;
    /** 当前用户待审批的节点实例id */
    protected String nodeInstanceId;
    /** 以审批身份打开 */
    protected boolean approveMode;
    /** 首次加载中，详情字段只在此时填充，审批后重新加载只刷新流程 */
    protected boolean loading = true;
    /** 同意/拒绝时是否需要手写签字 */
    protected boolean signatureRequired = true;
    /** 最近一次选择的审批结果，签字经 EventBus 送来时按它提交 */
    private int signResult = RESULT_AGREE;

    private TitleView titleView;
    private RecyclerView recyclerView;
    private BaseEmptyAdapter listAdapter;
    private AuditListAdapter flowAdapter;
    private View headerView;
    private View flowView;
    private ViewGroup approveContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        flowId = getIntent().getStringExtra("ID");
        menuId = getIntent().getIntExtra("menuId", 0);
        nodeInstanceId = getIntent().getStringExtra("NodeInstanceId");
        approveMode = getIntent().getBooleanExtra("Approve", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return WorkflowResources.layout.workflow_activity_flow_detail;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(WorkflowResources.id.titleView);
        titleView.setDefaultBackListener();
        recyclerView = (RecyclerView) findViewById(WorkflowResources.id.recyclerView);
        approveContainer = (ViewGroup) findViewById(WorkflowResources.id.fl_approve);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = createListAdapter();
        recyclerView.setAdapter(listAdapter);
        // 审批业务信息，同意/拒绝/撤回按菜单id选择接口
        if (presenter instanceof ApprovalPresenter) {
            ((ApprovalPresenter) presenter).setBizInfo(menuId, flowId);
        }
        int headerRes = getHeaderLayoutRes();
        if (headerRes != 0) {
            headerView = LayoutInflater.from(this).inflate(headerRes, recyclerView, false);
            // 数据加载前不显示空的头部
            headerView.setVisibility(View.GONE);
            listAdapter.addHeaderView(headerView);
        }
        showFlowList();
        onHeaderInflated(headerView);
    }

    /**
     * @return 详情头部布局，0表示没有头部
     */
    @LayoutRes
    protected abstract int getHeaderLayoutRes();

    /**
     * 头部布局加载完成(没有头部时为null)，子类在此查找控件并开始加载详情
     */
    protected abstract void onHeaderInflated(View headerView);

    /**
     * 列表的适配器，默认为审批流程列表；子类返回自己的列表时，审批流程显示在列表底部
     */
    protected BaseEmptyAdapter createListAdapter() {
        return new AuditListAdapter(WorkflowResources.layout.workflow_item_flowlist, null);
    }

    /**
     * 审批流程的控件，在显示流程前准备好
     */
    protected void showFlowList() {
        if (flowView != null) {
            return;
        }
        if (listAdapter instanceof AuditListAdapter) {
            flowAdapter = (AuditListAdapter) listAdapter;
            flowView = LayoutInflater.from(this).inflate(WorkflowResources.layout.workflow_layout_flow_list, recyclerView, false);
            flowView.findViewById(WorkflowResources.id.recyclerView_nodes).setVisibility(View.GONE);
            listAdapter.addHeaderView(flowView);
        } else {
            flowAdapter = new AuditListAdapter(WorkflowResources.layout.workflow_item_flowlist, null);
            flowView = LayoutInflater.from(this).inflate(WorkflowResources.layout.workflow_layout_flow_list, recyclerView, false);
            RecyclerView nodesView = (RecyclerView) flowView.findViewById(WorkflowResources.id.recyclerView_nodes);
            nodesView.setLayoutManager(new LinearLayoutManager(this));
            nodesView.setAdapter(flowAdapter);
            listAdapter.addFooterView(flowView);
        }
    }

    public TitleView getTitleView() {
        return titleView;
    }

    public void setTitleText(CharSequence title) {
        titleView.setMiddleText(title);
    }

    @Override
    protected void setTitleText(@StringRes int resId) {
        titleView.setMiddleTextRes(resId);
    }

    /**
     * 显示详情头部
     */
    protected void showHeaderView() {
        if (headerView != null) {
            headerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示审批流程：申请人、申请时间及各节点的审批记录；当前用户有待审批的节点时显示同意/拒绝
     */
    protected void showFlowDetail(String createUser, String createTime, FiVoBean flowInstance) {
        showFlowList();
        showHeaderView();
        TextView applyView = (TextView) flowView.findViewById(WorkflowResources.id.tv_apply_user);
        applyView.setText(String.format("%s  %s", nullToEmpty(createUser), nullToEmpty(createTime)));
        TextView stateView = (TextView) flowView.findViewById(WorkflowResources.id.tv_flow_state);
        List<NodeInstanceListBean> nodes = flowInstance == null ? null : flowInstance.getNodeInstanceList();
        stateView.setText(flowInstance == null ? "" : nullToEmpty(flowInstance.getFlowStateName()));
        flowAdapter.setNewData(nodes == null ? new ArrayList<NodeInstanceListBean>() : new ArrayList<>(nodes));

        NodeInstanceListBean pending = findPendingNode(nodes);
        if (pending != null) {
            nodeInstanceId = pending.getNodeInstanceId();
            showApproveView();
        } else {
            hideApproveView();
        }
        loading = false;
    }

    /**
     * 同 showFlowDetail，另外显示申请人的签字
     *
     * @param signUrl  签字图片
     * @param showSign 是否显示签字
     */
    protected void showFlowDetailWithSignature(String createUser, String createTime, FiVoBean flowInstance, String signUrl, boolean showSign) {
        showFlowDetail(createUser, createTime, flowInstance);
        ImageView signView = (ImageView) flowView.findViewById(WorkflowResources.id.iv_apply_sign);
        if (showSign && !TextUtils.isEmpty(signUrl)) {
            signView.setVisibility(View.VISIBLE);
            GlideUtils.loadImageWithDefault(signUrl, signView);
        } else {
            signView.setVisibility(View.GONE);
        }
    }

    /**
     * 当前用户待审批(结果为1)的节点
     */
    private NodeInstanceListBean findPendingNode(List<NodeInstanceListBean> nodes) {
        if (nodes == null) {
            return null;
        }
        String userId = UserPrefs.getUserId();
        for (NodeInstanceListBean node : nodes) {
            if (node.getAuditResult() == 1 && TextUtils.equals(node.getAuditUserId(), userId)) {
                return node;
            }
        }
        return null;
    }

    private void showApproveView() {
        if (approveContainer.getChildCount() == 0) {
            View view = inflateApproveView(WorkflowResources.layout.workflow_layout_approve);
            approveContainer.addView(view);
            view.findViewById(WorkflowResources.id.tv_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showApprovalInput(true);
                }
            });
            view.findViewById(WorkflowResources.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showApprovalInput(false);
                }
            });
        }
        approveContainer.setVisibility(View.VISIBLE);
    }

    private void hideApproveView() {
        approveContainer.setVisibility(View.GONE);
    }

    /**
     * 底部审批操作的布局，须含 tv_agree 与 tv_refuse
     */
    protected View inflateApproveView(@LayoutRes Integer resId) {
        return LayoutInflater.from(this).inflate(resId, approveContainer, false);
    }

    /**
     * @return 审批操作是否显示
     */
    protected boolean isApproveViewVisible() {
        return approveContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 输入审批意见(需要签字时一并签字)后提交
     *
     * @param agree true同意 false拒绝
     */
    protected void showApprovalInput(final boolean agree) {
        final int result = agree ? RESULT_AGREE : RESULT_REFUSE;
        signResult = result;
        if (signatureRequired) {
            SignatureDialog dialog = new SignatureDialog(this);
            dialog.setContentHint(agree ? "请输入同意意见" : "请输入拒绝原因");
            dialog.setSignListener(new SignatureDialog.SignListener() {
                @Override
                public void onSigned(File file, String content, boolean upload) {
                    ((ApprovalPresenter) presenter).uploadFileAndApprove(file, flowId, result, content, nodeInstanceId);
                }
            });
            dialog.show();
        } else {
            View opinionView = LayoutInflater.from(this).inflate(WorkflowResources.layout.workflow_dialog_opinion, null);
            final EditText editText = (EditText) opinionView.findViewById(WorkflowResources.id.et_opinion);
            editText.setHint(agree ? "请输入同意意见" : "请输入拒绝原因");
            new AlertDialog.Builder(this)
                    .setTitle(agree ? "同意" : "拒绝")
                    .setView(opinionView)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submitApproval(result, editText.getText().toString());
                        }
                    })
                    .show();
        }
    }

    /**
     * 签字板未设监听时签字图片经 EventBus 送到注册了的详情页(如加班详情)：签字后按所选结果提交
     */
    @Subscribe
    public void onEventSigned(File signFile) {
        ((ApprovalPresenter) presenter).uploadFileAndApprove(signFile, null, signResult, "", nodeInstanceId);
    }

    @Override
    protected void onDestroy() {
        // 子类在 EventBus 注册的，在此注销
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * 提交审批结果(不签字)
     */
    protected void submitApproval(int result, String suggestion) {
        ((ApprovalPresenter) presenter).submitApproval(result, suggestion, nodeInstanceId);
    }

    /**
     * 申请人本人且仍在审批中(状态1)时，标题右侧显示撤回
     */
    protected void showRevokeIfApplicable(String createUserId, int state) {
        if (state == 1 && TextUtils.equals(createUserId, UserPrefs.getUserId()) && presenter instanceof ApprovalPresenter) {
            titleView.setRightText("撤回");
            titleView.setRightTextVisible(true);
            titleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ApprovalPresenter) presenter).deleteRecord(flowId);
                }
            });
        } else {
            titleView.setRightTextVisible(false);
        }
    }

    /**
     * 在头部显示申请人和所属部门(头部布局中的 tv_user_name、tv_org_name)
     */
    protected void fillUserInfo(View header, String userName, String orgName) {
        if (header == null) {
            return;
        }
        TextView nameView = (TextView) header.findViewById(WorkflowResources.id.tv_user_name);
        if (nameView != null) {
            nameView.setText(nullToEmpty(userName));
        }
        TextView orgView = (TextView) header.findViewById(WorkflowResources.id.tv_org_name);
        if (orgView != null) {
            orgView.setText(nullToEmpty(orgName));
        }
    }

    /**
     * 审批状态印章: 1审批中 2拒绝 3通过，其他不显示
     */
    protected void onSignLoaded(ImageView imageView, int state) {
        if (imageView == null) {
            return;
        }
        int icon;
        switch (state) {
            case 1:
                icon = WorkflowResources.drawable.workflow_ic_approval;
                break;
            case 2:
                icon = WorkflowResources.drawable.workflow_ic_refuse;
                break;
            case 3:
                icon = WorkflowResources.drawable.workflow_ic_pass;
                break;
            default:
                imageView.setVisibility(View.GONE);
                return;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(icon);
    }

    /**
     * 在流程上方显示附件
     */
    protected void showAttachmentGrid(List<FileBean> files) {
        showFlowList();
        GridView gridView = (GridView) flowView.findViewById(WorkflowResources.id.gridview);
        if (files == null || files.isEmpty()) {
            gridView.setVisibility(View.GONE);
            return;
        }
        gridView.setVisibility(View.VISIBLE);
        gridView.setAdapter(new PhotoAdapter(this, new ArrayList<>(files)));
    }

    /**
     * 附件地址显示在流程上方
     */
    protected void showFileUrls(List<String> urls) {
        showAttachmentGrid(toFileBeans(urls));
    }

    /**
     * 附件地址显示在指定的表格中
     */
    protected void bindFileGrid(GridView gridView, List<String> urls) {
        gridView.setAdapter(new PhotoAdapter(this, toFileBeans(urls)));
    }

    private static ArrayList<FileBean> toFileBeans(List<String> urls) {
        ArrayList<FileBean> files = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                FileBean file = new FileBean();
                file.setFileUrl(url);
                files.add(file);
            }
        }
        return files;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * 同意或拒绝成功后调用，子类重新加载详情
     */
    public void onRefuseOrAggreeSuccess() {
        initLoadData();
    }

    @Override
    public void onAgreeSuccess() {
        setResult(RESULT_OK);
        hideApproveView();
        onRefuseOrAggreeSuccess();
    }

    @Override
    public void onRefuseSuccess() {
        setResult(RESULT_OK);
        hideApproveView();
        onRefuseOrAggreeSuccess();
    }

    /**
     * 撤回成功，关闭详情
     */
    @Override
    public void onBackOutSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDateBackOut() {
    }

    /**
     * 子类在此加载详情
     */
    @Override
    public void initLoadData() {
    }

    @Override
    public void showError(int errorType) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideErrorLayout() {
    }
}
