/*
 * Saves OptionBean objects as rows of the SEARCH_HISTORY_BEAN table through greenDAO's
 * AbstractDao, using the same cast-and-delegate hooks as the neighbouring DAOs. bindFields maps
 * the bean's name, code and sortOrder to SEARCH_STR, USER_ID and TYPE. readRow and fillEntity read
 * them back from cursor offsets 1 to 3, after the key at offset 0. TYPE is a NOT NULL integer, so
 * it is always bound and read without a NULL test, while the two text columns may be NULL.
 */
package com.garleza.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garleza.model.bean.OptionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SearchHistoryBeanDao extends AbstractDao {
    public static final String TABLENAME = "SEARCH_HISTORY_BEAN";

    /**
     * Declared out of column order; the ordinals give the positions and match createTable, with
     * USER_ID at 2 and TYPE at 3.
     */
    public static class Properties {
        public static final Property keyId = new Property(0, Long.class, "_id", true, "_id");
        public static final Property searchStr = new Property(1, String.class, "searchStr", false, "SEARCH_STR");
        /**
         * Integer.TYPE is the primitive int, matching the NOT NULL TYPE column.
         */
        public static final Property type = new Property(3, Integer.TYPE, "type", false, "TYPE");
        public static final Property userId = new Property(2, String.class, "userId", false, "USER_ID");
    }

    /**
     * Receives the new row id after an insert and lets attachKey store it on the bean.
     */
    @Override
    protected Object updateKeyAfterInsert(Object o, long rowId) {
        return attachKey((OptionBean) o, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object o, int i) {
        fillEntity(cursor, (OptionBean) o, i);
    }

    @Override
    protected void bindValues(SQLiteStatement statement, Object o) {
        bindFields(statement, (OptionBean) o);
    }

    @Override
    protected void bindValues(DatabaseStatement statement, Object o) {
        bindFields(statement, (OptionBean) o);
    }

    /**
     * A bean with a null id is treated as new, so the base class's save inserts it instead of
     * updating it.
     */
    @Override
    public boolean hasKey(Object o) {
        return hasId((OptionBean) o);
    }

    @Override
    public Object getKey(Object o) {
        return keyOf((OptionBean) o);
    }

    @Override
    public Object readKey(Cursor cursor, int i) {
        return readKeyValue(cursor, i);
    }

    @Override
    public Object readEntity(Cursor cursor, int i) {
        return readRow(cursor, i);
    }

    public SearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database database, boolean ifNotExists) {
        // AUTOINCREMENT lets SQLite pick the id whenever the bound key is NULL; TYPE rejects NULL.
        database.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SEARCH_HISTORY_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SEARCH_STR\" TEXT,\"USER_ID\" TEXT,\"TYPE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database database, boolean ifExists) {
        database.execSQL(new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"SEARCH_HISTORY_BEAN\"").toString());
    }

    protected final void bindFields(DatabaseStatement databaseStatement, OptionBean optionBean) {
        // Clearing first keeps skipped parameters NULL rather than holding the previous bean's
        // values.
        databaseStatement.clearBindings();
        Long id = optionBean.getId();
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String name = optionBean.getName();
        if (name != null) {
            databaseStatement.bindString(2, name);
        }
        String code = optionBean.getCode();
        if (code != null) {
            databaseStatement.bindString(3, code);
        }
        // The int sortOrder widens to long for bindLong and is never skipped, so TYPE is always
        // set; for example, sortOrder 2 stores 2.
        databaseStatement.bindLong(4, optionBean.getSortOrder());
    }

    protected final void bindFields(SQLiteStatement sQLiteStatement, OptionBean optionBean) {
        sQLiteStatement.clearBindings();
        Long id = optionBean.getId();
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String name = optionBean.getName();
        if (name != null) {
            sQLiteStatement.bindString(2, name);
        }
        String code = optionBean.getCode();
        if (code != null) {
            sQLiteStatement.bindString(3, code);
        }
        // Same unconditional binding as the DatabaseStatement overload; both overloads must keep
        // parameter 4 for TYPE.
        sQLiteStatement.bindLong(4, optionBean.getSortOrder());
    }

    public Long readKeyValue(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
    }

    public OptionBean readRow(Cursor cursor, int i) {
        // Starting at offset i, reads the key, SEARCH_STR, USER_ID and TYPE. getInt on TYPE needs
        // no NULL test because the column is NOT NULL.
        return new OptionBean(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.getInt(i + 3));
    }

    /**
     * Overwrites all four fields of an existing bean from the row at offset i.
     */
    public void fillEntity(Cursor cursor, OptionBean optionBean, int i) {
        optionBean.setId(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)));
        optionBean.setName(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        optionBean.setCode(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        optionBean.setSortOrder(cursor.getInt(i + 3));
    }

    protected final Long attachKey(OptionBean optionBean, long rowId) {
        optionBean.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    public Long keyOf(OptionBean optionBean) {
        // A null bean gives a null key instead of throwing.
        return optionBean != null ? optionBean.getId() : null;
    }

    public boolean hasId(OptionBean optionBean) {
        // Requires a non-null bean; a null id counts as not yet stored.
        return optionBean.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
