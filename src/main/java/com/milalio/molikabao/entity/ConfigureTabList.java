/*
 * Banner list for one location, paired with the id of that location.
 */
package com.milalio.molikabao.entity;

import com.milalio.molikabao.entity.db.Banner;

import java.util.List;

/**
 * The banners of one location; locationId echoes the location asked for.
 */
public class ConfigureTabList {

    private int locationId;
    /**
     * Can be null when the answer has no list.
     */
    private List<Banner> bannerList;

    public int getLocationId() {
        return locationId;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }
}
