/*
 * Stores DateRecordBean objects as rows of the OFF_LINE_UPLOAD_BEAN table through greenDAO's
 * AbstractDao, with the same cast-and-delegate hooks as the other DAOs here. bindFields maps the
 * bean's name, date, remark and code to the JSON, TIME, URL and TYPE columns, and readRow and
 * fillEntity map them back in the same order. The Date is kept as an INTEGER count of
 * milliseconds, so it round-trips to the millisecond. Every column other than the key accepts
 * NULL, and a null field is written and read back as NULL.
 */
package com.garleza.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garleza.model.bean.DateRecordBean;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class OffLineUploadBeanDao extends AbstractDao {
    public static final String TABLENAME = "OFF_LINE_UPLOAD_BEAN";

    /**
     * Each ordinal is the column's cursor position relative to the entity offset and follows the
     * createTable order; keyId alone is the primary key.
     */
    public static class Properties {
        public static final Property keyId = new Property(0, Long.class, "_id", true, "_id");
        public static final Property json = new Property(1, String.class, "json", false, "JSON");
        /**
         * Declared as Date but stored in an INTEGER column; the binders and readers below convert
         * it.
         */
        public static final Property time = new Property(2, Date.class, "time", false, "TIME");
        public static final Property url = new Property(3, String.class, "url", false, "URL");
        public static final Property type = new Property(4, String.class, "type", false, "TYPE");
    }

    /**
     * The base class calls this after an insert with the new row id, which attachKey writes into
     * the bean.
     */
    @Override
    protected Object updateKeyAfterInsert(Object o, long rowId) {
        return attachKey((DateRecordBean) o, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object o, int i) {
        fillEntity(cursor, (DateRecordBean) o, i);
    }

    @Override
    protected void bindValues(SQLiteStatement statement, Object o) {
        bindFields(statement, (DateRecordBean) o);
    }

    @Override
    protected void bindValues(DatabaseStatement statement, Object o) {
        bindFields(statement, (DateRecordBean) o);
    }

    /**
     * A bean whose id is null is treated as new by the base class's save, so it is inserted rather
     * than updated.
     */
    @Override
    public boolean hasKey(Object o) {
        return hasId((DateRecordBean) o);
    }

    @Override
    public Object getKey(Object o) {
        return keyOf((DateRecordBean) o);
    }

    @Override
    public Object readKey(Cursor cursor, int i) {
        return readKeyValue(cursor, i);
    }

    @Override
    public Object readEntity(Cursor cursor, int i) {
        return readRow(cursor, i);
    }

    public OffLineUploadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database database, boolean ifNotExists) {
        // Only the key carries a constraint. AUTOINCREMENT on "_id" lets SQLite choose the id when
        // the bound key is NULL.
        database.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"OFF_LINE_UPLOAD_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"JSON\" TEXT,\"TIME\" INTEGER,\"URL\" TEXT,\"TYPE\" TEXT);");
    }

    public static void dropTable(Database database, boolean ifExists) {
        database.execSQL(new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"OFF_LINE_UPLOAD_BEAN\"").toString());
    }

    protected final void bindFields(DatabaseStatement databaseStatement, DateRecordBean dateRecordBean) {
        // Clearing first stops a reused statement from keeping the previous bean's values in the
        // parameters skipped below.
        databaseStatement.clearBindings();
        Long id = dateRecordBean.getId();
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String name = dateRecordBean.getName();
        if (name != null) {
            databaseStatement.bindString(2, name);
        }
        // Date.getTime gives milliseconds, so a bean whose date holds 1500 ms stores 1500 in TIME.
        Date date = dateRecordBean.getDate();
        if (date != null) {
            databaseStatement.bindLong(3, date.getTime());
        }
        String remark = dateRecordBean.getRemark();
        if (remark != null) {
            databaseStatement.bindString(4, remark);
        }
        String code = dateRecordBean.getCode();
        if (code != null) {
            databaseStatement.bindString(5, code);
        }
    }

    protected final void bindFields(SQLiteStatement sQLiteStatement, DateRecordBean dateRecordBean) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // must keep the same order.
        sQLiteStatement.clearBindings();
        Long id = dateRecordBean.getId();
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String name = dateRecordBean.getName();
        if (name != null) {
            sQLiteStatement.bindString(2, name);
        }
        Date date = dateRecordBean.getDate();
        if (date != null) {
            sQLiteStatement.bindLong(3, date.getTime());
        }
        String remark = dateRecordBean.getRemark();
        if (remark != null) {
            sQLiteStatement.bindString(4, remark);
        }
        String code = dateRecordBean.getCode();
        if (code != null) {
            sQLiteStatement.bindString(5, code);
        }
    }

    public Long readKeyValue(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
    }

    public DateRecordBean readRow(Cursor cursor, int i) {
        // Reads five columns starting at offset i. Each is tested for NULL so a missing value
        // stays null rather than becoming 0 or a zero-millisecond Date.
        return new DateRecordBean(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.isNull(i + 2) ? null : new Date(cursor.getLong(i + 2)), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
    }

    /**
     * Overwrites every field of an existing bean from the row at offset i, setting a field to null
     * where its column is NULL.
     */
    public void fillEntity(Cursor cursor, DateRecordBean dateRecordBean, int i) {
        dateRecordBean.setId(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)));
        dateRecordBean.setName(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        // new Date(long) rebuilds the value stored by getTime, so 1500 in TIME becomes a Date of
        // 1500 ms.
        dateRecordBean.setDate(cursor.isNull(i + 2) ? null : new Date(cursor.getLong(i + 2)));
        dateRecordBean.setRemark(cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
        dateRecordBean.setCode(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
    }

    protected final Long attachKey(DateRecordBean dateRecordBean, long rowId) {
        dateRecordBean.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    public Long keyOf(DateRecordBean dateRecordBean) {
        // A null bean yields a null key rather than throwing.
        return dateRecordBean != null ? dateRecordBean.getId() : null;
    }

    public boolean hasId(DateRecordBean dateRecordBean) {
        // Requires a non-null bean; a null id counts as not yet stored.
        return dateRecordBean.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
