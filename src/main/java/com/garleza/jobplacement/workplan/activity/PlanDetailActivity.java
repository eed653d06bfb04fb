/*
 * Shows one day, week or month work plan in read-only form. initViews reads the "ID" and "menuId"
 * extras, picks the title and plan-type label from menuId, and asks the presenter to load the
 * matching plan. The presenter answers through setPlanDetail, setWeekWorkPlanDetail or
 * setMonthWorkPlanDetail, and all three pass content and attachments into showDetail. planTypeName
 * is assigned in every branch before its load call, so it is set by the time showDetail reads it.
 * Attachments, when there are any, appear in a grid inflated from a ViewStub.
 */
package com.garleza.jobplacement.workplan.activity;

import com.garleza.jobplacement.R;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.jobplacement.workplan.contract.WorkPlanDetailContract;
import com.garleza.jobplacement.workplan.entity.DayPlanDetail;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.jobplacement.workplan.presenter.WorkPlanDetailPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.WorkflowResources;

import java.util.List;

public class PlanDetailActivity extends BaseLoadActivity implements WorkPlanDetailContract.View {
    @BindView(R.id.titleView)TitleView mTitleView;
    @BindView(R.id.avatar_leavetongji)ImageView mIvHeader;
    @BindView(R.id.username_leavetongji)TextView mTvUserName;
    @BindView(R.id.department_leavetongji)TextView mTvDepartment;
    @BindView(R.id.tv_plan_type)TextView mTvPlanType;
    @BindView(R.id.et_todayPlanContent)TextView mEtTodayPlanContent;
    /**
     * Holds the root inflated from the attachment ViewStub. It stays null until the first
     * showDetail call with a non-empty file list, and that null is how the one-time inflation is
     * detected.
     */
    private View gridView;
    /**
     * Label chosen in initViews from menuId and written into mTvPlanType by showDetail.
     */
    private String planTypeName;
    /**
     * Menu id from the launching intent. It is 0 when the extra is missing, and 0 falls to the
     * day-plan branch.
     */
    private int menuId;

    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    /**
     * Subclasses can override this to supply another presenter; initView casts presenter to
     * WorkPlanDetailPresenter, so the result must be one.
     */
    protected WorkPlanDetailPresenter createDetailPresenter() {
        return new WorkPlanDetailPresenter();
    }

    @Override
    public void setPlanDetail(DayPlanDetail dayPlanDetail) {
        // Day plans keep their attachments under getDayPlanImg. The week and month callbacks pass
        // their own lists into the same showDetail.
        showDetail(dayPlanDetail.getPlanContent(), dayPlanDetail.getDayPlanImg());
    }

    @Override
    public void setWeekWorkPlanDetail(WeekWorkPlan weekWorkPlan) {
        showDetail(weekWorkPlan.getPlanContent(), weekWorkPlan.getAttachList());
    }

    /**
     * Fills the header, label and content views, then shows the attachments. A null or empty list
     * leaves the stub uninflated, so no grid appears.
     */
    private void showDetail(String content, List<FileBean> fileBeans) {
        // The name, department and avatar fields come from the signed-in user's prefs, not from
        // the plan; the department view gets the user's department name.
        mTvUserName.setText(UserPrefs.getAccount());
        mTvDepartment.setText(UserPrefs.getUserOrgName());
        mTvPlanType.setText(planTypeName);
        mEtTodayPlanContent.setText(content);
        mIvHeader.setImageResource(ResourceIds.DrawableRes2.default_recavatar);
        if (fileBeans != null && fileBeans.size() != 0) {
            // the attachment grid is inflated only once
            if (gridView == null) {
                gridView = ((ViewStub) findViewById(WorkflowResources.id.vs_gridview)).inflate();
                // This local GridView shadows the field of the same name. The field holds the
                // stub's inflated root, and the grid is looked up inside it.
                GridView gridView = (GridView) this.gridView.findViewById(WorkflowResources.id.gridview);
                ImagePreviewAdapter imagePreviewAdapter = new ImagePreviewAdapter(this, fileBeans);
                gridView.setAdapter(imagePreviewAdapter);
            }
        }
    }

    @Override
    public void setMonthWorkPlanDetail(MonthWorkPlan monthWorkPlan) {
        showDetail(monthWorkPlan.getPlanContent(), monthWorkPlan.getMonthPlanImg());
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A missing "ID" extra yields null, and that null is passed to the presenter unchanged.
        String id = intent.getStringExtra("ID");
        menuId = intent.getIntExtra("menuId", 0);
        // The day-plan title is the default, and only the week and month cases replace it. For
        // example, menuId 2020210 gives the week title and loadWeekPlanDetail, while 0 or any
        // other id gives the day title and loadDayPlanDetail.
        int title = ResourceIds.StringRes2.job_today_plan_detail;
        switch (menuId) {
            case 2020210: // week plan
                title = ResourceIds.StringRes2.job_week_plan_detail;
                planTypeName = "本周计划";
                ((WorkPlanDetailPresenter) presenter).loadWeekPlanDetail(id, menuId);
                break;
            case 2020220: // month plan
                title = ResourceIds.StringRes2.job_month_plan_detail;
                planTypeName = "本月计划";
                ((WorkPlanDetailPresenter) presenter).loadMonthPlanDetail(id, menuId);
                break;
            default:
                planTypeName = "今日计划";
                ((WorkPlanDetailPresenter) presenter).loadDayPlanDetail(id, menuId);
                break;
        }
        // Set after the switch, so every branch, the default included, ends with a title.
        mTitleView.setMiddleTextRes(title);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutRes2.job_activity_plan_detail;
    }
}
