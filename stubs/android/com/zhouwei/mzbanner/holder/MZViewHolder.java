// Stand-in for MZBannerView's holder.MZViewHolder: createView makes the page, then onBind fills it with the item at a data index.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
