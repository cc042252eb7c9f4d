/*
 * Carries a real-name check as three Strings and one int, with no logic beyond storing and
 * returning them.
 */
package com.milalio.molikabao.entity;

/**
 * 实名认证
 */
public class RealNameCertify {

	private String id_cards_no;
	private String info_state;
	private String real_name;
	/**
	 * As a primitive int, apply_status reads 0 until it is set, so an unset status cannot be told
	 * apart from a stored 0.
	 */
	private int apply_status;

	public String getId_cards_no() {
		return id_cards_no;
	}

	public void setId_cards_no(String id_cards_no) {
		this.id_cards_no = id_cards_no;
	}

	public String getInfo_state() {
		return info_state;
	}

	public void setInfo_state(String info_state) {
		this.info_state = info_state;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public int getApply_status() {
		return apply_status;
	}

	public void setApply_status(int apply_status) {
		this.apply_status = apply_status;
	}

}
