/*
 * Shows the company organisation as a tree of departments and their members, with users passed in
 * through the "bean" extra shown as checked and locked. initViews creates an empty root tree,
 * reads the title and the preselected users, then hands this Runnable to MainHandler; run() asks
 * the presenter to load the whole organisation. onCompanyOrgAllListInit receives the result,
 * replaces any earlier company node and builds the subtree by recursing through addOrgTree and
 * addUserNodes. A nesting step is passed down that recursion, and setNodeIndent turns it into left
 * padding.
 */
package com.garleza.contacts.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.util.MainHandler;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.R;
import com.garleza.contacts.adapter.holder.CompanyTreeHolder;
import com.garleza.contacts.adapter.holder.DepartmentTreeHolder;
import com.garleza.contacts.adapter.holder.PersonTreeHolder;
import com.garleza.contacts.contract.CompanyOrgContract;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;
import com.garleza.contacts.presenter.CompanyOrgPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.unnamed.b.atv.view.TreeNodeWrapperView;

import java.util.ArrayList;

/**
 * 发起审批选择成员
 */
@Deprecated
public class ApproveChooseActivity extends BaseErrorActivity<CompanyOrgPresenter> implements SearchView.OnSearchClickListener, CompanyOrgContract.CompanyOrgView, Runnable {
    @BindView(R.id.query)
    SearchView mSearchView;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.container)
    ViewGroup mTreeNodeContainer;
    //树状列表
    AndroidTreeView treeView;
    /**
     * Left padding per nesting level, in pixels, converted once from 10dp when the class loads.
     */
    private static final int INDENT_STEP = DensityUtils.dp2px(10.0F);
    /**
     * IDs of the preselected users, used by addUserNodes for membership checks; stays null when no
     * "bean" extra was passed.
     */
    private ArrayList<String> selectedUserIds;
    //根节点
    private TreeNode rootNode;
    //公司节点
    private TreeNode departmentNode;
    //保存弹出页选择的用户
    private ArrayList<ContactsPersonBean> selectedUsers;

    @Override
    protected void initViews() {
        rootNode = TreeNode.root();
        treeView = new AndroidTreeView(this, rootNode);
        treeView.setDefaultAnimation(false);
        treeView.setSelectionModeEnabled(false);
        mTreeNodeContainer.addView(treeView.getView());
        mSearchView.setOnSearchClickListener(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setMiddleText(title);
        }
        //保存弹出页选择的用户
        selectedUsers = (ArrayList<ContactsPersonBean>) intent.getSerializableExtra("bean");
        // The extra may be absent, so the ID list is built only when a list was actually passed.
        if (selectedUsers != null) {
            selectedUserIds = new ArrayList<>();
            for (ContactsPersonBean personBean : selectedUsers) {
                selectedUserIds.add(personBean.getUserId());
            }
        }
        // Passes this activity to MainHandler instead of loading inline; its run() is what starts
        // the organisation load.
        MainHandler.sendMessage(this);
    }

    @Override
    protected int getLayoutId() {
        return ContactsResources.ContactsLayouts.contacts_activity_approve_choose;
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void initLoadData() {
        // The presenter may not exist yet, so the load is skipped rather than failing.
        if (presenter != null)
            presenter.loadCompanyOrgAll();
    }

    @Override
    public void onSearchClick(View view) {
    }


    @Override
    protected CompanyOrgPresenter createPresenter() {
        return new CompanyOrgPresenter();
    }

    @Override
    public void onCompanyOrgAllListInit(ContactsDepartmentBean data) {
        if (treeView != null) {
            // Removing the previous company node first means a repeated load replaces the tree
            // instead of adding a second copy.
            if (departmentNode != null)
                treeView.removeNode(departmentNode);
            CompanyTreeHolder holder = new CompanyTreeHolder(this);
            departmentNode = new TreeNode(data).setViewHolder(holder);
            // The company's direct contents start at nesting step 1.
            addOrgTree(departmentNode, data, 1);
            treeView.addNode(rootNode, departmentNode);
            treeView.expandNode(departmentNode);
        }
    }

    /**
     * 添加子节点
     *
     * @param node 父节点
     * @param data 父节点对象
     * @param step 层级嵌套数
     */
    private void addOrgTree(TreeNode node, ContactsDepartmentBean data, int step) {
        //分出本部门
        if (data.getUserList() != null && data.getUserList().size() > 0) {
            // When a department has both members and sub-departments, members are lowered one step
            // so they line up with the sub-departments. Example at step 1: with both, step becomes
            // 0, members are indented 0+1=1, then step returns to 1 for sub-departments. With
            // members only, they get 2. With sub-departments only, they get 2.
            if (data.getOrgList() != null && data.getOrgList().size() > 0) {
                step--;
            }
            //在本部门中添加员工
            addUserNodes(node, data, step);
        }
        //分出下级部分
        if (data.getOrgList() != null && data.getOrgList().size() > 0) {
            // Undoes the decrement above, or moves one level deeper when the department has no
            // members.
            step++;
            //添加Holder
            int stepNow = step;
            for (int i = 0; i < data.getOrgList().size(); i++) {
                ContactsDepartmentBean department = data.getOrgList().get(i);
                if (node == null) continue;
                //每次在同层级添加一个部门,如果有子部门或者人,再递归
                DepartmentTreeHolder holderOrg = new DepartmentTreeHolder(this);
                TreeNode child1 = new TreeNode(department).setViewHolder(holderOrg);
                node.addChild(child1);
                // The department row is indented at the shared level, and its own contents recurse
                // with that same step.
                setNodeIndent(holderOrg, stepNow);
                //传递缩进因子
                addOrgTree(child1, department, stepNow);
            }
        }
    }

    /**
     * 设置缩进
     *
     * @param holder 节点的Holder
     * @param step   缩进层级
     */
    private void setNodeIndent(TreeNode.BaseNodeViewHolder holder, int step) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A raw 10-pixel gap, not converted from dp like INDENT_STEP.
        layoutParams.topMargin = 10;
        //设置父容器的布局参数
        ViewGroup parent = ((TreeNodeWrapperView) holder.getView()).getNodeContainer();
        parent.setLayoutParams(layoutParams);
        //按层级设置内容的左侧Padding,其余Padding不变
        RelativeLayout content = (RelativeLayout) parent.getChildAt(0);
        // Example: step 2 gives a left padding of 2 × INDENT_STEP; the other paddings keep their
        // current values.
        content.setPadding(step * INDENT_STEP, content.getPaddingTop(), content.getPaddingRight(), content.getPaddingBottom());
    }

    /**
     * 添加子节点
     *
     * @param node 父节点
     * @param data 父节点对象
     * @param step 子节点的缩进
     */
    private void addUserNodes(TreeNode node, ContactsDepartmentBean data, int step) {
        if (data != null && data.getUserList() != null) {
            for (ContactsPersonBean user : data.getUserList()) {
                // Each member is handed to the presenter as the tree is built, so every loaded
                // person passes through saveContact.
                presenter.saveContact(user);
                //添加Holder
                PersonTreeHolder holder = new PersonTreeHolder(this, selectedUsers);
                TreeNode child = new TreeNode(user);
                // selectedUserIds is non-null exactly when selectedUsers is, so the null check on
                // selectedUsers also guards contains().
                if (null != selectedUsers && selectedUserIds.contains(user.getUserId())) {
                    // Preselected people appear checked and cannot be toggled off in this screen.
                    child.setSelected(true);
                    child.setSelectable(false);
                }
                child.setViewHolder(holder);
                node.addChild(child);
                // Members sit one level deeper than the step they were given.
                setNodeIndent(holder, step + 1);
            }
        }
    }
}
