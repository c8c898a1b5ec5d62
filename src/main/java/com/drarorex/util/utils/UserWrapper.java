/*
 * Holds int status codes as public static final constants: SDK result codes for init, login,
 * logout, pay, register and similar flows, many as success and failure pairs one apart like 200
 * and 201, plus HTTP and server error codes. The class has no state or methods, so callers only
 * compare received codes against these values. Several values are shared by two or three
 * constants, as noted on those lines, so such a code alone does not name one meaning, and Java
 * rejects two constants with the same value as case labels in one switch. Being compile-time
 * constants, the values are copied into calling classes, which must be recompiled after any
 * change.
 */
package com.drarorex.util.utils;

/**
 * 状态码定义
 *
 */

public class UserWrapper {
    /**
     * 操作结果标识
     **/
    public static final int RESPONSE_STATE = 0;

    /**
     * 初始化成功
     **/
    public static final int InitSuccess = 100;
    /**
     * 初始化失败
     **/
    public static final int InitFalied = 101;
    /**
     * 登录
     **/
    public static final int LoginSuccess = 200;
    /**
     * Failure and cancel follow LoginSuccess as 201 and 202, the same one-step pattern the init,
     * logout and pay groups use.
     */
    public static final int LoginFailed = 201;
    public static final int LoginCancel = 202;
    /**
     * 登出
     **/
    //退出成功
    public static final int LogoutSuccess = 300;
    //退出失败
    public static final int LogoutFailed = 301;
    public static final int notLogin=302;
    /**
     * 支付
     **/
    public static final int PaySuccess = 400;
    /**
     * 401 is also FILE_NOT_EXIST_ERROE; likewise PayOrderSubmitted's 403 is also
     * SERVER_DISCONNECTED.
     */
    public static final int PayFailed = 401;
    public static final int PayCancel = 402;
    //已完结交易订单不可立即支付
    public static final int PayOrderSubmitted = 403;
    /**
     * 404 is also ADDRESS_NOT_EXIST_ERROE, and the network-error 405 just below is also
     * NOT_ACCESS_AUTHORITY_ERROR.
     */
    public static final int PayArgsError = 404;
    //正在支付
    public static final int PAYRESULT_NOW_PAYING = 407;
    //网络错误
    public static final int PAYRESULT_NETWORK_ERROR = 405;
    /**
    * 余额查询
    **/
    public static final int QUERY_BALANCE_SUCCESS = 410;
    public static final int QUERY_BALANCE_FALIED = 411;
    /**
    * 余额支付
    **/
    public static final int PAY_URL = 412;
    /**
     * PAY_URL 412 and the order results 413 and 414 continue the 4xx run right after the
     * balance-query pair 410 and 411.
     */
    public static final int ORDER_SUCCESS = 413;
    public static final int ORDER_FAILED = 414;
    /**
     *APP 没有被授权，一般是指伪造了请求APPKEY
     **/
    public static final int APP_NOT_AUTHORIZED=801;
    /**
     * 快速注册
     **/
    public static final int QuickRegisterSuccess = 1000;
    /**
     * Register and tourist-bind codes 1000 to 1003 are the only four-digit values below the 9000
     * token group.
     */
    public static final int QuickRegisterFailed = 1001;
    /**
     * 游客绑定（账号）
     **/
    public static final int TOURIST_BIND_ACCOUNT_SUCCESS = 1002;
    public static final int TOURIST_BIND_ACCOUNT_FAILED = 1003;
    /**
     * 9003 and LOGIN_AGAIN 9002 extend the token codes 9000 and 9001 declared further down.
     */
    public static final int EXIT_SUCCESS = 9003;
    public static final int LOGIN_AGAIN = 9002;
    /**
     * 807 sits in the 8xx server-code range and is a separate value from SERVICE_ACCOUNT_IS_BOUND,
     * which is 52.
     */
    public static final int ACCOUNT_IS_BOUND= 807;

    /**
     * 游戏数据提交
     **/
    public static final int CODE_SUBMITDATA_SUCCESS = 38;
    /**
     * Codes 36 to 39 share the two-digit range with server codes such as 31 and 43 without
     * repeating any of them.
     */
    public static final int CODE_SUBMITDATA_FAILED = 39;

    public static final int CODE_PROCLAMATION_SUCCESS = 36;
    public static final int CODE_PROCLAMATION_FAILED = 37;
    /**
     * 注册
     **/
    public static final int RegisterSuccess = 500;
    /**
     * 500 is also HTTP_ERROR_500 and SYSTEM_INTERNAL_ERROR, and 501 is also SYSTEM_ERROR, so a
     * register result cannot be told from those by value.
     */
    public static final int RegisterFailed = 501;
    //用户异常
    /**
     * GM托管账号
     **/
    public static final int ACCOUNT_GM_HOSTING = 43;
   
    public static final int NOT_ACCESS_AUTHORITY_ERROR = 405;
    // 旧密码错误
    public static final int SERVICE_OLD_PASSWORD_ERROR = 8;
    // 秘钥安全无效
    public static final int SERVICE_SECRET_SECURITY_IS_INVALID = 10;
    // 游戏ID被禁用
    public static final int GAME_ID_BANNED = 11;

    // 用户IP网段被封
    public static final int SERVICE_USER_IP_SEGMENT_BLOCKED = 12;
    // 登录冷却保护
    public static final int SERVICE_LOGIN_COOLING_PROTECTION = 13;
    // 游戏账号未激活
    public static final int GAME_ACCOUNT_IS_NOT_ACTIVE = 14;
    // 账号已激活
    public static final int SERVICE_ACCOUNT_HAS_BEEN_ACTIVATED = 16;
    // 托管账号已托管
    public static final int SERVICE_ACCOUNT_IS_BOUND = 52;
    // 托管期限投诉
    public static final int SERVICE_PERIOD_OF_COMPLAINT = 53;
    // 账号未进行过投诉
    public static final int SERVICE_NO_COMPLAINT_ON_ACCOUNT = 54;
    // 托管期满，投诉未解封
    public static final int SERVICE_PAYMENT_UNSEALING = 55;
    // 托管账号无指定信息
    public static final int SERVICE_ACCOUNT_NO_BINDING = 61;
    //邮箱不存在
    public static final int SERVICE_MAIL_DOES_NOT_EXIST = 31;
    //邮箱已存在
    public static final int SERVICE_MAIL_ALREADY_EXISTS = 4;
    /**
     * http错误服
     **/
    //URL格式异常
    public static final int HTTP_ERROR_300 = 300;
    //客户端无法发送请求消息等
    public static final int HTTP_ERROR_307 = 307;
    //无法连接服务器
    public static final int HTTP_ERROR_400 = 400;
    //服务器异常
    public static final int HTTP_ERROR_500 = 500;

    /**
     * 600 is also BIND_PHONE_SUCCESS; in the same way HTTP_ERROR_300 and HTTP_ERROR_400 equal
     * LogoutSuccess and PaySuccess.
     */
    public static final int HTTP_ERROR_600 = 600;

    /**
     * 登录超时
     **/
    public static final int LOGIN_OUT_TIME = 826;
    /**
     * token登录超时
     **/
    public static final int TOKEN_LOGIN_OUT_TIME = 827;
    /**
     * IP限制
     **/
    public static final int SERVICE_IP_RESTRICTION = 824;
    /**
     * 激活失败
     **/
    public static final int ACTIVATION_ERROR = 821;
    /**
     * Token失效
     **/
    public static final int ACCESS_TOKEN_INVALID = 9000;
    public static final int QT_INVALID = 9001;

    /**
     * 通过UDID查询无密号记录
     **/
    public static final int TOKEN_NOT_EXISTENCE = 816;
    /**
     * 设备号不匹配
     **/
    public static final int DEVICE_NUMBER_DOES_NOT_MATCH = 817;
    /**
     * 获取验证码
     **/

    public static final int GET_CODE_SUCCES = 700;
    public static final int GET_CODE_FALIED = 701;
    /**
     * 更新密码
     **/
    public static final int UPDATE_PWD_SUCCES = 800;
    /**
     * 801 is also APP_NOT_AUTHORIZED.
     */
    public static final int UPDATE_PWD_FALIED = 801;
    /**
     * 重设密码
     **/
    public static final int RESET_PWD_SUCCES = 900;
    public static final int RESET_PWD_FALIED = 901;
    /**
     * 绑定手机
     **/
    public static final int BIND_PHONE_SUCCESS = 600;
    /**
     * Binding failure is 601 here, while BIND_PHONE_FAILED further down is a different constant
     * with 812.
     */
    public static final int BIND_PHONEFALIED = 601;
    /**
     * facebook统一回调
     **/
    public static final int FACEBOOK_LOGIN_SUCCES = 11000;
    public static final int FACEBOOK_LOGIN_FALIED = 11001;
    /**
     * 海外支付回调
     **/
    public static final int OVERSEAS_PAY_SUCCES = 10001;
    /**
     * Five-digit callback codes keep to their own blocks: 10000 OUT_LOGIN, 10001-10002 overseas
     * pay, 10010-10011 Google Play, 10012 no network, 11000s Facebook, 12000s Alipay; none
     * overlaps another constant.
     */
    public static final int OVERSEAS_PAY_FALIED = 10002;
    //google支付
    public static final int GOOGLEPAY_SUCCES = 10010;
    public static final int GOOGLEPAY_FALIED = 10011;
    /**
     * 支付宝支付回调
     **/
    public static final int ALIPAY_ORDER_SUCCES = 12000;
    public static final int ALIPAY_ORDER_FALIED = 12001;

    public static final int NETWORK_CONNECTION_UNAVAILABLE = 10012;
    //登出
    public static final int OUT_LOGIN = 10000;
    //重复支付
    public static final int SERVICE_DUPLICATE_PAYMENT = 24;
    //服务器断开连接
    public static final int SERVER_DISCONNECTED = 403;
    //上传参数错误
    public static final int SERVICE_ERROR_UPLOADING_PARAMETERS = 27;
    public static final int SERVICE_USER_ILLEGALITY = 28;
    //系统内部错误
    public static final int SYSTEM_INTERNAL_ERROR = 500;
    //服务器内部错误
    public static final int SYSTEM_ERROR = 501;
    //用户名格式错误
    public static final int USERNAME_FORMAT_ERROR = 506;
    //异常
    public static final int RESPONSEERRER = 100000;

    /**
     * 未绑定手机
     **/
    public static final int NOT_BIND_PHONE = 813;
    /**
     * 短信发送失败
     **/
    public static final int SMS_FAILURE = 809;
    /**
     * 短信验证失败
     **/
    public static final int SMS_VERIFICATION_ERROR = 811;
    /**
     * 短信验证过期
     **/
    public static final int SMS_VERIFICATION_EXPIRED = 810;
    /**
     * 数据库异常
     **/
    public static final int DATABASE_ERROR = 607;
    /**
     * 9 sits among the one- and two-digit server codes, far from DATABASE_ERROR's 607 above.
     */
    public static final int DATABASE_CONNECTION_FAILED_ERROR = 9;

    /**
     * 缓存失败
     **/
    public static final int CACHE_FAILED = 806;

    /**
     * 远程服务连接失败
     **/
    public static final int REMOTE_SERVICE_CONNECTION_FAILED = 805;

    /**
     * 数据转换错误
     **/
    public static final int DATA_CONVERT_ERROR = 804;
    /**
     * 请求频繁
     **/
    public static final int REQUEST_FREQUENTLY = 802;
    /**
     * 签名错误
     **/
    public static final int SIGN_ERROR = 803;

    /**
     * 未开放
     **/
    public static final int UNCULTIVATED = 815;

    /**
     * 未定义错误
     **/
    public static final int UNDEFINED_ERROR = 5;
    /**
     * These codes 1, 2, 3, 5, 6 and 7, with 4 and 8 to 14 and 16 declared above, cover the low
     * range with no value repeated.
     */
    public static final int DATA_FORMAT_ERROR = 2;

    public static final int SERVICE_WRITE_FAILURE = 1;

    public static final int USER_ALREADY_EXISTS_ERROR = 3;

    public static final int USER_NOT_EXIST_ERROR = 6;

    public static final int PASSWORD_ERROR = 7;

    /**
     * 403004, 404001 and 404002 are six-digit codes outside every other range here;
     * RESPONSEERRER's 100000 is the only other six-digit value.
     */
    public static final int GAME_PASSWORD_ERROR = 403004;


    // 连续错误锁定限制时间
    public static final int SERVICE_CONTINUOUS_ERROR_LOCKING_TIME = 404001;
    // 连续错误锁定限制天数
    public static final int SERVICE_CONTINUOUS_ERROR_LOCKING_DAY = 404002;
    // 订单金额不一致
    public static final int SERVICE_ORDER_AMOUNTS_ARE_NOT_EQUAL = 23;
    //订单不存在
    public static final int SERVICE_ORDER_DOES_NOT_EXIST = 21;
    //托管账号交易金额过界
    public static final int SERVICE_UPPER_LIMIT_OF_CASH_TRANSFER = 56;
    //托管数据解析失败
    public static final int SERVICE_DATA_PARSING_ERROR = 60;
    //数据格式化失败
    public static final int SERVICE_FORMATTING_FAILURE = 59;
    //数据加密失败
    public static final int SERVICE_DATA_ENCRYPTION_FAILURE = 58;
    //修改订单金额错误
    public static final int SERVICE_UPDATE_ORDER_AMOUNT_ERROR = 57;
    //余额不足
    public static final int SERVICE_BALANCE_INSUFFICIENT = 25;

    //订单重复通知
    public static final int SERVICE_ORDER_REPEATED_NOTIFICATION = 32;
    //绑定手机失败
    public static final int BIND_PHONE_FAILED=812;
    
    /**
     * 401 also means PayFailed.
     */
    public static final int FILE_NOT_EXIST_ERROE=401;
    
	/**
	 * 404 also means PayArgsError.
	 */
	public static final int ADDRESS_NOT_EXIST_ERROE=404;
	//订单状态异常
    public static final int SERVICE_ORDER_STATUS_EXCEPTION=22;
}
