/*
 * Fills a list of message rows with title, time and content. The title view is shown only for a
 * non-empty title and removed from layout otherwise, so untitled rows collapse. The creation time
 * is formatted as "yyyy-MM-dd HH:mm" through TimeUtils.
 */
package com.milalio.molikabao.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.RecordsBean;
import com.milalio.molikabao.util.TimeUtils;

public class MessageDetailAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    public MessageDetailAdapter() {
        super(R.layout.item_message_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        // Visibility is set in both branches because a recycled row may still show the title state
        // of an earlier record.
        if (item.getMsg_title()!= null && !TextUtils.isEmpty(item.getMsg_title())) {
            helper.getView(R.id.tv_message_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_message_title, item.getMsg_title());
        } else
            helper.getView(R.id.tv_message_title).setVisibility(View.GONE);
        // getCreate_time is read as milliseconds, e.g. a value of 0 formats as the start of the
        // epoch in local time.
        helper.setText(R.id.tv_message_time, TimeUtils.millis2String(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_message_content, item.getMsg_content());
    }
}
