package com.garleza.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打电话、发短信、QQ聊天、分享
 */
public class PhoneUtils {

    /**
     * 拨打电话，调用前需已获得CALL_PHONE权限
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 打开短信界面，填好号码和内容，由用户发送
     */
    public static void sendSms(Context context, String phone, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        if (content != null) {
            intent.putExtra("sms_body", content);
        }
        context.startActivity(intent);
    }

    /**
     * 打开QQ与该号码聊天
     */
    public static void openQq(Context context, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        context.startActivity(intent);
    }

    /**
     * 系统分享文字
     */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

}
