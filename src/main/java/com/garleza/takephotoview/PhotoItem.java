/*
 * Pairs a photo's source path with the string shown and returned, which may be a compressed copy.
 */
package com.garleza.takephotoview;

public class PhotoItem {
    public String path;
    public String url;

    public PhotoItem(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public PhotoItem(String image) {
        this.url = image;
        this.path = image;
    }
}
