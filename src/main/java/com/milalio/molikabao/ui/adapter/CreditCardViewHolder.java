/*
 * Page holder for the card carousel. createView inflates one card page and keeps its four child
 * views, and onBind fills them for each BankCard. The views are held in fields of the holder, so
 * onBind depends on createView having run first on the same instance.
 */
package com.milalio.molikabao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.BankCard;

public class CreditCardViewHolder implements MZViewHolder<BankCard> {
    private ImageView imageView;
    private TextView tvName;
    private TextView tvNumber;
    private TextView tvType;
    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_credit_card,null);
        imageView = view.findViewById(R.id.iv_credit_card_icon);
        tvName = view.findViewById(R.id.tv_credit_card_name);
        tvNumber = view.findViewById(R.id.tv_credit_card_number);
        tvType = view.findViewById(R.id.tv_credit_card_type);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BankCard bankCard) {
        int type = bankCard.getType();
        // Card type 1 shows the credit icon and 信用卡 ("credit card"); any other type shows the
        // savings icon and 储蓄卡 ("debit card").
        if(type==1){
            imageView.setImageResource(R.mipmap.credit);
            tvType.setText("信用卡");
        }else {
            imageView.setImageResource(R.mipmap.savings);
            tvType.setText("储蓄卡");
        }
        tvName.setText(bankCard.getBank_name());
        tvNumber.setText(bankCard.getCard_no());
    }
}
