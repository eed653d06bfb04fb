// Stand-in for the Easemob chat SDK's EasyUtils (com.hyphenate.util): counts the app's live
// activities through EaseUI, which follows them once initialised.
package com.hyphenate.util;

import android.app.Activity;

import com.hyphenate.easeui.EaseUI;

public class EasyUtils {
    public static boolean isSingleActivity(Activity activity) {
        return EaseUI.getInstance().getLiveActivityCount() <= 1;
    }
}
