/*
 * Holds six String fields and seven boolean flags with accessors and no logic. It is marked
 * Serializable so the object goes through Java serialization as a whole. Because no field is
 * transient, default serialization covers all thirteen.
 */
package com.milalio.molikabao.entity;

import java.io.Serializable;

public class FurtherInfoBean implements Serializable {
    private String real_name;
    private String id_no;
    /**
     * The seven flags default to false, so an object whose flags were never set reports every flag
     * as false.
     */
    private boolean is_id_cards_image;
    private boolean is_id_f_cards_image;
    private boolean is_bank_f_cards_image;
    private boolean is_bank_cards_image;
    private boolean is_term_of_validity;
    private boolean is_hands_id_cards_image;
    private boolean is_cvn2_add;
    /**
     * cread_cards_no and bank_cards_no are two separate Strings, each paired with its own id field
     * below.
     */
    private String cread_cards_no;
    private String bank_cards_no;
    /**
     * The ids are Strings rather than numbers, so any leading zeros or letters are kept exactly as
     * given.
     */
    private String cread_cards_id;
    private String bank_cards_id;

    public String getCread_cards_no() {
        return cread_cards_no;
    }

    public void setCread_cards_no(String cread_cards_no) {
        this.cread_cards_no = cread_cards_no;
    }

    public String getBank_cards_no() {
        return bank_cards_no;
    }

    public void setBank_cards_no(String bank_cards_no) {
        this.bank_cards_no = bank_cards_no;
    }

    /**
     * The getter keeps the field's full name, is_ prefix included, while the matching setter below
     * drops the prefix. Every flag pair follows this pattern, for example is_cvn2_add() with
     * setcvn2_add(boolean).
     */
    public boolean is_hands_id_cards_image() {
        return is_hands_id_cards_image;
    }

    public void sethands_id_cards_image(boolean is_hands_id_cards_image) {
        this.is_hands_id_cards_image = is_hands_id_cards_image;
    }

    public boolean is_cvn2_add() {
        return is_cvn2_add;
    }

    public void setcvn2_add(boolean is_cvn2_add) {
        this.is_cvn2_add = is_cvn2_add;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public boolean is_term_of_validity() {
        return is_term_of_validity;
    }

    public void setterm_of_validity(boolean is_term_of_validity) {
        this.is_term_of_validity = is_term_of_validity;
    }

    public boolean is_bank_f_cards_image() {
        return is_bank_f_cards_image;
    }

    public void setbank_f_cards_image(boolean is_bank_f_cards_image) {
        this.is_bank_f_cards_image = is_bank_f_cards_image;
    }

    public boolean is_bank_cards_image() {
        return is_bank_cards_image;
    }

    public void setbank_cards_image(boolean is_bank_cards_image) {
        this.is_bank_cards_image = is_bank_cards_image;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public boolean is_id_f_cards_image() {
        return is_id_f_cards_image;
    }

    public void setid_f_cards_image(boolean is_id_f_cards_image) {
        this.is_id_f_cards_image = is_id_f_cards_image;
    }

    public boolean is_id_cards_image() {
        return is_id_cards_image;
    }

    public void setid_cards_image(boolean is_id_cards_image) {
        this.is_id_cards_image = is_id_cards_image;
    }

    public String getCread_cards_id() {
        return cread_cards_id;
    }

    public void setCread_cards_id(String cread_cards_id) {
        this.cread_cards_id = cread_cards_id;
    }

    public String getBank_cards_id() {
        return bank_cards_id;
    }

    public void setBank_cards_id(String bank_cards_id) {
        this.bank_cards_id = bank_cards_id;
    }
}
