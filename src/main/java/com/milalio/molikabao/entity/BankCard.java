/*
 * Read-only holder of one bound card as sent by the server. There are no setters, so nothing in
 * the app changes a card after it is parsed.
 */
package com.milalio.molikabao.entity;

/**
 * A bound bank card; type 1 is a credit card, 2 a deposit card. master 0 means not the main card.
 */
public class BankCard {

    private String card_id;
    private String bank_name;
    private String card_no;
    private String card_realname;
    private int master;
    /**
     * Compare as an int: 1 is credit, 2 is deposit, and other values fit neither case.
     */
    private int type;

    public String getCard_id() {
        return card_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCard_realname() {
        return card_realname;
    }

    public int getMaster() {
        return master;
    }

    public int getType() {
        return type;
    }
}
