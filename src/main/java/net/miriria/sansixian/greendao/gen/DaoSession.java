/*
 * Builds the one ConfigBean DAO of a session from the config that DaoMaster registered, and hands
 * it out through getConfigBeanDao.
 */
package net.miriria.sansixian.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import net.miriria.sansixian.model.ConfigBean;

/**
 * Holds the DAO of each entity (here only ConfigBean), in the shape greenDAO generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig configBeanDaoConfig;

    private final ConfigBeanDao configBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() gives this session its own config, so the identity scope set next is per session
        // and the master's shared map stays untouched.
        configBeanDaoConfig = daoConfigMap.get(ConfigBeanDao.class).clone();
        configBeanDaoConfig.initIdentityScope(type);

        configBeanDao = new ConfigBeanDao(configBeanDaoConfig, this);

        // Registering lets the session's generic entity calls find this DAO for ConfigBean.
        registerDao(ConfigBean.class, configBeanDao);
    }

    public ConfigBeanDao getConfigBeanDao() {
        return configBeanDao;
    }

}
