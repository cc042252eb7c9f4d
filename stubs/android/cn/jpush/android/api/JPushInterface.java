// Stand-in for the JPush SDK's JPushInterface: no push service; init, setAlias and setMobileNumber record what they were given.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static volatile Context context;
    public static volatile String alias;
    public static volatile String mobileNumber;

    /**
     * Only records the context; the real SDK starts its push service here.
     */
    public static void init(Context context) {
        JPushInterface.context = context;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        JPushInterface.mobileNumber = mobileNumber;
    }
}
