/*
 * Fills a list of loan cards, each exactly one third of the screen wide. The width is measured
 * once when a view holder is created and kept in a field. Each bind then applies that width as new
 * layout params and fills the title, quota, interest and loan-term texts. It also loads the card
 * icon through the image loader.
 */
package com.milalio.molikabao.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.HomeLoanCard;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;

public class HomeLoanCardAdapter extends BaseQuickAdapter<HomeLoanCard, BaseViewHolder> {

    /**
     * Screen width in pixels divided by three, so a 1080-pixel-wide screen gives 360. It stays 0
     * until the first holder is created, and convert depends on creation running before binding.
     */
    private int itemWidth;

    public HomeLoanCardAdapter() {
        super(R.layout.item_home_loan_card);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Recomputed on every holder creation, so a changed screen width is picked up by holders
        // created afterwards.
        itemWidth = parent.getContext().getResources().getDisplayMetrics().widthPixels/3;
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLoanCard item) {
        // New params are built on every bind so a recycled row also gets the fixed width; only the
        // width is fixed and the height wraps the content.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(lp);

        helper.setText(R.id.tv_home_loan_card_name,item.getTitle());
        helper.setText(R.id.tv_home_loan_card_pay_hint,item.getQuota_name());
        helper.setText(R.id.tv_home_loan_card_amount,item.getQuota_value());
        helper.setText(R.id.tv_home_loan_card_rate_hint,item.getInterest_name());
        helper.setText(R.id.tv_home_loan_card_rate,item.getInterest_rate());
        helper.setText(R.id.tv_home_loan_time_name,item.getLoan_name());
        helper.setText(R.id.tv_home_loan_time_value,item.getLoan_value());
        ImageView imageView = helper.getView(R.id.iv_home_loan_card);
        // The raw icon URL goes through ImageUtils.paramUrl before it is handed to the loader.
        GlideImageLoader.displayImage(mContext,imageView, ImageUtils.paramUrl(item.getIconUrl()));

    }

}
