/*
 * Stand-in for the lender server at Api.HOST (and for the FaceID OCR call), for tests: the JDK's
 * HttpServer on 127.0.0.1, state in memory, configuration from seed.json beside this file.
 * Answers {code, msg, data}; code 200 is success.
 */
package com.milalio.molikabao.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class LenderServer {
    private static final Pattern PART_NAME = Pattern.compile("; name=\"([^\"]*)\"");
    private static final long DAY = 86400000L;
    private static final String[] IMAGE_FLAGS = {"is_id_cards_image", "is_id_f_cards_image",
            "is_hands_id_cards_image", "is_bank_cards_image", "is_bank_f_cards_image"};

    static class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    /** JSON fields are those of the app's UserInfo; transient ones are the server's own. */
    static class User {
        String user_id, phone, name = "", id_no = "", referee_phone = "", info_status = "0";
        transient String password;
        transient double balance, income, expend, award;
        transient Set<String> flags = new HashSet<>(); // FurtherInfoBean image flags
        transient List<JsonObject> coupons = new ArrayList<>();
    }

    static class Card { // type 1 credit, 2 debit
        String card_id, bank_name, card_no, card_realname;
        int master, type;
        transient String user, mobile;
        transient Map<String, String> data = new HashMap<>();

        Card(String id, User u, int type, String no, String bank, String mobile, int master) {
            card_id = id; user = u.user_id; this.type = type; card_no = no; bank_name = bank;
            this.mobile = mobile; card_realname = u.name; this.master = master;
        }
    }

    /** A balance movement: order_type 1 collection, 2 award transfer, 3 withdrawal; order_state 1 unpaid. */
    static class Order {
        String order_no, mark, show_bank_name;
        long create_time = System.currentTimeMillis();
        int order_type, order_state;
        double order_amount, service_poundage;
        transient String user, card;
        transient double receivables, rebate;
        transient JsonObject coupon;
        transient Vip freeFrom;

        Order(String user, String no, int type, int state, double amount, String mark, String bank) {
            this.user = user; order_no = no; order_type = type; order_state = state;
            order_amount = amount; this.mark = mark; show_bank_name = bank;
        }
    }

    static class Reward { // reward_type 9999 income, -9999 transfer out
        String reward_title;
        double reward_money;
        long reward_time = System.currentTimeMillis();
        int reward_type;
        transient String user;

        Reward(String user, String title, double money, int type) {
            this.user = user; reward_title = title; reward_money = money; reward_type = type;
        }
    }

    static class Msg { // user null: for everyone
        String msg_title, msg_content;
        int msg_type;
        long create_time = System.currentTimeMillis();
        transient String user;
    }

    /** A VIP purchase (state 1 paying, 2 paid); paid and not expired it is one of the user's VIPs. The seed's
     *  "base" is the tier of users without one. */
    static class Vip {
        String config_name, price, expire_date = "", remain_days = "0";
        int free_times, free_used_times, level, master, buy_days, state = 1;
        double credit_card_rate;
        long create_time = System.currentTimeMillis();
        String fixed_fee; // not in the app's UserVip
        transient String user, order_no;
        transient long expiry;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), payCodes = new HashMap<>();
    private final List<Card> cards = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Reward> rewards = new ArrayList<>();
    private final List<Vip> vips = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<Map<String, String>> openLogs = new ArrayList<>();
    private HttpServer http;
    private JsonObject seed;
    private Vip base;
    private String url;
    private int lastId = 10000;
    private boolean ocrFront;

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        File file = new File(System.getProperty("basedir", "."), "stubs/server/com/milalio/molikabao/server/seed.json");
        seed = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), UTF_8).replace("{host}", url)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("banners").entrySet())
            for (JsonElement b : e.getValue().getAsJsonArray()) b.getAsJsonObject().addProperty("location_id", Integer.parseInt(e.getKey()));
        base = gson.fromJson(seed.get("base"), Vip.class);
        for (JsonElement m : seed.getAsJsonArray("messages")) messages.add(gson.fromJson(m, Msg.class));
        http.createContext("/", this::handle);
        http.start();
    }

    /** The value for the app's api.host setting, e.g. http://127.0.0.1:41234 */
    public String url() {
        return url;
    }

    /** The SMS code last sent to this phone for this type (1 register, 2 reset password), or null. */
    public synchronized String smsCode(String phone, int type) {
        return smsCodes.get(phone + "/" + type);
    }

    /** The SMS code last sent for paying this order, or null. */
    public synchronized String payCode(String orderNo) {
        return payCodes.get(orderNo);
    }

    /** What the operator's console does: a system message to the user with this phone. */
    public synchronized void sendMessage(String phone, String title) {
        message(byPhone(phone), title, title);
    }

    /** Open logs received: open_log_id, user_id, open_type, client_model, client_os, network. */
    public synchronized List<Map<String, String>> openLogs() {
        return new ArrayList<>(openLogs);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) { // a solid square, its colour from the name
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((java.awt.image.DataBufferInt) image.getRaster().getDataBuffer()).getData(),
                    Color.HSBtoRGB((path.hashCode() & 255) / 255f, 0.6f, 0.8f));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, "image/png", png.toByteArray());
            return;
        }
        Map<String, String> p = params(ex);
        if (path.startsWith("/h5/") || path.equals("/alipay/pay")) {
            // Loading the pay_url alone marks the VIP purchase paid and opens it, with no payment
            // taken, unlike the Alipay cashier the link points to.
            String title = path.equals("/alipay/pay") ? payVip(p.get("order_no")) : path.substring(4);
            send(ex, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h3>"
                    + title + "</h3></body></html>").getBytes(UTF_8));
            return;
        }
        Object out;
        if (path.equals("/faceid/v1/ocridcard")) {
            // The uploaded image is never read, unlike the FaceID OCR service: answers alternate
            // between the seed's back and front entries, and realNameAuth resets the turn to back.
            out = seed.getAsJsonObject("ocr").get(ocrFront ? "front" : "back");
            ocrFront = !ocrFront;
        } else {
            try {
                Object data = route(path, p);
                out = map("code", 200, "msg", "成功", "data", data);
            } catch (Fail e) {
                out = map("code", 400, "msg", e.getMessage());
            } catch (RuntimeException e) {
                out = map("code", 500, "msg", "服务器错误：" + e);
            }
        }
        send(ex, "application/json; charset=utf-8", gson.toJson(out).getBytes(UTF_8));
    }

    private Object route(String path, Map<String, String> p) {
        String phone = p.get("phone");
        User u = byPhone(phone);
        switch (path) {
            case "/reg/SendVerifica":
                if ("1".equals(p.get("type")) && u != null) throw new Fail("该手机号已注册");
                if ("2".equals(p.get("type")) && u == null) throw new Fail("该手机号未注册");
                // No SMS leaves the process: the six-digit code is only stored under phone/type,
                // where smsCode reads it back.
                smsCodes.put(phone + "/" + p.get("type"), code());
                return new JsonObject();
            case "/reg/UserRegist":
                if (u != null) throw new Fail("该手机号已注册");
                useCode(phone + "/1", p.get("verifica"));
                u = new User();
                u.user_id = nextId();
                u.phone = phone;
                u.password = p.get("password");
                for (JsonElement c : seed.getAsJsonArray("coupons")) u.coupons.add(c.getAsJsonObject());
                users.put(u.user_id, u);
                message(u, "注册成功", "欢迎加入，完成实名认证并绑定银行卡后即可收款。");
                return new JsonObject();
            case "/reg/UserLogin":
                if (u == null || !u.password.equals(p.get("password"))) throw new Fail("手机号或密码错误");
                return u;
            case "/reg/ResetVerificaPwd":
                if (u == null) throw new Fail("该手机号未注册");
                useCode(phone + "/2", p.get("verifica"));
                u.password = p.get("newPwd");
                return "重置密码成功";
            case "/reg/OpenLogSave":
                Map<String, String> log = new LinkedHashMap<>();
                log.put("open_log_id", nextId());
                for (String k : new String[]{"user_id", "open_type", "client_model", "client_os", "network"}) log.put(k, p.get(k));
                openLogs.add(log);
                return log.get("open_log_id");
            case "/index/getBannerList":
                JsonElement list = seed.getAsJsonObject("banners").get(p.get("location_id"));
                return map("locationId", Integer.parseInt(p.get("location_id")), "bannerList", list == null ? new JsonArray() : list);
            case "/index/getIndexHorn":
                List<String> lines = new ArrayList<>();
                for (Order o : newest(orders, x -> x.order_type == 1 && x.order_state == 3))
                    if (lines.size() < 5) lines.add("用户" + mask(users.get(o.user).phone, 3) + "成功收款" + money(o.order_amount) + "元");
                for (JsonElement s : seed.getAsJsonArray("scroll")) lines.add(s.getAsString());
                return lines;
            case "/acct/getSupportBankList": return seed.get("banks");
            case "/system/getInsuranceInfo": return seed.get("insurance");
            case "/invitation/getInvitationLinkInfo": return seed.get("share");
            case "/index/getSmsJumpUrl": return new JsonObject();
            case "/acct/queryBranchBank":
                String bank = bankOf(p.get("cards_no"));
                JsonArray found = new JsonArray();
                for (JsonElement b : seed.getAsJsonArray("branches")) {
                    JsonObject o = b.getAsJsonObject();
                    if ((bank == null || bank.equals(o.get("bank").getAsString()))
                            && o.get("name").getAsString().contains(p.getOrDefault("search_key", ""))) found.add(o);
                }
                return found;
        }
        u = users.get(p.get("user_id"));
        if (u == null) throw new Fail("请先登录");
        return userRoute(path, p, u);
    }

    private Object userRoute(String path, Map<String, String> p, User u) {
        String id = u.user_id, type = p.getOrDefault(path.startsWith("/reward/") ? "reward_type" : "type", "");
        switch (path) {
            case "/userAcct/findById":
                return map("amt_balance", u.balance, "totalIncome", u.income, "totalExpend", u.expend);
            case "/reg/getUserMsgList":
                int msgType = Integer.parseInt(p.get("msg_type"));
                return map("msgList", page(newest(messages, m -> m.msg_type == msgType && (m.user == null || m.user.equals(id))), p));
            case "/acct/userCardslist":
                return newest(cards, c -> c.user.equals(id) && type.equals(String.valueOf(c.type)));
            case "/acct/majorCards": {
                Card card = card(u, p.get("cards_id"), 0);
                for (Card c : cards) if (c.user.equals(id) && c.type == card.type) c.master = c == card ? 1 : 0;
                return "设置成功";
            }
            case "/acct/deleteCards": {
                Card card = card(u, p.get("cards_id"), 0);
                if (card.master != 0) throw new Fail("主卡不能删除");
                cards.remove(card);
                return "删除成功";
            }
            case "/acct/realNameAuth":
                u.name = p.get("true_name");
                u.id_no = p.get("idcard_no");
                flag(u, p, "_file_idcard_front", "is_id_cards_image");
                flag(u, p, "_file_idcard_back", "is_id_f_cards_image");
                flag(u, p, "_file_hand_idcard", "is_hands_id_cards_image");
                status(u, 1);
                ocrFront = false;
                return map("real_name", u.name, "id_cards_no", u.id_no, "info_state", u.info_status,
                        "apply_status", "1".equals(p.get("isApplyInsurance")) ? 1 : 0);
            case "/acct/bankCardsBingding2": {
                Card c = addCard(u, 2, p.get("bank_cards_no"), p.get("card_bank_name"), p.get("card_mobile"));
                c.data.put("branch", p.get("card_branch_bank_name"));
                c.data.put("branch_no", p.get("card_branch_bank_no"));
                flag(u, p, "bank_card_file", "is_bank_cards_image");
                status(u, 2);
                return map("info_status", u.info_status);
            }
            case "/acct/creditCardsBingding":
                String bank = bankOf(p.get("card_no"));
                addCard(u, 1, p.get("card_no"), bank == null ? "信用卡" : bank, p.get("card_mobile"));
                status(u, 3);
                return map("info_status", u.info_status);
            case "/v2/userdata/complete": {
                Card credit = card(u, p.get("cards_id"), 1), debit = mainCard(u);
                Map<String, Object> r = map("real_name", u.name, "id_no", u.id_no,
                        "cread_cards_id", credit.card_id, "cread_cards_no", credit.card_no,
                        "bank_cards_id", debit == null ? "" : debit.card_id, "bank_cards_no", debit == null ? "" : debit.card_no,
                        "is_cvn2_add", credit.data.containsKey("cvn2"), "is_term_of_validity", credit.data.containsKey("term_of_validity"));
                for (String f : IMAGE_FLAGS) r.put(f, u.flags.contains(f));
                return r;
            }
            case "/v2/userdata/updateUserDate":
                flag(u, p, "bank_card_file", "is_bank_cards_image");
                flag(u, p, "bank_card_f_file", "is_bank_f_cards_image");
                flag(u, p, "hands_id_cards_file", "is_hands_id_cards_image");
                if (!p.getOrDefault("cread_cards_id", "").isEmpty()) {
                    Card credit = card(u, p.get("cread_cards_id"), 1);
                    for (String k : new String[]{"quota", "statement_date", "repayment_date"})
                        if (p.containsKey(k)) credit.data.put(k, p.get(k));
                    if (p.containsKey("cvn2") && p.containsKey("term_of_validity")) { // the two count together
                        credit.data.put("cvn2", p.get("cvn2"));
                        credit.data.put("term_of_validity", p.get("term_of_validity"));
                    }
                }
                return map("apply_status", "1".equals(p.get("isApplyInsurance")));
            case "/usercounpon/availableCounpon": return String.valueOf(u.coupons.size());
            case "/vip/findVipMaster": return mainVip(u);
            case "/vip/userInfo":
                return map("packageDiscountConfig", seed.get("discount").getAsString(), "userVipList", activeVips(u),
                        "packageConfigList", seed.get("packages"));
            case "/vip/savePackage":
                for (JsonElement e : seed.getAsJsonArray("packages")) {
                    JsonObject pkg = e.getAsJsonObject();
                    if (!pkg.get("config_id").getAsString().equals(p.get("config_id"))) continue;
                    Vip v = gson.fromJson(pkg, Vip.class);
                    v.user = id;
                    v.order_no = "V" + nextId();
                    v.buy_days = pkg.get("validity_period").getAsInt();
                    vips.add(v);
                    return map("pay_url", url + "/alipay/pay?order_no=" + v.order_no);
                }
                throw new Fail("套餐不存在");
            case "/vip/userTotal":
                double paid = 0;
                for (Vip v : vips) if (v.user.equals(id) && v.state == 2) paid += Double.parseDouble(v.price);
                return map("totalPrice", money(paid));
            case "/vip/userRecords": return map("records", page(newest(vips, v -> v.user.equals(id)), p));
            case "/vip/findUserRate": {
                Vip v = mainVip(u);
                double min = v.credit_card_rate;
                for (JsonElement e : seed.getAsJsonArray("packages")) min = Math.min(min, e.getAsJsonObject().get("credit_card_rate").getAsDouble());
                return map("user_credit_card_rate", v.credit_card_rate, "user_fixed_fee", v.fixed_fee, "vip_min_credit_card_rate", min);
            }
            case "/trade/page": // type "" all, "1" incomes, "2" withdrawals
                return map("records", page(newest(orders, o -> o.user.equals(id) && o.order_state != 1
                        && (type.isEmpty() || type.equals("2") == (o.order_type == 3))), p));
            case "/trade/detail":
                for (Order o : orders) if (o.user.equals(id) && o.order_no.equals(p.get("order_no"))) return o;
                throw new Fail("订单不存在");
            case "/trade/createOrder": return createOrder(u, p);
            case "/newTrade/createOrder": return newOrder(u, p);
            case "/trade/creditCardsPay": return pay(u, p);
            case "/userAcct/withdraw": {
                double amount = amount(p.get("withdraw_amount"));
                if (amount > u.balance) throw new Fail("余额不足");
                Card c = card(u, p.get("card_id"), 2);
                u.balance = round(u.balance - amount);
                u.expend = round(u.expend + amount);
                orders.add(new Order(id, "T" + nextId(), 3, 3, amount, "提现",
                        c.bank_name + "(尾号" + c.card_no.substring(c.card_no.length() - 4) + ")"));
                message(u, "提现成功", "您提现的" + money(amount) + "元已转入" + c.bank_name + "储蓄卡。");
                return "提现成功";
            }
            case "/reward/findSumReward":
                double sum = 0;
                for (Reward r : rewards) if (r.user.equals(id) && type.equals(String.valueOf(r.reward_type))) sum += r.reward_money;
                return money(type.isEmpty() ? u.award : sum);
            case "/reward/findRewardListById":
                return map("records", page(newest(rewards, r -> r.user.equals(id)
                        && (type.isEmpty() || type.equals(String.valueOf(r.reward_type)))), p));
            case "/reward/applyWithdrawal": {
                double amount = amount(p.get("money"));
                if (amount > u.award) throw new Fail("奖励余额不足");
                u.award = round(u.award - amount);
                u.balance = round(u.balance + amount);
                u.income = round(u.income + amount);
                rewards.add(new Reward(id, "转到余额", amount, -9999));
                orders.add(new Order(id, "T" + nextId(), 2, 3, amount, "奖励转入", ""));
                return "转到余额成功";
            }
        }
        throw new Fail("接口不存在：" + path);
    }

    /** A collection order from a credit card to the main debit card, waiting for payment. */
    private Map<String, Object> createOrder(User u, Map<String, String> p) {
        double amount = amount(p.get("total_money"));
        Card credit = card(u, p.get("cards_id"), 1), debit = mainCard(u);
        if (debit == null) throw new Fail("请先绑定储蓄卡");
        boolean complete = credit.data.containsKey("cvn2");
        for (String f : IMAGE_FLAGS) complete &= u.flags.contains(f);
        if (!complete) throw new Fail("请先完善资料");
        Order o = new Order(u.user_id, "T" + nextId(), 1, 1, amount, "信用卡收款", credit.bank_name);
        Vip v = mainVip(u);
        o.card = credit.card_id;
        o.freeFrom = v.free_used_times < v.free_times ? v : null; // VIP free times waive the fixed fee
        double fee = amount * v.credit_card_rate / 100 + (o.freeFrom != null ? 0 : Double.parseDouble(v.fixed_fee));
        if (!u.coupons.isEmpty() && fee > 0) {
            o.coupon = u.coupons.get(0);
            fee = Math.max(0, fee - o.coupon.get("amount").getAsDouble());
        }
        o.service_poundage = round(fee);
        o.receivables = round(amount - o.service_poundage);
        if (o.receivables <= 0) throw new Fail("收款金额过低");
        o.rebate = round(amount * seed.get("rebate_rate").getAsDouble() / 100);
        orders.add(o);
        return map("order_no", o.order_no, "cards_id", credit.card_id, "order_amount", amount,
                "service_poundage", o.service_poundage, "receivables_amount", o.receivables,
                "receivables_acct", mask(debit.card_no, 4), "pay_cards_no", mask(credit.card_no, 4),
                "pay_cards_phone", mask(credit.mobile, 3), "order_rebate", o.rebate,
                "coupon_info", o.coupon == null ? "" : o.coupon.get("name").getAsString(), "coupon_url", url + "/h5/coupon.html");
    }

    /** jump_type: ADD_USER_DATA while the card's data is incomplete, WEB (the H5 cashier) from the seed's web_from amount on, else APP. */
    private Map<String, Object> newOrder(User u, Map<String, String> p) {
        Map<String, Object> o;
        try {
            o = createOrder(u, p);
        } catch (Fail e) {
            if (!e.getMessage().equals("请先完善资料")) throw e;
            return map("jump_type", "ADD_USER_DATA", "state", "0", "result_data", new JsonObject());
        }
        boolean web = (Double) o.get("order_amount") >= seed.get("web_from").getAsDouble();
        if (web) {
            o.put("jump_url", url + "/h5/cashier.html?order_no=" + o.get("order_no"));
            o.put("is_add_userid", 1);
        }
        return map("jump_type", web ? "WEB" : "APP", "state", "1", "result_data", o);
    }

    /** Without sms_code: sends the pay code for the order. With it: pays the order. */
    private String pay(User u, Map<String, String> p) {
        Order o = null;
        for (Order x : orders) if (x.user.equals(u.user_id) && x.order_no.equals(p.get("order_no")) && x.order_state == 1) o = x;
        if (o == null) throw new Fail("订单不存在或已处理");
        if (!o.card.equals(p.get("cards_id"))) throw new Fail("银行卡与订单不符");
        if (!p.containsKey("sms_code")) {
            // No SMS is sent here either; the pay code is only stored under the order number for
            // payCode to read, and the next call with sms_code removes it.
            payCodes.put(o.order_no, code());
            return "验证码已发送";
        }
        if (!p.get("sms_code").equals(payCodes.remove(o.order_no))) {
            o.order_state = 4;
            throw new Fail("验证码错误");
        }
        o.order_state = 3;
        u.balance = round(u.balance + o.receivables);
        u.income = round(u.income + o.receivables);
        if (o.rebate > 0) {
            u.award = round(u.award + o.rebate);
            rewards.add(new Reward(u.user_id, "收款奖励", o.rebate, 9999));
        }
        if (o.coupon != null) u.coupons.remove(o.coupon);
        if (o.freeFrom != null) o.freeFrom.free_used_times++;
        message(u, "收款成功", "您的" + money(o.order_amount) + "元信用卡收款已成功，到账" + money(o.receivables) + "元。");
        return "收款成功";
    }

    /** What the Alipay cashier's notice would do for a paid VIP purchase (pay_url of savePackage). */
    private String payVip(String orderNo) {
        for (Vip v : vips)
            if (v.order_no.equals(orderNo) && v.state == 1) {
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                v.state = 2;
                v.expiry = System.currentTimeMillis() + v.buy_days * DAY;
                v.expire_date = day.format(new Date(v.expiry));
                message(users.get(v.user), "会员开通成功", "您已开通" + v.config_name + "，有效期至" + v.expire_date + "。");
                return "支付成功";
            }
        return "订单不存在";
    }

    /** The user's paid, unexpired VIPs; the highest level is the main one (master 1). */
    private List<Vip> activeVips(User u) {
        long now = System.currentTimeMillis();
        List<Vip> list = newest(vips, v -> v.user.equals(u.user_id) && v.state == 2 && v.expiry > now);
        Vip main = null;
        for (Vip v : list) {
            v.remain_days = String.valueOf((v.expiry - now + DAY - 1) / DAY);
            if (main == null || v.level > main.level) main = v;
        }
        for (Vip v : list) v.master = v == main ? 1 : 0;
        return list;
    }

    private Vip mainVip(User u) {
        for (Vip v : activeVips(u)) if (v.master == 1) return v;
        return base;
    }

    private Card addCard(User u, int type, String no, String bank, String mobile) {
        if (u.name.isEmpty()) throw new Fail("请先实名认证");
        for (Card c : cards) if (c.user.equals(u.user_id) && c.card_no.equals(no)) throw new Fail("该卡已绑定");
        Card c = new Card(nextId(), u, type, no, bank, mobile, type == 2 && mainCard(u) == null ? 1 : 0);
        cards.add(c);
        return c;
    }

    private Card mainCard(User u) {
        for (Card c : cards) if (c.user.equals(u.user_id) && c.type == 2 && c.master == 1) return c;
        return null;
    }

    private Card card(User u, String id, int type) {
        for (Card c : cards) if (c.user.equals(u.user_id) && c.card_id.equals(id) && (type == 0 || c.type == type)) return c;
        throw new Fail("银行卡不存在");
    }

    /** The supported bank whose card number prefix ("bins") the number starts with, or null. */
    private String bankOf(String cardNo) {
        for (JsonElement b : seed.getAsJsonArray("banks"))
            for (JsonElement bin : b.getAsJsonObject().getAsJsonArray("bins"))
                if (cardNo != null && cardNo.startsWith(bin.getAsString())) return b.getAsJsonObject().get("bank_name").getAsString();
        return null;
    }

    private void message(User u, String title, String content) {
        Msg m = new Msg();
        m.user = u.user_id;
        m.msg_title = title;
        m.msg_content = content;
        messages.add(m);
    }

    private void useCode(String key, String code) {
        if (code == null || !code.equals(smsCodes.get(key))) throw new Fail("验证码错误");
        smsCodes.remove(key);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private static void flag(User u, Map<String, String> p, String part, String flag) {
        if (p.containsKey(part)) u.flags.add(flag);
    }

    private static void status(User u, int status) {
        if (Integer.parseInt(u.info_status) < status) u.info_status = String.valueOf(status);
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private static double amount(String s) {
        double a;
        try {
            a = round(Double.parseDouble(s));
        } catch (RuntimeException e) {
            a = 0;
        }
        if (!(a > 0)) throw new Fail("请输入正确的金额");
        return a;
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    private static String mask(String s, int head) {
        return s == null || s.length() < head + 4 ? s : s.substring(0, head) + "****" + s.substring(s.length() - 4);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static <T> List<T> newest(List<T> all, Predicate<T> keep) {
        List<T> r = new ArrayList<>();
        for (T t : all) if (keep.test(t)) r.add(0, t);
        return r;
    }

    private static <T> List<T> page(List<T> list, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("size", "20")), from = (Integer.parseInt(p.getOrDefault("current", "1")) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Fields of the query string and of a form or multipart body (a file part's value is its bytes). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(body.toByteArray(), ISO_8859_1).split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(head < 0 ? "" : part.substring(0, head));
                if (name.find()) p.put(name.group(1), new String(part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1), UTF_8));
            }
        } else {
            form(new String(body.toByteArray(), UTF_8), p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
