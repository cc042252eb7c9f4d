/*
 * Fills each home-page credit card row from a HomeCreditCard: the title, three label-and-value
 * pairs for quota, interest and service charge, and an icon Glide loads via ImageUtils.paramUrl.
 * The labels come from the item and not from string resources, so each item decides the text
 * beside its values.
 */
package com.milalio.molikabao.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.HomeCreditCard;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;

public class HomeCreditCardAdapter extends BaseQuickAdapter<HomeCreditCard,BaseViewHolder> {
    public HomeCreditCardAdapter() {
        super(R.layout.item_home_credit_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCreditCard item) {
        // Each label and its value go to separate text views, so an item can change a label
        // without any change to the layout.
        helper.setText(R.id.tv_home_credit_card_name,item.getTitle());
        helper.setText(R.id.tv_home_credit_card_pay_hint,item.getQuota_name());
        helper.setText(R.id.tv_home_credit_card_amount,item.getQuota_value());
        helper.setText(R.id.tv_home_credit_card_rate_hint,item.getInterest_name());
        helper.setText(R.id.tv_home_credit_card_rate,item.getInterest_rate());
        helper.setText(R.id.tv_credit_service_change_name,item.getService_charge_name());
        helper.setText(R.id.tv_credit_service_change_value,item.getService_charge_value());
        GlideImageLoader.displayImage(mContext,helper.getView(R.id.iv_home_credit_card),ImageUtils.paramUrl(item.getIconUrl()));
    }
}
