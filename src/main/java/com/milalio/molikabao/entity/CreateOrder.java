/*
 * Holds one order's data as 41 fields, each with a getter and setter, plus Android Parcelable
 * support so the whole object can be written into a Parcel and rebuilt. writeToParcel emits all 41
 * values in the order the fields are declared, jump_url and is_add_userid last. The Parcel
 * constructor reads them in exactly that order, and CREATOR calls that constructor. No field is
 * computed from another, and no setter checks its input. The class declares no no-argument
 * constructor, so the Parcel constructor is its only declared way to build an instance.
 */
package com.milalio.molikabao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 注释:创建订单
 */
public class CreateOrder implements Parcelable {

    /**
     * 订单号，唯一标识
     */
    private String order_no;

    /**
     * 订单创建时间
     */
    private String create_time;

    /**
     * 用户ID
     */
    private long user_id;

    /**
     * An int code parceled fourth; this class defines no constants for its values and accepts any
     * int.
     */
    private int order_type;

    /**
     * An int here, whereas BalanceAccountBean holds pay_way as a String, so values can't be copied
     * between the two without conversion.
     */
    private int pay_way;

    /**
     * 支付渠道
     */
    private int pay_channel;

    /**
     * 到账方式
     */
    private int arrival_type;

    /**
     * An int parceled eighth, between arrival_type and order_amount.
     */
    private int trade_type;

    /**
     * Held as a double. order_amount and service_poundage sit side by side in the parcel, ninth
     * and tenth, but no method here combines them.
     */
    private double order_amount;

    private double service_poundage;

    /**
     * An int parceled eleventh; no state order is enforced here, because setOrder_state stores any
     * value it is given.
     */
    private int order_state;

    /**
     * A long id parceled twelfth, followed by the receivables_account String and its bank name as
     * the thirteenth and fourteenth values.
     */
    private long receivables_account_id;

    private String receivables_account;

    private String receivables_account_bank_name;

    /**
     * 确认时间
     */
    private String confirm_time;

    /**
     * 通知处理时间
     */
    private String notify_handler_time;

    /**
     * 客户端类型
     */
    private int client_type;

    /**
     * 客户端IP
     */
    private String client_ip;

    /**
     * 备注
     */
    private String mark;

    /**
     * 信用卡ID
     */
    private long credit_cards_id;

    /**
     * 信用卡号
     */
    private String credit_cards_no;

    /**
     * 信用卡开户行名
     */
    private String credit_cards_bank_name;

    /**
     * A long parceled twenty-third, between credit_cards_bank_name and relation_order_no.
     */
    private long open_log_id;

    /**
     * 关联订单号
     */
    private String relation_order_no;

    /**
     * order_rate, fixed_cost and order_rebate are three doubles parceled 25th to 27th; no method
     * here derives one from another.
     */
    private double order_rate;

    private double fixed_cost;

    private double order_rebate;

    /**
     * vip权益费用
     */
    private double vip_rebate;

    /**
     * A long, unlike the cards_id field below, which is a String.
     */
    private long vip_cards_id;

    /**
     * Held as a String, so it is parceled with writeString and may be null.
     */
    private String order_num;

    /**
     * An int, while order_rebate and vip_rebate are doubles, so it can hold whole numbers only.
     */
    private int coupon_rebate;

    /**
     * A String id, parceled 32nd, right after coupon_rebate.
     */
    private String coupon_id;


    /**
     * These seven fields are parceled 33rd to 39th. receivables_acct is a separate String from the
     * earlier receivables_account, and receivables_amount is the only double among the seven.
     */
    private String receivables_acct;
    private double receivables_amount;
    private String pay_cards_phone;
    private String pay_cards_no;
    /**
     * A String here, while BalanceAccountBean holds cards_id as a long.
     */
    private String cards_id;
    private String coupon_info;
    private String coupon_url;

    /**
     * Reads the 41 values written by writeToParcel with the same types and in the same order. Each
     * read consumes bytes from the parcel's current position, so one read of the wrong type or out
     * of place shifts every field after it. For example, reading coupon_rebate with readDouble
     * instead of readInt would leave coupon_id and every later value coming from the wrong bytes.
     */
    protected CreateOrder(Parcel in) {
        order_no = in.readString();
        create_time = in.readString();
        user_id = in.readLong();
        order_type = in.readInt();
        pay_way = in.readInt();
        pay_channel = in.readInt();
        arrival_type = in.readInt();
        trade_type = in.readInt();
        order_amount = in.readDouble();
        service_poundage = in.readDouble();
        order_state = in.readInt();
        receivables_account_id = in.readLong();
        receivables_account = in.readString();
        receivables_account_bank_name = in.readString();
        confirm_time = in.readString();
        notify_handler_time = in.readString();
        client_type = in.readInt();
        client_ip = in.readString();
        mark = in.readString();
        credit_cards_id = in.readLong();
        credit_cards_no = in.readString();
        credit_cards_bank_name = in.readString();
        open_log_id = in.readLong();
        relation_order_no = in.readString();
        order_rate = in.readDouble();
        fixed_cost = in.readDouble();
        order_rebate = in.readDouble();
        vip_rebate = in.readDouble();
        vip_cards_id = in.readLong();
        order_num = in.readString();
        coupon_rebate = in.readInt();
        coupon_id = in.readString();
        receivables_acct = in.readString();
        receivables_amount = in.readDouble();
        pay_cards_phone = in.readString();
        pay_cards_no = in.readString();
        cards_id = in.readString();
        coupon_info = in.readString();
        coupon_url = in.readString();
        // jump_url and is_add_userid are declared further down the class but read last here,
        // matching the last two writes in writeToParcel.
        jump_url = in.readString();
        is_add_userid = in.readInt();
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * create_time is a String here, so it keeps whatever text the caller passes;
     * BalanceAccountBean keeps its own create_time as a long.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getPay_way() {
        return pay_way;
    }

    public void setPay_way(int pay_way) {
        this.pay_way = pay_way;
    }

    public int getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(int pay_channel) {
        this.pay_channel = pay_channel;
    }

    public int getArrival_type() {
        return arrival_type;
    }

    public void setArrival_type(int arrival_type) {
        this.arrival_type = arrival_type;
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

    public long getReceivables_account_id() {
        return receivables_account_id;
    }

    public void setReceivables_account_id(long receivables_account_id) {
        this.receivables_account_id = receivables_account_id;
    }

    public String getReceivables_account() {
        return receivables_account;
    }

    public void setReceivables_account(String receivables_account) {
        this.receivables_account = receivables_account;
    }

    public String getReceivables_account_bank_name() {
        return receivables_account_bank_name;
    }

    public void setReceivables_account_bank_name(String receivables_account_bank_name) {
        this.receivables_account_bank_name = receivables_account_bank_name;
    }

    /**
     * confirm_time and notify_handler_time are also Strings parceled with writeString; nothing in
     * this class parses them into dates.
     */
    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getNotify_handler_time() {
        return notify_handler_time;
    }

    public void setNotify_handler_time(String notify_handler_time) {
        this.notify_handler_time = notify_handler_time;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public long getCredit_cards_id() {
        return credit_cards_id;
    }

    public void setCredit_cards_id(long credit_cards_id) {
        this.credit_cards_id = credit_cards_id;
    }

    public String getCredit_cards_no() {
        return credit_cards_no;
    }

    public void setCredit_cards_no(String credit_cards_no) {
        this.credit_cards_no = credit_cards_no;
    }

    public String getCredit_cards_bank_name() {
        return credit_cards_bank_name;
    }

    public void setCredit_cards_bank_name(String credit_cards_bank_name) {
        this.credit_cards_bank_name = credit_cards_bank_name;
    }

    public long getOpen_log_id() {
        return open_log_id;
    }

    public void setOpen_log_id(long open_log_id) {
        this.open_log_id = open_log_id;
    }

    public String getRelation_order_no() {
        return relation_order_no;
    }

    public void setRelation_order_no(String relation_order_no) {
        this.relation_order_no = relation_order_no;
    }

    public double getOrder_rate() {
        return order_rate;
    }

    public void setOrder_rate(double order_rate) {
        this.order_rate = order_rate;
    }

    public double getFixed_cost() {
        return fixed_cost;
    }

    public void setFixed_cost(double fixed_cost) {
        this.fixed_cost = fixed_cost;
    }

    public double getOrder_rebate() {
        return order_rebate;
    }

    public void setOrder_rebate(double order_rebate) {
        this.order_rebate = order_rebate;
    }

    public double getVip_rebate() {
        return vip_rebate;
    }

    public void setVip_rebate(double vip_rebate) {
        this.vip_rebate = vip_rebate;
    }

    public long getVip_cards_id() {
        return vip_cards_id;
    }

    public void setVip_cards_id(long vip_cards_id) {
        this.vip_cards_id = vip_cards_id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public int getCoupon_rebate() {
        return coupon_rebate;
    }

    public void setCoupon_rebate(int coupon_rebate) {
        this.coupon_rebate = coupon_rebate;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getReceivables_acct() {
        return receivables_acct;
    }

    public void setReceivables_acct(String receivables_acct) {
        this.receivables_acct = receivables_acct;
    }

    public double getReceivables_amount() {
        return receivables_amount;
    }

    public void setReceivables_amount(double receivables_amount) {
        this.receivables_amount = receivables_amount;
    }

    public String getPay_cards_phone() {
        return pay_cards_phone;
    }

    public void setPay_cards_phone(String pay_cards_phone) {
        this.pay_cards_phone = pay_cards_phone;
    }

    public String getPay_cards_no() {
        return pay_cards_no;
    }

    public void setPay_cards_no(String pay_cards_no) {
        this.pay_cards_no = pay_cards_no;
    }

    public String getCards_id() {
        return cards_id;
    }

    public void setCards_id(String cards_id) {
        this.cards_id = cards_id;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }


    public String getCoupon_url() {
        return coupon_url;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    @Override
    public int describeContents() {
        // Zero sets no content flags, telling the platform the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes all 41 fields in declaration order. A new field needs a write here and a matching
     * read at the same position in the Parcel constructor, or unparceled objects get shifted
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_no);
        dest.writeString(create_time);
        dest.writeLong(user_id);
        dest.writeInt(order_type);
        dest.writeInt(pay_way);
        dest.writeInt(pay_channel);
        dest.writeInt(arrival_type);
        dest.writeInt(trade_type);
        dest.writeDouble(order_amount);
        dest.writeDouble(service_poundage);
        dest.writeInt(order_state);
        dest.writeLong(receivables_account_id);
        dest.writeString(receivables_account);
        dest.writeString(receivables_account_bank_name);
        dest.writeString(confirm_time);
        dest.writeString(notify_handler_time);
        dest.writeInt(client_type);
        dest.writeString(client_ip);
        dest.writeString(mark);
        dest.writeLong(credit_cards_id);
        dest.writeString(credit_cards_no);
        dest.writeString(credit_cards_bank_name);
        dest.writeLong(open_log_id);
        dest.writeString(relation_order_no);
        dest.writeDouble(order_rate);
        dest.writeDouble(fixed_cost);
        dest.writeDouble(order_rebate);
        dest.writeDouble(vip_rebate);
        dest.writeLong(vip_cards_id);
        dest.writeString(order_num);
        dest.writeInt(coupon_rebate);
        dest.writeString(coupon_id);
        dest.writeString(receivables_acct);
        dest.writeDouble(receivables_amount);
        dest.writeString(pay_cards_phone);
        dest.writeString(pay_cards_no);
        dest.writeString(cards_id);
        dest.writeString(coupon_info);
        dest.writeString(coupon_url);
        // These two writes end the sequence: jump_url is the 40th value and is_add_userid, an int,
        // is the 41st and last.
        dest.writeString(jump_url);
        dest.writeInt(is_add_userid);
    }


    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    /**
     * Declared after the accessors above, yet it is the 40th value in the parcel sequence.
     */
    private String jump_url;

    /**
     * An int, not a boolean, parceled with writeInt as the final value.
     */
    private int is_add_userid;

    public int getIs_add_userid() {
        return is_add_userid;
    }

    public void setIs_add_userid(int is_add_userid) {
        this.is_add_userid = is_add_userid;
    }



    /**
     * The platform finds this public static field by the name CREATOR to rebuild CreateOrder
     * objects; createFromParcel reaches the protected Parcel constructor from here.
     */
    public static final Parcelable.Creator<CreateOrder> CREATOR = new Parcelable.Creator<CreateOrder>() {
        @Override
        public CreateOrder createFromParcel(Parcel source) {
            return new CreateOrder(source);
        }

        @Override
        public CreateOrder[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CreateOrder[size];
        }
    };
}
