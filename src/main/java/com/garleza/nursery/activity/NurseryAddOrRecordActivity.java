/*
 * Hosts one of three fragments in a full-screen FrameLayout built in code, choosing the fragment
 * from the integer activity-type extra. Back presses pop the fragment back stack, and activity
 * results are passed on to the fragment currently shown.
 */
package com.garleza.nursery.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.fragment.NurseryAddFragment;
import com.garleza.nursery.fragment.NurseryManagerInfoFragment;
import com.garleza.nursery.fragment.NurseryMyRecordFragment;

/**
 * 新增、台账与管理信息页面的合并容器
 */
public class NurseryAddOrRecordActivity extends BaseActivity {

    public static String ACTIVITY_TYPE = "activityType";//1=台账，2=管理信息，其他=新增

    public static String BASE_BEAN = "baseBean";

    private int activityType;

    @Override
    protected int getLayoutId() {
        // No layout resource is given here; initViews sets the content view itself.
        return 0;
    }

    @Override
    protected void initViews() {
        // A missing extra yields 0, which falls to the default case and opens the add form.
        activityType = getIntent().getIntExtra(ACTIVITY_TYPE, 0);
        FrameLayout rootView = new FrameLayout(this);
        // The frame takes the id from getFragmentContainerId so that startFragment has a container
        // with that id to place fragments into.
        rootView.setId(getFragmentContainerId());
        setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        switch (activityType) {
            case 1:
                // The record fragment receives the title extra, an empty string and 1; no other
                // intent data is forwarded.
                startFragment(NurseryMyRecordFragment.newInstance(getIntent()
                        .getStringExtra("titleName"), "", 1));
                break;
            case 2:
                startFragment(new NurseryManagerInfoFragment());
                break;
            default:
                startFragment(new NurseryAddFragment());
                break;
        }
    }

    @Override
    protected int getFragmentContainerId() {
        return NurseryResources.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so popBackStack replaces the default back handling.
        popBackStack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the current fragment; nothing happens when no fragment is
        // current.
        BaseFragment act = getCurrentFragment();
        if (act != null) {
            act.onActivityResult(requestCode, resultCode, data);
        }
    }
}
