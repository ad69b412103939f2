/*
 * Builds one greenDAO session over a database. For each of the nine entity types it clones the
 * shared DaoConfig, gives the clone an identity scope of the requested type, constructs the DAO on
 * that clone and registers the DAO under its entity class. The configs must be prepared before
 * their DAOs, because each DAO constructor takes its config. clear empties all nine identity
 * scopes without replacing the DAOs, and the getters return the same DAO instances for the
 * session's lifetime.
 */
package com.jalneno.pigmoney.greendao;

import com.jalneno.pigmoney.greendao.record.ExcelModel;
import com.jalneno.pigmoney.greendao.record.NewIconModel;
import com.jalneno.pigmoney.greendao.record.NewRecordItemModel;
import com.jalneno.pigmoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.pigmoney.greendao.record.UPRecordItemModel;
import com.jalneno.pigmoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.pigmoney.greendao.save.NewSingleSaveMoneyModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs in daoConfigMap; their identity scopes hold this session's
     * cached entities.
     */
    private final DaoConfig alarmModelDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig excelModelDaoConfig;
    private final DaoConfig newIconModelDaoConfig;
    private final DaoConfig newRecordItemModelDaoConfig;
    private final DaoConfig newRecordStatisticsModelDaoConfig;
    private final DaoConfig uPRecordItemModelDaoConfig;
    private final DaoConfig newSaveMoneyModelDaoConfig;
    private final DaoConfig newSingleSaveMoneyModelDaoConfig;

    /**
     * Created once in the constructor and shared by every caller of the matching getter.
     */
    private final AlarmModelDao alarmModelDao;
    private final UserBeanDao userBeanDao;
    private final ExcelModelDao excelModelDao;
    private final NewIconModelDao newIconModelDao;
    private final NewRecordItemModelDao newRecordItemModelDao;
    private final NewRecordStatisticsModelDao newRecordStatisticsModelDao;
    private final UPRecordItemModelDao uPRecordItemModelDao;
    private final NewSaveMoneyModelDao newSaveMoneyModelDao;
    private final NewSingleSaveMoneyModelDao newSingleSaveMoneyModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up below private to this session and leaves the
        // map's configs untouched. A DAO class missing from the map makes get return null, and
        // clone then throws.
        alarmModelDaoConfig = daoConfigMap.get(AlarmModelDao.class).clone();
        // type, for example Session or None, decides whether loaded entities are cached by key in
        // this scope.
        alarmModelDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        excelModelDaoConfig = daoConfigMap.get(ExcelModelDao.class).clone();
        excelModelDaoConfig.initIdentityScope(type);

        newIconModelDaoConfig = daoConfigMap.get(NewIconModelDao.class).clone();
        newIconModelDaoConfig.initIdentityScope(type);

        newRecordItemModelDaoConfig = daoConfigMap.get(NewRecordItemModelDao.class).clone();
        newRecordItemModelDaoConfig.initIdentityScope(type);

        newRecordStatisticsModelDaoConfig = daoConfigMap.get(NewRecordStatisticsModelDao.class).clone();
        newRecordStatisticsModelDaoConfig.initIdentityScope(type);

        uPRecordItemModelDaoConfig = daoConfigMap.get(UPRecordItemModelDao.class).clone();
        uPRecordItemModelDaoConfig.initIdentityScope(type);

        newSaveMoneyModelDaoConfig = daoConfigMap.get(NewSaveMoneyModelDao.class).clone();
        newSaveMoneyModelDaoConfig.initIdentityScope(type);

        newSingleSaveMoneyModelDaoConfig = daoConfigMap.get(NewSingleSaveMoneyModelDao.class).clone();
        newSingleSaveMoneyModelDaoConfig.initIdentityScope(type);

        // Each DAO receives its own scoped config and a reference back to this session.
        alarmModelDao = new AlarmModelDao(alarmModelDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        excelModelDao = new ExcelModelDao(excelModelDaoConfig, this);
        newIconModelDao = new NewIconModelDao(newIconModelDaoConfig, this);
        newRecordItemModelDao = new NewRecordItemModelDao(newRecordItemModelDaoConfig, this);
        newRecordStatisticsModelDao = new NewRecordStatisticsModelDao(newRecordStatisticsModelDaoConfig, this);
        uPRecordItemModelDao = new UPRecordItemModelDao(uPRecordItemModelDaoConfig, this);
        newSaveMoneyModelDao = new NewSaveMoneyModelDao(newSaveMoneyModelDaoConfig, this);
        newSingleSaveMoneyModelDao = new NewSingleSaveMoneyModelDao(newSingleSaveMoneyModelDaoConfig, this);

        // Registration keys each DAO by entity class, so the base session's generic entity
        // methods, such as insert, load and delete, route an object to its DAO.
        registerDao(AlarmModel.class, alarmModelDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(ExcelModel.class, excelModelDao);
        registerDao(NewIconModel.class, newIconModelDao);
        registerDao(NewRecordItemModel.class, newRecordItemModelDao);
        registerDao(NewRecordStatisticsModel.class, newRecordStatisticsModelDao);
        registerDao(UPRecordItemModel.class, uPRecordItemModelDao);
        registerDao(NewSaveMoneyModel.class, newSaveMoneyModelDao);
        registerDao(NewSingleSaveMoneyModel.class, newSingleSaveMoneyModelDao);
    }
    
    /**
     * Drops the cached entities in all nine scopes, so later loads read rows from the database
     * again; the DAOs and tables are unaffected.
     */
    public void clear() {
        alarmModelDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        excelModelDaoConfig.clearIdentityScope();
        newIconModelDaoConfig.clearIdentityScope();
        newRecordItemModelDaoConfig.clearIdentityScope();
        newRecordStatisticsModelDaoConfig.clearIdentityScope();
        uPRecordItemModelDaoConfig.clearIdentityScope();
        newSaveMoneyModelDaoConfig.clearIdentityScope();
        newSingleSaveMoneyModelDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor; no new DAO is created per call, and the other
     * getters behave the same way.
     */
    public AlarmModelDao getAlarmModelDao() {
        return alarmModelDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public ExcelModelDao getExcelModelDao() {
        return excelModelDao;
    }

    public NewIconModelDao getNewIconModelDao() {
        return newIconModelDao;
    }

    public NewRecordItemModelDao getNewRecordItemModelDao() {
        return newRecordItemModelDao;
    }

    public NewRecordStatisticsModelDao getNewRecordStatisticsModelDao() {
        return newRecordStatisticsModelDao;
    }

    public UPRecordItemModelDao getUPRecordItemModelDao() {
        return uPRecordItemModelDao;
    }

    public NewSaveMoneyModelDao getNewSaveMoneyModelDao() {
        return newSaveMoneyModelDao;
    }

    public NewSingleSaveMoneyModelDao getNewSingleSaveMoneyModelDao() {
        return newSingleSaveMoneyModelDao;
    }

}
