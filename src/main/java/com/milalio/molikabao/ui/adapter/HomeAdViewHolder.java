/*
 * Page holder for the home ad carousel. createView inflates the page and keeps its views. onBind
 * loads the banner image with rounded corners through Glide and sets a tap handler for the page. A
 * tap records an analytics event and then hands the banner to ConfigItemUtils.clickControl.
 */
package com.milalio.molikabao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.UmUtils;

public class HomeAdViewHolder implements MZViewHolder<Banner> {
    private ImageView imageView;
    private TextView textView;
    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_ad,null);
        imageView = view.findViewById(R.id.iv_item_ad);
        textView = view.findViewById(R.id.tv_home_ad);
        return view;
    }

    @Override
    public void onBind(Context context, int position, Banner banner) {
        GlideImageLoader.displayRoundImage(context,imageView, ImageUtils.paramUrl(banner.getAndroid_url()), ScreenUtils.dip2px(6.0F));

        // A new listener is set on every bind, so a tap always acts on the banner now shown and
        // not on one from a recycled page.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tap is counted under the "home_yy_c" event before the banner's own action
                // runs.
                UmUtils.onEventValue(context,"home_yy_c");
                ConfigItemUtils.clickControl(context,banner);
            }
        });
    }
}
