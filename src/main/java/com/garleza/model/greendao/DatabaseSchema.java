/*
 * Declares the database at schema version 22 and builds its tables and sessions. The static create
 * and drop methods run each DAO's table statement in the same fixed order. SchemaOpenHelper
 * creates every table when the database is new, and UpgradeOpenHelper handles a version change by
 * dropping all tables and creating them again, so stored rows do not survive an upgrade. An
 * instance registers the DAO classes into the shared configuration map, which each newSession call
 * passes to a fresh DaoSession over the same database.
 */
package com.garleza.model.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DatabaseSchema extends AbstractDaoMaster {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes its statement fail; onCreate
        // passes false because the open helper calls it only for a freshly created database.
        ChattelCategoryListBeanDao.createTable(db, ifNotExists);
        ContactsPersonBeanDao.createTable(db, ifNotExists);
        CostTransferRecordBeanDao.createTable(db, ifNotExists);
        FileBeanDao.createTable(db, ifNotExists);
        FinanceUploadBeanDao.createTable(db, ifNotExists);
        LeaveDetailBeanDao.createTable(db, ifNotExists);
        MyWorkPlanBeanDao.createTable(db, ifNotExists);
        MyWorkPlanWarnBeanDao.createTable(db, ifNotExists);
        OffLineUploadBeanDao.createTable(db, ifNotExists);
        ProblemUploadFormBeanDao.createTable(db, ifNotExists);
        SearchHistoryBeanDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        WeekPlanBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Passing ifExists true, as onUpgrade does, lets the drop skip tables that are absent from
        // the database on disk.
        ChattelCategoryListBeanDao.dropTable(db, ifExists);
        ContactsPersonBeanDao.dropTable(db, ifExists);
        CostTransferRecordBeanDao.dropTable(db, ifExists);
        FileBeanDao.dropTable(db, ifExists);
        FinanceUploadBeanDao.dropTable(db, ifExists);
        LeaveDetailBeanDao.dropTable(db, ifExists);
        MyWorkPlanBeanDao.dropTable(db, ifExists);
        MyWorkPlanWarnBeanDao.dropTable(db, ifExists);
        OffLineUploadBeanDao.dropTable(db, ifExists);
        ProblemUploadFormBeanDao.dropTable(db, ifExists);
        SearchHistoryBeanDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        WeekPlanBeanDao.dropTable(db, ifExists);
    }

    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // This 22 must equal the version passed to the base class in the DatabaseSchema
            // constructor; raising it makes the open helper call onUpgrade on existing databases.
            super(context, name, factory, 22);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 22");
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class UpgradeOpenHelper extends SchemaOpenHelper {
        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * DaoSession's constructor reads all thirteen of these registered entries, so a class added or
     * removed here must be added or removed there too.
     */
    public DatabaseSchema(Database db) {
        super(db, 22);
        registerDaoClass(ChattelCategoryListBeanDao.class);
        registerDaoClass(ContactsPersonBeanDao.class);
        registerDaoClass(CostTransferRecordBeanDao.class);
        registerDaoClass(FileBeanDao.class);
        registerDaoClass(FinanceUploadBeanDao.class);
        registerDaoClass(LeaveDetailBeanDao.class);
        registerDaoClass(MyWorkPlanBeanDao.class);
        registerDaoClass((Class) MyWorkPlanWarnBeanDao.class);
        registerDaoClass((Class) OffLineUploadBeanDao.class);
        registerDaoClass((Class) ProblemUploadFormBeanDao.class);
        registerDaoClass((Class) SearchHistoryBeanDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(WeekPlanBeanDao.class);
    }

    /**
     * Sessions from this method use a session-wide identity scope, so loading the same key twice
     * in one session returns the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * IdentityScopeType.None gives a session that caches no entities.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
