package com.garleza.account.fragment;

import android.view.View;

import com.garleza.account.R;
import com.garleza.account.activity.SplashActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.model.util.UserPrefs;

/**
 * 首次启动的引导页;点"立即体验"后不再显示,继续启动流程
 */
public class GuideFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.account_fragment_guide;
    }

    @Override
    protected void initViews() {
        findViewByIdTyped(R.id.bt_guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPrefs.putPreference("initGuide", true);
                ((SplashActivity) activity).onGuideFinished();
            }
        });
    }
}
