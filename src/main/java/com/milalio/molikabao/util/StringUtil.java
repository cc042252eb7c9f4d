/*
 * Holds small string helpers: an emptiness test, appending a user_id query parameter, and
 * colouring one substring of a text in the app's orange.
 */
package com.milalio.molikabao.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.milalio.molikabao.R;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Adds the user id to the url's query. */
    public static String appendUserIDAndAPPKey(String url, String userId) {
        return url + (url.contains("?") ? "&" : "?") + "user_id=" + userId;
    }

    /** The content with its "red" part coloured. */
    public static CharSequence getInsuranceContent(Context context, String content, String red) {
        SpannableString span = new SpannableString(content == null ? "" : content);
        // Only the first occurrence is coloured. An empty or absent red leaves start at -1 and the
        // text plain, and null content becomes an empty span.
        int start = isEmpty(red) ? -1 : span.toString().indexOf(red);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)),
                    start, start + red.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
