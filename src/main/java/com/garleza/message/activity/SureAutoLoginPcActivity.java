package com.garleza.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.message.R;
import com.garleza.message.contract.ScanContract;
import com.garleza.message.presenter.SureLoginPresenter;

/**
 * 确认在电脑上登录: 确认后服务器放行电脑版的这次登录
 */
public class SureAutoLoginPcActivity extends BaseLoadActivity<SureLoginPresenter> implements ScanContract.ScanView {

    public static void startActivity(Activity activity, String loginUrl) {
        Intent intent = new Intent(activity, SureAutoLoginPcActivity.class);
        intent.putExtra("loginUrl", loginUrl);
        activity.startActivity(intent);
    }

    @Override
    protected SureLoginPresenter createPresenter() {
        return new SureLoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_sure_login;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.scanLogin(getIntent().getStringExtra("loginUrl") + "&confirm=1");
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onScanSuccess(String data) {
        finish();
    }

    @Override
    public void onReStart() {
    }
}
