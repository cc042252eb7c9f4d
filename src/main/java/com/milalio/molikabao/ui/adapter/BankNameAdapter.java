/*
 * Shows each bank as its name plus a logo that Glide loads from the logo path after it passes
 * through ImageUtils.paramUrl.
 */
package com.milalio.molikabao.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.BankName;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;

public class BankNameAdapter extends BaseQuickAdapter<BankName, BaseViewHolder> {
    public BankNameAdapter() {
        super(R.layout.item_bank_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankName item) {
        helper.setText(R.id.tv_bank_name,item.getBank_name());
        GlideImageLoader.displayImage(mContext,helper.getView(R.id.iv_bank_icon), ImageUtils.paramUrl(item.getBank_logo_url()));
    }
}
