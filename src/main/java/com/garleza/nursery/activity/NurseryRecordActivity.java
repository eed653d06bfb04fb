/*
 * Hosts one NurseryMyRecordFragment in a full-screen container built in code and picks the
 * fragment's title from the type extra. startNurseryRecordActivity sets the ID and type extras,
 * and initViews creates the container and calls showFragment. Activity results are passed on to
 * the current fragment.
 */
package com.garleza.nursery.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.fragment.NurseryMyRecordFragment;

/**
 * 记录页（包含 入圃记录、出圃记录、处置记录）
 */
public class NurseryRecordActivity extends BaseActivity {

    public static void startNurseryRecordActivity(Context context, String projectId, int type) {
        Intent intent = new Intent(context, NurseryRecordActivity.class);
        intent.putExtra("ID", projectId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // There is no layout resource; initViews sets the content view itself.
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout frameLayout = new FrameLayout(this);
        // The container takes the id returned by getFragmentContainerId, so a view with the id the
        // base class asks for exists in the view tree.
        frameLayout.setId(getFragmentContainerId());
        setContentView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showFragment();
    }

    @Override
    protected int getFragmentContainerId() {
        return NurseryResources.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragment only while getCurrentFragment returns one.
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * type = 0 入圃记录
     * type = 1 出圃记录
     * type = 2 处置记录
     */
    private void showFragment() {
        String projectId = getIntent().getStringExtra("ID");
        int type = getIntent().getIntExtra("type", 0);
        String title;
        if (type == 0) {
            title = "入圃记录";
        } else if (type == 1) {
            title = "出圃记录";
        } else {
            // Any type other than 0 or 1, not only 2, gets the third title, while type itself is
            // passed to the fragment unchanged.
            title = "处置记录";
        }
        startFragment(NurseryMyRecordFragment.newInstance(title, projectId, type));
    }
}
