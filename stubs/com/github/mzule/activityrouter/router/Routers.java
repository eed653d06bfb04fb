// Stand-in for ActivityRouter's Routers (com.github.mzule.activityrouter): the route table and the
// opening of "garleza://key?name=value" urls as activities, fragment classes or method calls.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class Routers {

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static boolean initialized;

    private static final class Route {
        final Class<?> target;
        final MethodInvoker invoker;
        final ExtraTypes extraTypes;

        Route(Class<?> target, MethodInvoker invoker, ExtraTypes extraTypes) {
            this.target = target;
            this.invoker = invoker;
            this.extraTypes = extraTypes;
        }
    }

    /**
     * Registers a route. A key may carry a query template ("storeMyShop?isMyPublish=%s"); only its
     * part before '?' names the route.
     */
    public static void map(String key, Class<?> target, MethodInvoker invoker, ExtraTypes extraTypes) {
        synchronized (ROUTES) {
            ROUTES.put(keyOf(key), new Route(target, invoker, extraTypes));
        }
    }

    /** Opens the url: starts its activity or runs its method. Returns false when nothing is mapped. */
    public static boolean open(Context context, String url) {
        return open(context, url, -1);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return open(activity, url, requestCode);
    }

    /** The intent that starts the url's activity, or null when the url maps no activity. */
    public static Intent resolve(Context context, String url) {
        Route route = find(url);
        if (route == null || route.target == null || !Activity.class.isAssignableFrom(route.target)) {
            return null;
        }
        Intent intent = new Intent(context, route.target);
        intent.putExtras(extras(url, route.extraTypes));
        return intent;
    }

    /** The class (activity or fragment) mapped to the url or key, or null. */
    public static Class<?> getUrlClass(String url) {
        Route route = find(url);
        return route == null ? null : route.target;
    }

    private static boolean open(Context context, String url, int requestCode) {
        Route route = find(url);
        if (route == null) {
            return false;
        }
        if (route.invoker != null) {
            route.invoker.invoke(context, extras(url, route.extraTypes));
            return true;
        }
        Intent intent = resolve(context, url);
        if (intent == null) {
            return false;
        }
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return true;
    }

    private static Route find(String url) {
        if (url == null) {
            return null;
        }
        synchronized (ROUTES) {
            if (!initialized) {
                initialized = true;
                RouterInit.init();
            }
            return ROUTES.get(keyOf(url));
        }
    }

    /** "garleza://key/?a=b" and "key?a=%s" both name "key". */
    private static String keyOf(String url) {
        String key = url;
        int scheme = key.indexOf("://");
        if (scheme >= 0) {
            key = key.substring(scheme + 3);
        }
        int query = key.indexOf('?');
        if (query >= 0) {
            key = key.substring(0, query);
        }
        while (key.endsWith("/")) {
            key = key.substring(0, key.length() - 1);
        }
        return key;
    }

    private static Bundle extras(String url, ExtraTypes extraTypes) {
        Bundle bundle = new Bundle();
        int query = url.indexOf('?');
        if (query < 0) {
            return bundle;
        }
        for (String pair : url.substring(query + 1).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : Uri.decode(pair.substring(eq + 1));
            int type = extraTypes == null ? ExtraTypes.STRING : extraTypes.getType(name);
            switch (type) {
                case ExtraTypes.INT:
                    bundle.putInt(name, Integer.parseInt(value));
                    break;
                case ExtraTypes.LONG:
                    bundle.putLong(name, Long.parseLong(value));
                    break;
                case ExtraTypes.BOOLEAN:
                    bundle.putBoolean(name, Boolean.parseBoolean(value));
                    break;
                case ExtraTypes.FLOAT:
                    bundle.putFloat(name, Float.parseFloat(value));
                    break;
                case ExtraTypes.DOUBLE:
                    bundle.putDouble(name, Double.parseDouble(value));
                    break;
                default:
                    bundle.putString(name, value);
            }
        }
        return bundle;
    }
}
