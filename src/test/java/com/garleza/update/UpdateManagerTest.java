package com.garleza.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.model.util.CryptoUtils;
import com.garleza.model.util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Checking for an update at start and downloading it, with the package's MD5 checked. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @Test
    public void newerVersionOpensTheUpdateScreenAndABadPackageIsDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed build is older than the latest version the server lists (versionNo 1).
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager manager = new UpdateManager(home);
        manager.checkUpdate();
        TestApp.settle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), started.getComponent().getClassName());
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, started).setup().get();
        assertEquals("首个版本", ((TextView) activity.findViewById(R.id.tv_update_desc)).getText().toString());

        // A package left in the cache that does not match the version's MD5 is not installed.
        File stale = new File(StorageUtils.getCacheDirectoryWithSeparator(), CryptoUtils.md5(""));
        stale.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(stale)) {
            out.write(new byte[]{1, 2, 3});
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ImageView update = (ImageView) activity.findViewById(R.id.iv_update);
        update.performClick();
        assertFalse(stale.exists());

        // The download starts in place of the button; nothing is installed from the bad file.
        assertTrue(activity.findViewById(R.id.pb_download_progress).isShown());
        assertFalse(update.isShown());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
