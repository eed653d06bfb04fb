package com.garleza.notice;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.notice.activity.PublishNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notice published through the publish screen is listed, unread, on the noticeMain route's screen. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Test
    public void publishedNoticeIsListed() {
        TestApp.signIn();
        PublishNoticeActivity publish = Robolectric.buildActivity(PublishNoticeActivity.class).setup().get();
        ((TextView) publish.findViewById(NoticeResources.id.et_notice_theme)).setText("安全检查通知");
        ((TextView) publish.findViewById(NoticeResources.id.et_notice_content)).setText("周五下午全员参加安全检查");
        publish.findViewById(NoticeResources.id.tv_publish).performClick();
        TestApp.settle();
        assertTrue(publish.isFinishing());

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "noticeMain", null);
        Activity list = TestApp.follow();
        String screen = TestApp.screen(list);
        assertTrue(screen, screen.contains("安全检查通知") && screen.contains("未读"));
    }
}
