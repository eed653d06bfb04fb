/*
 * Stores one shared Context in a static field that setContext replaces.
 */
package com.garleza.ui;

import android.content.Context;

public class ContextHolder {

    public static Context context;

    public static void setContext(Context c) {
        context = c;
    }
}
