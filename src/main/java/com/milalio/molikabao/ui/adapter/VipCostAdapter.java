/*
 * Fills a list of VIP purchase records, one row per record. Each row shows the package name, the
 * creation time formatted as "yyyy-MM-dd HH:mm", the price prefixed by the yuan string and a
 * payment-state label.
 */
package com.milalio.molikabao.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.VipCostRecord;
import com.milalio.molikabao.util.TimeUtils;

public class VipCostAdapter extends BaseQuickAdapter<VipCostRecord.RecordsBean, BaseViewHolder> {

    public VipCostAdapter() {
        super(R.layout.item_vip_cost);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCostRecord.RecordsBean item) {
        helper.setText(R.id.tv_vip_cost_name, item.getConfig_name());
        helper.setText(R.id.tv_vip_cost_time, TimeUtils.millis2String(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_vip_cost_money, mContext.getString(R.string.yuan) + item.getPrice());
        // States 1, 2 and 3 show paying, paid and failed. Any other value, including 0, keeps the
        // default "申请中" (applying), so state 2 shows "支付成功".
        String state = "申请中";
        if (item.getState() == 1) {
            state = "支付中";
        } else if (item.getState() == 2) {
            state = "支付成功";
        } else if (item.getState() == 3) {
            state = "支付失败";
        }
        helper.setText(R.id.tv_vip_cost_state, state);
    }
}
