/*
 * Shows each BankAddress as a one-line row with only its name, using the item_bank_address layout.
 */
package com.milalio.molikabao.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.event.BankAddress;

public class BankAddressAdapter extends BaseQuickAdapter<BankAddress, BaseViewHolder> {
    /**
     * The row layout is fixed here; the list data is supplied through the base adapter.
     */
    public BankAddressAdapter() {
        super(R.layout.item_bank_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankAddress item) {
        helper.setText(R.id.tv_bank_address,item.getName());
    }
}
