/*
 * String keys for values passed between screens in Intent extras or fragment arguments. The sender
 * and the receiver must use the same constant.
 */
package com.milalio.molikabao.common;

/**
 * 页面间传递参数使用的键
 */
public class ParamKey {

    /**
     * Each value here is a bundle key name, not the data itself. Two keys sharing a value would
     * overwrite each other in one Bundle.
     */
    public static final String TYPE = "type";
    public static final String IS_FIRST = "isFirst";
    public static final String URL = "url";
    public static final String ORDER = "order";
    public static final String ID = "id";
    public static final String INTEGRITY = "info_integrity";
    public static final String INTEGRITY_TYPE = "info_integrity_type";
    public static final String CARD_NUMBER = "cardNumber";

    public static final String ACCOUNT_KIND = "accountKind";

    public static final String RECORD = "record";
}
