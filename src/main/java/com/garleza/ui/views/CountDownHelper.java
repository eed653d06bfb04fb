package com.garleza.ui.views;

import android.os.CountDownTimer;

/**
 * 倒计时：每隔 countDownInterval 毫秒回调 onTick，到时回调 onFinish
 */
public abstract class CountDownHelper extends CountDownTimer {

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
