/*
 * Holds one schedule entry with its date, time, content, type, warning time and owning company and
 * organisation, and serves both as a Gson target and as a greenDAO entity. Its reminder list
 * wswList is either filled directly by Gson or loaded lazily by scheduleId from
 * MyWorkPlanWarnBeanDao once __setDaoSession has attached the bean to a session. delete, refresh
 * and update forward to the bean's own DAO and need that attachment first.
 */
package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.greendao.DaoSession;
import com.garleza.model.greendao.MyWorkPlanBeanDao;
import com.garleza.model.greendao.MyWorkPlanWarnBeanDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class MyWorkPlanBean implements Serializable {
    /**
     * Unannotated, so Gson matches it only to a key spelled "_id"; being a Long it can stay null.
     */
    private Long _id;

    @SerializedName(value = "scheduleId")
    private long scheduleId;

    @SerializedName(value = "scheduleDate")
    private String scheduleDate;

    @SerializedName(value = "scheduleTime")
    private String scheduleTime;

    @SerializedName(value = "scheduleContent")
    private String scheduleContent;

    @SerializedName(value = "scheduleType")
    private int scheduleType;

    @SerializedName(value = "warnTime")
    private String warnTime;

    @SerializedName(value = "companyId")
    private long companyId;

    @SerializedName(value = "orgId")
    private long orgId;

    /**
     * Gson also fills this field, so a bean parsed from JSON already holds its reminders, and
     * getWswList returns them without touching the database.
     */
    @SerializedName(value = "wswList")
    List<MyWorkPlanWarnBean> wswList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MyWorkPlanBeanDao myDao;

    /**
     * Takes no reminder list, so wswList stays null and getWswList queries the DAO on first use.
     */
    public MyWorkPlanBean(Long _id, long scheduleId, String scheduleDate,
            String scheduleTime, String scheduleContent, int scheduleType,
            String warnTime, long companyId, long orgId) {
        this._id = _id;
        this.scheduleId = scheduleId;
        this.scheduleDate = scheduleDate;
        this.scheduleTime = scheduleTime;
        this.scheduleContent = scheduleContent;
        this.scheduleType = scheduleType;
        this.warnTime = warnTime;
        this.companyId = companyId;
        this.orgId = orgId;
    }

    public MyWorkPlanBean() {
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getScheduleContent() {
        return scheduleContent;
    }

    public void setScheduleContent(String scheduleContent) {
        this.scheduleContent = scheduleContent;
    }

    /**
     * Boxes the int field on return; the Integer setter below unboxes, so passing it null throws
     * NullPointerException.
     */
    public Integer getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(Integer scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getWarnTime() {
        return warnTime;
    }

    public void setWarnTime(String warnTime) {
        this.warnTime = warnTime;
    }

    public long getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getOrgId() {
        return this.orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long id) {
        this._id = id;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<MyWorkPlanWarnBean> getWswList() {
        // Queries only while the list is null; a list already set, even an empty one, is returned
        // as is until resetWswList clears it.
        if (wswList == null) {
            // Copied to a local so the null check and the DAO lookup use the same session even if
            // __setDaoSession runs in between.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MyWorkPlanWarnBeanDao targetDao = daoSession.getMyWorkPlanWarnBeanDao();
            // The query runs outside the lock, so two threads may both query; the second null
            // check keeps whichever result was stored first.
            List<MyWorkPlanWarnBean> wswListNew = targetDao.findByScheduleId(scheduleId);
            synchronized (this) {
                if (wswList == null) {
                    wswList = wswListNew;
                }
            }
        }
        return wswList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWswList() {
        // The next getWswList re-reads reminders from the database, so on a detached bean it
        // throws instead of returning a list.
        wswList = null;
    }

    public void setWswList(List<MyWorkPlanWarnBean> wswList) {
        this.wswList = wswList;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Only __setDaoSession with a non-null session sets myDao; a bean made by Gson or a
        // constructor has none and throws here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Passing null detaches the bean: daoSession and myDao both become null, so later lazy loads
     * and delete, refresh or update throw DaoException.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMyWorkPlanBeanDao() : null;
    }
}
