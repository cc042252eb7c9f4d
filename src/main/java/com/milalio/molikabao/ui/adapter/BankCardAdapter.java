/*
 * Draws one bank card row for the card list screens. The type given at construction picks the
 * style for every row: 1 gives the credit-card background, icon and label and hides the main-card
 * text, and any other value gives the debit style and shows it. Taps on delete and on the
 * main-card text go to the base adapter's child click listener.
 */
package com.milalio.molikabao.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.BankCard;

public class BankCardAdapter extends BaseQuickAdapter<BankCard, BaseViewHolder> {
    /**
     * Stays fixed for the adapter's whole life, so one adapter shows only one style of card.
     */
    private int type;
    public BankCardAdapter(int type) {
        super(R.layout.item_bank_card);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCard item) {
        // The delete icon is hidden while the list holds one card or none, and with two cards it
        // shows on both rows. Visibility is set in both branches because row views are recycled.
        if(getData().size()<=1){
            helper.setVisible(R.id.iv_bank_delete,false);
        }else {
            helper.setVisible(R.id.iv_bank_delete,true);
        }
        helper.addOnClickListener(R.id.iv_bank_delete);

        helper.setText(R.id.tv_bank_name,item.getBank_name());
        helper.setText(R.id.tv_bank_card_number,item.getCard_no());
        helper.setText(R.id.tv_card_user_name,item.getCard_realname());
        // Master 0 shows a gray, tappable 设为主卡 ("set as main card"); any other value shows a black
        // 主卡 ("main card") label.
        if(item.getMaster()==0){
            helper.setText(R.id.tv_card_master,"设为主卡");
            helper.setTextColor(R.id.tv_card_master,ContextCompat.getColor(mContext,R.color.text_gray));
            helper.addOnClickListener(R.id.tv_card_master);
        }else {
            helper.setTextColor(R.id.tv_card_master,ContextCompat.getColor(mContext,R.color.text_black));
            helper.setText(R.id.tv_card_master,"主卡");
        }
        if(type==1){
            helper.setVisible(R.id.tv_card_master,false);
            helper.setBackgroundRes(R.id.ll_bank_card,R.mipmap.creditcard);
            helper.setImageResource(R.id.iv_bank_icon,R.mipmap.credit);
            helper.setText(R.id.tv_bank_type,"信用卡");
        }else {
            helper.setVisible(R.id.tv_card_master,true);
            helper.setBackgroundRes(R.id.ll_bank_card,R.mipmap.cashcard);
            helper.setImageResource(R.id.iv_bank_icon,R.mipmap.savings);
            helper.setText(R.id.tv_bank_type,"储蓄卡");
        }
    }
}
