/*
 * Shared compile-time constants: face-recognition credential fields, image file paths, integer
 * location codes, message type codes and the list page size.
 */
package com.milalio.molikabao.common;

public class Constants {

    public static final String FACE_ID_KEY = "YOUR_FACE_ID_KEY";
    public static final String FACE_ID_SECRET = "YOUR_FACE_ID_SECRET";

    public static final String FRONT_FILE_PATH = "/image/front.png";
    public static final String BACK_FILE_PATH = "/image/back.png";

    /**
     * Location codes are not contiguous. 9 and 10 are absent, and the codes jump from 8 to 11, so
     * they cannot be treated as a dense index range.
     */
    public static final int LOCATION_HOME_TAB = 1;
    public static final int LOCATION_HOME_RECEIPT = 2;
    public static final int LOCATION_HOME_FUNCTION = 3;
    public static final int LOCATION_HOME_VIP = 4;
    public static final int LOCATION_HOME_EVENT = 5;
    public static final int LOCATION_MY_ACCOUNT = 6;
    public static final int LOCATION_MY_CONFIGURE = 7;
    public static final int LOCATION_HOME_BANK_CARD = 8;
    public static final int LOCATION_SPLASH = 11;
    public static final int LOCATION_GUIDE = 12;
    public static final int LOCATION_HOME_LOAN_CARD = 13;
    public static final int LOCATION_HOME_CREDIT_CARD = 14;

    /**
     * 系统消息类型
     */
    public static final int SYSTEM_MESSAGE_TYPE = 0;

    /**
     * 活动消息类型
     */
    public static final int ACTIVE_MESSAGE_TYPE = 1;

    /**
     * Number of items requested per page when loading lists.
     */
    public static final int PAGE_SIZE = 20;
}
