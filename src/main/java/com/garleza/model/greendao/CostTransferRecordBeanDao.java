/*
 * Maps RecordBean objects to the COST_TRANSFER_RECORD_BEAN table through greenDAO's AbstractDao,
 * using a Long key in "_id". Entity accessors and columns are paired by position rather than by
 * name: getId goes to _id, getName to ID, getStatus to TYPE, getSortOrder to MENU_ID and getRemark
 * to USER_ID. The Properties ordinals, CREATE TABLE order, bind indexes and cursor offsets all
 * follow that one 0–4 order, and both write (bindValues, updateKeyAfterInsert) and read (readKey,
 * readEntity) go through it.
 */
package com.garleza.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garleza.model.bean.RecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COST_TRANSFER_RECORD_BEAN".
 */
public class CostTransferRecordBeanDao extends AbstractDao<RecordBean, Long> {

    /**
     * The table name; createTable and dropTable repeat it in quotes.
     */
    public static final String TABLENAME = "COST_TRANSFER_RECORD_BEAN";

    /**
     * Properties of entity RecordBean.
     */
    public static class Properties {
        /**
         * keyProperty is the primary key on "_id"; idProperty is a separate text column named ID,
         * so the word "id" refers to two different things in this DAO.
         */
        public final static Property keyProperty = new Property(0, Long.class, "_id", true, "_id");
        public final static Property idProperty = new Property(1, String.class, "id", false, "ID");
        public final static Property typeProperty = new Property(2, int.class, "type", false, "TYPE");
        public final static Property menuIdProperty = new Property(3, int.class, "menuId", false, "MENU_ID");
        public final static Property userIdProperty = new Property(4, String.class, "userId", false, "USER_ID");
    }

    /**
     * Both arguments go straight to AbstractDao.
     */
    public CostTransferRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // safely on a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE and MENU_ID are NOT NULL because they come from primitive ints; the ID and USER_ID
        // text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COST_TRANSFER_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: key
                "\"ID\" TEXT," + // 1: id
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"MENU_ID\" INTEGER NOT NULL ," + // 3: menuId
                "\"USER_ID\" TEXT);"); // 4: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COST_TRANSFER_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds parameters 1 to 5 from getId, getName, getStatus, getSortOrder and getRemark, in that
     * order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordBean entity) {
        // Clearing first makes any field skipped for being null go in as NULL, rather than a value
        // left over from an earlier entity on a reused statement.
        stmt.clearBindings();
 
        Long key = entity.getId();
        // A null getId leaves _id unbound, so AUTOINCREMENT assigns the key on insert.
        if (key != null) {
            stmt.bindLong(1, key);
        }
 
        String id = entity.getName();
        if (id != null) {
            stmt.bindString(2, id);
        }
        // Status and sort order are primitive ints and are always bound; 0 is stored as 0, not as
        // NULL.
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getSortOrder());
 
        String userId = entity.getRemark();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for a raw SQLiteStatement; both overloads
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordBean entity) {
        stmt.clearBindings();
 
        Long key = entity.getId();
        if (key != null) {
            stmt.bindLong(1, key);
        }
 
        String id = entity.getName();
        if (id != null) {
            stmt.bindString(2, id);
        }
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getSortOrder());
 
        String userId = entity.getRemark();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id column only; a NULL there returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecordBean readEntity(Cursor cursor, int offset) {
        // Columns are passed to the RecordBean constructor in column order: _id, ID, TYPE,
        // MENU_ID, USER_ID. Reading starts at offset, so the row can sit inside a wider cursor.
        RecordBean entity = new RecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // menuId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecordBean entity, int offset) {
        // Refreshes an existing instance through setId, setName, setStatus, setSortOrder and
        // setRemark; this mirrors the getters used in bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setSortOrder(cursor.getInt(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RecordBean entity, long rowId) {
        // Writes SQLite's row id back through setId, the same field bindValues reads as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RecordBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecordBean entity) {
        // True once setId has given the entity a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks RecordBean as updateable for AbstractDao.
        return true;
    }
}
