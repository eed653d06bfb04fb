/*
 * Keeps the application Context in a static field for other classes, and loads the SQLCipher
 * native libraries during init.
 */
package com.garleza.model;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;

public final class AppContextHolder {

    public static Context appContext;

    public static final void init(Context c) {
        appContext = c;
        SQLiteDatabase.loadLibs(c);
    }
}
