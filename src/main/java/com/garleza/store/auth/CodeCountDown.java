/*
 * Runs a 60-second countdown for a verification code on a TextView, ticking once a second; each
 * tick blocks clicks, and the end restores the prompt text and makes the view clickable again.
 */
package com.garleza.store.auth;

import android.widget.TextView;

import com.garleza.ui.views.CountDownHelper;

/**
 * 验证码倒计时
 */
public class CodeCountDown extends CountDownHelper {
    private TextView countView;

    public CodeCountDown(TextView countView) {
        super(60 * 1000L, 1000L);
        this.countView = countView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        countView.setClickable(false);
        // Integer division drops the remainder, so 59,400 ms left shows "59S".
        countView.setText(millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
        countView.setText("获取验证码");
        countView.setClickable(true);
    }
}
