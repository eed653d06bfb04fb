/*
 * Base class for push platforms: register caches the token from createToken, then runs the
 * subclass's onRegister hook, while initialize only forwards to onInitialize.
 */
package com.hyphenate.push.platform;

import android.content.Context;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;

public abstract class BasePushPlatform {
    private static final String IPUSH_NAME = "IPush";
    private String token;

    public String getToken() {
        return token;
    }

    public abstract EMPushType getType();

    public abstract String createToken(EMPushConfig config);

    public abstract void onInitialize(Context context);

    public void initialize(Context context) {
        onInitialize(context);
    }

    public abstract void onRegister(Context context, EMPushConfig config);

    public void register(Context context, EMPushConfig config) {
        // Set before onRegister so the hook can already read getToken; until register runs,
        // getToken returns null.
        token = createToken(config);
        onRegister(context, config);
    }
}
