/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps one Api constant to a
 * request, and Retrofit generates the implementation. Most calls return a cold Flowable, so
 * nothing is sent until something subscribes. The Retrofit instance therefore needs an RxJava 2
 * call adapter registered. getBankAddress and uploadFace instead return a Call that must be
 * executed or enqueued. Requests are built from form fields, whole MultipartBody bodies or
 * individual multipart parts. RespBase wraps the typed payload for every endpoint except
 * uploadFace, whose reply is parsed directly into FaceIdVerify.
 */
package com.milalio.molikabao.net;

import com.milalio.molikabao.entity.Award;
import com.milalio.molikabao.entity.BalanceAccount;
import com.milalio.molikabao.entity.BalanceAccountBean;
import com.milalio.molikabao.entity.BankCard;
import com.milalio.molikabao.entity.BankName;
import com.milalio.molikabao.entity.BindCard;
import com.milalio.molikabao.entity.BuyVip;
import com.milalio.molikabao.entity.ConfigureTabList;
import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.entity.FaceIdVerify;
import com.milalio.molikabao.entity.FurtherInfoBean;
import com.milalio.molikabao.entity.FurtherRequestBean;
import com.milalio.molikabao.entity.InsuranceMsgBean;
import com.milalio.molikabao.entity.MessageList;
import com.milalio.molikabao.entity.NewCreateOrder;
import com.milalio.molikabao.entity.RealNameCertify;
import com.milalio.molikabao.entity.Share;
import com.milalio.molikabao.entity.UserAccount;
import com.milalio.molikabao.entity.UserRate;
import com.milalio.molikabao.entity.UserVip;
import com.milalio.molikabao.entity.VipCost;
import com.milalio.molikabao.entity.VipCostRecord;
import com.milalio.molikabao.entity.VipList;
import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.entity.event.BankAddress;
import com.milalio.molikabao.entity.event.SmsJump;

import io.reactivex.Flowable;

import java.util.List;

import me.melrenor.quickcore.util.RespBase;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface HostService {

    /**
     * 注册
     *
     * @param phone    手机号
     * @param verifica 验证码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST(Api.register)
    Flowable<RespBase<Void>> register(@Field("phone") String phone, @Field("verifica") String verifica, @Field("password") String password);

    /**
     * 登录
     *
     * @param phone    号码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST(Api.login)
    Flowable<RespBase<UserInfo>> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * 获取账户信息
     */
    @POST(Api.getUserAccount)
    Flowable<RespBase<UserAccount>> getUserAccount();

    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @param type  验证码类型
     */
    @FormUrlEncoded
    @POST(Api.sendVerificationCode)
    Flowable<RespBase<Void>> sendVerificationCode(@Field("phone") String phone, @Field("type") int type);

    /**
     * 获取消息
     *
     * @param msg_type 消息类型
     * @param current  页码
     * @param size     每页条数
     */
    @FormUrlEncoded
    @POST(Api.getMessageList)
    Flowable<RespBase<MessageList>> getMessageList(@Field("msg_type") int msg_type, @Field("current") int current, @Field("size") int size);

    /**
     * 修改密码
     *
     * @param phone        手机号
     * @param verifica     验证码
     * @param newPwd       新密码
     */
    @FormUrlEncoded
    @POST(Api.findPassword)
    Flowable<RespBase<String>> findPassword(@Field("phone") String phone, @Field("verifica") String verifica, @Field("newPwd") String newPwd);


    /**
     * 请求银行卡列表
     *
     * @param type 卡列表类型
     */
    @FormUrlEncoded
    @POST(Api.getBankList)
    Flowable<RespBase<List<BankCard>>> getBankList(@Field("type") int type);

    /**
     * 设为主卡
     *
     * @param bank_id
     */
    @FormUrlEncoded
    @POST(Api.setCardMaster)
    Flowable<RespBase<String>> setCardMaster(@Field("cards_id") String bank_id);

    /**
     * 删除银行卡
     *
     * @param bank_id
     */
    @FormUrlEncoded
    @POST(Api.deleteCard)
    Flowable<RespBase<String>> deleteCard(@Field("cards_id") String bank_id);


    /**
     * 获取vip消费信息
     */
    @POST(Api.vipCost)
    Flowable<RespBase<VipCost>> vipCost();


    /**
     * 获取vip消费记录
     *
     * @param current 页码
     * @param size    每页条数
     */
    @FormUrlEncoded
    @POST(Api.vipRecord)
    Flowable<RespBase<VipCostRecord>> getVipRecord(@Field("current") int current, @Field("size") int size);

    /**
     * 获取vip套餐列表
     */
    @POST(Api.getVipCombo)
    Flowable<RespBase<VipList>> getVipCombo();


    /**
     * 购买会员
     *
     * @param id
     */
    @FormUrlEncoded
    @POST(Api.buyVip)
    Flowable<RespBase<BuyVip>> buyVip(@Field("config_id") String id, @Field("open_log_id") String open_log_id);


    /**
     * 实名认证
     *
     * @param body
     */
    @POST(Api.idVerify)
    Flowable<RespBase<RealNameCertify>> idVerify(@Body MultipartBody body);

    @Multipart
    @POST(Api.idVerify)
    Flowable<RespBase<RealNameCertify>> idVerify(@Part("user_id") RequestBody user_id,
                                                 @Part("true_name") RequestBody true_name,
                                                 @Part("idcard_no") RequestBody idcard_no,
                                                 @Part("detail_address") RequestBody detail_address,
                                                 @Part("idcard_name") RequestBody idcard_name,
                                                 @Part("idcard_number") RequestBody idcard_number,
                                                 @Part("idcard_address") RequestBody idcard_address,
                                                 @Part("idcard_validity") RequestBody idcard_validity,
                                                 @Part("ID_Photo") RequestBody ID_Photo,
                                                 @Part("Temporary_ID_Photo") RequestBody Temporary_ID_Photo,
                                                 @Part("Photocopy") RequestBody Photocopy,
                                                 @Part("Screen") RequestBody Screen,
                                                 @Part("Edited") RequestBody Edited,
                                                 @Part MultipartBody.Part img_positive,
                                                 @Part MultipartBody.Part img_other);

    /**
     * 获取理财首页跑马灯文本
     */
    @POST(Api.getScrollText)
    Flowable<RespBase<List<String>>> getScrollText();


    /**
     * 获取理财首页配置
     *
     * @param location_id
     */
    @FormUrlEncoded
    @POST(Api.bannerList)
    Flowable<RespBase<ConfigureTabList>> getConfigureTabList(@Field("location_id") int location_id);


    /**
     * 获取奖励总金额
     *
     * @param reward_type 奖励类型
     */
    @FormUrlEncoded
    @POST(Api.getRewardAmount)
    Flowable<RespBase<String>> getAwardAmount(@Field("reward_type") String reward_type);

    /**
     * 获取奖励记录
     *
     * @param reward_type 奖励类型
     * @param current     页码
     * @param size        每页条数
     */
    @FormUrlEncoded
    @POST(Api.getRewardRecord)
    Flowable<RespBase<Award>> getAwardRecord(@Field("reward_type") String reward_type, @Field("current") int current, @Field("size") int size);

    /**
     * 转账
     *
     * @param money       转账金额
     * @param client_type 用户端类型
     */
    @FormUrlEncoded
    @POST(Api.transferAccount)
    Flowable<RespBase<String>> transferAccount(@Field("money") String money, @Field("client_type") String client_type);


    /**
     * 返回支持的银行卡类型
     */
    @POST(Api.getBankName)
    Flowable<RespBase<List<BankName>>> getBankName();


    /**
     * 绑定银行卡
     *
     * @param body
     */
    @POST(Api.bindCard2)
    Flowable<RespBase<BindCard>> bindCard(@Body MultipartBody body);

    /**
     * Unlike bindCard, which sends a whole MultipartBody to bindCard2, this sends two form fields
     * to bindCreditCard. The Java parameter mobile goes out under the field name card_mobile,
     * since only the annotation value reaches the server. Renaming the parameter is harmless, but
     * changing the annotation changes the request. Both binding calls return RespBase of BindCard.
     */
    @FormUrlEncoded
    @POST(Api.bindCreditCard)
    Flowable<RespBase<BindCard>> bindCreditCard(@Field("card_no") String card_no, @Field("card_mobile") String mobile);

    /**
     * 获取银行支行
     *
     * @param cards_no   银行卡号
     * @param search_key 搜索关键字
     */
    @GET(Api.getBankAddress)
    Call<RespBase<List<BankAddress>>> getBankAddress(@Query("cards_no") String cards_no, @Query("search_key") String search_key);


    /**
     * 获取用户优惠券数量
     */
    @POST(Api.getCouponNumber)
    Flowable<RespBase<String>> getCouponNumber();

    /**
     * 获取用户vip
     */
    @POST(Api.userMainVip)
    Flowable<RespBase<UserVip>> getUserMainVip();


    /**
     * 返回平台费率
     */
    @POST(Api.getUserRate)
    Flowable<RespBase<UserRate>> getRate();

    /**
     * 获取我的理财 交易记录订单详情
     *
     * @param order_no
     */
    @FormUrlEncoded
    @POST(Api.getOrderDetail)
    Flowable<RespBase<BalanceAccountBean>> getOrderDetail(@Field("order_no") String order_no);


    /**
     * 获取补完的用户信息
     *
     * @param cards_id
     */
    @FormUrlEncoded
    @POST(Api.completeUserInfo)
    Flowable<RespBase<FurtherInfoBean>> completeUserInfo(@Field("cards_id") String cards_id);

    /**
     * 保存用户数据
     */
    @POST(Api.updateUserDate)
    Flowable<RespBase<FurtherRequestBean>> updateUserDate(@Body MultipartBody body);


    /**
     * 获取明细
     *
     * @param type
     * @param current
     * @param size
     */
    @FormUrlEncoded
    @POST(Api.getBalanceRecord)
    Flowable<RespBase<BalanceAccount>> getBalanceAccount(@Field("type") String type, @Field("current") int current, @Field("size") int size);


    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST(Api.createOrder)
    Flowable<RespBase<CreateOrder>> createOrder(@Field("arrival_type") int arrivalType, @Field("pay_type") int payType,
                                                @Field("total_money") String totalMoney, @Field("open_log_id") String open_log_id, @Field("cards_id") String cardsId, @Field("client_ip") String clientIp);

    /**
     * 新订单接口
     *
     * @param arrivalType
     * @param payType
     * @param totalMoney
     * @param open_log_id
     * @param cardsId
     * @param clientIp
     */
    @FormUrlEncoded
    @POST(Api.newCreateOrder)
    Flowable<RespBase<NewCreateOrder>> newCreateOrder(@Field("arrival_type") int arrivalType, @Field("pay_type") int payType,
                                                      @Field("total_money") String totalMoney, @Field("open_log_id") String open_log_id, @Field("cards_id") String cardsId, @Field("client_ip") String clientIp);

    /**
     * 信用卡支付
     *
     * @param order_no   订单号
     * @param cards_id   卡id
     * @param cvN2       信用卡背面三位号
     * @param valid_date 信用卡到期时间
     * @param sms_code   验证码
     */
    @FormUrlEncoded
    @POST(Api.creditCardPay)
    Flowable<RespBase<String>> creditCardPay(@Field("order_no") String order_no, @Field("cards_id") String cards_id,
                                             @Field("cvn2") String cvN2, @Field("exp_date") String valid_date,
                                             @Field("sms_code") String sms_code);

    /**
     * 信用卡支付（不带验证码）
     *
     * @param order_no   订单号
     * @param cards_id   卡id
     * @param cvN2       信用卡背面三位号
     * @param valid_date 信用卡到期时间
     */
    @FormUrlEncoded
    @POST(Api.creditCardPay)
    Flowable<RespBase<String>> creditCardPaySms(@Field("order_no") String order_no, @Field("cards_id") String cards_id,
                                                @Field("cvn2") String cvN2, @Field("exp_date") String valid_date);


    @Multipart
    @POST(Api.uploadFace)
    Call<FaceIdVerify> uploadFace(@Part("api_key") RequestBody api_key,
                                  @Part("api_secret") RequestBody api_secret,
                                  @Part("legality") RequestBody legality,
                                  @Part MultipartBody.Part image
    );


    /**
     * The amount travels as a String, so its formatting is left to the caller and nothing here
     * rounds or checks it. The field is card_id, singular, while setCardMaster, deleteCard,
     * createOrder and creditCardPay send cards_id, so the two names cannot be swapped when
     * editing.
     */
    @FormUrlEncoded
    @POST(Api.withdraw)
    Flowable<RespBase<String>> withdraw(@Field("withdraw_amount") String withdraw_amount,
                                        @Field("card_id") String card_id,
                                        @Field("open_log_id") String open_log_id);


    /**
     * Sends the open type, device model, OS and network type as form fields to Api.useRecord and
     * gets a RespBase of String back. All four are Strings, so callers do the formatting. A null
     * argument drops that field from the form rather than sending an empty value. Like the other
     * Flowable calls, it does nothing until subscribed.
     */
    @FormUrlEncoded
    @POST(Api.useRecord)
    Flowable<RespBase<String>> uploadUseRecord(@Field("open_type") String open_type,
                                               @Field("client_model") String client_model,
                                               @Field("client_os") String client_os,
                                               @Field("network") String network);

    /**
     * 获取短信跳转地址
     */
    @POST(Api.getSmsJumpUrl)
    Flowable<RespBase<SmsJump>> getSmsJumpUrl();


    /**
     * 获取保险信息
     */
    @POST(Api.getInsuranceMsg)
    Flowable<RespBase<InsuranceMsgBean>> getInsuranceMsg();

    /**
     * 获取分享信息
     */
    @GET(Api.getShareInfo)
    Flowable<RespBase<Share>> getShareInfo();

}
