/*
 * Drives an approver-flow list: a horizontal RecyclerView of FlowQueryNodeBean items, plus a label
 * showing how many approvers there are. It implements the NodeSelectView contract of the
 * FlowDefPresenter it attaches to; the request methods ask that presenter to load the nodes.
 * Approvers are added through a footer button and replaced by clicking a node. Both flows return
 * through handleActivityResult, which the host must forward. The flowLoaded flag is set by
 * dismissDialog and cleared by showFlowNodes, and it decides whether a click removes a node or
 * opens the replace screen. release detaches the presenter and drops references.
 */
package com.garleza.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.workflow.adapter.ApprovalPersonAdapter;
import com.garleza.workflow.activity.ApproverChangeActivity;
import com.garleza.workflow.bean.ApproverChangeItemBean;
import com.garleza.workflow.bean.FlowQueryNodeBean;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.contract.NodeSelectContract;
import com.garleza.workflow.approval.FlowDefPresenter;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 由RecyclerView+FlowDefPresenter组成的通用审核人流程
 */
public class ApproverFlowView implements BaseQuickAdapter.OnItemClickListener, NodeSelectContract.NodeSelectView {

    RecyclerView recyclerView;
    public ApprovalPersonAdapter adapter;
    /**
     * The data that refreshAdapter loads into the list. It starts as an empty list and changes
     * only through setFlowNodes.
     */
    List<FlowQueryNodeBean> flowNodes;
    FlowDefPresenter presenter;

    Context context;

    private boolean flowLoaded; // 流程审核人是否加载完成
    /**
     * The left-text width passed to ViewUtils.buildTextSpan in updateApproveLabel.
     * setTableLeftTextWidth can override the dimension value.
     */
    private int tableLeftTextWidth = (int) ViewUtils.getAppResources().getDimension(WorkflowResources.dimen.ui_table_left_text_width);
    /**
     * Recorded before the replace screen opens, so that a 1024 result updates the node that was
     * clicked.
     */
    private int clickedPosition; // 当前点击项
    private String approveType;
    /**
     * approveType and approveName are set only by showAuditUser.
     */
    private String approveName;
    private TextView amountView;
    /**
     * Null when the root has no tv_approval view; updateApproveLabel checks for that.
     */
    private final TextView approvalView;

    // 新增审核人按钮
    private View addView;
    private boolean approvalFlag;

    // 新增审核人时传递的 filterFlag
    private boolean filterFlag = false;

    /**
     * The root must contain recyclerView_flow, because initRecyclerView uses it without a null
     * check.
     */
    public ApproverFlowView(View root) {
        recyclerView = root.findViewById(WorkflowResources.id.recyclerView_flow);
        approvalView = root.findViewById(WorkflowResources.id.tv_approval);
        initData(root.getContext());
    }

    public ApproverFlowView(Activity activity) {
        recyclerView = activity.findViewById(WorkflowResources.id.recyclerView_flow);
        approvalView = activity.findViewById(WorkflowResources.id.tv_approval);
        initData(activity);
    }

    /**
     * Order matters here: context is set first because the layout manager needs it, and the
     * presenter is attached last, after the adapter exists.
     */
    private void initData(Context context) {
        this.context = context;
        flowNodes = new ArrayList<>();
        initRecyclerView();
        initPresenter();
    }

    // 绑定presenter
    private void initPresenter() {
        presenter = new FlowDefPresenter();
        presenter.attach(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // This object is the item click listener, so onItemClick receives clicks on nodes.
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        adapter = new ApprovalPersonAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void requestNodes(double amount, int type) {
        presenter.loadFlowDef(amount, type);
    }

    public void setFilterFlag(boolean filterFlag) {
        this.filterFlag = filterFlag;
    }

    /**
     * 带地址参数的请求: currentAddressId(为空时不传)、currentAddressType,
     * 以及以 menuIdKey 为键的 menuId
     *
     * @param amount
     * @param menuId
     * @param currentAddressId
     * @param currentAddressType
     * @param menuIdKey menuId 的参数名
     */
    public void requestNodesWithAddressType(double amount, int menuId, String currentAddressId, int currentAddressType, String menuIdKey) {
        // currentAddressId is sent only when non-empty; currentAddressType and the menuIdKey
        // entry are always sent.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(currentAddressId))
            map.put("currentAddressId", currentAddressId);
        map.put("currentAddressType", currentAddressType);
        map.put(menuIdKey, menuId);
        presenter.initWorkFlow(amount, menuId, map);
    }

    /**
     * 一个特殊的请求方式,额外保存 approvalFlag
     */
    public void requestNodesWithFlag(double value, int type, boolean approvalFlag) {
        // Stores the flag, then requests exactly as requestNodes does.
        this.approvalFlag = approvalFlag;
        presenter.loadFlowDef(value, type);
    }

    /**
     * 仓储审批获取请求节点
     */
    public void requestNodesByAddress(double value, int stockMenuId, String storeId, int storeType) {
        presenter.initStockWorkFlow(value, stockMenuId, storeId, storeType);
    }

    /**
     * 绑定金额的EditText,文本内容变化,请求审核人配置
     *
     * @param editText
     * @param type
     */
    public void bindAmountView(TextView editText, int type) {
        // 只绑定一次
        if (amountView == null) {
            // Only the first view passed in is bound; later calls, including their type, have no
            // effect.
            amountView = editText;
            amountView.addTextChangedListener(new TextWatcher() {

                // Starts at 0, so a first entry of "0" or "0.0" sends no request.
                private double lastValue;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Empty text always requests with amount 0 and resets lastValue to 0.
                        if (s == null || TextUtils.isEmpty(s.toString())) {
                            lastValue = 0d;
                            presenter.loadFlowDef(0d, type);
                        } else {
                            // Example: "12" parses to 12.0, which differs from lastValue 0, so a
                            // request is sent; changing it to "12.0" gives the same value and
                            // sends nothing.
                            double value = Double.parseDouble(s.toString());
                            if (lastValue != value) {
                                lastValue = value;
                                presenter.loadFlowDef(lastValue, type);
                            }
                        }
                    } catch (Exception e) {
                        // Text that cannot be parsed, such as ".", throws NumberFormatException,
                        // which lands here, and no request is sent.
                        e.printStackTrace();
                    }

                }
            });
        }

    }

    // 加载成功,刷新审核人列表
    private void refreshAdapter() {
        // Footers are cleared first so that repeated calls do not stack add buttons.
        adapter.removeAllFooterView();
        adapter.setNewData(flowNodes);
        // 添加按钮
        View foot = getAddView();
        adapter.addFooterView(foot);
        // 最左侧占位
        adapter.getFooterLayout().setPadding(ViewUtils.getDimensionPixelSize(WorkflowResources.dimen.def_padding), 0, 0, 0);
    }

    @NonNull
    private View getAddView() {
        // The button is inflated once and reused on every refresh.
        if (addView != null) return addView;
        // The RecyclerView's parent is passed only for layout params; attachToRoot is false.
        addView = LayoutInflater.from(context).inflate(WorkflowResources.layout.layout_addapproval, (ViewGroup) recyclerView.getParent(), false);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each current node's defAuditUserId is sent as already selected, so the picker
                // knows who is in the list.
                List<FlowQueryNodeBean> nodes = adapter.getData();
                ArrayList<String> selectedIds = new ArrayList<>();
                if (nodes != null)
                    for (FlowQueryNodeBean bean : nodes) {
                        selectedIds.add(bean.getDefAuditUserId());
                    }
                // The click requires the button's context to be an Activity; the result comes back
                // as REQUEST_SELECT_APPROVER.
                ActivityLauncher.startSelectApprover(((Activity) v.getContext()), selectedIds, filterFlag);
            }
        });
        return addView;
    }

    // 审核人角色
    public String getApproveType() {
        return approveType;
    }

    // 审核人角色名称
    public String getApproveName() {
        return approveName;
    }

    // 获取上传List
    public List<NodeListUploadBean> getUploadNodes() {
        return presenter.getNodeList(adapter);
    }

    // 获取所有节点
    public List<FlowQueryNodeBean> getFlowNodes() {
        // Returns null after release, which clears the adapter.
        return adapter != null ? adapter.getData() : null;
    }

    /**
     * 验证审核人,返回true不通过
     *
     * @return
     */
    public boolean validateApprovers() {
        // An empty or null upload list fails validation.
        List<NodeListUploadBean> beans = getUploadNodes();
        if (beans == null || beans.size() == 0) {
            // Chooses between two messages based on whether the flow has finished loading.
            ToastUtils.showToastRes(flowLoaded ? WorkflowResources.string.workflow_please_select_approve : WorkflowResources.string.workflow_please_configure_approve); // 请选择审核人
            return true;
        }
        return false;
    }

    /**
     * 处理新增或替换审核人的返回结果
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Returns true when the result was consumed, even if it carried no bean, and false for
        // cancelled results or unknown request codes.
        if (resultCode != Activity.RESULT_OK)
            return false;
        if (requestCode == ActivityLauncher.REQUEST_SELECT_APPROVER) { // 新增
            ApproverChangeItemBean change = intent.getParcelableExtra("bean");
            if (change == null) {
                return true;
            }
            FlowQueryNodeBean bean = new FlowQueryNodeBean();
            bean.setNodeObjectId(change.roleId);
            bean.setDefAuditUser(change.userName);
            bean.setDefAuditUserId(change.userId);
            // Added approvers are marked with requiredFlag "0".
            bean.setRequiredFlag("0");
            adapter.addData(bean);
            updateApproveLabel();
            return true;
        } else if (requestCode == 1024) { // 替换审核人
            ApproverChangeItemBean change = intent.getParcelableExtra("bean");
            if (change == null) {
                return true;
            }
            // With no adapter, this falls through and returns false.
            if (adapter != null) {
                FlowQueryNodeBean bean = adapter.getItem(clickedPosition);
                if (bean == null) {
                    return true;
                }
                bean.setDefAuditUser(change.userName);
                bean.setDefAuditUserId(change.userId);
                bean.setNodeObjectId(change.roleId);

                // Only the replaced row is redrawn; the count label stays the same.
                adapter.notifyItemChanged(clickedPosition);
                return true;
            }
        }
        return false;
    }

    // 直接覆盖
    @Override
    public void showFlowNodes(List<FlowQueryNodeBean> nodes) {
        // Clears flowLoaded so clicks open the replace screen again. A null list leaves the
        // current data and footer untouched.
        flowLoaded = false;
        if (nodes != null) {
            // Removing the footer hides the add button until dismissDialog runs refreshAdapter.
            adapter.removeAllFooterView();
            adapter.setNewData(nodes);
            updateApproveLabel();
        }
    }

    /**
     * 追加审核人
     *
     * @param nodes
     */
    public void appendFlowNodes(List<FlowQueryNodeBean> nodes) {
        // Appends without refreshing the count label.
        adapter.addData(nodes);
    }

    @Override
    public void showErrorInfo(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void showLoading() {
        // Loading, hiding and network-error dialogs are shown only when the context is a
        // BaseActivity; otherwise these calls do nothing.
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }

    // 审核人拉取成功,刷新审核人列表
    @Override
    public void dismissDialog() {
        // Marks the flow as loaded, then replaces the list with flowNodes, adds the add button and
        // updates the count.
        flowLoaded = true;
        refreshAdapter();
        updateApproveLabel();
    }

    private void updateApproveLabel() {
        // Example: with 3 nodes in the adapter, 3 is formatted into workflow_selected_approve and
        // shown next to the workflow_approve text.
        if (approvalView != null)
            approvalView.setText(ViewUtils.buildTextSpan(WorkflowResources.string.workflow_approve,
                    String.format(StringUtils.getStringRes(WorkflowResources.string.workflow_selected_approve),
                            adapter.getData().size()),
                    tableLeftTextWidth));
    }

    /**
     * 见updateApproveLabel
     *
     * @param tableLeftTextWidth
     */
    public void setTableLeftTextWidth(int tableLeftTextWidth) {
        this.tableLeftTextWidth = tableLeftTextWidth;
    }

    // 保存审核人角色及名称
    @Override
    public void showAuditUser(String ruleId, String cid) {
        approveType = ruleId;
        approveName = cid;
    }

    /**
     * 设置刷新列表时使用的审核人节点
     */
    public void setFlowNodes(List<FlowQueryNodeBean> flowNodes) {
        this.flowNodes = flowNodes;
    }

    // 点击编辑
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The existing comment's rule holds only while flowLoaded is true; before that, only a
        // node whose nodeType is 2 responds, and other clicks are ignored.
        FlowQueryNodeBean bean = this.adapter.getItem(position);
        // 流程加载完成时点击移除该项
        if (flowLoaded) {
            // Removing a node changes the count, so the label is refreshed.
            this.adapter.remove(position);
            updateApproveLabel();
        } else {

            if (bean.getNodeType() == 2) {
                // Saved for handleActivityResult, which edits the item at this position.
                clickedPosition = position;
                Intent intent = new Intent(context, ApproverChangeActivity.class);
                intent.putExtra("roleId", bean.getNodeObjectId());
                intent.putExtra("approveChoose", bean.getDefAuditUserId());
                Log.d("POST", "filterFlag=" + filterFlag);
                intent.putExtra("filterFlag", filterFlag);
                // The replace screen opens only from an Activity context.
                if (context != null && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 1024);
                }
            }
        }
    }

    // 释放资源
    public void release(){
        // Call this last: it detaches the presenter and nulls the presenter, adapter, list and
        // context, so methods that use them cannot run afterward.
        if(presenter!=null){
            presenter.detach();
            presenter = null;
        }
        amountView = null;
        recyclerView = null;
        adapter = null;
        context = null;
    }

    @Override
    public void showNetErrorDialog(boolean isShow) {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showNetErrorDialog(isShow);
        }
    }


}
