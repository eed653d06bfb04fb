/*
 * Entry point for WeChat pay results; it supplies the app id that PayBaseWxActivity needs.
 */
package com.garleza.qidiantec.wxapi;

import com.garleza.pay.PayBaseWxActivity;

public class WXPayEntryActivity extends PayBaseWxActivity {

    @Override
    protected String getAppId() {
        return "";
    }
}
