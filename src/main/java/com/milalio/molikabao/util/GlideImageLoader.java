/*
 * Loads an image from a URL into an ImageView through Glide, with a variant that rounds the
 * corners.
 */
package com.milalio.molikabao.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {

    public static void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayRoundImage(Context context, ImageView imageView, String url, int radius) {
        // The corner radius is in pixels and is applied to the decoded bitmap.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }
}
