/*
 * Holds a single String, info_status, which stays null until setInfo_status stores one.
 */
package com.milalio.molikabao.entity;

public class BindCard {

    private String info_status;

    public String getInfo_status() {
        return info_status;
    }

    public void setInfo_status(String info_status) {
        this.info_status = info_status;
    }
}
