// Stand-in for the Easemob chat SDK's EMPushHelper (com.hyphenate.push): no push service can be had
// here, so every push type the config enables is reported to the listener as unavailable, and the
// chat falls back to normal delivery.
package com.hyphenate.push;

public class EMPushHelper {
    /** Error code reported for a push service that cannot be reached on this device. */
    public static final long ERROR_UNAVAILABLE = -1;

    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private EMPushConfig pushConfig;
    private PushListener pushListener;
    private String token;

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
        reportUnavailable();
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
        reportUnavailable();
    }

    private void reportUnavailable() {
        if (pushListener == null || pushConfig == null) return;
        for (EMPushType type : pushConfig.getEnabledPushTypes()) {
            pushListener.onError(type, ERROR_UNAVAILABLE);
        }
    }

    public String getPushToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
