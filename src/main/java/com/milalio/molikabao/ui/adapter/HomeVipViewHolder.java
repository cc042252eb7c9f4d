/*
 * Supplies pages for an MZBanner carousel of banners. createView inflates the page and keeps its
 * image view in a field, and onBind, which uses that field, loads a rounded image and attaches a
 * click handler. A click is first reported to the GrowingIO agent, then logged as the "home_dyy_c"
 * event through UmUtils. Finally the banner is passed to ConfigItemUtils.clickControl to act on.
 */
package com.milalio.molikabao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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

public class HomeVipViewHolder implements MZViewHolder<Banner> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_vip,null);
        imageView = view.findViewById(R.id.iv_item_vip);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final Banner item) {
        // The corner radius is 6 dp converted to pixels for the current screen density.
        GlideImageLoader.displayRoundImage(context,imageView, ImageUtils.paramUrl(item.getAndroid_url()), ScreenUtils.dip2px(6.0F));
        // The listener is replaced on every bind, so a click always acts on the banner most
        // recently bound to this page.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                UmUtils.onEventValue(context, "home_dyy_c");
                ConfigItemUtils.clickControl(context, item);
            }
        });
    }
}
