/*
 * Screen that reads a project id and name from the launching intent and offers three buttons. Each
 * button opens GreenLogRecordListActivity with those two values plus a greenType of 1, 2 or 3.
 */
package com.garleza.greencure.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.greencure.GreenResource;

/**
 * 绿化管养日志
 */
public class GreenLogActivity extends BaseActivity {

    private String projectId, projectName;

    @Override
    protected void initViews() {
        // Either extra may be null if the caller left it out; it is forwarded unchanged.
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
    }

    @Override
    protected int getLayoutId() {
        return GreenResource.layout.green_activity_log;
    }

    @OnClick(GreenResource.id.tv_cure_log)
    public void onTvCureClicked() {
        startRecordList(1);
    }

    @OnClick(GreenResource.id.tv_insect_prevention)
    public void onInsectPreventionClicked() {
        startRecordList(2);
    }

    @OnClick(GreenResource.id.tv_after_culture)
    public void onViewClicked() {
        startRecordList(3);
    }

    /**
     * greenType is the same code GreenLogAddActivity switches on. There, 2 and 3 get their own
     * texts and anything else takes the default branch.
     */
    private void startRecordList(int greenType) {
        Intent intent = new Intent(this, GreenLogRecordListActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("greenType", greenType);
        startActivity(intent);
    }
}
