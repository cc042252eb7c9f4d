/*
 * Hides the middle of phone and ID numbers behind asterisks, keeping a fixed count of leading and
 * trailing characters.
 */
package com.milalio.molikabao.util;

public class SecretTextUtil {

    /** 13812345678 -> 138****5678 */
    public static String showPhone(String phone) {
        return mask(phone, 3, 4);
    }

    /** Keeps the first and last four characters of an ID number. */
    public static String showIDCard(String idCard) {
        return mask(idCard, 4, 4);
    }

    private static String mask(String s, int head, int tail) {
        // Null input, or input no longer than head plus tail, is returned unmasked, so a
        // seven-character phone passes through as it is.
        if (s == null || s.length() <= head + tail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }
}
