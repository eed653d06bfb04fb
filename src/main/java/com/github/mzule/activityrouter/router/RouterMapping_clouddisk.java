package com.github.mzule.activityrouter.router;

import com.garleza.clouddisk.activity.CloudChooseLocalFileActivity;
import com.garleza.clouddisk.activity.CloudDiskMainActivity;
import com.garleza.clouddisk.activity.CloudUploadLocalActivity;

/**
 * Registers the clouddisk routes.
 */
public final class RouterMapping_clouddisk {
    public static final void map() {
        Routers.map("cloudDiskMain", CloudDiskMainActivity.class, null, null);
        Routers.map("cloudDiskChooseLocalFile", CloudChooseLocalFileActivity.class, null, null);
        Routers.map("cloudDiskChooseFile", CloudUploadLocalActivity.class, null, null);
    }
}
