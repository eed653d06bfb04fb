package com.garleza.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garleza.model.bean.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO", which keeps the signed-in user.
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property userId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property userName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property realName = new Property(3, String.class, "realName", false, "REAL_NAME");
        public final static Property nickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property userAccount = new Property(5, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property workTel = new Property(6, String.class, "workTel", false, "WORK_TEL");
        public final static Property sex = new Property(7, int.class, "sex", false, "SEX");
        public final static Property birthDay = new Property(8, String.class, "birthDay", false, "BIRTH_DAY");
        public final static Property headIcon = new Property(9, String.class, "headIcon", false, "HEAD_ICON");
        public final static Property orgId = new Property(10, String.class, "orgId", false, "ORG_ID");
        public final static Property orgName = new Property(11, String.class, "orgName", false, "ORG_NAME");
        public final static Property postName = new Property(12, String.class, "postName", false, "POST_NAME");
        public final static Property companyId = new Property(13, String.class, "companyId", false, "COMPANY_ID");
        public final static Property companyName = new Property(14, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property areaCode = new Property(15, String.class, "areaCode", false, "AREA_CODE");
        public final static Property secretKey = new Property(16, String.class, "secretKey", false, "SECRET_KEY");
        public final static Property accessToken = new Property(17, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property imUserName = new Property(18, String.class, "imUserName", false, "IM_USER_NAME");
        public final static Property imUserPwd = new Property(19, String.class, "imUserPwd", false, "IM_USER_PWD");
        public final static Property identifyNumber = new Property(20, String.class, "identifyNumber", false, "IDENTIFY_NUMBER");
        public final static Property relaType = new Property(21, int.class, "relaType", false, "RELA_TYPE");
        public final static Property createTime = new Property(22, String.class, "createTime", false, "CREATE_TIME");
        public final static Property uuid = new Property(23, String.class, "uuid", false, "UUID");
    }

    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"REAL_NAME\" TEXT," + // 3: realName
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"USER_ACCOUNT\" TEXT," + // 5: userAccount
                "\"WORK_TEL\" TEXT," + // 6: workTel
                "\"SEX\" INTEGER NOT NULL ," + // 7: sex
                "\"BIRTH_DAY\" TEXT," + // 8: birthDay
                "\"HEAD_ICON\" TEXT," + // 9: headIcon
                "\"ORG_ID\" TEXT," + // 10: orgId
                "\"ORG_NAME\" TEXT," + // 11: orgName
                "\"POST_NAME\" TEXT," + // 12: postName
                "\"COMPANY_ID\" TEXT," + // 13: companyId
                "\"COMPANY_NAME\" TEXT," + // 14: companyName
                "\"AREA_CODE\" TEXT," + // 15: areaCode
                "\"SECRET_KEY\" TEXT," + // 16: secretKey
                "\"ACCESS_TOKEN\" TEXT," + // 17: accessToken
                "\"IM_USER_NAME\" TEXT," + // 18: imUserName
                "\"IM_USER_PWD\" TEXT," + // 19: imUserPwd
                "\"IDENTIFY_NUMBER\" TEXT," + // 20: identifyNumber
                "\"RELA_TYPE\" INTEGER NOT NULL ," + // 21: relaType
                "\"CREATE_TIME\" TEXT," + // 22: createTime
                "\"UUID\" TEXT);"); // 23: uuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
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

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(4, realName);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(6, userAccount);
        }

        String workTel = entity.getWorkTel();
        if (workTel != null) {
            stmt.bindString(7, workTel);
        }
        stmt.bindLong(8, entity.getSex());

        String birthDay = entity.getBirthDay();
        if (birthDay != null) {
            stmt.bindString(9, birthDay);
        }

        String headIcon = entity.getHeadIcon();
        if (headIcon != null) {
            stmt.bindString(10, headIcon);
        }

        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(11, orgId);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(12, orgName);
        }

        String postName = entity.getPostName();
        if (postName != null) {
            stmt.bindString(13, postName);
        }

        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(14, companyId);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(15, companyName);
        }

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(16, areaCode);
        }

        String secretKey = entity.getSecretKey();
        if (secretKey != null) {
            stmt.bindString(17, secretKey);
        }

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(18, accessToken);
        }

        String imUserName = entity.getImUserName();
        if (imUserName != null) {
            stmt.bindString(19, imUserName);
        }

        String imUserPwd = entity.getImUserPwd();
        if (imUserPwd != null) {
            stmt.bindString(20, imUserPwd);
        }

        String identifyNumber = entity.getIdentifyNumber();
        if (identifyNumber != null) {
            stmt.bindString(21, identifyNumber);
        }
        stmt.bindLong(22, entity.getRelaType());

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(23, createTime);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(24, uuid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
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

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(4, realName);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }

        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(6, userAccount);
        }

        String workTel = entity.getWorkTel();
        if (workTel != null) {
            stmt.bindString(7, workTel);
        }
        stmt.bindLong(8, entity.getSex());

        String birthDay = entity.getBirthDay();
        if (birthDay != null) {
            stmt.bindString(9, birthDay);
        }

        String headIcon = entity.getHeadIcon();
        if (headIcon != null) {
            stmt.bindString(10, headIcon);
        }

        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(11, orgId);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(12, orgName);
        }

        String postName = entity.getPostName();
        if (postName != null) {
            stmt.bindString(13, postName);
        }

        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(14, companyId);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(15, companyName);
        }

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(16, areaCode);
        }

        String secretKey = entity.getSecretKey();
        if (secretKey != null) {
            stmt.bindString(17, secretKey);
        }

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(18, accessToken);
        }

        String imUserName = entity.getImUserName();
        if (imUserName != null) {
            stmt.bindString(19, imUserName);
        }

        String imUserPwd = entity.getImUserPwd();
        if (imUserPwd != null) {
            stmt.bindString(20, imUserPwd);
        }

        String identifyNumber = entity.getIdentifyNumber();
        if (identifyNumber != null) {
            stmt.bindString(21, identifyNumber);
        }
        stmt.bindLong(22, entity.getRelaType());

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(23, createTime);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(24, uuid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // realName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userAccount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // workTel
            cursor.getInt(offset + 7), // sex
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthDay
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // headIcon
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // orgId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orgName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // postName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // companyId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // companyName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // areaCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // secretKey
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // accessToken
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // imUserName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // imUserPwd
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // identifyNumber
            cursor.getInt(offset + 21), // relaType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // createTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // uuid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRealName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserAccount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWorkTel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSex(cursor.getInt(offset + 7));
        entity.setBirthDay(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHeadIcon(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOrgId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrgName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPostName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCompanyId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCompanyName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAreaCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSecretKey(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAccessToken(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImUserName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setImUserPwd(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIdentifyNumber(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRelaType(cursor.getInt(offset + 21));
        entity.setCreateTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUuid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfo entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
