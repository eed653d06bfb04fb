/*
 * Hosts the address picker: it sets the title from the launching Intent and opens CityListFragment
 * in fl_content.
 */
package com.garleza.city.activity;

import android.text.TextUtils;

import com.garleza.base.activity.BaseActivity;
import com.garleza.city.R;
import com.garleza.city.fragment.CityListFragment;
import com.garleza.ui.views.TitleView;

/**
 * 根据传入的参数显示正确的地址Fragment
 */
public class CityActivity extends BaseActivity {

    /**
     * Extra keys shared with CityHelper; changing a value breaks the lookup on both the sending
     * and the receiving side.
     */
    public static final String CITY_TYPE = "cityType";
    public static final String SHOW_NATION_PROVINCE = "showNationProvince";
    public static final String CURRENT_CITY = "currentCity";
    public static final String TITLE = "title";
    public static final String RESULT_DATA = "resultData";

    @Override
    protected void initViews() {
        TitleView titleView = (TitleView) findViewById(R.id.titleView);
        String title = getIntent().getStringExtra(TITLE);
        // An absent or empty TITLE extra falls back to the default heading.
        titleView.setMiddleText(TextUtils.isEmpty(title) ? "选择地址" : title);
        startFragment(new CityListFragment());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.city_activity_city_list;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        // Back press pops the fragment stack through BaseActivity without calling super, so the
        // default Activity finish does not run here.
        popBackStack();
    }
}
