package com.github.mzule.activityrouter.router;

import com.garleza.clouddisk.activity.CloudDiskMainActivity;

/**
 * Registers the single clouddisk route.
 */
public final class RouterMapping_clouddisk {
    public static final void map() {
        Routers.map("cloudDiskMain", CloudDiskMainActivity.class, null, null);
    }
}
