/*
 * Fills a menu of function rows from banners, each with a name, an icon, an optional arrow and a
 * value text. The value text depends on these checks in order: skip type 4, skip type 5, a
 * "referee" skip content, and otherwise the description. The coupon count comes from a static
 * field that is read at bind time, so a new count appears only after the rows are rebound.
 */
package com.milalio.molikabao.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.UserUtils;

public class MyFunctionAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    /**
     * Shared by every instance of the adapter. When it is empty or "0" a type-5 row falls through
     * to the later branches; a value of "3" shows as "3张".
     */
    public static String couponNumber = "";

    public MyFunctionAdapter() {
        super(R.layout.item_my_function);
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner item) {
        helper.setText(R.id.tv_my_function_text, item.getBanner_name());

        ImageView imageView = helper.getView(R.id.iv_my_function_image);
        GlideImageLoader.displayImage(mContext, imageView, ImageUtils.paramUrl(item.getAndroid_url()));

        // Whether the arrow shows is decided by ConfigItemUtils.showNextImage from the skip type
        // alone.
        helper.setVisible(R.id.iv_my_function_next, ConfigItemUtils.showNextImage(item.getSkip_type()));

        // Type 4 shows its skip content in the blue text color, and the last branch switches to
        // orange, so those two branches always set the color explicitly.
        if (item.getSkip_type() == 4) {
            helper.setText(R.id.tv_my_function_value, item.getSkip_content());
            helper.setTextColor(R.id.tv_my_function_value, ContextCompat.getColor(mContext, R.color.text_blue));
        } else if (item.getSkip_type() == 5 && !StringUtil.isEmpty(couponNumber) && !"0".equals(couponNumber)) {
            helper.setText(R.id.tv_my_function_value, couponNumber + "张");
        } else if ("referee".equals(item.getSkip_content()) && !StringUtil.isEmpty(UserUtils.getUserInfo().getReferee_phone())) {
            // With no referee phone the row falls through to its description, as a recycled row may
            // hold another value.
            helper.setText(R.id.tv_my_function_value, UserUtils.getUserInfo().getReferee_phone());
        } else {
            helper.setText(R.id.tv_my_function_value, item.getDescription());
            helper.setTextColor(R.id.tv_my_function_value, ContextCompat.getColor(mContext, R.color.my_orange));
        }
    }
}
