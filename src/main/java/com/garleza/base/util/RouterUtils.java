package com.garleza.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.mzule.activityrouter.router.Routers;
import com.garleza.model.entity.NamedCount;

public class RouterUtils {

    /**
     * 解析url路由
     *
     * @param context 上下文对象
     * @param url     路由
     * @return 解析成功返回true
     */
    public static boolean openUrl(Context context, String url) {

        boolean isHandled = false;

        // URLs with a query string go through Routers.open, others through resolveIntent; a
        // non-Activity context adds the NEW_TASK flag, as startRoute does.
        if (url.contains("?")) {
            isHandled = openRoute(context, url);
        } else {

            // A null intent starts nothing, and the method returns false.
            Intent intent = resolveIntent(context, url);
            if (intent != null) {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                isHandled = true;
            }

        }

        return isHandled;
    }

    /**
     * 跳转并处理bundle的方法
     *
     * @param url     跳转的url
     * @param bundle  传递的bundle
     * @param context 上下文对象
     */
    public static final void startRoute(Context context, String url, Bundle bundle) {
        Intent intent = RouterUtils.resolveIntent(context, url);
        // Starting an activity from a context that is not an Activity, such as an Application or
        // Service, requires FLAG_ACTIVITY_NEW_TASK.
        if (intent != null && !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (intent != null) {
            // A null bundle is allowed. If the route does not resolve, nothing starts and no error
            // is raised.
            if (bundle != null) intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public static void postDefaultEvent() {
        EventBusUtil.post(new NamedCount(null, 2));
    }

    /**
     * 带回调的路由，关闭页面的时候会返回该页面的数据
     */
    public static void openForResult(Activity activity, String url, int requestCode) {
        Routers.openForResult(activity, "garleza://" + url, requestCode);
    }

    /**
     * fragment 的回调
     */
    public static void openFragmentForResult(Fragment fragment, String url, int requestCode) {
        openFragmentForResultWithBundle(fragment, url, null, requestCode);
    }

    /**
     * fragment 带回调的路由
     */
    public static void openFragmentForResultWithBundle(Fragment fragment, String url, Bundle bundle, int requestCode) {
        // The intent is resolved with the fragment's context but started through the fragment, so
        // the fragment's onActivityResult receives the result.
        Intent intent = resolveIntent(fragment.getContext(), url);
        if (intent != null) {
            if (bundle != null) intent.putExtras(bundle);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static void openForResultWithBundle(Activity activity, String url, Bundle bundle, int requestCode) {
        Intent intent = resolveIntent(activity, url);
        if (intent != null) {
            if (bundle != null) intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static Intent resolveIntent(Context context, String url) {
        return Routers.resolve(context, "garleza://" + url);
    }

    public static Class getRouteClass(String url) {
        return Routers.getUrlClass(url);
    }

    /**
     * 解析路由url的方法
     */
    public static boolean openRoute(Context context, String url) {
        return Routers.open(context, "garleza://" + url);
    }

}
