/*
 * Lazily opens a separate, unencrypted database file with the same schema and exposes one shared
 * session for it.
 */
package com.garleza.model.database;

import com.garleza.model.AppContextHolder;
import com.garleza.model.greendao.DaoSession;
import com.garleza.model.greendao.DatabaseSchema;

import org.greenrobot.greendao.database.Database;

@Deprecated
public class TipDaoSessionHolder {
    private static volatile TipDaoSessionHolder instance;
    /**
     * Static but distinct from DaoSessionHolder's field, so the two sessions are independent.
     */
    private static DaoSession daoSession;
    private DatabaseSchema.UpgradeOpenHelper openHelper;

    private TipDaoSessionHolder() {
        openHelper = new DatabaseSchema.UpgradeOpenHelper(AppContextHolder.appContext,
                "garleza_tip_db", null);
        // Opened writable and without a password, unlike the encrypted main database.
        Database db = openHelper.getWritableDb();
        daoSession = new DatabaseSchema(db).newSession();
    }

    public static TipDaoSessionHolder getInstance() {
        if (null == instance) {
            synchronized (TipDaoSessionHolder.class) {
                if (null == instance) {
                    instance = new TipDaoSessionHolder();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
