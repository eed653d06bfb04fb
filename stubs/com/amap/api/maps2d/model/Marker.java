// Stand-in for AMap's 2D map Marker (com.amap.api.maps2d.model): a marker on the plain map view.
package com.amap.api.maps2d.model;

public final class Marker {
    private final Runnable onChange;
    private LatLng position;
    private final String title;
    private final String snippet;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
