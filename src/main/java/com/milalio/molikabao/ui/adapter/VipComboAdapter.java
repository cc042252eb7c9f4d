/*
 * Fills a list of VIP packages in which at most one row, the one whose adapter position equals the
 * chosen index, is marked. Callers set that index with setChoose and read it back through getPrice
 * and getComboId. Those two return "0" and "" when nothing is chosen. Each row loads a background
 * image and shows the name, price and description. Tapping a row's description icon opens
 * WebActivity with the package's explain URL.
 */
package com.milalio.molikabao.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.VipCombo;
import com.milalio.molikabao.ui.activity.WebActivity;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.ImageUtils;

public class VipComboAdapter extends BaseQuickAdapter<VipCombo, BaseViewHolder> {

    /**
     * -1 means nothing is chosen. setChoose only stores the value, so the mark moves on screen
     * only after the adapter is told to rebind.
     */
    private int choose = -1;

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public VipComboAdapter() {
        super(R.layout.item_vip_combo);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipCombo item) {
        ImageView imageView = helper.getView(R.id.iv_background);
        GlideImageLoader.displayImage(mContext,imageView,ImageUtils.paramUrl(item.getBackground_picture_url()));
        // The mark is shown only where the holder's adapter position equals the chosen index, so
        // at most one row is marked.
        helper.setVisible(R.id.iv_vip_choose, helper.getAdapterPosition() == choose);
        helper.setText(R.id.tv_vip_name, item.getConfig_name());
        helper.setText(R.id.tv_vip_money, String.valueOf(item.getPrice()));
        // The description holds a literal backslash followed by n, which is turned into a real
        // line break, so "a", backslash, n, "b" shows as two lines.
        helper.setText(R.id.tv_vip_qr_rate, item.getDescribe().replace("\\n", "\n"));
        helper.setOnClickListener(R.id.iv_description, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                // The explain URL travels to WebActivity under the "url" key of the extras bundle.
                bundle.putString("url", item.getExplain_url());
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Returns the chosen package's price as text, or "0" when nothing is chosen or getItem gives
     * null for that index.
     */
    public String getPrice() {
        String price = "0";
        if (choose != -1) {
            VipCombo entity = getItem(choose);
            if (entity != null) {
                price = String.valueOf(entity.getPrice());
            }
        }
        return price;
    }

    /**
     * Returns the chosen package's config id, or an empty string when nothing is chosen or getItem
     * gives null.
     */
    public String getComboId() {
        String comboId = "";
        if (choose != -1) {
            VipCombo entity = getItem(choose);
            if (entity != null) {
                comboId = entity.getConfig_id();
            }
        }
        return comboId;
    }
}
