/*
 * Holds a single total price as an unparsed String, null until set.
 */
package com.milalio.molikabao.entity;

public class VipCost {
	private String totalPrice;

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}
}
