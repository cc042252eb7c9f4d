/*
 * One entry of VipList's userVipList. Counts and levels are ints, rates and price are doubles, and
 * every date or time is an unparsed String. Fields are only stored and returned, and no method
 * computes remaining days, free uses or expiry, so callers work those out from the raw values.
 */
package com.milalio.molikabao.entity;

public class UserVip {

	/**
	 * Unset int and double fields read 0 and 0.0, and unset Strings read null, which matters when
	 * a source leaves a value out.
	 */
	private int buy_days;
	private String config_name;
	private String create_time;
	private double credit_card_rate;
	private int delay_used_days;
	private String expire_date;
	/**
	 * Both free-use counts are stored, but their difference, such as 5 - 2 = 3, is not computed
	 * here.
	 */
	private int free_times;
	private int free_used_times;
	private int level;
	private int master;
	private double price;
	private double qr_code_rate;
	/**
	 * Unlike buy_days and delay_used_days, remain_days is a String. It must be parsed before it is
	 * compared with those ints or added to them, and it is null rather than 0 when unset.
	 */
	private String remain_days;
	private String start_date;
	private String stop_date;
	private String update_time;

	public int getFree_times() {
		return free_times;
	}

	public void setFree_times(int free_times) {
		this.free_times = free_times;
	}

	public int getFree_used_times() {
		return free_used_times;
	}

	public void setFree_used_times(int free_used_times) {
		this.free_used_times = free_used_times;
	}

	public String getRemain_days() {
		return remain_days;
	}

	public void setRemain_days(String remain_days) {
		this.remain_days = remain_days;
	}

	public String getConfig_name() {
		return config_name;
	}

	public void setConfig_name(String config_name) {
		this.config_name = config_name;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getCredit_card_rate() {
		return credit_card_rate;
	}

	public void setCredit_card_rate(double credit_card_rate) {
		this.credit_card_rate = credit_card_rate;
	}

	public double getQr_code_rate() {
		return qr_code_rate;
	}

	public void setQr_code_rate(double qr_code_rate) {
		this.qr_code_rate = qr_code_rate;
	}

	public String getExpire_date() {
		return expire_date;
	}

	public void setExpire_date(String expire_date) {
		this.expire_date = expire_date;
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

	public String getStop_date() {
		return stop_date;
	}

	public void setStop_date(String stop_date) {
		this.stop_date = stop_date;
	}

	public int getMaster() {
		return master;
	}

	public void setMaster(int master) {
		this.master = master;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getBuy_days() {
		return buy_days;
	}

	public void setBuy_days(int buy_days) {
		this.buy_days = buy_days;
	}

	public int getDelay_used_days() {
		return delay_used_days;
	}

	public void setDelay_used_days(int delay_used_days) {
		this.delay_used_days = delay_used_days;
	}

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

}
