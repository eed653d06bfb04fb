// Stand-in for MaterialCamera (com.afollestad.materialcamera, afollestad/material-camera): a device
// stand-in that starts its capture screen (CaptureActivity: the system camera takes a still shot or a
// video into a file of the app's) for a result to the activity or fragment it is built for; the result's
// data is the file's Uri.
package com.afollestad.materialcamera;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class MaterialCamera {
    private final Activity activity;
    private final Fragment fragment;
    private int labelRetry;
    private int labelConfirm;
    private int qualityProfile = 1;
    private boolean stillShot;
    private float videoPreferredAspect;

    public MaterialCamera(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public MaterialCamera(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    public MaterialCamera labelRetry(int stringRes) {
        labelRetry = stringRes;
        return this;
    }

    public MaterialCamera labelConfirm(int stringRes) {
        labelConfirm = stringRes;
        return this;
    }

    /** 0 records low quality video, 1 high. */
    public MaterialCamera qualityProfile(int profile) {
        qualityProfile = profile;
        return this;
    }

    public MaterialCamera stillShot() {
        stillShot = true;
        return this;
    }

    public MaterialCamera videoPreferredAspect(float ratio) {
        videoPreferredAspect = ratio;
        return this;
    }

    private Intent getIntent() {
        return new Intent(activity, CaptureActivity.class).putExtra(CaptureActivity.STILL_SHOT, stillShot)
                .putExtra(CaptureActivity.QUALITY, qualityProfile == 0 ? 0 : 1);
    }

    public void start(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(getIntent(), requestCode);
        } else {
            activity.startActivityForResult(getIntent(), requestCode);
        }
    }
}
