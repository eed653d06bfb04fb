package com.garleza.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.web.AppWebView;
import com.garleza.web.activity.WebDefaultActivity;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening an H5 page through the "qdDefH5" route, as the home banners and menus do, and a protocol page. */
@RunWith(RobolectricTestRunner.class)
public class WebDefaultActivityTest {

    @Test
    public void routeOpensTheUrlUnderItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1/h5/notice.html");
        bundle.putString("title", "公告详情");
        RouterUtils.startRoute(app, "qdDefH5", bundle);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebDefaultActivity.class.getName(), started.getComponent().getClassName());
        WebDefaultActivity activity = Robolectric.buildActivity(WebDefaultActivity.class, started).setup().get();

        AppWebView webView = TestApp.find(activity.getWindow().getDecorView(), AppWebView.class);
        assertNotNull(webView);
        assertEquals("http://127.0.0.1/h5/notice.html", shadowOf(webView).getLastLoadedUrl());
        TitleView titleView = TestApp.find(activity.getWindow().getDecorView(), TitleView.class);
        assertEquals("公告详情", titleView.getTitleTextView().getText().toString());
    }

    @Test
    public void protocolPageLoadsTheProtocolTheServerAnswers() throws Exception {
        TestApp.signIn();
        Activity about = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.openUrl(about, "qdDefH5?type=qdt_0001&title=《用户服务协议》");
        Activity page = TestApp.follow();

        String url = shadowOf(TestApp.find(page.getWindow().getDecorView(), AppWebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestApp.backend().url()));
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("<h3>用户服务协议</h3>"));
        }
    }
}
