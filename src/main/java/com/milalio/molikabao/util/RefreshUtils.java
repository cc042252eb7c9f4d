/*
 * Settles a SmartRefreshLayout after a paged list request and feeds the page into a
 * BaseQuickAdapter.
 */
package com.milalio.molikabao.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class RefreshUtils {

    /** Stops the refresh and load-more indicators. */
    public static void finishLoad(SmartRefreshLayout layout) {
        layout.finishRefresh();
        layout.finishLoadmore();
    }

    /**
     * Page 1 replaces the list and later pages append to it; an empty page turns load-more off
     * until the next refresh turns it on again.
     */
    public static <T> void loadData(List<T> list, BaseQuickAdapter adapter, int page, SmartRefreshLayout layout) {
        if (list != null && list.size() > 0) {
            if (page == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        } else {
            // A null list is handled the same way as an empty page.
            layout.setEnableLoadmore(false);
        }
        // The indicators stop on every path, so an empty page never leaves a spinner running.
        finishLoad(layout);
    }
}
