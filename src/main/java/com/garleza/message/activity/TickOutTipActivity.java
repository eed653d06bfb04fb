package com.garleza.message.activity;

import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.message.R;
import com.garleza.model.util.UserPrefs;

/**
 * 账号在别处登录或登录失效时的提示: 确定后清除登录信息,回到登录页
 */
public class TickOutTipActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_tick_out;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_msg)).setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPrefs.clearLoginData();
                RouterUtils.openUrl(TickOutTipActivity.this, "login");
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        findViewById(R.id.btn_ok).performClick();
    }
}
