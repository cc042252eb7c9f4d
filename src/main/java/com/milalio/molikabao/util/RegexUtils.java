/*
 * Checks phone numbers and 18-character ID numbers against fixed patterns; null input gives false.
 */
package com.milalio.molikabao.util;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * Eleven digits starting with 1, such as 13800000000, with no check on the second digit.
     */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /**
     * Requires a six-digit region not starting with 0, a year from 1800 to 2099, a month 01 to 12,
     * a day 01 to 31, three digits, and a final digit or X; the check digit itself is not
     * verified.
     */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && Pattern.matches(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && Pattern.matches(REGEX_ID_CARD18, input);
    }
}
