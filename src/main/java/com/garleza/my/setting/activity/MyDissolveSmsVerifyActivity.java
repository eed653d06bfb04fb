/*
 * Last step of dissolving the company: it receives the reason type and text from
 * MyDissolveCauseActivity, lets the user request an SMS code through DisbandCompanyPresenter, and
 * submits code and reason when the title's right text is tapped. A successful send starts a
 * 60-second countdown on the request button. A successful dissolve shows a non-cancelable farewell
 * dialog whose button posts the router's default event. onDestroy cancels the countdown.
 */
package com.garleza.my.setting.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.my.countdown.SmsCountDownTimer;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.R;
import com.garleza.my.setting.contract.DissolveContract;
import com.garleza.my.setting.presenter.DisbandCompanyPresenter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

public class MyDissolveSmsVerifyActivity extends BaseLoadActivity implements DissolveContract.DissolveView {

    @BindView(R.id.cet_code)
    TextView smsCode;

    @BindView(R.id.b_get_verify_code)
    Button mGetVerifyCode;

    @BindView(R.id.titleView)
    TitleView mTitleView;

    private SmsCountDownTimer countDownTimer;

    /**
     * Read from the intent in initViews; it is -1 if the extra is missing.
     */
    private int disDescType;
    private String disbandContent;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_dissolve_sms_verify;
    }

    /**
     * The extra keys written here must match the keys read in initViews.
     */
    public static void startActivity(Activity context, int disDescType, String disbandContent) {
        Intent intent = new Intent(context, MyDissolveSmsVerifyActivity.class);
        intent.putExtra("disDescType", disDescType);
        intent.putExtra("disbandContent", disbandContent);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        disDescType = getIntent().getIntExtra("disDescType", -1);
        // 解散原因
        disbandContent = getIntent().getStringExtra("disbandContent");

        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = smsCode.getText().toString();
                // Only six-character codes are sent; empty input and any other length get
                // different prompts and no request. For example, "12345" shows the wrong-code
                // prompt. The characters themselves are not checked.
                if (code.length() == 6) {
                    ((DisbandCompanyPresenter) presenter).dissolveCompany(code,disDescType, disbandContent);
                } else if (code.length() == 0) {
                    showErrorInfo("请输入验证码");
                } else {
                    showErrorInfo("验证码错误，请重新输入");
                }
            }
        });
    }

    @OnClick(R.id.b_get_verify_code)
    public void getVerifyCode() {
        ((DisbandCompanyPresenter) presenter).sendSmsCode();
    }

    @Override
    public void smsSendSucceed() {
        // The timer is created on the first successful send and restarted on later sends, so every
        // countdown uses the same instance tied to the button.
        if (countDownTimer == null) {
            // 60000 ms in total with 1000 ms ticks, which gives sixty one-second steps.
            countDownTimer = new SmsCountDownTimer(mGetVerifyCode, 60000L, 1000L);
        }
        countDownTimer.start();
    }

    @Override
    public void dissolveSucceed() {
        MessageDialog.builder(this)
                .setMessage("您的企业已解散成功，感谢您的使用，再见！")
                .setNonCancelable(true)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog can be closed only through this button, and the button posts
                        // the router's default event.
                        RouterUtils.postDefaultEvent();
                    }
                })
                .create().show();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only if a code was sent, so it is cancelled only in that case, before
        // the activity is torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    protected DisbandCompanyPresenter newPresenter() {
        return new DisbandCompanyPresenter();
    }
}
