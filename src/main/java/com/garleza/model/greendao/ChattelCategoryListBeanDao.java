/*
 * Maps ChattelCategoryListBean objects to rows of one SQLite table through greenDAO's AbstractDao,
 * with a Long key held in the "_id" column. Column position ties the members together: the
 * Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes and the cursor
 * offsets all use the same 0–4 order. On insert, bindValues fills the statement, and
 * updateKeyAfterInsert writes the new row id back into the entity. On load, readKey and readEntity
 * read the same five columns starting at a given cursor offset.
 */
package com.garleza.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garleza.model.bean.ChattelCategoryListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHATTEL_CATEGORY_LIST_BEAN".
 */
public class ChattelCategoryListBeanDao extends AbstractDao<ChattelCategoryListBean, Long> {

    /**
     * The table name; createTable and dropTable repeat it in quotes.
     */
    public static final String TABLENAME = "CHATTEL_CATEGORY_LIST_BEAN";

    /**
     * Properties of entity ChattelCategoryListBean.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name; the ordinal equals the column's position in CREATE TABLE and its cursor
         * offset, and is one less than its bind index.
         */
        public final static Property idProperty = new Property(0, Long.class, "_id", true, "_id");
        public final static Property chattelTypeIdProperty = new Property(1, String.class, "chattelTypeId", false, "CHATTEL_TYPE_ID");
        public final static Property chattelTypeMoldProperty = new Property(2, int.class, "chattelTypeMold", false, "CHATTEL_TYPE_MOLD");
        public final static Property chattelTypeNameProperty = new Property(3, String.class, "chattelTypeName", false, "CHATTEL_TYPE_NAME");
        public final static Property createUserIdProperty = new Property(4, String.class, "createUserId", false, "CREATE_USER_ID");
    }

    /**
     * Both arguments go straight to AbstractDao.
     */
    public ChattelCategoryListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS
        // "CHATTEL_CATEGORY_LIST_BEAN" (...), so a second call does not fail when the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must stay the same as the Properties ordinals, the bindValues indexes
        // and the readEntity offsets; adding or moving a column means changing all four places
        // together.
        db.execSQL("CREATE TABLE " + constraint + "\"CHATTEL_CATEGORY_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHATTEL_TYPE_ID\" TEXT," + // 1: chattelTypeId
                "\"CHATTEL_TYPE_MOLD\" INTEGER NOT NULL ," + // 2: chattelTypeMold
                "\"CHATTEL_TYPE_NAME\" TEXT," + // 3: chattelTypeName
                "\"CREATE_USER_ID\" TEXT);"); // 4: createUserId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHATTEL_CATEGORY_LIST_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's fields as parameters 1 to 5, in column order, into a statement for the
     * greenDAO Database wrapper.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChattelCategoryListBean entity) {
        // The statement may be reused, and clearing first keeps a value from an earlier entity
        // from staying bound where this entity has null; a cleared parameter is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        // A null id leaves parameter 1 as NULL, so AUTOINCREMENT picks the next key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chattelTypeId = entity.getChattelTypeId();
        if (chattelTypeId != null) {
            stmt.bindString(2, chattelTypeId);
        }
        // The mold is a primitive int and its column is NOT NULL, so it is always bound, even when
        // it is 0.
        stmt.bindLong(3, entity.getChattelTypeMold());
 
        String chattelTypeName = entity.getChattelTypeName();
        if (chattelTypeName != null) {
            stmt.bindString(4, chattelTypeName);
        }
 
        String createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindString(5, createUserId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; any
     * change to one overload must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChattelCategoryListBean entity) {
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chattelTypeId = entity.getChattelTypeId();
        if (chattelTypeId != null) {
            stmt.bindString(2, chattelTypeId);
        }
        stmt.bindLong(3, entity.getChattelTypeMold());
 
        String chattelTypeName = entity.getChattelTypeName();
        if (chattelTypeName != null) {
            stmt.bindString(4, chattelTypeName);
        }
 
        String createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindString(5, createUserId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL there gives a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChattelCategoryListBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, read from offset onward, so the columns can
        // begin anywhere in a wider cursor; with offset 3, chattelTypeName is read from cursor
        // column 6.
        ChattelCategoryListBean entity = new ChattelCategoryListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chattelTypeId
            cursor.getInt(offset + 2), // chattelTypeMold
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chattelTypeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // createUserId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChattelCategoryListBean entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, so fields that are NULL
        // in the row become null in the object.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChattelTypeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // No null check here: the column is NOT NULL, and getInt is used directly.
        entity.setChattelTypeMold(cursor.getInt(offset + 2));
        entity.setChattelTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChattelCategoryListBean entity, long rowId) {
        // Stores SQLite's row id as the entity's id, so later updates and deletes of this object
        // go to the row just inserted.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChattelCategoryListBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ChattelCategoryListBean entity) {
        // True once the entity has an id, either set by hand or written back by
        // updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks this entity type as updateable for AbstractDao.
        return true;
    }
}
