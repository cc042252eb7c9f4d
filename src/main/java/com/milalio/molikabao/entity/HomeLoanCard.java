/*
 * Holds one entry as nine Strings with getters and setters and no logic, all null until set. The
 * first seven fields match those of HomeCreditCard by name and type but are declared separately,
 * so a change to one class is not reflected in the other.
 */
package com.milalio.molikabao.entity;

public class HomeLoanCard {
    private String hitUrl;
    private String iconUrl;
    private String title;
    private String quota_name;//额度
    private String quota_value;//额度值
    private String interest_name;//利率名称
    /**
     * Stored as text, so a rate such as 0.05 has to be parsed by the caller before arithmetic.
     */
    private String interest_rate;//利率值
    /**
     * loan_name and loan_value take the place of HomeCreditCard's service charge pair; like the
     * other fields, they are Strings.
     */
    private String loan_name;
    private String loan_value;

    public String getHitUrl() {
        return hitUrl;
    }

    public void setHitUrl(String hitUrl) {
        this.hitUrl = hitUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuota_name() {
        return quota_name;
    }

    public void setQuota_name(String quota_name) {
        this.quota_name = quota_name;
    }

    public String getQuota_value() {
        return quota_value;
    }

    public void setQuota_value(String quota_value) {
        this.quota_value = quota_value;
    }

    public String getInterest_name() {
        return interest_name;
    }

    public void setInterest_name(String interest_name) {
        this.interest_name = interest_name;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getLoan_name() {
        return loan_name;
    }

    public void setLoan_name(String loan_name) {
        this.loan_name = loan_name;
    }

    public String getLoan_value() {
        return loan_value;
    }

    public void setLoan_value(String loan_value) {
        this.loan_value = loan_value;
    }
}
