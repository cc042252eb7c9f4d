/*
 * Collects server endpoints as string constants. Most are paths relative to HOST, while a few are
 * complete addresses for H5 pages, sharing and an external ID-card upload. HostService passes them
 * directly into its Retrofit @POST and @GET annotations, so changing a value here changes which
 * endpoint that method calls.
 */
package com.milalio.molikabao.net;

/**
 * Each field is a static final String initialised with a literal. That makes it a compile-time
 * constant, which is what allows it to be used as an annotation value in HostService.
 */
public class Api {

    /**
     * Includes scheme and port. The relative paths below only form a full address once combined
     * with a base like this.
     */
    public static final String HOST = "https://api.lender.example:9990";
    public static final String register = "/reg/UserRegist";//注册
    public static final String login = "/reg/UserLogin";//登录
    public static final String sendVerificationCode = "/reg/SendVerifica";//发送验证码
    public static final String getMessageList = "/reg/getUserMsgList";//消息列表获取
    public static final String findPassword = "/reg/ResetVerificaPwd";//重置密码
    public static final String getUserAccount = "/userAcct/findById";//获取用户账户信息
    public static final String getScrollText = "/index/getIndexHorn";//理财首页跑马灯文本
    public static final String bannerList = "/index/getBannerList";//理财首页获取配置项
    public static final String getBankList = "/acct/userCardslist";//获取银行卡列表
    public static final String idVerify = "/acct/realNameAuth";//实名认证
    public static final String getBankName = "acct/getSupportBankList";//返回支持银行卡列表
    public static final String bindCard = "/acct/bankCardsBingding";//绑定银行卡
    public static final String bindCreditCard = "/acct/creditCardsBingding";//绑定信用卡
    /**
     * HostService.bindCard posts to this path, not to bindCard above.
     */
    public static final String bindCard2 = "/acct/bankCardsBingding2";//绑定银行卡2
    public static final String getBankAddress = "/acct/queryBranchBank";//银行卡支行信息查询
    public static final String setCardMaster = "/acct/majorCards";//银行卡设为主卡
    public static final String deleteCard = "/acct/deleteCards";//银行卡删除
    public static final String userMainVip = "/vip/findVipMaster";//获取用户主vip
    public static final String vipCost = "/vip/userTotal";//获取vip总消费信息
    public static final String vipRecord = "/vip/userRecords";//获取vip消费记录
    public static final String getVipCombo = "/vip/userInfo";//vip套餐列表
    public static final String buyVip = "/vip/savePackage";//购买vip
    public static final String getRewardAmount = "/reward/findSumReward";//获取奖励总金额
    public static final String getRewardRecord = "/reward/findRewardListById";//奖励记录
    public static final String getUserRate = "/vip/findUserRate";//获取平台费率
    public static final String getOrderDetail = "/trade/detail";//获取用户订单详情
    public static final String getBalanceRecord = "/trade/page";//余额流水详情
    /**
     * updateUserDate below shares this versioned prefix, unlike the unversioned paths around them.
     */
    public static final String completeUserInfo = "/v2/userdata/complete";// 完善用户信息
    public static final String updateUserDate = "/v2/userdata/updateUserDate";// 保存用户信息
    /**
     * A full address rather than a path, so it is not resolved against HOST.
     */
    public static final String shareUrl = "http://web.lender.example:8111/h5/guidance/index.html";
    public static final String createOrder = "/trade/createOrder";//创建订单
    public static final String creditCardPay = "/trade/creditCardsPay";//信用卡支付
    public static final String newCreateOrder = "/newTrade/createOrder";//新版创建订单
    public static final String transferAccount = "/reward/applyWithdrawal";//转账（转到余额）
    /**
     * A full address on a different host. Retrofit uses an absolute URL in a method annotation
     * as-is instead of joining it to the base URL, which is how HostService.uploadFace reaches it.
     */
    public static final String uploadFace = "https://api.faceid.com/faceid/v1/ocridcard";//身份证拍摄上传
    public static final String withdraw = "/userAcct/withdraw";//提现
    /**
     * HostService.uploadUseRecord posts open type, device model, OS and network type here.
     */
    public static final String useRecord = "/reg/OpenLogSave";//使用记录上传
    public static final String getCouponNumber = "/usercounpon/availableCounpon";//获取用户优惠券数量
    public static final String getSmsJumpUrl = "/index/getSmsJumpUrl";//短信跳转url
    /**
     * A full page address on the same host as shareUrl and the H5 entries below, not a path under
     * HOST.
     */
    public static final String registerProtocol = "http://web.lender.example:8111/h5/agreementCard/userUse.html";//注册协议
    //===================================== h5 ===========================================================
    public static final String VIPHelp = "http://web.lender.example:8111/h5/rule/instructions_vip.html";//vip规则
    /**
     * 信用卡借款说明
     */
    public static final String creditCardPayRule = "http://web.lender.example:8111/h5/specification/creditPay.html";
    /**
     * 扫码借款规则
     */
    public static final String qrCodeGuide = "http://web.lender.example:8111/h5/specification/scanCodePay.html";
    /**
     * A complete address with its own query string rather than a path under HOST.
     */
    public static final String tencentQiDian = "http://q.url.cn/CDJNTO?_type=wpa&qidian=true";
    /**
     * 获取保险信息
     */
    public static final String getInsuranceMsg = "/system/getInsuranceInfo";
    /**
     * 获取分享信息
     */
    public static final String getShareInfo = "/invitation/getInvitationLinkInfo";
}
