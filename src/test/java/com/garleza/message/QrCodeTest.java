package com.garleza.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.widget.ImageView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.message.activity.ScanAutoLoginPcActivity;
import com.garleza.message.activity.SureAutoLoginPcActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @Test
    public void inviteCodeCarriesTheUsersCompanyAndId() throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "msgInviteColleagues", null);
        Activity invite = TestApp.follow();
        Bitmap code = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(TestApp.backend().url() + "mobile/invitation/index?companyId=1&userId=21", text);
        assertTrue(TestApp.page(text).contains("邀请您加入"));
    }

    @Test
    public void scannedComputerLoginIsConfirmedOnTheBackend() throws Exception {
        TestApp.signIn();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ScanAutoLoginPcActivity scan = Robolectric.setupActivity(ScanAutoLoginPcActivity.class);
        Camera camera = ReflectionHelpers.getField(scan.findViewById(R.id.zxingview), "camera");
        // the camera sees the computer's login code: one preview frame (NV21) showing it
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode("orCodeLogin,pc-7,3", BarcodeFormat.QR_CODE, size.height, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            int x = i % size.width, y = i / size.width;
            frame[i] = (byte) (y < size.height && x < size.height && code.get(x, y) ? 0 : 255);
        }
        shadowOf(camera).invokePreviewCallback(frame);
        TestApp.settle();
        SureAutoLoginPcActivity sure = (SureAutoLoginPcActivity) TestApp.follow();
        assertNull(TestApp.backend().pcLogin("pc-7"));
        sure.findViewById(R.id.btn_ok).performClick();
        TestApp.settle();
        assertTrue(sure.isFinishing());
        assertEquals(TestApp.ACCOUNT, TestApp.backend().pcLogin("pc-7"));
    }
}
