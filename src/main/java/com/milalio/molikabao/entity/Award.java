/*
 * Holds a list of AwardRecord entries; getRecords returns the stored list itself, which is null
 * until set.
 */
package com.milalio.molikabao.entity;

import java.util.List;

public class Award {

    private List<AwardRecord> records;

    public List<AwardRecord> getRecords() {
        return records;
    }

    public void setRecords(List<AwardRecord> records) {
        this.records = records;
    }
}
