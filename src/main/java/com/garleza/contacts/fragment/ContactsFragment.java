/*
 * Fragment that shows the company organisation as an expandable tree of departments and people,
 * optionally in a multi-select mode for picking contacts. initViews reads the mode and any
 * preselected contacts from the arguments and creates an empty tree. Each time the fragment
 * becomes visible, it posts itself to the main handler and, 200 ms later, asks the presenter to
 * load the whole organisation. onCompanyOrgAllListInit replaces the company node and rebuilds its
 * subtree recursively through addChildren and addUsers, indenting every node with applyNodeIndent.
 */
package com.garleza.contacts.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseStateFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.R;
import com.garleza.contacts.activity.SearchActivity;
import com.garleza.contacts.adapter.holder.CompanySelectHolder;
import com.garleza.contacts.adapter.holder.DepartmentSelectHolder;
import com.garleza.contacts.adapter.holder.PersonSelectHolder;
import com.garleza.contacts.contract.CompanyOrgContract;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;
import com.garleza.contacts.presenter.CompanyOrgPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.unnamed.b.atv.view.TreeNodeWrapperView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单位组织架构
 */
public class ContactsFragment extends BaseStateFragment implements CompanyOrgContract.CompanyOrgView,Runnable {

    /**
     * Indent step in pixels: ten density-independent pixels, converted once when the class loads.
     * A node at level n is shifted by n times this value.
     */
    private static final int indentPx = DensityUtils.dp2px(10);

    @BindView(R.id.query)
    SearchView mSearchView;
    @BindView(R.id.container)
    ViewGroup mTreeNodeContainer;

    TreeNode rootNode, companyNode;
    AndroidTreeView treeView;
    boolean isChoose;
    List<ContactsPersonBean> selectedContacts;
    private ArrayList<String> selectedUserIds;
    String currentUserEmail;

    @Override
    protected MvpPresenter createPresenter() {
        return ensureStateView();
    }

    /**
     * The presenter field is cast to CompanyOrgPresenter in several places, so an override must
     * still return that type.
     */
    protected CompanyOrgPresenter ensureStateView() {
        return new CompanyOrgPresenter();
    }

    /**
     * isChoose : 是否是选择模式
     * selectedContacts : 已选中的联系人
     */
    public static final ContactsFragment newInstance(List<ContactsPersonBean> selectedContacts, boolean isChoose) {
        // The list is stored in the bundle as a Serializable, so the list passed in must implement
        // Serializable or the cast throws. A null list is left out, and initViews then has no
        // preselection.
        ContactsFragment orgFragment = new ContactsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isChoose", isChoose);
        if (null != selectedContacts) {
            args.putSerializable("selectContacts", (Serializable) selectedContacts);
        }
        orgFragment.setArguments(args);
        return orgFragment;
    }


    /**
     * 在当前部门中添加人员
     */
    private void addUsers(TreeNode parent, ContactsDepartmentBean department, int indent) {
        // A department without a user list adds nothing. Each person is passed to the presenter's
        // saveContact before its node is built.
        if (department == null || department.getUserList() == null) return;
        for (ContactsPersonBean man : department.getUserList()) {
            ((CompanyOrgPresenter) presenter).saveContact(man);
            PersonSelectHolder personHolder = new PersonSelectHolder(activity, isChoose);
            TreeNode personNode = new TreeNode(man);
            // Preselected contacts get the same setSelected(true) and setSelectable(false) calls as the current user
            // below.
            if (isChoose && selectedContacts != null) {
                if (selectedUserIds.contains(man.getUserId())) {
                    personNode.setSelected(true);
                    personNode.setSelectable(false);
                }
            }
            //如果是选人
            if (isChoose) {
                //不能选择自己
                if (TextUtils.equals(UserPrefs.getUserId(), man.getUserId())) {
                    personNode.setSelected(true);
                    personNode.setSelectable(false);
                }
            }
            personNode.setViewHolder(personHolder);
            parent.addChild(personNode);
            // People sit one level deeper than the indent passed in, so with indent 0 they are
            // shifted by one step.
            applyNodeIndent(personHolder, indent + 1);
        }
    }

    /**
     * 添加人员和子部门
     */
    private void addChildren(TreeNode parent, ContactsDepartmentBean department, int indent) {
        //先添加人员
        if (null != department.getUserList() && !department.getUserList().isEmpty()) {
            // When a department has both people and sub-departments, the indent is lowered so both
            // land on the same level. Called with indent 1, people get 0 + 1 = 1 in addUsers and
            // sub-departments get 0 + 1 = 1 below. With only people, they get level 2; with only
            // sub-departments, those get level 2.
            if (department.getOrgList() != null && !department.getOrgList().isEmpty()) {
                indent--;
            }
            addUsers(parent, department, indent);
        }
        //添加子部门
        if (null != department.getOrgList() && !department.getOrgList().isEmpty()) {
            // This level is used for the sub-department node and also passed down as the base
            // indent for its own children, so each nesting step adds one level.
            int indentPaddingForDepartment = indent + 1;
            for (int i = 0; i < department.getOrgList().size(); i++) {
                ContactsDepartmentBean childDepartment = department.getOrgList().get(i);
                if (null != parent) {
                    DepartmentSelectHolder departmentNodeHolder = new DepartmentSelectHolder(activity, isChoose);
                    TreeNode departmentNode = new TreeNode(childDepartment).setViewHolder(departmentNodeHolder);
                    parent.addChild(departmentNode);
                    applyNodeIndent(departmentNodeHolder, indentPaddingForDepartment);
                    addChildren(departmentNode, childDepartment, indentPaddingForDepartment);
                }
            }
        }
    }

    @OnClick({R.id.query})
    public void query(View view) {
        startActivity(new Intent(activity, SearchActivity.class));
    }

    /**
     * 设置不同层级的节点缩进
     */
    private void applyNodeIndent(TreeNode.BaseNodeViewHolder nodeView, int indent) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 10;
        // Assumes the holder's getView() is a TreeNodeWrapperView whose container's first child is
        // a RelativeLayout. Any other layout throws ClassCastException.
        ViewGroup viewRoot = ((TreeNodeWrapperView) nodeView.getView()).getNodeContainer();
        viewRoot.setLayoutParams(layoutParams);
        RelativeLayout mainLayout = (RelativeLayout) viewRoot.getChildAt(0);
        // In select mode the indent becomes the right margin of the row's first child, whose
        // layout params must be RelativeLayout params. Otherwise it becomes left padding on the
        // whole row, with the other three paddings kept.
        if (isChoose) {
            RelativeLayout.LayoutParams radioLayoutParams = (RelativeLayout.LayoutParams) mainLayout.getChildAt(0).getLayoutParams();
            radioLayoutParams.rightMargin = indentPx * indent;
        } else {
            mainLayout.setPadding(indentPx * indent, mainLayout.getPaddingTop(), mainLayout.getPaddingRight(), mainLayout.getPaddingBottom());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the delayed load posted from onUserVisible, so run does not reach the presenter
        // after the view is gone.
        MainHandler.removeCallbacks(this);
    }

    @Override
    protected void initViews() {
        mSearchView.setFocusableInTouchMode(false);
        Bundle args = getArguments();
        // Without arguments the fragment stays in browse mode with no preselection.
        if (null != args) {
            isChoose = args.getBoolean("isChoose");
            if (isChoose) {
                selectedContacts = (List<ContactsPersonBean>) getArguments().getSerializable("selectContacts");
                if (null != selectedContacts) {
                    // selectedUserIds exists only in select mode with a preselection list, and
                    // addUsers reads it only under those same conditions.
                    selectedUserIds = new ArrayList<>();
                    for (ContactsPersonBean m : selectedContacts) {
                        selectedUserIds.add(m.getUserId());
                    }
                }
            }
        }
        currentUserEmail = UserPrefs.getUserEmail();
        initTreeView();
    }

    private void initTreeView() {
        rootNode = TreeNode.root();
        treeView = new AndroidTreeView(activity, rootNode);
        treeView.setDefaultAnimation(false);
        // The tree's selection mode follows isChoose, so the arguments must be read before this
        // runs.
        treeView.setSelectionModeEnabled(isChoose);
        mTreeNodeContainer.addView(treeView.getView());
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Each time the fragment becomes visible, a full reload is scheduled 200 ms later, with
        // this fragment as the Runnable.
        MainHandler.postDelayed(this, 200);
    }


    @Override
    protected int getLayoutId() {
        return ContactsResources.ContactsLayouts.contacts_fragment_contacts;
    }


    @Override
    public void onCompanyOrgAllListInit(ContactsDepartmentBean companyDepartment) {
        if (null != treeView) {
            // A previous company node exists only after an earlier load, and it is handed to
            // treeView.removeNode before the field is replaced.
            if (null != companyNode) {
                treeView.removeNode(companyNode);
            }
            CompanySelectHolder companyHolderNode = new CompanySelectHolder(activity, isChoose);
            companyNode = new TreeNode(companyDepartment).setViewHolder(companyHolderNode);
            // The recursion starts at indent 1, and the company node is expanded once attached so
            // its first level shows at once.
            addChildren(companyNode, companyDepartment, 1);
            treeView.addNode(rootNode, companyNode);
            treeView.expandNode(companyNode);
        }
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void initLoadData() {
        ((CompanyOrgPresenter) presenter).loadCompanyOrgAll();
    }

    /**
     * 选择模式下人员节点勾选或取消后，把当前选中的人员交给选人页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPersonToggled(ContactsPersonBean person) {
        // The post carries a copy of every selected ContactsPersonBean as an ArrayList, not the
        // toggled person. Since an ArrayList is not a ContactsPersonBean, this subscriber does not
        // receive its own post.
        if (isChoose && treeView != null) {
            EventBusUtil.post(new ArrayList<>(treeView.getSelectedValues(ContactsPersonBean.class)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so events arriving while the fragment is
        // stopped are not rebroadcast.
        EventBusUtil.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtil.unregister(this);
    }
}
