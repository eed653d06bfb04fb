package com.github.mzule.activityrouter.router;

import com.garleza.web.activity.WebDefaultActivity;

/**
 * Registers the default web screen route.
 */
public final class RouterMapping_web {
    public static final void map() {
        Routers.map("qdDefH5", WebDefaultActivity.class, null, null);
    }
}
