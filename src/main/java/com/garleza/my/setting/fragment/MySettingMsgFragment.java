/*
 * Shows and toggles the notification preference stored in UserPrefs. The button label names the
 * opposite action; for example, while notices are enabled it offers to turn them off.
 */
package com.garleza.my.setting.fragment;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseFragment;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.R;

public class MySettingMsgFragment extends BaseFragment {
    @BindView(R.id.btn_go_open)
    Button mBtnGoOpen;
    @BindView(R.id.tv_state)
    TextView mTvState;

    @Override
    protected void initViews() {
        updateStatus(UserPrefs.isNoticeEnabled());
    }

    private void updateStatus(boolean isEnabled) {
        mTvState.setText(isEnabled ? "已开启" : "已关闭");
        mBtnGoOpen.setText(String.format("去%s消息通知", isEnabled ? "关闭" : "开启"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment_setting_msg;
    }

    @OnClick(R.id.btn_go_open)
    public void setGoOpenClick() {
        // The stored value is flipped first and the screen is redrawn from the new value, so the
        // screen and UserPrefs stay in step.
        boolean isEnabled = !UserPrefs.isNoticeEnabled();
        UserPrefs.setNoticeEnabled(isEnabled);
        updateStatus(isEnabled);
    }
}
