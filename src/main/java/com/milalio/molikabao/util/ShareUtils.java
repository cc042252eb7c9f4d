/*
 * Builds a plain-text send intent with the title as subject and the text and url on separate
 * lines, then starts it through a chooser titled with the title.
 */
package com.milalio.molikabao.util;

import android.content.Context;
import android.content.Intent;

/** Shares a link through the system share sheet; the sheet lets the user pick the platform. */
public class ShareUtils {

    public static void showShare(Context context, String platform, String title, String titleUrl,
                                 String text, String url, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // String concatenation turns a null text or url into the word null in the shared body.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
