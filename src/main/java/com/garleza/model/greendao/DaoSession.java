/*
 * Builds one database session that owns a data access object for each of thirteen entity tables,
 * all sharing the database handle passed in. The constructor works in three fixed steps. First it
 * copies each table's configuration out of the shared map and gives the copy an identity scope of
 * the requested type. Then it builds each DAO from its copy and this session, and then registers
 * each DAO under an entity class so the session's generic insert, load and query calls find the
 * DAO from the object's class. The DAOs are final and built once, so the getters return the same
 * instances for the whole life of the session.
 */
package com.garleza.model.greendao;

import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.FinanceUploadBean;
import com.garleza.model.bean.LeaveDetailBean;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.model.bean.MyWorkPlanWarnBean;
import com.garleza.model.bean.DateRecordBean;
import com.garleza.model.bean.ProblemUploadFormBean;
import com.garleza.model.bean.OptionBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.bean.WeekPlanBean;
import com.garleza.model.bean.RecordBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One configuration copy per table, private to this session; it carries the identity scope
     * chosen by the constructor's type argument.
     */
    private final DaoConfig chattelCategoryListBeanConfig;
    private final DaoConfig contactsPersonBeanConfig;
    private final DaoConfig costTransferRecordBeanConfig;
    private final DaoConfig fileBeanConfig;
    private final DaoConfig financeUploadBeanConfig;
    private final DaoConfig leaveDetailBeanConfig;
    private final DaoConfig myWorkPlanBeanConfig;
    private final DaoConfig myWorkPlanWarnBeanConfig;
    private final DaoConfig offLineUploadBeanConfig;
    private final DaoConfig problemUploadFormBeanConfig;
    private final DaoConfig searchHistoryBeanConfig;
    private final DaoConfig userInfoConfig;
    private final DaoConfig weekPlanBeanConfig;

    /**
     * Each is built from the matching configuration above, only after all configurations have been
     * prepared.
     */
    private final ChattelCategoryListBeanDao chattelCategoryListBeanDao;
    private final ContactsPersonBeanDao contactsPersonBeanDao;
    private final CostTransferRecordBeanDao costTransferRecordBeanDao;
    private final FileBeanDao fileBeanDao;
    private final FinanceUploadBeanDao financeUploadBeanDao;
    private final LeaveDetailBeanDao leaveDetailBeanDao;
    private final MyWorkPlanBeanDao myWorkPlanBeanDao;
    private final MyWorkPlanWarnBeanDao myWorkPlanWarnBeanDao;
    private final OffLineUploadBeanDao offLineUploadBeanDao;
    private final ProblemUploadFormBeanDao problemUploadFormBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final UserInfoDao userInfoDao;
    private final WeekPlanBeanDao weekPlanBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the thirteen DAO classes read below; a missing
     * one makes get return null and the clone call throw NullPointerException. DatabaseSchema's
     * constructor registers exactly these thirteen classes.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The base class keeps the database and the entity-to-DAO registry that registerDao fills
        // at the end of this constructor.
        super(db);

        // Cloning gives this session its own configuration, so initializing the identity scope
        // here leaves the map shared with other sessions untouched; type None leaves the copy
        // without an entity cache.
        chattelCategoryListBeanConfig = daoConfigMap.get(ChattelCategoryListBeanDao.class).clone();
        chattelCategoryListBeanConfig.initIdentityScope(type);

        contactsPersonBeanConfig = daoConfigMap.get(ContactsPersonBeanDao.class).clone();
        contactsPersonBeanConfig.initIdentityScope(type);

        costTransferRecordBeanConfig = daoConfigMap.get(CostTransferRecordBeanDao.class).clone();
        costTransferRecordBeanConfig.initIdentityScope(type);

        fileBeanConfig = daoConfigMap.get(FileBeanDao.class).clone();
        fileBeanConfig.initIdentityScope(type);

        financeUploadBeanConfig = daoConfigMap.get(FinanceUploadBeanDao.class).clone();
        financeUploadBeanConfig.initIdentityScope(type);

        leaveDetailBeanConfig = daoConfigMap.get(LeaveDetailBeanDao.class).clone();
        leaveDetailBeanConfig.initIdentityScope(type);

        myWorkPlanBeanConfig = daoConfigMap.get(MyWorkPlanBeanDao.class).clone();
        myWorkPlanBeanConfig.initIdentityScope(type);

        myWorkPlanWarnBeanConfig = daoConfigMap.get(MyWorkPlanWarnBeanDao.class).clone();
        myWorkPlanWarnBeanConfig.initIdentityScope(type);

        offLineUploadBeanConfig = daoConfigMap.get(OffLineUploadBeanDao.class).clone();
        offLineUploadBeanConfig.initIdentityScope(type);

        problemUploadFormBeanConfig = daoConfigMap.get(ProblemUploadFormBeanDao.class).clone();
        problemUploadFormBeanConfig.initIdentityScope(type);

        searchHistoryBeanConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanConfig.initIdentityScope(type);

        userInfoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoConfig.initIdentityScope(type);

        weekPlanBeanConfig = daoConfigMap.get(WeekPlanBeanDao.class).clone();
        weekPlanBeanConfig.initIdentityScope(type);

        // Each DAO gets its prepared configuration copy, identity scope included, and a reference
        // back to this session.
        chattelCategoryListBeanDao = new ChattelCategoryListBeanDao(chattelCategoryListBeanConfig, this);
        contactsPersonBeanDao = new ContactsPersonBeanDao(contactsPersonBeanConfig, this);
        costTransferRecordBeanDao = new CostTransferRecordBeanDao(costTransferRecordBeanConfig, this);
        fileBeanDao = new FileBeanDao(fileBeanConfig, this);
        financeUploadBeanDao = new FinanceUploadBeanDao(financeUploadBeanConfig, this);
        leaveDetailBeanDao = new LeaveDetailBeanDao(leaveDetailBeanConfig, this);
        myWorkPlanBeanDao = new MyWorkPlanBeanDao(myWorkPlanBeanConfig, this);
        myWorkPlanWarnBeanDao = new MyWorkPlanWarnBeanDao(myWorkPlanWarnBeanConfig, this);
        offLineUploadBeanDao = new OffLineUploadBeanDao(offLineUploadBeanConfig, this);
        problemUploadFormBeanDao = new ProblemUploadFormBeanDao(problemUploadFormBeanConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanConfig, this);
        userInfoDao = new UserInfoDao(userInfoConfig, this);
        weekPlanBeanDao = new WeekPlanBeanDao(weekPlanBeanConfig, this);

        // The session's generic methods look up the DAO by the runtime class of the entity passed
        // in, so an object of a class not registered here has no DAO.
        registerDao(ChattelCategoryListBean.class, chattelCategoryListBeanDao);
        registerDao(ContactsPersonBean.class, contactsPersonBeanDao);
        // Here and for DateRecordBean and OptionBean below, the entity class differs from the
        // DAO's name: session calls with a RecordBean go to costTransferRecordBeanDao, with a
        // DateRecordBean to offLineUploadBeanDao, and with an OptionBean to searchHistoryBeanDao.
        registerDao(RecordBean.class, costTransferRecordBeanDao);
        registerDao(FileBean.class, fileBeanDao);
        registerDao(FinanceUploadBean.class, financeUploadBeanDao);
        registerDao(LeaveDetailBean.class, leaveDetailBeanDao);
        registerDao(MyWorkPlanBean.class, myWorkPlanBeanDao);
        registerDao(MyWorkPlanWarnBean.class, myWorkPlanWarnBeanDao);
        registerDao(DateRecordBean.class, offLineUploadBeanDao);
        registerDao(ProblemUploadFormBean.class, problemUploadFormBeanDao);
        registerDao(OptionBean.class, searchHistoryBeanDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(WeekPlanBean.class, weekPlanBeanDao);
    }
    
    /**
     * Each getter returns the final instance built in the constructor, the same object on every
     * call and never null.
     */
    public ChattelCategoryListBeanDao getChattelCategoryListBeanDao() {
        return chattelCategoryListBeanDao;
    }

    public ContactsPersonBeanDao getContactsPersonBeanDao() {
        return contactsPersonBeanDao;
    }

    public CostTransferRecordBeanDao getCostTransferRecordBeanDao() {
        return costTransferRecordBeanDao;
    }

    public FinanceUploadBeanDao getFinanceUploadBeanDao() {
        return financeUploadBeanDao;
    }

    public LeaveDetailBeanDao getLeaveDetailBeanDao() {
        return leaveDetailBeanDao;
    }

    public MyWorkPlanBeanDao getMyWorkPlanBeanDao() {
        return myWorkPlanBeanDao;
    }

    public MyWorkPlanWarnBeanDao getMyWorkPlanWarnBeanDao() {
        return myWorkPlanWarnBeanDao;
    }

    public ProblemUploadFormBeanDao getProblemUploadFormBeanDao() {
        return problemUploadFormBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public WeekPlanBeanDao getWeekPlanBeanDao() {
        return weekPlanBeanDao;
    }

}
