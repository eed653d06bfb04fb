package com.github.mzule.activityrouter.router;

import com.garleza.home.MainActivity;

/**
 * Registers the home module's routes: the home screen with its five tabs, opened after sign-in.
 */
public final class RouterMapping_home {
    public static final void map() {
        Routers.map("main", MainActivity.class, null, null);
    }
}
