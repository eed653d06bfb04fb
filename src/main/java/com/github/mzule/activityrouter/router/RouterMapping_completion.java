package com.github.mzule.activityrouter.router;

import com.garleza.completion.activity.CompletionMainActivity;

/**
 * Registers the single completion route.
 */
public final class RouterMapping_completion {
    public static final void map() {
        Routers.map("control_act_completion_main", CompletionMainActivity.class, null, null);
    }
}
