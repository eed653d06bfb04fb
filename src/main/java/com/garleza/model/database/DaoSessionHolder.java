/*
 * Lazily creates one process-wide greenDAO session over an encrypted database. The file name
 * depends on the client type, and the password comes from CryptoUtils.getSignature.
 */
package com.garleza.model.database;

import com.garleza.model.AppContextHolder;
import com.garleza.model.greendao.DaoSession;
import com.garleza.model.greendao.DatabaseSchema;
import com.garleza.model.util.CryptoUtils;
import com.garleza.model.util.UserPrefs;

import org.greenrobot.greendao.database.Database;

public class DaoSessionHolder {
    private static volatile DaoSessionHolder instance;
    private static DaoSession daoSession;
    private DatabaseSchema.UpgradeOpenHelper openHelper;

    /**
     * The client type is read only here, on the first getInstance, so changing it later keeps the
     * file that is already open.
     */
    private DaoSessionHolder() {
        // client type 2 keeps its data in a separate database file
        openHelper = new DatabaseSchema.UpgradeOpenHelper(AppContextHolder.appContext,
                UserPrefs.getClientType() == 2 ? "qdbb_db" : "garleza_db", null);
        Database db = openHelper.getEncryptedReadableDb(CryptoUtils.getSignature(AppContextHolder.appContext));
        daoSession = new DatabaseSchema(db).newSession();
    }

    public static DaoSessionHolder getInstance() {
        // Double-checked locking on the volatile instance means only the first caller builds the
        // holder, and later callers skip the lock.
        if (null == instance) {
            synchronized (DaoSessionHolder.class) {
                if (null == instance) {
                    instance = new DaoSessionHolder();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
