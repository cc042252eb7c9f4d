/*
 * Mutable record of the logged-in user with a local key, dbId, and text fields for the server's
 * values. The full constructor takes the values in field order, and the no-argument one leaves
 * every field null. Each field has a getter and a setter, so a stored user can be updated in
 * place.
 */
package com.milalio.molikabao.entity.db;

/**
 * UserInfo 登录用户
 */
public class UserInfo {

    /**
     * A Long rather than a long, so it can be null, which means no key has been set yet.
     */
    private Long dbId;

    private String user_id;
    private String phone;
    private String name;
    private String id_no;
    private String referee_phone;
    /**
     * Kept as a String, so status checks compare text, not numbers.
     */
    private String info_status;

    /**
     * Arguments follow field order, and several are Strings in a row, so a swap still compiles.
     */
    public UserInfo(Long dbId, String user_id, String phone, String name,
            String id_no, String referee_phone, String info_status) {
        this.dbId = dbId;
        this.user_id = user_id;
        this.phone = phone;
        this.name = name;
        this.id_no = id_no;
        this.referee_phone = referee_phone;
        this.info_status = info_status;
    }

    public UserInfo() {
    }

    public Long getDbId() {
        return this.dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_no() {
        return this.id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getReferee_phone() {
        return this.referee_phone;
    }

    public void setReferee_phone(String referee_phone) {
        this.referee_phone = referee_phone;
    }

    public String getInfo_status() {
        return this.info_status;
    }

    public void setInfo_status(String info_status) {
        this.info_status = info_status;
    }

}
