package com.garleza.umshare.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 类描述：微信分享的中转页
 */
public class WXEntryActivity extends WXCallbackActivity {

}
