package com.garleza.takephotoview.compress;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {

    private String cachePath;

    /**
     * Default bounds of 612 by 816 pixels; compress only hands these to the sampled decode, so the
     * result is sized to fit within them.
     */
    private int maxWidth = 612;
    private int maxHeight = 816;
    /**
     * Format and quality are stored but never read by compress, which returns a bitmap rather than
     * writing a file.
     */
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private int quality = 80;

    public ImageCompressor(Context context) {
        // Cache subdirectory path is only built here; nothing in this class creates it.
        cachePath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public ImageCompressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public ImageCompressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /**
     * Returns the image file decoded as a bitmap scaled to the max width and height.
     *
     * @param imageFile the image file.
     * @return the decoded bitmap.
     */
    public Bitmap compress(File imageFile) throws IOException {
        // Width and height limits go straight to the sampled decoder, so setters must run before
        // this call to take effect.
        return BitmapUtils.decodeSampledBitmap(imageFile, maxWidth, maxHeight);
    }

}
