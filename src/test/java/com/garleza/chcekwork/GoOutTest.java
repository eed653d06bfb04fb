package com.garleza.chcekwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.garleza.TestApp;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** 外出 (menu 2010500) with two photos taken: the approver opens it from 审批流 and sees the photos. */
@RunWith(RobolectricTestRunner.class)
public class GoOutTest {

    @Test
    public void outingPhotosShowOnTheApproversDetail() throws Exception {
        TestApp.signIn();
        Activity form = TestApp.menu(2010500, "外出");
        TestApp.pickTime(form, R.id.sv_go_out_start_time, 0);
        TestApp.pickTime(form, R.id.sv_go_out_end_time, 1);
        ((TextView) form.findViewById(R.id.et_address)).setText("滨江花园二期工地");
        ((TextView) form.findViewById(R.id.tv_time)).setText("1");
        ((TextView) form.findViewById(R.id.et_reason)).setText("外出查看桩基验收现场");
        takePhoto(form, "桩基1.jpg");
        takePhoto(form, "桩基2.jpg");
        TestApp.settle();
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        TestApp.follow();

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Activity detail = TestApp.agreeFromInbox(2010500, "张建国");
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("外出查看桩基验收现场"));
        GridView photos = detail.findViewById(R.id.gridview);
        assertTrue(photos.isShown());
        assertEquals(2, photos.getAdapter().getCount());
    }

    /** Taps the form's camera; the camera app writes its picture where it is told, and the shot comes back to the form. */
    private static void takePhoto(Activity form, String name) throws Exception {
        Thread.sleep(600); // past the quick-tap guard (ViewUtils.isFastClick, the real clock)
        form.findViewById(R.id.take_photo_view).findViewById(R.id.image).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity capture = Robolectric.buildActivity(com.afollestad.materialcamera.CaptureActivity.class, request.intent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(capture).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(capture.getExternalFilesDir(null), output.getLastPathSegment()).toPath(), Files.readAllBytes(TestApp.album(name)[0].toPath()));
        shadowOf(capture).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(form).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        TestApp.settle();
    }
}
