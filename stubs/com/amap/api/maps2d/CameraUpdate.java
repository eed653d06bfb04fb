// Stand-in for AMap's 2D map CameraUpdate (com.amap.api.maps2d): a change of the camera.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public final class CameraUpdate {
    private final Change change;

    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current) {
        return change.apply(current);
    }
}
