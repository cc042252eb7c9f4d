/*
 * Supplies pages for an MZBanner carousel of the user's VIP memberships. createView inflates the
 * card and caches its views in fields, and onBind needs those fields to be set first. onBind fills
 * the name, expiry, remaining days and remaining free uses, then picks a background by level.
 * Level 104 gets its own background and hides the name, expiry, mark and both remaining-count
 * groups.
 */
package com.milalio.molikabao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.milalio.molikabao.R;
import com.milalio.molikabao.entity.UserVip;
import com.milalio.molikabao.util.StringUtil;

public class MyVipViewHolder implements MZViewHolder<UserVip> {

    private TextView tvName, tvTime, tvDay, tvNumber;
    private ImageView ivMark;
    private LinearLayout llSurplusNumber, llSurplusDay;
    private RelativeLayout rlBg;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_vip,null);
        tvTime = view.findViewById(R.id.tv_vip_deadline);
        tvName = view.findViewById(R.id.tv_vip_name);
        ivMark = view.findViewById(R.id.iv_mark);
        llSurplusNumber = view.findViewById(R.id.ll_vip_surplus_number);
        llSurplusDay = view.findViewById(R.id.ll_vip_surplus_day);
        tvDay = view.findViewById(R.id.tv_vip_surplus_days);
        tvNumber = view.findViewById(R.id.tv_vip_surplus_number);
        rlBg = view.findViewById(R.id.rl_vip_user);
        return view;
    }

    @Override
    public void onBind(Context context, int position, UserVip item) {
        tvName.setText(item.getConfig_name());
        // An empty expiry shows "暂未使用", meaning not yet used; otherwise the date is followed by
        // "到期", so a date such as "2030-01-01" reads as expiring then.
        if (StringUtil.isEmpty(item.getExpire_date())) {
            tvTime.setText("暂未使用");
        } else {
            tvTime.setText(item.getExpire_date() + "到期");
        }
        tvDay.setText(item.getRemain_days());
        // Remaining free uses are total minus used, e.g. 5 free times with 2 used shows "3";
        // appending the empty string turns the number into text.
        tvNumber.setText((item.getFree_times() - item.getFree_used_times()) + "");
        int bgRes;
        // Levels 101 to 104 each map to their own background image, and any other level falls back
        // to vipbg.
        switch (item.getLevel()) {
            case 101:
                bgRes = R.mipmap.yue_vip_bg;
                break;
            case 102:
                bgRes = R.mipmap.jike_vip_bg;
                break;
            case 103:
                bgRes = R.mipmap.tiyanka_vip_bg;
                break;
            case 104:
                bgRes = R.mipmap.woniu_vip_bg;
                break;
            default:
                bgRes = R.mipmap.vipbg;
                break;
        }
        rlBg.setBackgroundResource(bgRes);

        // level 104 hides the detail views
        boolean hideDetails = item.getLevel() == 104;
        // Each view is set either visible or gone on every bind, because a page may be rebound
        // with a card of a different level.
        tvTime.setVisibility(hideDetails ? View.GONE : View.VISIBLE);
        tvName.setVisibility(hideDetails ? View.GONE : View.VISIBLE);
        ivMark.setVisibility(hideDetails ? View.GONE : View.VISIBLE);
        llSurplusNumber.setVisibility(hideDetails ? View.GONE : View.VISIBLE);
        llSurplusDay.setVisibility(hideDetails ? View.GONE : View.VISIBLE);
    }
}
