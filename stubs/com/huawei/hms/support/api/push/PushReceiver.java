// Stand-in for Huawei push's PushReceiver (com.huawei.hms.support.api.push): Huawei Mobile Services
// cannot be had here. A broadcast carrying a "token" extra is handed to onToken, so a test can send
// one; nothing else sends it.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("token")) {
            onToken(context, intent.getStringExtra("token"), intent.getExtras());
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }
}
