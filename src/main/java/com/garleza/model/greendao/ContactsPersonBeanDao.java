package com.garleza.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garleza.model.bean.ContactsPersonBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACTS_PERSON_BEAN".
 */
public class ContactsPersonBeanDao extends AbstractDao<ContactsPersonBean, Long> {

    public static final String TABLENAME = "CONTACTS_PERSON_BEAN";

    /**
     * Properties of entity ContactsPersonBean.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property userId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property userName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property sex = new Property(3, String.class, "sex", false, "SEX");
        public final static Property userLevel = new Property(4, int.class, "userLevel", false, "USER_LEVEL");
        public final static Property postName = new Property(5, String.class, "postName", false, "POST_NAME");
        public final static Property mobleTel = new Property(6, String.class, "mobleTel", false, "MOBLE_TEL");
        public final static Property workTel = new Property(7, String.class, "workTel", false, "WORK_TEL");
        public final static Property email = new Property(8, String.class, "email", false, "EMAIL");
        public final static Property orgId = new Property(9, long.class, "orgId", false, "ORG_ID");
        public final static Property remark = new Property(10, String.class, "remark", false, "REMARK");
        public final static Property isOrgManager = new Property(11, int.class, "isOrgManager", false, "IS_ORG_MANAGER");
        public final static Property validFlag = new Property(12, int.class, "validFlag", false, "VALID_FLAG");
        public final static Property isCheckup = new Property(13, int.class, "isCheckup", false, "IS_CHECKUP");
        public final static Property orgName = new Property(14, String.class, "orgName", false, "ORG_NAME");
        public final static Property imUserName = new Property(15, String.class, "imUserName", false, "IM_USER_NAME");
        public final static Property imUserId = new Property(16, String.class, "imUserId", false, "IM_USER_ID");
        public final static Property headIcon = new Property(17, String.class, "headIcon", false, "HEAD_ICON");
        public final static Property mobile = new Property(18, String.class, "mobile", false, "MOBILE");
        public final static Property companyId = new Property(19, String.class, "companyId", false, "COMPANY_ID");
        public final static Property companyName = new Property(20, String.class, "companyName", false, "COMPANY_NAME");
    }

    public ContactsPersonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACTS_PERSON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"SEX\" TEXT," + // 3: sex
                "\"USER_LEVEL\" INTEGER NOT NULL ," + // 4: userLevel
                "\"POST_NAME\" TEXT," + // 5: postName
                "\"MOBLE_TEL\" TEXT," + // 6: mobleTel
                "\"WORK_TEL\" TEXT," + // 7: workTel
                "\"EMAIL\" TEXT," + // 8: email
                "\"ORG_ID\" INTEGER NOT NULL ," + // 9: orgId
                "\"REMARK\" TEXT," + // 10: remark
                "\"IS_ORG_MANAGER\" INTEGER NOT NULL ," + // 11: isOrgManager
                "\"VALID_FLAG\" INTEGER NOT NULL ," + // 12: validFlag
                "\"IS_CHECKUP\" INTEGER NOT NULL ," + // 13: isCheckup
                "\"ORG_NAME\" TEXT," + // 14: orgName
                "\"IM_USER_NAME\" TEXT," + // 15: imUserName
                "\"IM_USER_ID\" TEXT," + // 16: imUserId
                "\"HEAD_ICON\" TEXT," + // 17: headIcon
                "\"MOBILE\" TEXT," + // 18: mobile
                "\"COMPANY_ID\" TEXT," + // 19: companyId
                "\"COMPANY_NAME\" TEXT);"); // 20: companyName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACTS_PERSON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactsPersonBean entity) {
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(4, sex);
        }
        stmt.bindLong(5, entity.getUserLevel());

        String postName = entity.getPostName();
        if (postName != null) {
            stmt.bindString(6, postName);
        }

        String mobleTel = entity.getMobleTel();
        if (mobleTel != null) {
            stmt.bindString(7, mobleTel);
        }

        String workTel = entity.getWorkTel();
        if (workTel != null) {
            stmt.bindString(8, workTel);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
        stmt.bindLong(10, entity.getOrgId());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
        stmt.bindLong(12, entity.getIsOrgManager());
        stmt.bindLong(13, entity.getValidFlag());
        stmt.bindLong(14, entity.getIsCheckup());

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(15, orgName);
        }

        String imUserName = entity.getImUserName();
        if (imUserName != null) {
            stmt.bindString(16, imUserName);
        }

        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(17, imUserId);
        }

        String headIcon = entity.getHeadIcon();
        if (headIcon != null) {
            stmt.bindString(18, headIcon);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(19, mobile);
        }

        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(20, companyId);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(21, companyName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactsPersonBean entity) {
        stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(4, sex);
        }
        stmt.bindLong(5, entity.getUserLevel());

        String postName = entity.getPostName();
        if (postName != null) {
            stmt.bindString(6, postName);
        }

        String mobleTel = entity.getMobleTel();
        if (mobleTel != null) {
            stmt.bindString(7, mobleTel);
        }

        String workTel = entity.getWorkTel();
        if (workTel != null) {
            stmt.bindString(8, workTel);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
        stmt.bindLong(10, entity.getOrgId());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
        stmt.bindLong(12, entity.getIsOrgManager());
        stmt.bindLong(13, entity.getValidFlag());
        stmt.bindLong(14, entity.getIsCheckup());

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(15, orgName);
        }

        String imUserName = entity.getImUserName();
        if (imUserName != null) {
            stmt.bindString(16, imUserName);
        }

        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(17, imUserId);
        }

        String headIcon = entity.getHeadIcon();
        if (headIcon != null) {
            stmt.bindString(18, headIcon);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(19, mobile);
        }

        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(20, companyId);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(21, companyName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContactsPersonBean readEntity(Cursor cursor, int offset) {
        ContactsPersonBean entity = new ContactsPersonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sex
            cursor.getInt(offset + 4), // userLevel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // postName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobleTel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // workTel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // email
            cursor.getLong(offset + 9), // orgId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // remark
            cursor.getInt(offset + 11), // isOrgManager
            cursor.getInt(offset + 12), // validFlag
            cursor.getInt(offset + 13), // isCheckup
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // orgName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // imUserName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // imUserId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // headIcon
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // mobile
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // companyId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // companyName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactsPersonBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserLevel(cursor.getInt(offset + 4));
        entity.setPostName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobleTel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWorkTel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrgId(cursor.getLong(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsOrgManager(cursor.getInt(offset + 11));
        entity.setValidFlag(cursor.getInt(offset + 12));
        entity.setIsCheckup(cursor.getInt(offset + 13));
        entity.setOrgName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImUserName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setImUserId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHeadIcon(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMobile(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCompanyId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCompanyName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    @Override
    protected final Long updateKeyAfterInsert(ContactsPersonBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContactsPersonBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactsPersonBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
