/*
 * Stores a user's fee settings: a fixed fee kept as a String and four rates kept as doubles, each
 * returned exactly as set.
 */
package com.milalio.molikabao.entity;

/**
 * 用户费率
 */
public class UserRate {

	/**
	 * Being a String, the fixed fee is null until set and is not parsed here, so callers must
	 * convert it before any arithmetic with the double rates below.
	 */
	private String user_fixed_fee;
	private double user_credit_card_rate;
	private double user_qr_code_rate;
	/**
	 * Nothing here checks that the user rates stay at or above these vip_min_ values.
	 */
	private double vip_min_credit_card_rate;
	private double vip_min_qr_code_rate;

	public String getUser_fixed_fee() {
		return user_fixed_fee;
	}

	public void setUser_fixed_fee(String user_fixed_fee) {
		this.user_fixed_fee = user_fixed_fee;
	}

	public double getUser_credit_card_rate() {
		return user_credit_card_rate;
	}

	public void setUser_credit_card_rate(double user_credit_card_rate) {
		this.user_credit_card_rate = user_credit_card_rate;
	}

	public double getUser_qr_code_rate() {
		return user_qr_code_rate;
	}

	public void setUser_qr_code_rate(double user_qr_code_rate) {
		this.user_qr_code_rate = user_qr_code_rate;
	}

	public double getVip_min_credit_card_rate() {
		return vip_min_credit_card_rate;
	}

	public void setVip_min_credit_card_rate(double vip_min_credit_card_rate) {
		this.vip_min_credit_card_rate = vip_min_credit_card_rate;
	}

	public double getVip_min_qr_code_rate() {
		return vip_min_qr_code_rate;
	}

	public void setVip_min_qr_code_rate(double vip_min_qr_code_rate) {
		this.vip_min_qr_code_rate = vip_min_qr_code_rate;
	}


}
