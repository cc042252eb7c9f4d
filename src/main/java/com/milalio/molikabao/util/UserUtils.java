/*
 * Keeps the logged-in user as a row in the greenDAO UserInfo table, and on logout clears that row
 * together with the user id held by App.
 */
package com.milalio.molikabao.util;

import com.milalio.molikabao.App;
import com.milalio.molikabao.entity.db.UserInfo;

import java.util.List;

/** The logged-in user, kept in the greenDAO table. */
public class UserUtils {

    /** The stored user, or an empty one when nobody is logged in; never null. */
    public static UserInfo getUserInfo() {
        List<UserInfo> list = GreenDaoHelper.getUserInfoDao().loadAll();
        // Only the first loaded row counts, and any further rows are ignored.
        return list.isEmpty() ? new UserInfo() : list.get(0);
    }

    public static void setUserInfo(UserInfo userInfo) {
        // insertOrReplace overwrites the row with the same key, so saving the same user again
        // updates it.
        GreenDaoHelper.getUserInfoDao().insertOrReplace(userInfo);
    }

    public static void deleteUserInfo() {
        GreenDaoHelper.getUserInfoDao().deleteAll();
    }

    public static void logout() {
        deleteUserInfo();
        // Clearing App's id as well keeps it in step with the now empty table.
        App.getInstance().setUserId("");
    }
}
