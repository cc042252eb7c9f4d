/*
 * Fills one row of the balance ledger list from a BalanceAccountBean: its description, its time, a
 * signed amount and a coloured state label. The order type decides the sign, and the order state
 * decides both the label text and its colour.
 */
package com.milalio.molikabao.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.BalanceAccountBean;
import com.milalio.molikabao.util.TimeUtils;

public class BalanceAccountAdapter extends BaseQuickAdapter<BalanceAccountBean, BaseViewHolder> {
    public BalanceAccountAdapter() {
        super(R.layout.item_trading_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceAccountBean item) {
        // Only order types 3 and 4 get a minus sign, and every other type, including unknown ones,
        // shows none; for example, type 3 with amount 50 shows "-" + the currency string + "50".
        String sign = "";
        int order_type = item.getOrder_type();
        switch (order_type) {
            case 3:
            case 4:
                sign = "-";
                break;
            default:
        }
        helper.setText(R.id.tv_trading_record_type,item.getMark());
        helper.setText(R.id.tv_trading_record_time, TimeUtils.millis2String(item.getCreate_time()));
        helper.setText(R.id.tv_trading_record_money, sign+mContext.getString(R.string.yuan)+item.getOrder_amount());

        // State 2 and any unknown state show 处理中 in orange, 3 shows 成功 in black and 4 shows 失败 in
        // gray. The colour is set on every branch because rows are recycled and would otherwise
        // keep an earlier row's colour.
        int state = item.getOrder_state();
        String stateText = "处理中";
        switch (state) {
            case 2:
                stateText = "处理中";
                helper.setTextColor(R.id.tv_trading_record_phone, ContextCompat.getColor(mContext, R.color.text_orange));
                break;
            case 3:
                stateText = "成功";
                helper.setTextColor(R.id.tv_trading_record_phone, ContextCompat.getColor(mContext, R.color.text_black));
                break;
            case 4:
                stateText= "失败";
                helper.setTextColor(R.id.tv_trading_record_phone, ContextCompat.getColor(mContext, R.color.text_gray));
                break;
            default:
                helper.setTextColor(R.id.tv_trading_record_phone, ContextCompat.getColor(mContext, R.color.text_orange));
                break;
        }
        helper.setText(R.id.tv_trading_record_phone, stateText);
    }
}
