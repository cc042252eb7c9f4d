/*
 * A bank choice or search result that doubles as an EventBus event. The constructor sets only name
 * and type.
 */
package com.milalio.molikabao.entity.event;

/**
 * A branch found by search (type 1) or a picked bank name (type 2), also posted on the EventBus.
 * paysysbank is the branch's bank number.
 */
public class BankAddress {

    private String name;
    /**
     * No setter and not in the constructor, so only parsed search results carry it; instances
     * built in code have null here.
     */
    private String paysysbank;
    private int type;

    public BankAddress(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPaysysbank() {
        return paysysbank;
    }

    public int getType() {
        return type;
    }

    /**
     * Lets a parsed result be re-tagged before it is posted.
     */
    public void setType(int type) {
        this.type = type;
    }
}
