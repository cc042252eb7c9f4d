package com.milalio.molikabao.entity;

/**
 * Holds one reward entry as six fields, each with a getter and setter, and no logic of its own.
 * The numeric fields are primitives, so a value that was never set reads as 0 or 0.0 rather than
 * null. reward_title and reward_msg read as null until set.
 */
public class AwardRecord {

    private String reward_title;
    /**
     * Stored as a double, so fractional values are held in binary floating point rather than as
     * exact decimals.
     */
    private double reward_money;
    private int reward_status;
    /**
     * A long with no unit or conversion applied in this class; it holds exactly what the setter
     * receives.
     */
    private long reward_time;
    private int reward_type;
    private String reward_msg;

    public int getReward_status() {
        return reward_status;
    }

    public void setReward_status(int reward_status) {
        this.reward_status = reward_status;
    }

    public String getReward_title() {
        return reward_title;
    }

    public void setReward_title(String reward_title) {
        this.reward_title = reward_title;
    }

    public long getReward_time() {
        return reward_time;
    }

    public void setReward_time(long reward_time) {
        this.reward_time = reward_time;
    }


    public int getReward_type() {
        return reward_type;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public double getReward_money() {
        return reward_money;
    }

    public void setReward_money(double reward_money) {
        this.reward_money = reward_money;
    }

    public String getReward_msg() {
        return reward_msg;
    }

    public void setReward_msg(String reward_msg) {
        this.reward_msg = reward_msg;
    }
}
