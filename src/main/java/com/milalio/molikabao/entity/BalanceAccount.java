/*
 * Wraps a list of BalanceAccountBean entries; getRecords hands back the stored list itself, which
 * is null until setRecords runs.
 */
package com.milalio.molikabao.entity;

import java.util.List;

public class BalanceAccount {

    private List<BalanceAccountBean> records;

    public List<BalanceAccountBean> getRecords() {
        return records;
    }

    public void setRecords(List<BalanceAccountBean> records) {
        this.records = records;
    }
}
