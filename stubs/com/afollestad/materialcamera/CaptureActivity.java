// Stand-in for MaterialCamera's capture screen (com.afollestad.materialcamera, afollestad/material-camera): a
// device stand-in that has the system camera take the still shot or video into a file of the app's, handed to
// the camera through the app's FileProvider (a content address the platform accepts), and returns that file
// (its file Uri as the result's data, as the library does) to the screen that started MaterialCamera.
package com.afollestad.materialcamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class CaptureActivity extends Activity {
    static final String STILL_SHOT = "still_shot";
    static final String QUALITY = "quality";

    private File output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean stillShot = getIntent().getBooleanExtra(STILL_SHOT, false);
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getCacheDir();
        }
        output = savedInstanceState != null ? new File(savedInstanceState.getString("output"))
                : new File(dir, (stillShot ? "IMG_" : "VID_") + System.currentTimeMillis() + (stillShot ? ".jpg" : ".mp4"));
        if (savedInstanceState != null) return;
        Intent intent = new Intent(stillShot ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", output));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!stillShot) {
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, getIntent().getIntExtra(QUALITY, 1));
        }
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("output", output.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && output.length() > 0) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(output)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
