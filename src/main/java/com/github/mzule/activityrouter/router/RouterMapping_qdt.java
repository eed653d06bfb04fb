package com.github.mzule.activityrouter.router;

/**
 * This module has no routes, so calling map() does nothing. The class still exists so it can be
 * called like the other mappings.
 */
public final class RouterMapping_qdt {
    public static final void map() {
    }
}
