// Stand-in for Umeng's WeChat callback page (com.umeng.weixin.callback): WeChat cannot be had here,
// so nothing ever returns to it; it closes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
