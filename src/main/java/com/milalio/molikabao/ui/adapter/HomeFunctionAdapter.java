/*
 * Fills each home function entry from a Banner, showing its name and its Android image, which
 * Glide loads after ImageUtils.paramUrl.
 */
package com.milalio.molikabao.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;

public class HomeFunctionAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {
    public HomeFunctionAdapter() {
        super(R.layout.item_home_function);
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner item) {
        helper.setText(R.id.tv_item_function,item.getBanner_name());
        // The same Banner type also drives the home ad carousel, which loads android_url through
        // ImageUtils.paramUrl in the same way.
        GlideImageLoader.displayImage(mContext,helper.getView(R.id.iv_item_function), ImageUtils.paramUrl(item.getAndroid_url()));
    }
}
