// Stand-in for the Easemob chat SDK's PathUtil (com.hyphenate.util): chat files are kept under the
// app's own files directory, set up when EMClient is initialised.
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();
    private File baseDir;

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public void initDirs(Context context) {
        baseDir = new File(context.getFilesDir(), "easemob");
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVoicePath() {
        return dir("voice");
    }

    private File dir(String name) {
        File base = baseDir != null ? baseDir : new File(System.getProperty("java.io.tmpdir"), "easemob");
        File dir = new File(base, name);
        dir.mkdirs();
        return dir;
    }
}
