/*
 * Fragment that lists the departments under one parent organisation. It either creates new
 * departments or, when the hosting activity's intent sets is_transfer, lets the user pick one as a
 * transfer target. initViews reads the parent id and breadcrumb names, draws the breadcrumb, sets
 * up the recycler, and schedules a load 200 ms later through run and initLoadData. showCompanyInfo
 * fills the list and showRefresh toggles the tip. In transfer mode, the pick reported through
 * onDepartmentSelected is posted on EventBus by the bottom button before the activity finishes.
 */
package com.garleza.contacts.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.garleza.base.fragment.BaseStateFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.R;
import com.garleza.contacts.adapter.DepartmentSectionBuilder;
import com.garleza.contacts.contract.ContactsPersonContract;
import com.garleza.contacts.model.bean.ContactsDepartmentBean;
import com.garleza.contacts.model.bean.ContactsOrgUsersBean;
import com.garleza.contacts.presenter.OrgPresenter;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.SpanBuilders;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;

/**
 * 单位组织架构
 */
public class DepartmentConfigFragment extends BaseStateFragment implements DepartmentSectionBuilder.OnDepartmentSelectListener, ContactsPersonContract.ContactsPersonView,Runnable {

    @BindView(R.id.tv_dept_level)
    EditText mTvDeptLevel;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.titleView)
    TitleView mTitleText;
    @BindView(R.id.tv_new_department)
    TextView mTvNewDept;

    private long upOrgId;
    private VirtualLayoutManager layoutManager;
    private DepartmentSectionBuilder deptAdapter;
    private DelegateAdapter delegateAdapter;
    private View headerTipView;
    private AddDepartmentDialog addDeptDialog;
    private ArrayList<String> orgNames;
    private String deptName;
    private boolean isTransfer;
    //转部门中选中的部门对象
    private ContactsDepartmentBean selectedDept;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * 显示未配置部门负责人的提示
     *
     * @param show 是否显示
     */
    @Override
    public void showRefresh(boolean show) {
        // In transfer mode the tip is never shown or hidden. A ViewStub can be inflated only once,
        // so the inflated view is cached and later calls only toggle its visibility; a freshly
        // inflated tip is already visible.
        if (isTransfer) return;
        if (show) {
            if (headerTipView == null) {
                headerTipView = ((ViewStub) findViewByIdTyped(ContactsResources.ContactsIds.vs_header_tip)).inflate();
                TextView tvConfigDept = (TextView) headerTipView.findViewById(ContactsResources.ContactsIds.tv_config_department);
                // The tip has two spans: the first text in black at size 14, the second in gray at
                // size 12.
                tvConfigDept.setText(SpanBuilders.newBuilder(StringUtils.getStringRes(ContactsResources.String.contacts_no_config_charge_please_config))
                        .setAbsoluteSize(14)
                        .setForegroundColorRes(ContactsResources.ContactsDrawables.black)
                        .append(StringUtils.getStringRes(ContactsResources.String.contacts_no_config_charge_effect_approve))
                        .setForegroundColorRes(ContactsResources.ContactsDrawables.ui_gray_9a)
                        .setAbsoluteSize(12).build());
            } else {
                headerTipView.setVisibility(View.VISIBLE);
            }
        } else {
            if (headerTipView != null)
                headerTipView.setVisibility(View.GONE);
        }
    }


    @Override
    public void setEmptyVisible(boolean isShow) {
    }

    /**
     * 显示部门列表
     */
    @Override
    public void showCompanyInfo(ContactsOrgUsersBean bean) {
        // The first call builds the section adapter and a DelegateAdapter over the layout manager
        // from initRecycler, so initRecycler must have run. Later calls refresh the same adapter
        // with the new bean, reset the sections and redraw the whole list.
        if (deptAdapter == null) {
            //初始化布局
            deptAdapter = new DepartmentSectionBuilder(activity, this, bean, orgNames, isTransfer);
            deptAdapter.setOnDepartmentSelectListener(this);
            delegateAdapter = new DelegateAdapter(layoutManager, true);
            delegateAdapter.setAdapters(deptAdapter.getSections());
            mRecycler.setAdapter(delegateAdapter);
        } else {
            //刷新数据
            deptAdapter.refresh(bean);
            delegateAdapter.setAdapters(deptAdapter.getSections());
            delegateAdapter.notifyDataSetChanged();
        }
    }


    protected OrgPresenter newPresenter() {
        return new OrgPresenter();
    }


    private void setupAddDeptButton() {
        // Used only in transfer mode, where the bottom button confirms instead of creating, so
        // this inflates a separate add-department button. The stub can be inflated once, so this
        // must run only once per view.
        ViewStub deptStub = (ViewStub) findViewByIdTyped(ContactsResources.ContactsIds.vs_add_dept);
        View addDeptContainerView = deptStub.inflate();
        View tvAddDeptButton = addDeptContainerView.findViewById(ContactsResources.ContactsIds.tv_add_dept);
        tvAddDeptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on every tap. Its confirm saves a department under
                // upOrgId with null as the third argument.
                addDeptDialog = new AddDepartmentDialog(activity, new AddDepartmentDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String deptName) {
                        ((OrgPresenter) presenter).saveCompanyOrg(deptName, upOrgId, null);
                    }
                });
                addDeptDialog.show();
            }
        });
    }

    @OnClick(ContactsResources.ContactsIds.tv_new_department)
    void newDepartment() {
        if (!isTransfer) {
            // Outside transfer mode, one dialog is created lazily and reused for every later tap.
            if (null == addDeptDialog) {
                addDeptDialog = new AddDepartmentDialog(activity, new AddDepartmentDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String deptName) {
                        ((OrgPresenter) presenter).saveCompanyOrg(deptName, upOrgId, null);
                    }
                });
            }
            addDeptDialog.show();
        } else {
            //  如果是转部门
            if (selectedDept == null) {
                // selectedDept is set only by onDepartmentSelected, so confirming before any pick
                // shows an error and stays on the screen.
                showErrorInfo(StringUtils.getStringRes(ContactsResources.String.contacts_please_selected_dept));
                return;
            }
            // The chosen department object itself is the EventBus event, and the activity closes
            // right after posting it.
            EventBusUtil.post(selectedDept);
            activity.finish();
        }
    }

    @Override
    public void hideContent() {
        // Schedules run, and with it a full reload, 200 ms later.
        MainHandler.postDelayed(this, 200);
    }

    public static DepartmentConfigFragment newInstance(long upOrgId, ArrayList<String> orgName) {
        DepartmentConfigFragment orgFragment = new DepartmentConfigFragment();
        Bundle args = new Bundle();
        if (null != orgName) {
            args.putStringArrayList("orgname", orgName);
        }
        args.putLong("upOrgId", upOrgId);
        orgFragment.setArguments(args);
        return orgFragment;
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance, which always sets upOrgId. orgname may be absent, which leaves orgNames
        // null.
        upOrgId = args.getLong("upOrgId");
        orgNames = args.getStringArrayList("orgname");
        isTransfer = activity.getIntent().getBooleanExtra("is_transfer", false);
        // One name is shown as plain text; several names form a breadcrumb. For names A, B and C
        // the text is A> in blue, then B> and C in dark gray, all at size 14, and deptName becomes
        // C, the last name.
        if (null != orgNames && orgNames.size() != 0) {
            int size = orgNames.size();
            if (size == 1) {
                deptName = orgNames.get(0);
                mTvDeptLevel.setText(deptName);
            } else {
                SpanBuilders.SpanBuilder builder = SpanBuilders.newBuilder("");
                for (int i = 0; i < size; i++) {
                    String name = orgNames.get(i);
                    if (i == 0) {
                        builder.append(name + ">")
                                .setAbsoluteSize(14)
                                .setForegroundColor(Color.parseColor("#2da6fa"));
                    } else if (i == size - 1) {
                        builder.append(name)
                                .setAbsoluteSize(14)
                                .setForegroundColorRes(ContactsResources.ContactsDrawables.ui_black_3f);
                    } else {
                        builder.append(name + ">")
                                .setAbsoluteSize(14)
                                .setForegroundColorRes(ContactsResources.ContactsDrawables.ui_black_3f);
                    }
                    if (i == size - 1) {
                        deptName = name;
                    }
                }
                StyledTextBuilder ts = builder.build();
                if (null != ts) {
                    mTvDeptLevel.setText(ts);
                    // Puts the cursor after the last character of the breadcrumb.
                    mTvDeptLevel.setSelection(ts.length());
                    mTvDeptLevel.getSelectionStart();
                }
            }
        }

        initRecycler();

        // The title shows the last breadcrumb name and keeps its default when there is none.
        if (!TextUtils.isEmpty(deptName)) {
            mTitleText.setMiddleText(deptName);
        }
        // In transfer mode the bottom button takes the confirm background, and setupAddDeptButton
        // supplies the separate add button.
        mTvNewDept.setBackgroundResource(isTransfer ? ContactsResources.Icon.contacts_bg_btn_sure : ContactsResources.Icon.contacts_bg_btn_new_department);
        if (isTransfer)
            setupAddDeptButton();
        MainHandler.postDelayed(this, 200);
    }

    private void initRecycler() {
        layoutManager = new VirtualLayoutManager(activity);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(layoutManager);
    }


    @Override
    protected int getLayoutId() {
        return ContactsResources.ContactsLayouts.contacts_fragment_department_config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK triggers a reload, again delayed by 200 ms.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            MainHandler.postDelayed(this, 200);
        }
    }

    @Override
    public void onDepartmentSelected(ContactsDepartmentBean department) {
        selectedDept = department;
    }

    @Override
    public void initLoadData() {
        ((OrgPresenter) presenter).loadDepartments(upOrgId);
    }
}
