/*
 * Holds one banner record as plain mutable fields with a getter and setter for each. There is no
 * logic, validation or copying, so every value read back is exactly the last one stored. The
 * ten-argument constructor fills everything except description. The no-argument constructor leaves
 * all fields at Java defaults for callers that fill it through setters.
 */
package com.milalio.molikabao.entity.db;

/**
 * Banner 广告
 */
public class Banner {
    // banner 描述
    private String description;

    /**
     * Boxed Long, so it can be null when the no-argument constructor is used, whereas the int
     * fields below start at 0.
     */
    private Long dbId;

    private int skip_type;
    private String skip_content;
    private String banner_name;
    private int location_id;
    private String hot_content;
    private String location_name;
    private String android_url;
    private int hot_type;
    private String android_hit_url;

    /**
     * Assigns each argument to the field of the same name. description is not a parameter and
     * stays null until setDescription is called.
     */
    public Banner(Long dbId, int skip_type, String skip_content,
            String banner_name, int location_id, String hot_content,
            String location_name, String android_url, int hot_type,
            String android_hit_url) {
        this.dbId = dbId;
        this.skip_type = skip_type;
        this.skip_content = skip_content;
        this.banner_name = banner_name;
        this.location_id = location_id;
        this.hot_content = hot_content;
        this.location_name = location_name;
        this.android_url = android_url;
        this.hot_type = hot_type;
        this.android_hit_url = android_hit_url;
    }

    /**
     * All String fields and dbId start as null, and skip_type, location_id and hot_type start at
     * 0.
     */
    public Banner() {
    }

    /**
     * Returns null unless setDescription has run, since neither constructor sets this field.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getDbId() {
        return this.dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public int getSkip_type() {
        return this.skip_type;
    }

    public void setSkip_type(int skip_type) {
        this.skip_type = skip_type;
    }

    public String getSkip_content() {
        return this.skip_content;
    }

    public void setSkip_content(String skip_content) {
        this.skip_content = skip_content;
    }

    public String getBanner_name() {
        return this.banner_name;
    }

    public void setBanner_name(String banner_name) {
        this.banner_name = banner_name;
    }

    public int getLocation_id() {
        return this.location_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    public String getHot_content() {
        return this.hot_content;
    }

    public void setHot_content(String hot_content) {
        this.hot_content = hot_content;
    }

    public String getLocation_name() {
        return this.location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getAndroid_url() {
        return this.android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public int getHot_type() {
        return this.hot_type;
    }

    public void setHot_type(int hot_type) {
        this.hot_type = hot_type;
    }

    public String getAndroid_hit_url() {
        return this.android_hit_url;
    }

    public void setAndroid_hit_url(String android_hit_url) {
        this.android_hit_url = android_hit_url;
    }

}
