package com.garleza.model.util;

import android.text.TextUtils;

/**
 * 判断工具类
 */
public class ListUtils {

    /**
     * 是否为网络地址(http:// 或 https:// 开头),否则视为本地路径或相对路径
     */
    public static boolean isUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * 接口返回码是否表示成功: "1" 或 "SUCCESS"
     */
    public static boolean isSuccess(String code) {
        return TextUtils.equals(code, "1") || TextUtils.equals(code, "SUCCESS");
    }

    /**
     * 字符串是否为 null 或空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
