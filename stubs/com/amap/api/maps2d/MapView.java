// Stand-in for AMap's 2D map MapView (com.amap.api.maps2d): map tiles cannot be had here, so it is
// a plain view that writes out the camera centre and the markers.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Marker;

public class MapView extends FrameLayout {
    private final TextView textView;
    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new AMap(new Runnable() {
            @Override
            public void run() {
                show();
            }
        });
        show();
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        show();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private void show() {
        if (map == null) return;
        CameraPosition position = map.getCameraPosition();
        StringBuilder text = new StringBuilder();
        text.append(position.target.latitude).append(", ").append(position.target.longitude);
        for (Marker marker : map.getMapScreenMarkers()) {
            text.append('\n').append(marker.getTitle() != null ? marker.getTitle() : "")
                    .append(' ').append(marker.getSnippet() != null ? marker.getSnippet() : "");
        }
        textView.setText(text);
    }
}
