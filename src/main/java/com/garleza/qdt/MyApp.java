/*
 * Sets up the application. In every process it reads the server URLs from the app.server system
 * property, falling back to fixed addresses or the existing ApiUrls.baseUrl. It also turns off
 * debug logging and initialises AppContext. Only the main process starts statistics, launches
 * InitService with the server URL, configures the Hyphenate chat SDK with Huawei and Mi push, and
 * installs an image-display callback for ImagePicker. MultiDex is installed in attachBaseContext,
 * which runs before onCreate, and Glide's memory cache is cleared on low memory.
 */
package com.garleza.qdt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.devtools.debug.DebugKit;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.garleza.base.AppContext;
import com.garleza.base.util.ForegroundTracker;
import com.garleza.base.util.ViewUtils;
import com.garleza.imagepickers.ImagePicker;
import com.garleza.imagepickers.loader.ImageDisplayCallback;
import com.garleza.imagepickers.loader.ImagePickerOptions;
import com.garleza.message.ChatManager;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.LogUtils;
import com.garleza.ui.util.GlideUtils;

/**
 * 自定义Application
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApiUrls.protocolPrefix = System.getProperty("app.server", "http://203.0.113.10/");
        ApiUrls.backupBaseUrl = System.getProperty("app.server", "http://203.0.113.10/");
        // baseUrl keeps whatever value ApiUrls already holds unless the app.server property is
        // set.
        ApiUrls.baseUrl = System.getProperty("app.server", ApiUrls.baseUrl);
        LogUtils.setDebugEnabled(false);
        AppContext.init(this);
        // Everything below runs only in the main process. Any other process of this app gets the
        // URLs and AppContext but no chat, statistics or image set-up.
        if (ViewUtils.isMainProcess(this)) {
            StatService.start(this);
            if (!"http://203.0.113.10/".equals("http://203.0.113.10/")) {
                DebugKit.init(this);
                ApiUrls.baseUrl = "http://203.0.113.10/";
            }

            Intent intent = new Intent(this, InitService.class);
            // InitService reads this extra back and compares it with the same address to decide
            // whether to run its optional steps.
            intent.putExtra("", "http://203.0.113.10/");
            startService(intent);
            initEaseChat();

            ImagePicker.getInstance().setDisplayCallback(new ImageDisplayCallback() {
                @Override
                public void displayImage(@NonNull ImageView imageView, @NonNull final String path, int width, int height) {
                    GlideUtils.loadImage(imageView.getContext(), "file://" + path, imageView);
                }

                @Override
                public void displayImageWithOptions(@NonNull ImageView imageView, @NonNull final String path, int width, int height, ImagePickerOptions options) {
                    GlideUtils.loadImage(imageView.getContext(), "file://" + path, imageView);
                }
            });
        }
    }

    private void initEaseChat() {
        // The push config must be built and attached to the options before EaseUI.init receives
        // them, because the options are handed over there.
        EMPushConfig.Builder builder = new EMPushConfig.Builder(this);
        builder.enableHWPush();
        builder.enableMiPush("","");
        EMOptions options = new EMOptions();
        options.setPushConfig(builder.build());
        options.setAcceptInvitationAlways(false);
        // 设置是否需要已读回执
        options.setRequireAck(true);
        // 设置是否自动登录
        options.setAutoLogin(false);
        EaseUI.getInstance().init(this, options);
        // 设置是否打开debug输出日志
        EMClient.getInstance().setDebugMode(false);
        ChatManager.getInstance().init(this);
        ForegroundTracker.register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Incremented on start and decremented on stop, so the count equals the activities
                // currently started. A value of 0 means none is visible.
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        // Push registration errors are only logged, with the push type name and the error code.
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public void onError(EMPushType pushType, long errorCode) {
                Log.e("MyApp", "onError: " + pushType.getName() + "  code:" + errorCode);
            }
        });
    }

    /**
     * Number of started but not yet stopped activities. Only the lifecycle callbacks change it,
     * and they run on the main thread.
     */
    private int activityCount;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate runs, so that classes in secondary dex files can be
        // loaded during start-up.
        MultiDex.install(base);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Releases Glide's in-memory image cache when the system reports low memory.
        GlideUtils.clearMemory(this);
    }
}
