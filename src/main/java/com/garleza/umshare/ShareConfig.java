/*
 * Passes the WeChat id and secret and the QQ Zone id and key to the Umeng share library's
 * PlatformConfig.
 */
package com.garleza.umshare;

import com.umeng.socialize.PlatformConfig;

/**
 * 描述:友盟配置
 */
public class ShareConfig {

    public static void configurePlatforms(String qzoneId, String qzoneKey, String wechatId, String wechatSecret) {
        PlatformConfig.setWeixin(wechatId, wechatSecret);
        PlatformConfig.setQQZone(qzoneId, qzoneKey);
    }

}
