/*
 * Holds one entry of the list kept in BalanceAccount as twelve fields with getters and setters. It
 * also supports Parcelable, so an entry can be packed into an Android Parcel and rebuilt.
 * writeToParcel emits the fields in one fixed order, and the Parcel constructor reads them back in
 * that order. CREATOR is the entry point the platform calls to run that constructor. No field
 * depends on another, and each setter only stores its argument.
 */
package com.milalio.molikabao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceAccountBean implements Parcelable {

    private String order_no;

    /**
     * A long here, while CreateOrder keeps its create_time as a String.
     */
    private long create_time;

    private int order_type;

    private int trade_type;

    private double order_amount;

    private double service_poundage;

    private int order_state;

    private String mark;


    /**
     * A long, parceled with writeLong as the ninth value; CreateOrder holds its cards_id as a
     * String.
     */
    private long cards_id;


    /**
     * A String here, parceled as the tenth value; CreateOrder stores its pay_way as an int.
     */
    private String pay_way;


    public String getShow_bank_name() {
        return show_bank_name;
    }

    public void setShow_bank_name(String show_bank_name) {
        this.show_bank_name = show_bank_name;
    }

    public String getReceivables_account() {
        return receivables_account;
    }

    public void setReceivables_account(String receivables_account) {
        this.receivables_account = receivables_account;
    }

    /**
     * These two are declared below their accessors but parceled as the last two values, eleventh
     * and twelfth, after pay_way.
     */
    private String show_bank_name;
    private String receivables_account;

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public double getService_poundage() {
        return service_poundage;
    }

    public void setService_poundage(double service_poundage) {
        this.service_poundage = service_poundage;
    }

    public int getOrder_state() {
        return order_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public long getCards_id() {
        return cards_id;
    }

    public void setCards_id(long cards_id) {
        this.cards_id = cards_id;
    }


    @Override
    public int describeContents() {
        // Zero sets no content flags, telling the platform the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twelve values in a fixed order. The parcel constructor must read the same types in
        // the same order, or every later field gets the wrong bytes.
        dest.writeString(this.order_no);
        dest.writeLong(this.create_time);
        dest.writeInt(this.order_type);
        dest.writeInt(this.trade_type);
        dest.writeDouble(this.order_amount);
        dest.writeDouble(this.service_poundage);
        dest.writeInt(this.order_state);
        dest.writeString(this.mark);
        dest.writeLong(this.cards_id);
        dest.writeString(this.pay_way);
        dest.writeString(this.show_bank_name);
        dest.writeString(this.receivables_account);
    }

    /**
     * Builds an empty instance with every number 0 and every String null, for callers that fill
     * fields through the setters.
     */
    public BalanceAccountBean() {
    }

    /**
     * Reached through CREATOR. A null written by writeString comes back as null from readString,
     * so unset Strings survive the round trip.
     */
    protected BalanceAccountBean(Parcel in) {
        this.order_no = in.readString();
        this.create_time = in.readLong();
        this.order_type = in.readInt();
        this.trade_type = in.readInt();
        this.order_amount = in.readDouble();
        this.service_poundage = in.readDouble();
        this.order_state = in.readInt();
        this.mark = in.readString();
        this.cards_id = in.readLong();
        this.pay_way = in.readString();
        this.show_bank_name = in.readString();
        this.receivables_account = in.readString();
    }

    /**
     * The platform looks up this public static field by the name CREATOR when unparceling, so
     * renaming it stops these objects from being rebuilt.
     */
    public static final Parcelable.Creator<BalanceAccountBean> CREATOR = new Parcelable.Creator<BalanceAccountBean>() {
        @Override
        public BalanceAccountBean createFromParcel(Parcel source) {
            return new BalanceAccountBean(source);
        }

        @Override
        public BalanceAccountBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new BalanceAccountBean[size];
        }
    };
}
