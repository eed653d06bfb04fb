/*
 * Runs a countdown on a text button: each tick disables the button and shows the seconds left, and
 * finishing re-enables it with a retry label.
 */
package com.garleza.my.countdown;

import android.widget.TextView;

import com.garleza.ui.views.CountDownHelper;

/**
 * 短信倒计时
 */
public class SmsCountDownTimer extends CountDownHelper {

    private TextView button;

    public SmsCountDownTimer(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division truncates, so 59,999 ms left shows as 59S.
        button.setText(millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setClickable(true);
    }
}
