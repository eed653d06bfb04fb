package com.github.mzule.activityrouter.router;

import com.garleza.work.seal.activity.PapersMainActivity;

/**
 * Registers the office approval (work) routes that are in the build: the papers (证照) list.
 */
public final class RouterMapping_work {
    public static final void map() {
        Routers.map("workActPapersApproval", PapersMainActivity.class, null, null);
    }
}
