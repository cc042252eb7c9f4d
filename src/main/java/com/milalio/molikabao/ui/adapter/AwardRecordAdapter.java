/*
 * Fills one row of the reward-record list from an AwardRecord, using the trading-record row
 * layout: the title, the formatted reward time, and the amount after the currency string.
 */
package com.milalio.molikabao.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.AwardRecord;
import com.milalio.molikabao.util.TimeUtils;

public class AwardRecordAdapter extends BaseQuickAdapter<AwardRecord, BaseViewHolder> {
    public AwardRecordAdapter() {
        super(R.layout.item_trading_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardRecord item) {
        helper.setText(R.id.tv_trading_record_type, item.getReward_title());
        helper.setText(R.id.tv_trading_record_time, TimeUtils.millis2String(item.getReward_time()));
        // The currency string is joined to the amount by plain concatenation, so the amount shows
        // in the string form of its getter's type.
        helper.setText(R.id.tv_trading_record_money, mContext.getString(R.string.yuan)+item.getReward_money());
        helper.setText(R.id.tv_trading_record_phone,item.getReward_title());

    }
}
