/*
 * Blank activity that shows over the lock screen and wakes the display. initViews adds window
 * flags to keep the screen on, dismiss the keyguard, show when locked and turn the screen on. When
 * a new intent arrives and the screen is off, onNewIntent takes a brief wake lock.
 */
package com.garleza.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.WindowManager;

import com.garleza.base.activity.BaseActivity;

public class ScreenOnActivity extends BaseActivity{
	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	protected void initViews() {
		// The flags apply to this window only, so they last while this activity is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
						WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
						WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
						WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		boolean screenOn = pm.isScreenOn();
		// The lock is taken with ACQUIRE_CAUSES_WAKEUP and released at once, so it only turns the
		// display on and does not keep it on.
		if (!screenOn) {
			PowerManager.WakeLock wl = pm.newWakeLock(
					PowerManager.ACQUIRE_CAUSES_WAKEUP |
							PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
			//点亮屏幕
			wl.acquire();
			//任务结束后释放
			wl.release();
		}
	}
}
