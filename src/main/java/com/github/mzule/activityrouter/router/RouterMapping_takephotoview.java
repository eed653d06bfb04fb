package com.github.mzule.activityrouter.router;

import com.garleza.takephotoview.GalleryActivity;

/**
 * Registers the single takephotoview route, whose key starts with a capital letter.
 */
public final class RouterMapping_takephotoview {
    public static final void map() {
        Routers.map("Gallery", GalleryActivity.class, null, null);
    }
}
