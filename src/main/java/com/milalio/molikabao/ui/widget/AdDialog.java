/*
 * Shows a configured banner image in a borderless dialog and turns a tap on it into that banner's
 * navigation. The image URL goes through paramUrl, so a relative path loads from the API host. A
 * tap dismisses the dialog and then hands the banner to ConfigItemUtils.clickControl.
 */
package com.milalio.molikabao.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;

/** A pop-up banner: tapping the image opens its target, "关闭" closes it. */
public class AdDialog extends Dialog {

    public AdDialog(final Context context, final Banner banner) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad);
        // The transparent window background leaves only the layout's own shapes visible around the
        // image.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView image = findViewById(R.id.iv_ad_dialog_image);
        GlideImageLoader.displayImage(context, image, ImageUtils.paramUrl(banner.getAndroid_url()));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog does not stay over the screen that opens next.
                dismiss();
                ConfigItemUtils.clickControl(context, banner);
            }
        });
        findViewById(R.id.tv_ad_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
