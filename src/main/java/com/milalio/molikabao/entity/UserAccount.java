/*
 * Holds an account's amounts as doubles plus an int status. Each setter stores its value alone, so
 * nothing keeps the totals consistent with the balance, pending or frozen amounts.
 */
package com.milalio.molikabao.entity;

public class UserAccount {
	// balance 余额 unsettle 待结算 blocked 冻结
	private double amt_balance;
	private double amt_unsettle;
	private double amt_blocked;
	/**
	 * These are binary doubles, so sums of them can drift; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double totalExpend;
	private double totalIncome;
	/**
	 * Reads 0 when never set.
	 */
	private int amt_status;

	public double getAmt_balance() {
		return amt_balance;
	}

	public void setAmt_balance(double amt_balance) {
		this.amt_balance = amt_balance;
	}

	public double getAmt_unsettle() {
		return amt_unsettle;
	}

	public void setAmt_unsettle(double amt_unsettle) {
		this.amt_unsettle = amt_unsettle;
	}

	public double getAmt_blocked() {
		return amt_blocked;
	}

	public void setAmt_blocked(double amt_blocked) {
		this.amt_blocked = amt_blocked;
	}

	public int getAmt_status() {
		return amt_status;
	}

	public void setAmt_status(int amt_status) {
		this.amt_status = amt_status;
	}

	public double getTotalIncome() {
		return totalIncome;
	}

	public void setTotalIncome(double totalIncome) {
		this.totalIncome = totalIncome;
	}

	public double getTotalExpend() {
		return totalExpend;
	}

	public void setTotalExpend(double totalExpend) {
		this.totalExpend = totalExpend;
	}
}
