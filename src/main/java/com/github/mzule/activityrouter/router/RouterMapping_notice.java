package com.github.mzule.activityrouter.router;

import com.garleza.notice.activity.NoticeMainActivity;

/**
 * Registers the single notice route.
 */
public final class RouterMapping_notice {
    public static final void map() {
        Routers.map("noticeMain", NoticeMainActivity.class, null, null);
    }
}
