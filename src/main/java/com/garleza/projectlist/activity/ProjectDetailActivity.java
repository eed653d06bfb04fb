/*
 * Shows one project's details, loaded by the id passed in the "ID" intent extra, and lets
 * permitted users open the edit screen or view contact details of the development, supervising and
 * design organisations. initViews asks the presenter to load the detail, and the presenter answers
 * through initProjectDetail, which stores the bean in projectDetail and fills the rows. Every
 * click handler reads projectDetail and does nothing while it is still null. After an edit returns
 * RESULT_OK for request 1, the same load runs again, so initProjectDetail can be called several
 * times.
 */
package com.garleza.projectlist.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectlist.R;
import com.garleza.projectlist.bean.OrgInfoBean;
import com.garleza.projectlist.bean.ProjectDetailBean;
import com.garleza.projectlist.bean.ProjectUserListBean;
import com.garleza.projectlist.contract.ProjectDetailContract;
import com.garleza.projectlist.dialog.OrgAddedDialog;
import com.garleza.projectlist.presenter.ProjectDetailPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.List;

public class ProjectDetailActivity extends BaseLoadActivity implements ProjectDetailContract.ProjectDetailView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_project_name)
    TableLinearLayout mTllProjectName;
    @BindView(R.id.tll_principal)
    TableLinearLayout mTllPrincipal;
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

    /**
     * Read from the "ID" extra once in initViews and reused to reload the detail after editing.
     */
    private String projectId;
    /**
     * Created on the first organisation click and reused for every later one; only its arguments
     * change between clicks.
     */
    private OrgAddedDialog orgDialog;
    /**
     * Null until the first load completes; initProjectDetail relies on that null to set the row
     * hints only once.
     */
    private ProjectDetailBean projectDetail;

        /**
         * Hands the base class the presenter from createPresenter; the casts to
         * ProjectDetailPresenter below depend on it returning that type.
         */
        protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    protected ProjectDetailPresenter createPresenter() {
        return new ProjectDetailPresenter();
    }

    @Override
    protected void initViews() {
        // The load starts before the title bar is set up, and an edit click that arrives before
        // the result hits the null check and is ignored.
        projectId = getIntent().getStringExtra("ID");
        ((ProjectDetailPresenter) presenter).loadProjectDetail(projectId);
        mTitleView.setRightText(StringUtils.getStringRes(R.string.ui_edit));
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (projectDetail == null) {
                    return;
                }
                // Users who fail canEdit get a message instead of the edit page.
                if (!canEdit()) {
                    showErrorInfo("只有系统管理员和项目负责人可编辑");
                    return;
                }
                Intent intent = new Intent(ProjectDetailActivity.this, ProjectAddedActivity.class);
                intent.putExtra("bean", projectDetail);
                // Request code 1 is what onActivityResult checks to reload the detail when the
                // edit screen reports RESULT_OK.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 判断该项目下是否有编辑该项目的权限
     */
    private boolean canEdit() {
        // True if any one holds: the user is verified, the user's id equals the project's
        // managerUserId, or the bean's oneself field is 1. TextUtils.equals treats two nulls as
        // equal, so a missing managerUserId and a missing user id also match.
        return UserPrefs.isUserVerified() ||//是否是管理员
                TextUtils.equals(projectDetail.managerUserId, UserPrefs.getUserId()) ||//是否是项目负责人
                projectDetail.oneself == 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_project_detail;
    }

    @Override
    public void initProjectDetail(ProjectDetailBean bean) {
        // projectDetail is still null only on the first call, so the hint span is built once and
        // the same instance is given to all three organisation rows; reloads after an edit keep
        // it.
        if (projectDetail == null) {//加载提示信息
            Drawable drawableLeft = ViewUtils.getDrawableById(R.drawable.project_ic_tip);
            StyledTextBuilder spanNorth = new StyledTextBuilder("\t\t\t", new CenteredImageSpan(drawableLeft))
                    .appendWithSpan(StringUtils.getStringRes(R.string.project_not_perfect), new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)));
            mTllDevOrg.setRightHint(spanNorth);
            mTllSupervisingUnit.setRightHint(spanNorth);
            mTllDesignOrg.setRightHint(spanNorth);
        }

        projectDetail = bean;
        mTllProjectName.setRightText(projectDetail.projectName);
        mTllPrincipal.setRightText(projectDetail.managerUser);
        // Member names are joined with "、" and no trailing separator: ["A", "B", "C"] gives
        // "A、B、C", one name gives just that name, and a null or empty list gives an empty string.
        List<ProjectUserListBean> userList = projectDetail.projectUserList;
        StringBuilder members = new StringBuilder();
        if (userList != null && userList.size() != 0) {
            int listSize = userList.size();
            for (int i = 0; i < listSize; i++) {
                members.append(userList.get(i).projectUser);
                if (i != listSize - 1) {
                    members.append("、");
                }
            }
        }

        mTllProjectMember.setRightText(members.toString());
        mTllProjectAddress.setRightText(projectDetail.projectAddress);
        mTllProjectArea.setRightText(projectDetail.projectArea);
        mTllProjectPrice.setRightText(projectDetail.projectCost);
        mTllDevOrg.setRightText(projectDetail.projectBuilder);
        mTllSupervisingUnit.setRightText(projectDetail.projectMonitor);
        mTllDesignOrg.setRightText(projectDetail.projectDesigner);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen started with request code 1 triggers a reload; a cancelled edit
        // leaves the shown data unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //项目编辑完成，重新加载详情
            ((ProjectDetailPresenter) presenter).loadProjectDetail(projectId);
        }
    }

    @OnClick(R.id.tll_dev_org)
    void devOrgClick() {
        // A row with no organisation name opens nothing.
        if (projectDetail == null || TextUtils.isEmpty(projectDetail.projectBuilder)) {
            return;
        }

        OrgInfoBean orgInfo = new OrgInfoBean();
        orgInfo.orgName = projectDetail.projectBuilder;
        orgInfo.tel = projectDetail.projectBuilderTel;
        orgInfo.userName = projectDetail.projectBuilderUser;
        // Type 1 marks the development organisation; the supervising row passes 2 and the design
        // row 3.
        showOrgDialog(1, orgInfo);
    }

    @OnClick(R.id.tll_design_org)
    void designOrgClick() {
        if (projectDetail == null || TextUtils.isEmpty(projectDetail.projectDesigner)) {
            return;
        }

        OrgInfoBean orgInfo = new OrgInfoBean();
        orgInfo.orgName = projectDetail.projectDesigner;
        orgInfo.tel = projectDetail.projectDesignerTel;
        orgInfo.userName = projectDetail.projectDesignerUser;
        showOrgDialog(3, orgInfo);
    }

    /**
     * Packs the type, an isDetail flag of true and the organisation info into a new Bundle that
     * replaces whatever the previous click set, then shows the shared dialog with an empty tag.
     */
    private void showOrgDialog(int type, OrgInfoBean orgInfo) {
        if (orgDialog == null) {
            orgDialog = new OrgAddedDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isDetail", true);
        if (orgInfo != null) {
            bundle.putParcelable("bean", orgInfo);
        }
        orgDialog.setArguments(bundle);
        orgDialog.show(getFragmentManager(), "");
    }

    @OnClick(R.id.tll_supervising_unit)
    void supervisingUnitClick() {
        if (projectDetail == null || TextUtils.isEmpty(projectDetail.projectMonitor)) {
            return;
        }

        OrgInfoBean orgInfo = new OrgInfoBean();
        orgInfo.orgName = projectDetail.projectMonitor;
        orgInfo.tel = projectDetail.projectMonitorTel;
        orgInfo.userName = projectDetail.projectMonitorUser;
        showOrgDialog(2, orgInfo);
    }
}
