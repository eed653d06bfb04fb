package com.garleza.message.contract;

import android.graphics.Bitmap;

import com.garleza.base.mvp.NetErrorView;

/**
 * 邀请同事: 生成邀请链接的二维码并显示
 */
public interface QrCodeContract {
    interface QrCodeView extends NetErrorView {
        void showQRcode(Bitmap qrcode);
    }
}
