/*
 * Static string helpers for concatenation, emptiness and phone-number checks, whitespace removal,
 * string resources, building a flat JSON object from key/value strings, turning objects into
 * null-free strings, and cutting the path out of a URL. The resource helper depends on
 * AppContextHolder.appContext already being set.
 */
package com.garleza.model.util;

import android.text.TextUtils;

import com.garleza.model.AppContextHolder;

/**
 * 字符串处理工具类
 */
public class StringUtils {

    /**
     * 字符串拼接
     */
    public final static String join(String... strings) {
        // Each element is appended through StringBuilder.append, so a null element adds the text
        // "null".
        StringBuilder builder = new StringBuilder();
        for (String str : strings) {
            builder.append(str);
        }
        return builder.toString();
    }

    /**
     * 是否非空字符串
     */
    public static boolean isNotEmpty(String str) {
        // False for null and for "", as defined by TextUtils.isEmpty.
        return !TextUtils.isEmpty(str);
    }

    /**
     * 是否为手机号
     */
    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone))
            return false;
        // matches needs the whole string to fit, so the value must be exactly 11 digits starting
        // with 1; "13800000000" passes, while "+8613800000000" and a 10-digit value fail.
        return phone.matches("[1]\\d{10}");
    }

    /**
     * 清除所有空格,回车,换行
     */
    public final static String trimWhitespace(String src) {
        // Removes only carriage returns, line feeds and plain spaces; tabs stay. A null input is
        // returned as null.
        String result = src;
        if (result != null) {
            result = result.replaceAll("\r", "");
            result = result.replaceAll("\n", "");
            result = result.replaceAll(" ", "");
        }
        return result;
    }

    /**
     * Reads from the application context, so it works without an Activity but needs
     * AppContextHolder.appContext to be set.
     */
    public static String getStringRes(int stringId) {
        return AppContextHolder.appContext.getString(stringId);
    }

    /**
     * 将参数转换为json
     */
    public final static String toJsonObject(String... params) {
        // Null or no arguments give "", not "{}".
        if (params == null || params.length == 0)
            return "";
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int length = params.length;
        for (int i = 0; i < length; i++) {
            String param = params[i];
            builder.append("\"");
            // A null, empty or literal "null" parameter becomes an empty quoted string "".
            if (!TextUtils.isEmpty(param) && !TextUtils.equals(param, "null"))
                builder.append(param);
            builder.append("\"");

            // Even indexes are keys and odd indexes are values; with ("a","1","b","2") the output
            // is {"a":"1","b":"2"}, because a comma follows index 1 but not the last index 3.
            if ((i + 1) % 2 != 0)
                //单数 作为key
                builder.append(":");
            else
                //双数 作为value值
                if (length >= 3 && i != length - 1)
                    //超过一对属性
                    builder.append(",");
        }
        builder.append("}");
        String result = builder.toString();
        // The built string is handed to LogUtils.logObject before it is returned.
        LogUtils.logObject(result);
        return result;
    }

    /**
     * 将对象转换成字符串
     */
    public static String objectToString(Object object) {
        // Both null and an object whose toString gives "null" come back as "".
        if (object == null)
            return "";
        String result = object.toString();
        if (TextUtils.equals(result, "null"))
            result = "";
        return result;
    }

    /**
     * 获取URL路径部分
     */
    public static String getUrlPathPart(String srcUrl) {
        if (ListUtils.isUrl(srcUrl)) {
            srcUrl = srcUrl.substring(srcUrl.indexOf("/", srcUrl.indexOf("//") + 2) + 1, srcUrl.length());
        }
        return srcUrl;
    }
}
