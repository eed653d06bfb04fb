/*
 * Screen for reviewing one join application, identified by the "ID" extra. initViews registers
 * with the event bus and posts this Runnable, so run asks OperatorPresenter for the application
 * after setup. setTsaasUserApply then fills in the names, department and role, and uses the state
 * to decide whether the application can still be acted on; only then are the refuse and agree
 * buttons inflated from a ViewStub and wired. The department returns as a ContactsDepartmentBean
 * event and the role through request code 2. The charge check box sets a flag sent with either
 * decision, and success returns RESULT_OK.
 */
package com.garleza.contacts.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.RouterUtils;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.contract.OperatorContract;
import com.garleza.contacts.model.bean.ContactsInviteBean;
import com.garleza.contacts.presenter.OperatorPresenter;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;
import com.garleza.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproveActivity extends BaseLoadActivity implements CompoundButton.OnCheckedChangeListener, OperatorContract.OperatorView, Runnable {

    @BindView(ContactsResources.ContactsIds.tv_person_name)
    TextView mTvPersonName;
    @BindView(ContactsResources.ContactsIds.tv_invite_name)
    TextView mTvInviteName;
    @BindView(ContactsResources.ContactsIds.tv_dept_name)
    TextView mTvDeptName;
    @BindView(ContactsResources.ContactsIds.tv_add_role)
    TextView mTvRoleName;
    @BindView(ContactsResources.ContactsIds.cb_chrage)
    CheckBox mCbChrage;

    /**
     * Set from the "ID" extra and sent with both the load request and the decision.
     */
    private String applyId;
    /**
     * 申请人名称
     */
    private String inviteName;

    /**
     * Passed to DepartmentConfigActivity as the current selection. setTsaasUserApply fills it from
     * bean.companyName.
     */
    private String deptId;
    private String roleId;
    private String roleName;

    /**
     * Department id sent with the decision. It comes from the loaded application and is replaced
     * by department events.
     */
    private long orgId;
    private String deptName;

    /**
     * Mirrors the check box and is sent as 1 when checked, 0 otherwise.
     */
    private boolean checked;

    /**
     * 当前操作项是否可操作
     */
    private boolean operable;
    /**
     * A ViewStub can be inflated only once, so the inflated view is kept and reused on later
     * calls.
     */
    private View bottomView;

    @Override
    protected MvpPresenter createPresenter() {
        return createApprovePresenter();
    }

    protected OperatorPresenter createApprovePresenter() {
        return new OperatorPresenter();
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy, so onEventChooseCharge receives
        // department picks only while the screen exists.
        EventBusUtil.register(this);
        applyId = getIntent().getStringExtra("ID");
        // Loading is posted so it runs after initViews returns. onDestroy removes the callback in
        // case the screen closes first.
        MainHandler.post(this);
        mCbChrage.setOnCheckedChangeListener(this);
    }

    /**
     * 申请可操作时，显示底部的拒绝、同意按钮并绑定点击事件
     */
    private void setupBottomButtons() {
        // For an application that is no longer pending, nothing is inflated or bound.
        if (operable) {
            if (bottomView == null) {
                ViewStub viewStub = (ViewStub) findViewById(ContactsResources.ContactsIds.vs_approve_bottom);
                bottomView = viewStub.inflate();
            }
            // The listeners are set on every call, and each call replaces the previous ones.
            bottomView.findViewById(ContactsResources.ContactsIds.tv_refuse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refusing asks for confirmation and does nothing when the applicant name is
                    // empty. It sends decision code 2 with the current department, role and charge
                    // flag.
                    if (!TextUtils.isEmpty(inviteName)) {
                        MessageDialog.builder(ApproveActivity.this).setMessage(String.format("确认拒绝%s的加入申请？", inviteName)).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ((OperatorPresenter) presenter).operatorConfirm(applyId, orgId, deptName, checked ? 1 : 0, 2, roleId, roleName);
                            }
                        }).create().show();
                    }
                }
            });
            bottomView.findViewById(ContactsResources.ContactsIds.tv_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agreeing needs both a role and a department. The role is checked first, so
                    // when both are missing only the role message appears. It sends decision code
                    // 1.
                    if (TextUtils.isEmpty(roleName)) {
                        showErrorInfo("请选择分配的角色");
                    } else if (TextUtils.isEmpty(deptName)) {
                        showErrorInfo("请选择分配的部门");
                    } else {
                        ((OperatorPresenter) presenter).operatorConfirm(applyId, orgId, deptName, checked ? 1 : 0, 1, roleId, roleName);
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return ContactsResources.ContactsLayouts.contacts_activity_approve;
    }

    @OnClick(ContactsResources.ContactsIds.ll_sel_dept)
    void seletedDept() {
        // The selectors do nothing once the application is read-only. onActivityResult handles
        // only code 2; department changes arrive through onEventChooseCharge.
        if (operable)
            DepartmentConfigActivity.startActivity(this, deptId, true, 1);
    }

    @OnClick(ContactsResources.ContactsIds.ll_sel_role)
    void selectdRole() {
        if (operable)
            SelectRoleActivity.startActivityForResult(this, 2, roleId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only role results are read here, and the projectId and projectName extras carry the role
        // id and name.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            roleId = data.getStringExtra("projectId");
            roleName = data.getStringExtra("projectName");
            mTvRoleName.setText(roleName);
        }
    }

    @Override
    public void operatorConfirmSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setTsaasUserApply(ContactsInviteBean bean) {
        roleName = bean.roleName;
        roleId = bean.roleId;
        orgId = bean.orgId;
        deptId = bean.companyName;
        mTvPersonName.setText(bean.userName);
        mTvInviteName.setText(bean.inviterName);
        inviteName = bean.userName;
        deptName = bean.orgName;
        mTvDeptName.setText(bean.orgName);
        mTvRoleName.setText(bean.roleName);
        // State 0 keeps the application actionable, and any other state makes the screen
        // read-only.
        operable = bean.state == 0;

        // For a read-only application RESULT_OK is set at once, so the caller receives it even if
        // the user just backs out.
        if (!operable) setResult(Activity.RESULT_OK);
        setupBottomButtons();
    }

    @Override
    public void addNumber(String message) {
        // Shows the presenter's message with a cancel button and a "增购" button; the latter opens
        // the "addMineServiceBuy" route through RouterUtils.
        MessageDialog.builder(this)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("增购", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        RouterUtils.openUrl(ApproveActivity.this, "addMineServiceBuy");
                    }
                }).create().show();
    }

    @Override
    public void run() {
        ((OperatorPresenter) presenter).loadTsaasUserApply(applyId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the posted callback stops run from reaching the presenter after destruction.
        MainHandler.removeCallbacks(this);
        EventBusUtil.unregister(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.checked = isChecked;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChooseCharge(ContactsDepartmentBean bean) {
        // Replaces the department id and name that both agree and refuse send.
        orgId = bean.getOrgId();
        deptName = bean.getOrgName();
        mTvDeptName.setText(deptName);
    }
}
