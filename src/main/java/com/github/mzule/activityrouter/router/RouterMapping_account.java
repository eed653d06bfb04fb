package com.github.mzule.activityrouter.router;

import com.garleza.account.activity.LoginActivity;

/**
 * Registers the account module's routes: the login screen that the splash, the chat screens and
 * sign-out open.
 */
public final class RouterMapping_account {
    public static final void map() {
        Routers.map("login", LoginActivity.class, null, null);
    }
}
