package com.garleza.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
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

/** Checking for an update at start, downloading the package the server lists and installing it once its MD5 matches. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @Test
    public void newerVersionIsDownloadedOverABadCachedPackageAndInstalled() throws Exception {
        Intent started = checkUpdate();
        UpdateVersionInfoBean bean = started.getParcelableExtra("bean");
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, started).setup().get();
        assertEquals("首个版本", ((TextView) activity.findViewById(R.id.tv_update_desc)).getText().toString());

        // A package left in the cache that does not match the version's MD5 is not installed but downloaded again.
        File cached = new File(StorageUtils.getCacheDirectoryWithSeparator(), bean.packageUrl.substring(bean.packageUrl.lastIndexOf('/')));
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[]{1, 2, 3});
        }
        activity.findViewById(R.id.iv_update).performClick();
        assertTrue(activity.findViewById(R.id.pb_download_progress).isShown());

        Intent[] install = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals(ApkInstaller.APK_MIME_TYPE, install[0].getType());
        assertEquals(bean.versionMd5, CryptoUtils.fileMd5(cached));
    }

    @Test
    public void aDownloadNotMatchingItsMd5IsDroppedForTheReloadButton() {
        Intent started = checkUpdate();
        UpdateVersionInfoBean bean = started.getParcelableExtra("bean");
        bean.versionMd5 = CryptoUtils.md5("another package");
        started.putExtra("bean", bean);
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, started).setup().get();
        View update = activity.findViewById(R.id.iv_update);
        update.performClick();

        assertTrue(TestApp.waitFor(update::isShown));
        assertFalse(activity.findViewById(R.id.pb_download_progress).isShown());
        assertFalse(new File(StorageUtils.getCacheDirectoryWithSeparator(), "qdt_1.apk").exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The installed build is older than the latest version (versionNo 1), on wifi, allowed to install packages. */
    private static Intent checkUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new UpdateManager(home).checkUpdate();
        Intent[] started = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null));
        assertEquals(UpdateActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }
}
