/*
 * Hosts the labor home screen: tabs pick a project type and a year picker picks a year. Each
 * change swaps in a new ProjectListFragment built from the current type and year. Those two fields
 * are the shared state, so switching tab keeps the chosen year and picking a year keeps the
 * selected tab.
 */
package com.garleza.labor;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.labor.view.ProjectListFragment;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

/**
 * 项目劳务主页面
 */
public class LaborMainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.tv_year)
    TextView mTvYear;

    /**
     * Tab positions index this array, so position 0 sends type 1 and position 1 sends type 2. The
     * labor_main_title array must therefore hold no more than two titles.
     */
    private int[] tabTypes = new int[]{1,2};
    private TimePickerView yearPicker;
    private String year;
    private int currentType;

    @Override
    protected void initViews() {
        year = DateUtil.getCurrentYear();
        mTvYear.setText(year + "年");
        currentType = tabTypes[0];
        String[] tabTitles = ViewUtils.getStringArray2(R.array.labor_main_title);
        for (String tabTitle : tabTitles) {
            mTab.addTab(mTab.newTab().setText(tabTitle));
        }
        // The listener is attached only after the tabs are added, so adding them does not trigger
        // onTabSelected. The first fragment is placed explicitly on the next line instead.
        mTab.addOnTabSelectedListener(this);

        replaceFragment(ProjectListFragment.newInstance(currentType,year));
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.labor_activity_main;
    }

    @Override
    public void popBackStack() {
        super.popBackStack();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        currentType = tabTypes[tab.getPosition()];
        replaceFragment(ProjectListFragment.newInstance(currentType,year));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.fl_year)
    void chooseYearClick(){
        showYearPicker();
    }

    private void showYearPicker(){
        // The picker is built on the first click and reused on later ones.
        if (yearPicker == null) {
            yearPicker = new TimePickerView(this, TimePickerView.Type.YEAR);
            yearPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Only the year part of the chosen date is kept, as a four-digit string that
                    // is shown and passed to the fragment.
                    year = DateUtil.formatDate(date,"yyyy");
                    mTvYear.setText(year + "年");
                    replaceFragment(ProjectListFragment.newInstance(currentType,year));
                }
            });
        }
        yearPicker.show();
    }
}
