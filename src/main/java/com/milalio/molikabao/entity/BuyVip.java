/*
 * Holds only the payment order string; it has no setter.
 */
package com.milalio.molikabao.entity;

/**
 * Answer to a VIP purchase; pay_url is the order string handed to the payment SDK.
 */
public class BuyVip {

    private String pay_url;

    public String getPay_url() {
        return pay_url;
    }
}
