package com.garleza.notice.activity;

import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.notice.NoticeResources;
import com.garleza.notice.fragment.NoticeFragment;

public class NoticeMainActivity extends BaseActivity {

    @Override
    protected int getFragmentContainerId() {
        return NoticeResources.id.fl_content;
    }

    @Override
    protected int getLayoutId() {
        // No layout resource; initViews builds the content view in code.
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout layout = new FrameLayout(this);
        // The container id must be set before the fragment is started into it.
        layout.setId(getFragmentContainerId());
        startFragment(new NoticeFragment());
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        // Back pops the fragment stack instead of always finishing the activity.
        popBackStack();
    }
}
