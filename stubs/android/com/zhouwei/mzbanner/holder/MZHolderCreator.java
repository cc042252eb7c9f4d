// Stand-in for MZBannerView's holder.MZHolderCreator: makes one page holder per page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
