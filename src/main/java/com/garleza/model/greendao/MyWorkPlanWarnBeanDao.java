/*
 * Maps MyWorkPlanWarnBean objects to rows of the MY_WORK_PLAN_WARN_BEAN SQLite table on top of
 * greenDAO's AbstractDao. Each overridden hook takes an untyped entity from the base class, casts
 * it and hands it to a typed helper. bindFields writes the bean into a prepared insert or update
 * statement, readRow and fillEntity read a row back from a cursor, and attachKey writes the
 * generated row id into the bean. Statement parameters 1 to 4, cursor offsets 0 to 3, the
 * Properties ordinals and the column order in createTable all describe one layout and must change
 * together. findByScheduleId adds a cached, parameterized lookup of the rows for one schedule id.
 */
package com.garleza.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garleza.model.bean.MyWorkPlanWarnBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class MyWorkPlanWarnBeanDao extends AbstractDao {
    public static final String TABLENAME = "MY_WORK_PLAN_WARN_BEAN";
    /**
     * Built by the first findByScheduleId call and reused by every later call; it is null until
     * then.
     */
    private Query<MyWorkPlanWarnBean> scheduleQuery;

    /**
     * Each ordinal is the column's position relative to the cursor offset and follows the
     * createTable order. Only keyId passes true, which marks "_id" as the primary key.
     */
    public static class Properties {
        public static final Property keyId = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Long.TYPE is the primitive long, matching the NOT NULL SCHEDULE_ID column. That is why
         * the binders never skip it and the readers never test it for NULL.
         */
        public static final Property scheduleId = new Property(1, Long.TYPE, "scheduleId", false, "SCHEDULE_ID");
        public static final Property tip = new Property(2, String.class, "tip", false, "TIP");
        public static final Property warnTime = new Property(3, String.class, "warnTime", false, "WARN_TIME");
    }

    @Override
    protected Object updateKeyAfterInsert(Object o, long rowId) {
        return attachKey((MyWorkPlanWarnBean) o, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object o, int i) {
        fillEntity(cursor, (MyWorkPlanWarnBean) o, i);
    }

    @Override
    protected void bindValues(SQLiteStatement statement, Object o) {
        bindFields(statement, (MyWorkPlanWarnBean) o);
    }

    @Override
    protected void bindValues(DatabaseStatement statement, Object o) {
        bindFields(statement, (MyWorkPlanWarnBean) o);
    }

    /**
     * The base class's save relies on this to pick update over insert. A bean with a non-null _id
     * is treated as already stored.
     */
    @Override
    public boolean hasKey(Object o) {
        return hasId((MyWorkPlanWarnBean) o);
    }

    @Override
    public Object getKey(Object o) {
        return keyOf((MyWorkPlanWarnBean) o);
    }

    @Override
    public Object readKey(Cursor cursor, int i) {
        return readKeyValue(cursor, i);
    }

    @Override
    public Object readEntity(Cursor cursor, int i) {
        return readRow(cursor, i);
    }

    public MyWorkPlanWarnBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database database, boolean ifNotExists) {
        // AUTOINCREMENT on "_id" lets SQLite assign the key whenever the bound _id is NULL.
        // Passing ifNotExists as true turns a repeat call into a no-op instead of an error.
        database.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MY_WORK_PLAN_WARN_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SCHEDULE_ID\" INTEGER NOT NULL ,\"TIP\" TEXT,\"WARN_TIME\" TEXT);");
    }

    public static void dropTable(Database database, boolean ifExists) {
        database.execSQL(new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"MY_WORK_PLAN_WARN_BEAN\"").toString());
    }

    protected final void bindFields(DatabaseStatement databaseStatement, MyWorkPlanWarnBean myWorkPlanWarnBean) {
        // Clearing first matters because the statement is reused: any parameter skipped below
        // stays NULL instead of keeping the previous bean's value. Example: _id null, scheduleId
        // 7, tip "a" and warnTime null bind (NULL, 7, 'a', NULL).
        databaseStatement.clearBindings();
        Long _id = myWorkPlanWarnBean.get_id();
        if (_id != null) {
            databaseStatement.bindLong(1, _id.longValue());
        }
        databaseStatement.bindLong(2, myWorkPlanWarnBean.getScheduleId());
        String tip = myWorkPlanWarnBean.getTip();
        if (tip != null) {
            databaseStatement.bindString(3, tip);
        }
        String warnTime = myWorkPlanWarnBean.getWarnTime();
        if (warnTime != null) {
            databaseStatement.bindString(4, warnTime);
        }
    }

    protected final void bindFields(SQLiteStatement sQLiteStatement, MyWorkPlanWarnBean myWorkPlanWarnBean) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must stay identical.
        sQLiteStatement.clearBindings();
        Long _id = myWorkPlanWarnBean.get_id();
        if (_id != null) {
            sQLiteStatement.bindLong(1, _id.longValue());
        }
        sQLiteStatement.bindLong(2, myWorkPlanWarnBean.getScheduleId());
        String tip = myWorkPlanWarnBean.getTip();
        if (tip != null) {
            sQLiteStatement.bindString(3, tip);
        }
        String warnTime = myWorkPlanWarnBean.getWarnTime();
        if (warnTime != null) {
            sQLiteStatement.bindString(4, warnTime);
        }
    }

    public Long readKeyValue(Cursor cursor, int i) {
        // The key is the entity's first column, so a NULL there yields null rather than 0.
        return cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
    }

    public MyWorkPlanWarnBean readRow(Cursor cursor, int i) {
        // Offset i is the entity's first column within the cursor, so i of 0 reads columns 0 to 3,
        // and a cursor with other columns first passes a larger offset. SCHEDULE_ID is read
        // without a NULL check because the table forbids NULL there.
        return new MyWorkPlanWarnBean(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.getLong(i + 1), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
    }

    public void fillEntity(Cursor cursor, MyWorkPlanWarnBean myWorkPlanWarnBean, int i) {
        // Stays null when WARN_TIME is NULL, so the setter then clears any earlier value on the
        // bean.
        String str = null;
        myWorkPlanWarnBean.set_id(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)));
        myWorkPlanWarnBean.setScheduleId(cursor.getLong(i + 1));
        myWorkPlanWarnBean.setTip(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        if (!cursor.isNull(i + 3)) {
            str = cursor.getString(i + 3);
        }
        myWorkPlanWarnBean.setWarnTime(str);
    }

    protected final Long attachKey(MyWorkPlanWarnBean myWorkPlanWarnBean, long rowId) {
        // Runs after an insert so the in-memory bean carries the id SQLite assigned.
        myWorkPlanWarnBean.set_id(rowId);
        return Long.valueOf(rowId);
    }

    public Long keyOf(MyWorkPlanWarnBean myWorkPlanWarnBean) {
        // A null bean yields a null key instead of throwing.
        return myWorkPlanWarnBean != null ? myWorkPlanWarnBean.get_id() : null;
    }

    public boolean hasId(MyWorkPlanWarnBean myWorkPlanWarnBean) {
        // Needs a non-null bean; a bean whose _id is still null counts as not yet stored.
        return myWorkPlanWarnBean.get_id() != null;
    }

    // The query is built once; each call binds the schedule id as parameter 0.
    public List<MyWorkPlanWarnBean> findByScheduleId(long scheduleId) {
        List<MyWorkPlanWarnBean> list;
        // The lock means concurrent first calls build only one shared query.
        synchronized (this) {
            if (this.scheduleQuery == null) {
                QueryBuilder<MyWorkPlanWarnBean> queryBuilder = queryBuilder();
                // eq(null) creates the placeholder that setParameter fills on each call. The empty
                // array adds no further conditions.
                queryBuilder.where(Properties.scheduleId.eq(null), new WhereCondition[0]);
                this.scheduleQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the shared query, so setting the
        // parameter here cannot change a query running on another thread.
        Query<MyWorkPlanWarnBean> query = this.scheduleQuery.forCurrentThread();
        query.setParameter(0, Long.valueOf(scheduleId));
        // Runs the query and loads every matching row; when no row matches, the list is empty.
        list = query.list();
        return list;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
