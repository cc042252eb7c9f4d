/*
 * Gives static access to the DAOs of one shared database session.
 */
package com.milalio.molikabao.util;

import db.BannerDao;
import db.DaoSession;
import db.UserInfoDao;

public class GreenDaoHelper {

    private static DaoSession daoSession;

    /** App.onCreate hands over the session it opened. */
    public static void init(DaoSession session) {
        daoSession = session;
    }

    public static BannerDao getBannerDao() {
        // Until init has run, daoSession is null and both getters throw a NullPointerException.
        return daoSession.getBannerDao();
    }

    public static UserInfoDao getUserInfoDao() {
        return daoSession.getUserInfoDao();
    }
}
