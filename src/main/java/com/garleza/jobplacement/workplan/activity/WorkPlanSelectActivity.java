/*
 * Menu screen that leads to the weekly or the monthly plan form. It titles itself with the
 * menuName extra it was started with. Each entry starts its form with a fixed menuName of its own,
 * and WorkPlanSelectActivity_ViewBinding connects the clicks.
 */
package com.garleza.jobplacement.workplan.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.ui.views.TitleView;

public class WorkPlanSelectActivity extends BaseActivity {

    @BindView(ResourceIds.IdRes2.titleView)
    TitleView mTitleView;

    @OnClick(ResourceIds.IdRes2.tv_plan_week)
    void toWeekPlan() {
        Bundle bundle = new Bundle();
        bundle.putString("menuName", "周工作计划");
        Intent it = new Intent(this, PlanWeekActivity.class);
        it.putExtras(bundle);
        startActivity(it);
    }

    @OnClick(ResourceIds.IdRes2.tv_plan_month)
    void toMonthPlan() {
        Bundle bundle = new Bundle();
        bundle.putString("menuName", "月工作计划");
        Intent it = new Intent(this, PlanMonthActivity.class);
        it.putExtras(bundle);
        startActivity(it);
    }

    @Override
    protected void initViews() {
        // If the starting intent has no menuName extra, getStringExtra returns null and that null
        // is passed to setMiddleText.
        mTitleView.setMiddleText(getIntent().getStringExtra("menuName"));
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.job_activity_work_plan_select;
    }
}
