/*
 * Read-only pair of a bank's name and logo URL, used for lists of banks to choose from.
 */
package com.milalio.molikabao.entity;

/**
 * A bank the server supports for deposit cards.
 */
public class BankName {

    private String bank_name;
    private String bank_logo_url;

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_logo_url() {
        return bank_logo_url;
    }
}
