/*
 * One page of purchase records. The nested RecordsBean has the same simple name as
 * entity.RecordsBean, so imports must choose the right one.
 */
package com.milalio.molikabao.entity;

import java.util.List;

/**
 * One page of VIP purchase records.
 */
public class VipCostRecord {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One purchase; state 1 paying, 2 paid, 3 failed. create_time is epoch ms.
     */
    public static class RecordsBean {

        private String config_name;
        private long create_time;
        /**
         * Sent as text, so parse it before doing any arithmetic with it.
         */
        private String price;
        /**
         * Compare as an int against 1, 2 or 3.
         */
        private int state;

        public String getConfig_name() {
            return config_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getPrice() {
            return price;
        }

        public int getState() {
            return state;
        }
    }
}
