package com.garleza.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.garleza.docviewer.activity.FileDisplayActivity;
import com.garleza.standardlib.fragment.StandardMainFragment;
import com.garleza.web.activity.WebDefaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's routes: a key opens its screen, the query travels as extras, unknown keys open nothing. */
@RunWith(RobolectricTestRunner.class)
public class RouterUtilsTest {

    @Test
    public void openUrlStartsTheMappedScreenWithItsQueryAsExtras() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(RouterUtils.openUrl(from, "qdDefH5?type=qdt_0001&title=协议"));

        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebDefaultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("qdt_0001", intent.getStringExtra("type"));
        assertEquals("协议", intent.getStringExtra("title"));
    }

    @Test
    public void startRouteFromTheApplicationAddsNewTaskAndTheBundle() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1/a.pdf");
        RouterUtils.startRoute(app, "share_doc_act_disply", bundle);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FileDisplayActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("http://127.0.0.1/a.pdf", intent.getStringExtra("url"));
    }

    @Test
    public void keysResolveToTheirScreenOrFragmentAndUnknownKeysToNothing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(WebDefaultActivity.class, RouterUtils.getRouteClass("qdDefH5"));
        assertEquals(StandardMainFragment.class, RouterUtils.getRouteClass("standardLibFragmentMain"));
        assertNull(RouterUtils.getRouteClass("noSuchRoute"));
        assertFalse(RouterUtils.openUrl(from, "noSuchRoute"));
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
