/*
 * Fills each home-page bank card row with its name and description, and with an image that Glide
 * loads from the item's Android image path after ImageUtils.paramUrl.
 */
package com.milalio.molikabao.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.HomeBankCard;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;

public class HomeBankCardAdapter extends BaseQuickAdapter<HomeBankCard, BaseViewHolder> {
    public HomeBankCardAdapter() {
        super(R.layout.item_home_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBankCard item) {
        helper.setText(R.id.tv_home_bank_title, item.getName());
        helper.setText(R.id.tv_home_bank_description, item.getDescription());

        // The image is requested again on every bind, so a recycled row shows the picture of its
        // current item.
        GlideImageLoader.displayImage(mContext,helper.getView(R.id.iv_home_bank_card), ImageUtils.paramUrl(item.getAndroid_url()));
    }
}
