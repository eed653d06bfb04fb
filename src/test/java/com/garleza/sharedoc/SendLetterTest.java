package com.garleza.sharedoc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.sharedoc.letters.activity.AddLettersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A letter filled in on the add screen is sent and its detail screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class SendLetterTest {

    @Test
    public void sentLetterShowsInItsDetail() {
        TestApp.signIn();
        AddLettersActivity add = Robolectric.buildActivity(AddLettersActivity.class).setup().get();
        TestApp.settle();
        ((TextView) add.findViewById(R.id.tv_filetype)).setText("通知函");
        ((TextView) add.findViewById(R.id.et_filetitle)).setText("关于节后复工的通知");
        ((TextView) add.findViewById(R.id.tv_choose_sendtime)).setText("2026-12-20");
        ((TextView) add.findViewById(R.id.et_otherunit)).setText("滨江监理公司");
        ((TextView) add.findViewById(R.id.et_content)).setText("各班组于12月20日复工");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        Activity detail = TestApp.follow();
        String shown = TestApp.screen(detail);
        assertTrue(add.isFinishing());
        assertTrue(shown, shown.contains("关于节后复工的通知") && shown.contains("滨江监理公司") && shown.contains("各班组于12月20日复工"));
    }
}
