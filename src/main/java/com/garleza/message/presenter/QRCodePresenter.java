package com.garleza.message.presenter;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.garleza.base.presenter.BasePresenter;
import com.garleza.message.contract.QrCodeContract;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 邀请同事: 把邀请链接编码成 size x size 的二维码; logo 不为空时画在中间
 */
public class QRCodePresenter extends BasePresenter<QrCodeContract.QrCodeView> {

    public void createQrCode(String content, int size, Bitmap logo) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap qrcode = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
            if (logo != null) {
                qrcode = qrcode.copy(Bitmap.Config.ARGB_8888, true);
                new android.graphics.Canvas(qrcode).drawBitmap(logo, (size - logo.getWidth()) / 2f,
                        (size - logo.getHeight()) / 2f, null);
            }
            if (getView() != null) getView().showQRcode(qrcode);
        } catch (WriterException e) {
            if (getView() != null) getView().showErrorInfo("二维码生成失败");
        }
    }
}
