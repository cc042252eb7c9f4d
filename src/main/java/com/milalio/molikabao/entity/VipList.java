/*
 * Groups a discount-config String with a list of UserVip entries and a list of VipCombo entries.
 * Each getter returns the stored list itself, so changes made through it reach this object.
 */
package com.milalio.molikabao.entity;

import java.util.List;

public class VipList {

	/**
	 * Stored as raw text and not parsed here.
	 */
	private String packageDiscountConfig;
	private List<UserVip> userVipList;
	private List<VipCombo> packageConfigList;

	public String getPackageDiscountConfig() {
		return packageDiscountConfig;
	}

	public void setPackageDiscountConfig(String packageDiscountConfig) {
		this.packageDiscountConfig = packageDiscountConfig;
	}

	public List<UserVip> getUserVipList() {
		return userVipList;
	}

	public void setUserVipList(List<UserVip> userVipList) {
		this.userVipList = userVipList;
	}

	public List<VipCombo> getPackageConfigList() {
		return packageConfigList;
	}

	public void setPackageConfigList(List<VipCombo> packageConfigList) {
		this.packageConfigList = packageConfigList;
	}
}
