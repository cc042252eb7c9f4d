/*
 * Fills a list of receipt items from banner entries, each showing the banner name and an image.
 * The image address is taken from the banner's Android URL after it passes through
 * ImageUtils.paramUrl. The adapter holds no state of its own, so each row depends only on its
 * item.
 */
package com.milalio.molikabao.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;

public class HomeReceiptAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    public HomeReceiptAdapter() {
        super(R.layout.item_home_receipt);
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner item) {
        TextView textView = helper.getView(R.id.tv_item_receipt);
        textView.setText(item.getBanner_name());

        ImageView imageView = helper.getView(R.id.iv_item_receipt);
        GlideImageLoader.displayImage(mContext,imageView,ImageUtils.paramUrl(item.getAndroid_url()));

    }

}
