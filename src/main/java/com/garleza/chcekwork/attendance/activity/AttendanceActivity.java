/*
 * Hosts the clock-in screen by building a full-screen FrameLayout in code rather than inflating a
 * layout. It gives that layout the fragment container id and starts a ClockFragment inside it.
 * Back presses pop the fragment back stack, and activity results are passed on to whichever
 * fragment is current.
 */
package com.garleza.chcekwork.attendance.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.attendance.fragment.ClockFragment;

public class AttendanceActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        // No layout resource is used, because initViews creates and sets the content view itself.
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout layout = new FrameLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        // This id must equal getFragmentContainerId so that startFragment places ClockFragment in
        // this layout.
        layout.setId(getFragmentContainerId());
        setContentView(layout);

        startFragment(new ClockFragment());
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, every result is forwarded to the fragment currently shown.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
