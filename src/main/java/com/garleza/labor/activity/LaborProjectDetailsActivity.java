/*
 * Shows a paged list of labor records for one project and year, with a radio toggle between two
 * work modes. Project id, type, year and title arrive as intent extras in setupList. The checked
 * button sets workType, which drives both the adapter's display mode and the query built in
 * loadPage; any change reloads the list. Tapping a record opens a detail screen looked up by route
 * name, using the person or machine id according to the project type.
 */
package com.garleza.labor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.labor.R;
import com.garleza.labor.adapter.ProjectDetailsAdapter;
import com.garleza.labor.bean.LaborQueryParams;
import com.garleza.labor.bean.LaborRecord;
import com.garleza.labor.contract.LaborContract;
import com.garleza.labor.presenter.LaborRecordPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

public class LaborProjectDetailsActivity extends BaseListActivity implements
        BaseQuickAdapter.OnItemClickListener,
        LaborContract.LaborBaseView{
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radioButton_time)
    RadioButton mRadioButtonTime;
    @BindView(R.id.radioButton_work)
    RadioButton mRadioButtonWork;

    private ProjectDetailsAdapter detailsAdapter;
    private String projectId, year;
    /**
     * projectType comes from the type extra and defaults to 1. workType is 1 for the time button
     * and 2 for the work button.
     */
    private int projectType, workType;

    // RadioGroup的状态改变监听器
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Both buttons return to the default colour before the checked one turns blue, so only
            // one is highlighted at a time.
            resetRadioButtonColors(); // 重置所有RadioButton的颜色
            int checkedId1 = group.getCheckedRadioButtonId();
            if (checkedId1 == R.id.radioButton_time) {
                mRadioButtonTime.setTextColor(getResources().getColor(R.color.ui_blue));
                workType = 1;
            } else if (checkedId1 == R.id.radioButton_work) {
                mRadioButtonWork.setTextColor(getResources().getColor(R.color.ui_blue));
                workType = 2;
            }
            // The adapter's mode is switched before reloading, so the rows show the count field
            // that matches the new mode.
            detailsAdapter.setType(workType);
            initLoadData();
            mRadioGroup.check(checkedId1);
        }
    };

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Keeps a typed reference so the listener, loadPage and item clicks can reach the
        // ProjectDetailsAdapter methods.
        detailsAdapter = new ProjectDetailsAdapter();
        detailsAdapter.setOnItemClickListener(this);
        return detailsAdapter;
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        projectType = intent.getIntExtra("type", 1);
        year = intent.getStringExtra("year");
        mTitleView.setMiddleText(intent.getStringExtra("titleName"));
        mRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        // Checking the time button fires the listener, which sets workType to 1 and starts a load.
        // The assignment below keeps workType at 1 when the button was already checked and the
        // listener does not fire.
        mRadioButtonTime.setChecked(true);
        workType = 1;
    }

    @Override
    protected void loadPage(int page) {
        LaborQueryParams laborQueryParams = new LaborQueryParams();
        laborQueryParams.projectId = projectId;
        laborQueryParams.searchType = projectType;
        laborQueryParams.workMode = workType;
        laborQueryParams.year = year;
        laborQueryParams.businessDate = year;
        // Setting the type again on every page load keeps the adapter in step with workType, even
        // for loads the radio listener did not start.
        detailsAdapter.setType(workType);
        ((LaborRecordPresenter) presenter).loadRecords(laborQueryParams, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.labor_fragment_project_details;
    }

    @Override
    protected LaborRecordPresenter createPresenter() {
        return new LaborRecordPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LaborRecord laborRecord = detailsAdapter.getItem(position);
        // workType 1 routes to costShareForm and any other value to costContractorDetail. If no
        // class is registered for the route, the tap does nothing.
        Class<?> launchActivity = RouterUtils.getRouteClass(workType == 1 ? "costShareForm" : "costContractorDetail");
        // Any projectType other than 1 is treated as machine records, which use costMachineId and
        // the second menu code.
        int type = projectType == 1 ? 1 : 0;
        if (launchActivity != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showRightButton", false);
            // 人员记录与机械记录使用不同的 id 和菜单编号
            String id;
            if (type == 1) {
                id = laborRecord.costPersonId;
            } else {
                id = laborRecord.costMachineId;
            }
            bundle.putString("", id);
            ActivityLauncher.startDetail(this, launchActivity, id, type == 1 ? 3020101 : 3020102, false, 1, bundle);
        }
    }

    private void resetRadioButtonColors() {
        mRadioButtonTime.setTextColor(getResources().getColor(R.color.ui_black_3f));
        mRadioButtonWork.setTextColor(getResources().getColor(R.color.ui_black_3f));
    }
}
