package com.github.mzule.activityrouter.router;

import com.garleza.standardlib.activity.StandardMainActivity;
import com.garleza.standardlib.fragment.StandardMainFragment;

/**
 * Registers the standardlib routes, an activity and a fragment.
 */
public final class RouterMapping_standardlib {
    public static final void map() {
        Routers.map("standardLibMain", StandardMainActivity.class, null, null);
        // This target is a Fragment class, not an activity.
        Routers.map("standardLibFragmentMain", StandardMainFragment.class, null, null);
    }
}
