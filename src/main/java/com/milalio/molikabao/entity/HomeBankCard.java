/*
 * One home card entry with display data in two steps. showNum, title and android_url come from
 * parsing the banner's hot_content. The three fields with setters are then copied from the banner,
 * so they stay null until that copy runs.
 */
package com.milalio.molikabao.entity;

/**
 * A home bank card entry, parsed from a banner's hot_content; description, hitUrl and name are
 * then copied in from the banner itself.
 */
public class HomeBankCard {

    /**
     * A plain int, so it reads 0 when hot_content has no showNum.
     */
    private int showNum;
    private String title;
    private String android_url;
    private String description;
    private String hitUrl;
    private String name;

    public int getShowNum() {
        return showNum;
    }

    public String getTitle() {
        return title;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Filled from the banner after parsing, not from hot_content.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getHitUrl() {
        return hitUrl;
    }

    public void setHitUrl(String hitUrl) {
        this.hitUrl = hitUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
