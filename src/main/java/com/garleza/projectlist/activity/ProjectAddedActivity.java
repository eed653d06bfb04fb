/*
 * Form screen that creates a new project or edits an existing one, depending on whether a
 * ProjectDetailBean arrives in the intent under "bean". initViews registers for EventBus and
 * either fills the form from that bean or defaults the manager to the signed-in user and locks
 * that row. Members and manager are picked through router screens whose results come back in
 * onActivityResult. The three organisation rows open an OrgAddedDialog, whose result arrives as an
 * OrgInfoBean event routed by orgType. submitClick validates name and manager, copies everything
 * into a ProjectInfoBean and hands it to the presenter, which reports back through uploadSuccess.
 */
package com.garleza.projectlist.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectlist.R;
import com.garleza.projectlist.R;
import com.garleza.projectlist.bean.OrgInfoBean;
import com.garleza.projectlist.bean.ProjectBean;
import com.garleza.projectlist.bean.ProjectDetailBean;
import com.garleza.projectlist.bean.ProjectInfoBean;
import com.garleza.projectlist.bean.ProjectUserListBean;
import com.garleza.projectlist.contract.ProjectListView;
import com.garleza.projectlist.dialog.OrgAddedDialog;
import com.garleza.projectlist.presenter.ProjectSavePresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加项目
 */

public class ProjectAddedActivity extends BaseLoadActivity implements ProjectListView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_project_name)
    TableLinearLayout mTllProjectName;
    @BindView(R.id.tll_project_member)
    TableLinearLayout mTllProjectMember;
    @BindView(R.id.tll_project_address)
    TableLinearLayout mTllProjectAddress;
    @BindView(R.id.tll_project_area)
    TableLinearLayout mTllProjectArea;
    @BindView(R.id.tll_project_price)
    TableLinearLayout mTllProjectPrice;
    @BindView(R.id.tll_dev_org)
    TableLinearLayout mTllDevOrg;
    @BindView(R.id.tll_supervising_unit)
    TableLinearLayout mTllSupervisingUnit;
    @BindView(R.id.tll_design_org)
    TableLinearLayout mTllDesignOrg;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tll_principal)
    TableLinearLayout mTllPrincipal;


    /**
     * True only when the intent carried a bean; it changes the success message and the member
     * picker's filter.
     */
    private boolean isEditing;
    /**
     * Created on the first organisation click and then reused, with new arguments set each time.
     */
    private OrgAddedDialog orgDialog;

    /**
     * Current members, replaced wholesale by each member-picker result and sent as they are with
     * the save request.
     */
    private ArrayList<ProjectUserListBean> memberList;

    /**
     * Manager id and name are always set together; submit sends these fields, not the text shown
     * in the manager row.
     */
    private String principalId;
    private String principalName;


    /**
     * Each stays null until it is set from the edited bean (only when its name is non-empty) or
     * from an OrgInfoBean event; submit copies only the non-null ones.
     */
    private OrgInfoBean devOrgInfo;
    private OrgInfoBean designOrgInfo;
    private OrgInfoBean supervisingUnitInfo;
    /**
     * Set only in edit mode; when it is empty the saved bean carries no projectId.
     */
    private String projectId;


    /**
     * Type passed to the most recently opened organisation dialog; onEventAddedOrg uses it to
     * choose the row the returned OrgInfoBean fills: 1 the developer row, 2 the supervising row,
     * any other value the design row.
     */
    private int orgType = 3;
    /**
     * Set by the member and manager clicks; a manager result is applied only while this is false,
     * that is, when the manager picker was the last one opened.
     */
    private boolean isSelectingMembers = true; //是否正在选择项目成员

    /**
     * Distinct request codes let onActivityResult tell member results apart from manager results.
     */
    private final int principalRequestCode = 1;
    private final int memberRequestCode = 2;


        protected MvpPresenter providePresenter() {
        return createPresenter();
    }

    protected ProjectSavePresenter createPresenter() {
        return new ProjectSavePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_add_project;
    }

    @Override
    protected void initViews() {
        // Registered here so that OrgInfoBean events from the dialog reach onEventAddedOrg;
        // onDestroy unregisters.
        EventBusUtil.register(this);

        // Must exist before fillProjectDetail runs, because that method appends to it.
        memberList = new ArrayList<>();

        //TableLinearLayout右侧提示文字 区分必填
        Drawable tipDrawable = ViewUtils.getDrawableById(R.mipmap.project_ic_tip);

        // One hint instance is shared by the three optional organisation rows: tab padding, a
        // centred tip icon, then gray text.
        StyledTextBuilder rightHint = new StyledTextBuilder("\t\t\t", new CenteredImageSpan(tipDrawable))
                .appendWithSpan(StringUtils.getStringRes(R.string.project_not_perfect),
                        new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)));
        mTllDevOrg.setRightHint(rightHint);
        mTllSupervisingUnit.setRightHint(rightHint);
        mTllDesignOrg.setRightHint(rightHint);

        // Whether this parcelable is present decides between edit mode and add mode.
        ProjectDetailBean bean = getIntent().getParcelableExtra("bean");
        if (null != bean) {
            isEditing = true;
            fillProjectDetail(bean);
        } else {
            mTitleView.setMiddleText("新增项目");
            // In add mode the manager defaults to the current account and user id, and the row is
            // shown disabled with its icon hidden.
            principalName = UserPrefs.getAccount();
            principalId = UserPrefs.getUserId();
            mTllPrincipal.setRightText(principalName);
            mTllPrincipal.setRightViewEnabled(false);
            mTllPrincipal.setRightIconVisible(false);
            mTllPrincipal.setEnabled(false);
        }
    }

    /**
     * Copies the edited project into the rows and into the state that submit reads; the rows show
     * only organisation names, while name, phone and contact go into OrgInfoBean objects.
     */
    private void fillProjectDetail(ProjectDetailBean bean) {
        mTitleView.setMiddleText("编辑项目");
        mTllProjectName.setRightText(bean.projectName);
        mTllProjectName.getRightView();
        mTllPrincipal.setRightText(bean.managerUser);
        principalName = bean.managerUser;
        principalId = bean.managerUserId;

        List<ProjectUserListBean> projectUserList = bean.projectUserList;
        if (projectUserList != null) {
            // Members are appended, so memberList must be empty here; initViews creates it just
            // before this call.
            memberList.addAll(projectUserList);
            updateMemberNames();
        }

        mTllProjectAddress.setRightText(bean.projectAddress);
        mTllProjectArea.setRightText(bean.projectArea);
        mTllProjectPrice.setRightText(bean.projectCost);

        mTllDevOrg.setRightText(bean.projectBuilder);
        mTllSupervisingUnit.setRightText(bean.projectMonitor);
        mTllDesignOrg.setRightText(bean.projectDesigner);

        // An organisation whose name is empty gets no OrgInfoBean, so submit leaves all three of
        // its fields unset.
        if (!TextUtils.isEmpty(bean.projectBuilder)) {
            devOrgInfo = new OrgInfoBean();
            devOrgInfo.orgName = bean.projectBuilder;
            devOrgInfo.tel = bean.projectBuilderTel;
            devOrgInfo.userName = bean.projectBuilderUser;
        }

        if (!TextUtils.isEmpty(bean.projectDesigner)) {
            designOrgInfo = new OrgInfoBean();
            designOrgInfo.orgName = bean.projectDesigner;
            designOrgInfo.tel = bean.projectDesignerTel;
            designOrgInfo.userName = bean.projectDesignerUser;
        }

        if (!TextUtils.isEmpty(bean.projectMonitor)) {
            supervisingUnitInfo = new OrgInfoBean();
            supervisingUnitInfo.orgName = bean.projectMonitor;
            supervisingUnitInfo.tel = bean.projectMonitorTel;
            supervisingUnitInfo.userName = bean.projectMonitorUser;
        }

        projectId = bean.projectId;

    }

    @OnClick({R.id.tv_submit})
    void submitClick() {
        // Name and manager row are required; the first empty one shows a toast and stops the
        // submit.
        String projectName = mTllProjectName.getRightText();

        if (TextUtils.isEmpty(projectName)) {
            showToast(R.string.project_please_project_name);
            return;
        }

        if (TextUtils.isEmpty(mTllPrincipal.getRightText())) {
            showToast(R.string.project_please_choose_project_manager);
            return;
        }

        String projectAddress = mTllProjectAddress.getRightText();
        String projectArea = mTllProjectArea.getRightText();
        String projectPrice = mTllProjectPrice.getRightText();

        ProjectInfoBean projectInfoBean = new ProjectInfoBean();
        projectInfoBean.managerUser = principalName;
        projectInfoBean.managerUserId = principalId;
        projectInfoBean.projectAddress = projectAddress;
        projectInfoBean.projectArea = projectArea;

        // The list itself is handed over, not a copy.
        projectInfoBean.projectUserList = memberList;

        if (devOrgInfo != null) {
            projectInfoBean.projectBuilder = devOrgInfo.orgName;
            projectInfoBean.projectBuilderTel = devOrgInfo.tel;
            projectInfoBean.projectBuilderUser = devOrgInfo.userName;
        }

        projectInfoBean.projectCost = projectPrice;

        if (designOrgInfo != null) {
            projectInfoBean.projectDesigner = designOrgInfo.orgName;
            projectInfoBean.projectDesignerTel = designOrgInfo.tel;
            projectInfoBean.projectDesignerUser = designOrgInfo.userName;
        }
        if (supervisingUnitInfo != null) {
            projectInfoBean.projectMonitor = supervisingUnitInfo.orgName;
            projectInfoBean.projectMonitorTel = supervisingUnitInfo.tel;
            projectInfoBean.projectMonitorUser = supervisingUnitInfo.userName;
        }

        projectInfoBean.projectName = projectName;

        // With an empty id no projectId is set; in edit mode the presenter receives the id of the
        // project being edited.
        if (!TextUtils.isEmpty(projectId)) {
            projectInfoBean.projectId = projectId;
        }
        ((ProjectSavePresenter) presenter).saveProject(projectInfoBean);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void uploadSuccess() {
        // RESULT_OK tells the caller to refresh, the ProjectBean event notifies other subscribers,
        // and disabling submit blocks a second save of the same form.
        setResult(Activity.RESULT_OK);
        EventBusUtil.post(new ProjectBean());
        showErrorInfo(isEditing ? "您的编辑项目已保存" : "您的新增项目已提交");
        mTvSubmit.setEnabled(false);
    }

    @OnClick({R.id.tll_dev_org})
    void devOrgClick() {
        showOrgDialog(1, devOrgInfo);
    }

    @OnClick({R.id.tll_design_org})
    void designOrgClick() {
        showOrgDialog(3, designOrgInfo);
    }

    /**
     * The type is recorded before the dialog is shown so that the later event lands in the right
     * row; an existing OrgInfoBean is passed under "bean" only when present.
     */
    private void showOrgDialog(int type, OrgInfoBean orgBean) {
        orgType = type;
        if (orgDialog == null)
            orgDialog = new OrgAddedDialog();

        Bundle args = new Bundle();
        args.putInt("type", type);

        if (orgBean != null)
            args.putParcelable("bean", orgBean);

        orgDialog.setArguments(args);
        orgDialog.show(getFragmentManager(), "");
    }

    @OnClick({R.id.tll_supervising_unit})
    void supervisingUnitClick() {
        showOrgDialog(2, supervisingUnitInfo);
    }

    @OnClick({R.id.tll_project_member})
    void projectMemberClick() {
        // Marks the member picker as the open one; the current members are converted to
        // ContactsPersonBean and passed to the picker under "bean".
        isSelectingMembers = true;
        Bundle args = new Bundle();
        args.putString("title", StringUtils.getStringRes(R.string.project_project_member));
        ArrayList<ContactsPersonBean> selectedContact = new ArrayList<>();
        for (ProjectUserListBean projectUserListBean : memberList) {
            ContactsPersonBean contactsPersonBean = new ContactsPersonBean();
            contactsPersonBean.setUserId(projectUserListBean.projectUserId);
            contactsPersonBean.setUserName(projectUserListBean.projectUser);
            selectedContact.add(contactsPersonBean);
        }
        args.putSerializable("bean", selectedContact);

        //编辑状态则进行过滤
        String routerPath = "contactsApproveChoose?isMulti=true&filterFlag=true";
        // In edit mode the route filters with filterUserId set to the manager's id instead of
        // filterFlag=true.
        if (isEditing) {
            routerPath = String.format("contactsApproveChoose?isMulti=true&filterUserId=%s", principalId);
        }

        RouterUtils.openForResultWithBundle(this, routerPath, args, memberRequestCode);
    }

    @OnClick({R.id.tll_principal})
    void principalClick() {
        isSelectingMembers = false;
        // With no manager id the picker is not opened, even though isSelectingMembers has already
        // been cleared.
        if (TextUtils.isEmpty(principalId))
            return;
        RouterUtils.openForResult(this, String.format("contactsApproveChoose?mainUserId=%s", principalId), principalRequestCode);
    }

    /**
     * Runs on the main thread because it updates views; the branch taken depends on the orgType
     * set by the most recent showOrgDialog call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddedOrg(OrgInfoBean orgBean) {
        switch (orgType) {
            case 1:
                devOrgInfo = orgBean;
                mTllDevOrg.setRightText(orgBean.orgName);
                break;
            case 2:
                supervisingUnitInfo = orgBean;
                mTllSupervisingUnit.setRightText(orgBean.orgName);
                break;
            default:
                designOrgInfo = orgBean;
                mTllDesignOrg.setRightText(orgBean.orgName);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Joins member names with "、" between them and none after the last: members A, B, C give
     * "A、B、C", and an empty list gives an empty string.
     */
    private void updateMemberNames() {
        StringBuilder memberNames = new StringBuilder();
        int size = memberList.size();
        for (int i = 0; i < size; i++) {
            ProjectUserListBean listBean = memberList.get(i);
            memberNames.append(listBean.projectUser);
            if (i != size - 1) {
                memberNames.append("、");
            }
        }
        mTllProjectMember.setRightText(memberNames.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored for both request codes, so nothing changes.
        if (data == null)
            return;
        //选择人之后的回调
        if (requestCode == memberRequestCode && resultCode == Activity.RESULT_OK) {
            // Cleared first so that the returned list replaces the previous members instead of
            // adding to them.
            memberList.clear();
            ArrayList<ContactsPersonBean> members = (ArrayList<ContactsPersonBean>) data.getSerializableExtra("bean");
            for (ContactsPersonBean bean : members) {
                String name = bean.getUserName();
                String id = bean.getUserId();
                ProjectUserListBean userListBean = new ProjectUserListBean();
                userListBean.projectUser = name;
                userListBean.projectUserId = id;

                memberList.add(userListBean);
            }
            updateMemberNames();
        } else if (requestCode == principalRequestCode && resultCode == Activity.RESULT_OK) {
            ContactsPersonBean principalPersonBean = (ContactsPersonBean) data.getSerializableExtra("bean");

            String name = principalPersonBean.getUserName();
            String id = principalPersonBean.getUserId();

            if (!isSelectingMembers) {
                principalId = id;
                principalName = name;
                mTllPrincipal.setRightText(name);
            }

        }
    }
}
