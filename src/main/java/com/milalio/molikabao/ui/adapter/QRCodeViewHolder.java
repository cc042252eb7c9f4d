/*
 * Supplies pages for an MZBanner carousel of QR-code collection entries. createView inflates the
 * page and caches the icon, the background container and two text views. onBind fills them from
 * the item, whose icon and background are resource ids rather than URLs, so binding loads nothing
 * remotely.
 */
package com.milalio.molikabao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.QRCodeCollection;

public class QRCodeViewHolder implements MZViewHolder<QRCodeCollection> {

    private ImageView imageView;
    private LinearLayout linearLayout;
    private TextView tvName, tvHint;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_qr_collection,null);
        linearLayout = view.findViewById(R.id.ll_qr_collection);
        imageView = view.findViewById(R.id.iv_qr_icon);
        tvName = view.findViewById(R.id.tv_qr_name);
        tvHint = view.findViewById(R.id.tv_qr_hint);

        return view;
    }

    @Override
    public void onBind(Context context, int position, QRCodeCollection item) {
        // This relies on the fields set in createView, so it works only on a holder whose
        // createView has already run.
        imageView.setImageResource(item.getImageRes());
        linearLayout.setBackgroundResource(item.getBackgroundRes());
        tvName.setText(item.getName());
        tvHint.setText(item.getHint());
    }
}
