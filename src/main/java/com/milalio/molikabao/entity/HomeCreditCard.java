/*
 * Holds one entry as nine Strings with getters and setters and no logic. The last six fields form
 * three name-and-value pairs. Every value, rates included, stays a String, so text passes through
 * exactly as received and nothing here parses it.
 */
package com.milalio.molikabao.entity;

public class HomeCreditCard {
    /**
     * hitUrl and iconUrl are plain Strings; nothing here checks that they are well-formed URLs.
     */
    private String hitUrl;
    private String iconUrl;
    private String title;
    private String quota_name;//额度
    private String quota_value;//额度值
    private String interest_name;//利率名称
    /**
     * Kept as a String, so a value such as 0.05 stays text and has to be parsed by the caller
     * before any arithmetic.
     */
    private String interest_rate;//利率值
    /**
     * HomeLoanCard declares the same first seven fields on its own, with no shared supertype; only
     * this last pair differs between the two classes.
     */
    private String service_charge_name;//服务费名称
    private String service_charge_value;//服务费值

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

    public String getService_charge_name() {
        return service_charge_name;
    }

    public void setService_charge_name(String service_charge_name) {
        this.service_charge_name = service_charge_name;
    }

    public String getService_charge_value() {
        return service_charge_value;
    }

    public void setService_charge_value(String service_charge_value) {
        this.service_charge_value = service_charge_value;
    }
}
