/*
 * Lets the user choose one of two templates by tab and submit that choice. Selecting tab 0 or 1
 * swaps which template panel is visible, and the submit tap sends the selected tab position to
 * ScheduleTypePresenter. On success uploadSuccess returns RESULT_OK with a tab hint to the caller,
 * finishes the activity and opens ScheduleDetailActivity with the returned id.
 */
package com.garleza.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.ScheduleR;
import com.garleza.schedule.activity.ScheduleDetailActivity;
import com.garleza.schedule.activity.ScheduleMainActivity;
import com.garleza.schedule.contract.ScheduleBaseContract;
import com.garleza.schedule.presenter.ScheduleTypePresenter;

/**
 * 功能:选择模板
 */

public class SelectTemplateFragment extends BaseMvpFragment implements TabLayout.OnTabSelectedListener,
        ScheduleBaseContract.ScheduleBaseView {

    @BindView(R.id.tab)
    TabLayout mTbTemplate;
    @BindView(R.id.ll_template_a)
    LinearLayout mLlTemplateA;
    @BindView(R.id.ll_template_b)
    LinearLayout mLlTemplateB;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;


    @Override
    protected MvpPresenter createPresenter() {
        return createTypePresenter();
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText("选用此模板");
        // Tabs are built from the schedule_template array before the listener is added, so the
        // selection made while building them never reaches onTabSelected, and the first panel
        // state comes from the layout.
        ViewUtils.setupTabs(mTbTemplate, ViewUtils.getStringArray2(ScheduleR.array.schedule_template));
        mTbTemplate.addOnTabSelectedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return ScheduleR.LayoutRes2.schedule_activity_select_template;
    }

    /**
     * getSelectedTabPosition gives the index of the chosen tab, or -1 when none is selected, and
     * that index is passed on unchanged.
     */
    @OnClick(ScheduleR.IdRes2.tv_submit)
    void selectTemplateClick() {
        ((ScheduleTypePresenter) presenter).uploadProjectType(mTbTemplate.getSelectedTabPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only positions 0 and 1 have panels; any other position leaves both panels as they are.
        switch (tab.getPosition()) {
            case 0:
                mLlTemplateA.setVisibility(View.VISIBLE);
                mLlTemplateB.setVisibility(View.GONE);
                break;
            case 1:
                mLlTemplateA.setVisibility(View.GONE);
                mLlTemplateB.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void uploadSuccess(Object object) {
        showErrorInfo("提交成功");

        Intent intent = new Intent();
        intent.putExtra("tabSelect", ScheduleMainActivity.TAB_UN_FINISH);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();

        //跳转至下一界面
        Intent detailIntent = new Intent(activity, ScheduleDetailActivity.class);
        // The presenter's result object is passed on through String.valueOf, so a null result
        // becomes the text "null".
        detailIntent.putExtra("ID", String.valueOf(object));
        detailIntent.putExtra("scheduleState", 1);
        startActivity(detailIntent);
    }

    protected ScheduleTypePresenter createTypePresenter() {
        return new ScheduleTypePresenter();
    }
}
