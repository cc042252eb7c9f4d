/*
 * Describes one package configuration as listed in VipList's packageConfigList, with almost every
 * value, numeric ones too, held as a String. Six getters trim a trailing ".0" so that whole
 * numbers read without a decimal: the credit card rate, QR code rate, fixed fee, validity period,
 * total free amount and price. The free_times and level getters, and all the rest, return the
 * stored text unchanged.
 */
package com.milalio.molikabao.entity;

public class VipCombo {
	/**
	 * Two separate int flags, one per platform, both 0 until set; nothing here combines them.
	 */
	private int android_show_status;
	private int ios_show_status;
	private String background_picture_url;
	private String explain_url;

	private String config_id;
	private String config_name;
	private String credit_card_rate;
	private String qr_code_rate;
	private String fixed_fee;
	private String validity_period;// 有效期
	private String free_times;
	private String total_free_amount;
	private String price;
	private String level;
	private String type;
	/**
	 * deled is a primitive boolean, so it reads false until set. del_time is kept separately and
	 * is not tied to it.
	 */
	private boolean deled;
	private String create_time;
	private String update_time;
	private String del_time;
	private String describe;

	public int getAndroid_show_status() {
		return android_show_status;
	}

	public void setAndroid_show_status(int android_show_status) {
		this.android_show_status = android_show_status;
	}

	public int getIos_show_status() {
		return ios_show_status;
	}

	public void setIos_show_status(int ios_show_status) {
		this.ios_show_status = ios_show_status;
	}

	public String getBackground_picture_url() {
		return background_picture_url;
	}

	public void setBackground_picture_url(String background_picture_url) {
		this.background_picture_url = background_picture_url;
	}

	public String getExplain_url() {
		return explain_url;
	}

	public void setExplain_url(String explain_url) {
		this.explain_url = explain_url;
	}

	public String getConfig_id() {
		return config_id;
	}

	public void setConfig_id(String config_id) {
		this.config_id = config_id;
	}

	public String getConfig_name() {
		return config_name;
	}

	public void setConfig_name(String config_name) {
		this.config_name = config_name;
	}

	public String getCredit_card_rate() {
		// Only a value ending in ".0" is changed: "5.0" gives "5" and "100.0" gives "100", while
		// "0.6" and "1.00" come back as stored. A null field makes endsWith throw
		// NullPointerException.
		if(credit_card_rate.endsWith(".0")){
			// String.replace removes every ".0" in the text, not only the last one. For a value
			// such as "12.0", where it occurs once, that is just the trailing one.
			return credit_card_rate.replace(".0","");
		}
		return credit_card_rate;
	}

	public void setCredit_card_rate(String credit_card_rate) {
		this.credit_card_rate = credit_card_rate;
	}

	public String getQr_code_rate() {
		if(qr_code_rate.endsWith(".0")){
			return qr_code_rate.replace(".0","");
		}
		return qr_code_rate;
	}

	public void setQr_code_rate(String qr_code_rate) {
		this.qr_code_rate = qr_code_rate;
	}

	public String getFixed_fee() {
		if(fixed_fee.endsWith(".0")){
			return fixed_fee.replace(".0","");
		}
		return fixed_fee;
	}

	public void setFixed_fee(String fixed_fee) {
		this.fixed_fee = fixed_fee;
	}

	public String getValidity_period() {
		// validity_period gets the same trimming, so "30.0" reads as "30".
		if(validity_period.endsWith(".0")){
			return validity_period.replace(".0","");
		}
		return validity_period;
	}

	public void setValidity_period(String validity_period) {
		this.validity_period = validity_period;
	}

	/**
	 * free_times and level are returned raw, so a stored "3.0" stays "3.0" here.
	 */
	public String getFree_times() {
		return free_times;
	}

	public void setFree_times(String free_times) {
		this.free_times = free_times;
	}

	public String getTotal_free_amount() {
		if(total_free_amount.endsWith(".0")){
			return total_free_amount.replace(".0","");
		}
		return total_free_amount;
	}

	public void setTotal_free_amount(String total_free_amount) {
		this.total_free_amount = total_free_amount;
	}

	public String getPrice() {
		if(price.endsWith(".0")){
			return price.replace(".0","");
		}
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isDeled() {
		return deled;
	}

	public void setDeled(boolean deled) {
		this.deled = deled;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getDel_time() {
		return del_time;
	}

	public void setDel_time(String del_time) {
		this.del_time = del_time;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

}
