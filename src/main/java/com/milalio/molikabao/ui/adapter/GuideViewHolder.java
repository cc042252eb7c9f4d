/*
 * Page holder for the guide carousel. Each page shows a banner image through Glide. Only the page
 * at the last position, worked out from the size given to the constructor, becomes a button that
 * opens MainActivity and finishes the hosting activity. If the size does not match the real page
 * count, the exit lands on the wrong page or on none.
 */
package com.milalio.molikabao.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.ui.activity.MainActivity;
import com.milalio.molikabao.ui.widget.ShapeTextView;
import com.milalio.molikabao.util.GlideImageLoader;

public class GuideViewHolder implements MZViewHolder<Banner> {
    private ImageView imageView;
    private ShapeTextView tvGoMain;
    /**
     * Page count, used only to find the last position; for example, size 3 makes position 2 the
     * exit page.
     */
    private int size = 0;

    public GuideViewHolder(int size) {
        this.size = size;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide,null);
        imageView = view.findViewById(R.id.iv_guide);
        tvGoMain = view.findViewById(R.id.tv_guide_go_main);
        return view;
    }

    @Override
    public void onBind(Context context, int position, Banner banner) {
        GlideImageLoader.displayImage(context,imageView,banner.getAndroid_url());
        if(position==size-1){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Finishing the guide's activity after starting MainActivity takes the guide
                    // off the back stack, and the cast that follows needs the context to be an
                    // Activity.
                    context.startActivity(new Intent(context, MainActivity.class));
                    ((Activity)context).finish();
                }
            });
        }else {
            // Clears the listener at other positions, because a recycled view may still carry the
            // exit listener from the last page.
            imageView.setOnClickListener(null);
        }
    }
}
