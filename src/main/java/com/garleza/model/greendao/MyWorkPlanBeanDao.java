package com.garleza.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garleza.model.bean.MyWorkPlanBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_WORK_PLAN_BEAN"; loaded beans are attached to the session so their
 * warn list resolves through MyWorkPlanWarnBeanDao.
 */
public class MyWorkPlanBeanDao extends AbstractDao<MyWorkPlanBean, Long> {

    public static final String TABLENAME = "MY_WORK_PLAN_BEAN";

    private DaoSession daoSession;

    /**
     * Properties of entity MyWorkPlanBean.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property scheduleId = new Property(1, long.class, "scheduleId", false, "SCHEDULE_ID");
        public final static Property scheduleDate = new Property(2, String.class, "scheduleDate", false, "SCHEDULE_DATE");
        public final static Property scheduleTime = new Property(3, String.class, "scheduleTime", false, "SCHEDULE_TIME");
        public final static Property scheduleContent = new Property(4, String.class, "scheduleContent", false, "SCHEDULE_CONTENT");
        public final static Property scheduleType = new Property(5, int.class, "scheduleType", false, "SCHEDULE_TYPE");
        public final static Property warnTime = new Property(6, String.class, "warnTime", false, "WARN_TIME");
        public final static Property companyId = new Property(7, long.class, "companyId", false, "COMPANY_ID");
        public final static Property orgId = new Property(8, long.class, "orgId", false, "ORG_ID");
    }

    public MyWorkPlanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_WORK_PLAN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"SCHEDULE_ID\" INTEGER NOT NULL ," + // 1: scheduleId
                "\"SCHEDULE_DATE\" TEXT," + // 2: scheduleDate
                "\"SCHEDULE_TIME\" TEXT," + // 3: scheduleTime
                "\"SCHEDULE_CONTENT\" TEXT," + // 4: scheduleContent
                "\"SCHEDULE_TYPE\" INTEGER NOT NULL ," + // 5: scheduleType
                "\"WARN_TIME\" TEXT," + // 6: warnTime
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 7: companyId
                "\"ORG_ID\" INTEGER NOT NULL );"); // 8: orgId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_WORK_PLAN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyWorkPlanBean entity) {
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getScheduleId());

        String scheduleDate = entity.getScheduleDate();
        if (scheduleDate != null) {
            stmt.bindString(3, scheduleDate);
        }

        String scheduleTime = entity.getScheduleTime();
        if (scheduleTime != null) {
            stmt.bindString(4, scheduleTime);
        }

        String scheduleContent = entity.getScheduleContent();
        if (scheduleContent != null) {
            stmt.bindString(5, scheduleContent);
        }
        stmt.bindLong(6, entity.getScheduleType());

        String warnTime = entity.getWarnTime();
        if (warnTime != null) {
            stmt.bindString(7, warnTime);
        }
        stmt.bindLong(8, entity.getCompanyId());
        stmt.bindLong(9, entity.getOrgId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyWorkPlanBean entity) {
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getScheduleId());

        String scheduleDate = entity.getScheduleDate();
        if (scheduleDate != null) {
            stmt.bindString(3, scheduleDate);
        }

        String scheduleTime = entity.getScheduleTime();
        if (scheduleTime != null) {
            stmt.bindString(4, scheduleTime);
        }

        String scheduleContent = entity.getScheduleContent();
        if (scheduleContent != null) {
            stmt.bindString(5, scheduleContent);
        }
        stmt.bindLong(6, entity.getScheduleType());

        String warnTime = entity.getWarnTime();
        if (warnTime != null) {
            stmt.bindString(7, warnTime);
        }
        stmt.bindLong(8, entity.getCompanyId());
        stmt.bindLong(9, entity.getOrgId());
    }

    @Override
    protected final void attachEntity(MyWorkPlanBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyWorkPlanBean readEntity(Cursor cursor, int offset) {
        MyWorkPlanBean entity = new MyWorkPlanBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // scheduleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // scheduleDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scheduleTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scheduleContent
            cursor.getInt(offset + 5), // scheduleType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // warnTime
            cursor.getLong(offset + 7), // companyId
            cursor.getLong(offset + 8) // orgId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyWorkPlanBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScheduleId(cursor.getLong(offset + 1));
        entity.setScheduleDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScheduleTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScheduleContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScheduleType(cursor.getInt(offset + 5));
        entity.setWarnTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompanyId(cursor.getLong(offset + 7));
        entity.setOrgId(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(MyWorkPlanBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyWorkPlanBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyWorkPlanBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
