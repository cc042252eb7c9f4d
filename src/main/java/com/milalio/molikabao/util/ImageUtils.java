/*
 * Saves bitmaps to files, wraps them as drawables using the application's resources, and turns
 * configured image paths into full URLs.
 */
package com.milalio.molikabao.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.milalio.molikabao.net.Api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    /** Writes the bitmap to the file, creating its directory first. */
    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        // The result of mkdirs is ignored; if the directory cannot be made, opening the stream
        // fails and save returns false.
        file.getParentFile().mkdirs();
        boolean ok = false;
        try (OutputStream os = new FileOutputStream(file)) {
            // Quality 100 is the highest setting, and PNG ignores it.
            ok = src.compress(format, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Recycling happens after the stream has closed, whether or not the write succeeded.
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return ok;
    }

    public static Drawable bitmap2Drawable(Bitmap bitmap) {
        return new BitmapDrawable(AppUtils.getAppContext().getResources(), bitmap);
    }

    /** A configured image URL; a path without a host is taken as relative to the API host. */
    public static String paramUrl(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        // Example: "img/a.png" and "/img/a.png" both become HOST + "/img/a.png". Anything starting
        // with http, including https, is returned unchanged.
        return Api.HOST + (url.startsWith("/") ? "" : "/") + url;
    }
}
