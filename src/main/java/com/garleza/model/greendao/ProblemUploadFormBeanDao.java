/*
 * Persists ProblemUploadFormBean objects in the PROBLEM_UPLOAD_FORM_BEAN table through greenDAO's
 * AbstractDao, and also links each attached bean to the DaoSession. The constructor keeps the
 * typed session. Whenever the base class attaches an entity, attachEntity routes to
 * attachToSession, which runs the base hook and then gives the bean the session. bindFields writes
 * the key and five text fields into statement parameters 1 to 6, while readRow and fillEntity read
 * them from cursor offsets 0 to 5 in the same order. All five text columns accept NULL, and nulls
 * stay NULL in both directions.
 */
package com.garleza.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garleza.model.bean.ProblemUploadFormBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ProblemUploadFormBeanDao extends AbstractDao {
    public static final String TABLENAME = "PROBLEM_UPLOAD_FORM_BEAN";
    /**
     * Typed copy of the session passed to the constructor; attachToSession gives it to each
     * attached bean.
     */
    private DaoSession daoSession;

    /**
     * Fields are listed out of column order. The ordinals, not the declaration order, give each
     * column's position and match createTable: _id, COMPANY_ID, ORG_ID, PROBLEM_TYPE,
     * STRING_PROBLEM_TYPE, PROBLEM_CONTENT.
     */
    public static class Properties {
        public static final Property companyId = new Property(1, String.class, "companyId", false, "COMPANY_ID");
        public static final Property keyId = new Property(0, Long.class, "_id", true, "_id");
        public static final Property orgId = new Property(2, String.class, "orgId", false, "ORG_ID");
        public static final Property problemContent = new Property(5, String.class, "problemContent", false, "PROBLEM_CONTENT");
        public static final Property problemType = new Property(3, String.class, "problemType", false, "PROBLEM_TYPE");
        /**
         * The bean's problemTypeName field is the one bound to and read from this column.
         */
        public static final Property stringProblemType = new Property(4, String.class, "StringProblemType", false, "STRING_PROBLEM_TYPE");
    }

    /**
     * Called after an insert with the row id SQLite assigned; attachKey stores it on the bean.
     */
    @Override
    protected Object updateKeyAfterInsert(Object o, long rowId) {
        return attachKey((ProblemUploadFormBean) o, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object o, int i) {
        fillEntity(cursor, (ProblemUploadFormBean) o, i);
    }

    @Override
    protected void bindValues(SQLiteStatement statement, Object o) {
        bindFields(statement, (ProblemUploadFormBean) o);
    }

    @Override
    protected void bindValues(DatabaseStatement statement, Object o) {
        bindFields(statement, (ProblemUploadFormBean) o);
    }

    @Override
    public boolean hasKey(Object o) {
        return hasId((ProblemUploadFormBean) o);
    }

    @Override
    public Object getKey(Object o) {
        return keyOf((ProblemUploadFormBean) o);
    }

    @Override
    public Object readKey(Cursor cursor, int i) {
        return readKeyValue(cursor, i);
    }

    /**
     * Routes the base class's attach step through attachToSession so each attached bean also gets
     * the session.
     */
    @Override
    protected void attachEntity(Object o) {
        attachToSession((ProblemUploadFormBean) o);
    }

    @Override
    public Object readEntity(Cursor cursor, int i) {
        return readRow(cursor, i);
    }

    public ProblemUploadFormBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept here because attachToSession needs the DaoSession type for setDaoSession.
        this.daoSession = daoSession;
    }

    public static void createTable(Database database, boolean ifNotExists) {
        // AUTOINCREMENT on "_id" means a NULL bound key gets a new id from SQLite. Passing
        // ifNotExists as true keeps a repeat call from failing.
        database.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"PROBLEM_UPLOAD_FORM_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"COMPANY_ID\" TEXT,\"ORG_ID\" TEXT,\"PROBLEM_TYPE\" TEXT,\"STRING_PROBLEM_TYPE\" TEXT,\"PROBLEM_CONTENT\" TEXT);");
    }

    public static void dropTable(Database database, boolean ifExists) {
        database.execSQL(new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"PROBLEM_UPLOAD_FORM_BEAN\"").toString());
    }

    protected final void bindFields(DatabaseStatement databaseStatement, ProblemUploadFormBean problemUploadFormBean) {
        // Clearing first makes every skipped parameter NULL instead of the previous bean's value.
        // Example: id null, companyId "c1" and all other fields null bind (NULL, 'c1', NULL, NULL,
        // NULL, NULL).
        databaseStatement.clearBindings();
        Long id = problemUploadFormBean.getId();
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String companyId = problemUploadFormBean.getCompanyId();
        if (companyId != null) {
            databaseStatement.bindString(2, companyId);
        }
        String orgId = problemUploadFormBean.getOrgId();
        if (orgId != null) {
            databaseStatement.bindString(3, orgId);
        }
        String problemType = problemUploadFormBean.getProblemType();
        if (problemType != null) {
            databaseStatement.bindString(4, problemType);
        }
        // getProblemTypeName feeds parameter 5, which is the STRING_PROBLEM_TYPE column.
        String problemTypeName = problemUploadFormBean.getProblemTypeName();
        if (problemTypeName != null) {
            databaseStatement.bindString(5, problemTypeName);
        }
        String problemContent = problemUploadFormBean.getProblemContent();
        if (problemContent != null) {
            databaseStatement.bindString(6, problemContent);
        }
    }

    protected final void bindFields(SQLiteStatement sQLiteStatement, ProblemUploadFormBean problemUploadFormBean) {
        // Mirror of the DatabaseStatement overload for the platform SQLiteStatement; keep both
        // identical.
        sQLiteStatement.clearBindings();
        Long id = problemUploadFormBean.getId();
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String companyId = problemUploadFormBean.getCompanyId();
        if (companyId != null) {
            sQLiteStatement.bindString(2, companyId);
        }
        String orgId = problemUploadFormBean.getOrgId();
        if (orgId != null) {
            sQLiteStatement.bindString(3, orgId);
        }
        String problemType = problemUploadFormBean.getProblemType();
        if (problemType != null) {
            sQLiteStatement.bindString(4, problemType);
        }
        String problemTypeName = problemUploadFormBean.getProblemTypeName();
        if (problemTypeName != null) {
            sQLiteStatement.bindString(5, problemTypeName);
        }
        String problemContent = problemUploadFormBean.getProblemContent();
        if (problemContent != null) {
            sQLiteStatement.bindString(6, problemContent);
        }
    }

    protected final void attachToSession(ProblemUploadFormBean problemUploadFormBean) {
        // The base hook runs first; then the bean receives this DAO's session through
        // setDaoSession.
        super.attachEntity(problemUploadFormBean);
        problemUploadFormBean.setDaoSession(this.daoSession);
    }

    public Long readKeyValue(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
    }

    public ProblemUploadFormBean readRow(Cursor cursor, int i) {
        // Offsets i to i+5 follow the createTable order, so i of 0 reads _id from column 0 and
        // PROBLEM_CONTENT from column 5. A NULL key yields a null id rather than 0.
        return new ProblemUploadFormBean(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : cursor.getString(i + 5));
    }

    public void fillEntity(Cursor cursor, ProblemUploadFormBean problemUploadFormBean, int i) {
        // Stays null when PROBLEM_CONTENT is NULL, so the setter clears any earlier content on the
        // bean.
        String str = null;
        problemUploadFormBean.setId(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)));
        problemUploadFormBean.setCompanyId(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        problemUploadFormBean.setOrgId(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        problemUploadFormBean.setProblemType(cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
        problemUploadFormBean.setProblemTypeName(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        if (!cursor.isNull(i + 5)) {
            str = cursor.getString(i + 5);
        }
        problemUploadFormBean.setProblemContent(str);
    }

    protected final Long attachKey(ProblemUploadFormBean problemUploadFormBean, long rowId) {
        // Writes the generated row id back so later updates of this bean can find its row by key.
        problemUploadFormBean.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    public Long keyOf(ProblemUploadFormBean problemUploadFormBean) {
        // A null bean gives a null key instead of throwing.
        return problemUploadFormBean != null ? problemUploadFormBean.getId() : null;
    }

    public boolean hasId(ProblemUploadFormBean problemUploadFormBean) {
        // Requires a non-null bean; a null id marks the bean as not yet stored.
        return problemUploadFormBean.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
