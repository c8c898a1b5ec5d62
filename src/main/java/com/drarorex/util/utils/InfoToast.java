/*
 * Turns numeric codes into centered toast messages. ToastError first looks the code up as decimal
 * text in the errMapInfo table. If that finds nothing, it falls back to a fixed switch of server
 * codes, and codes the switch does not list go to HttpGatewayError, which groups them by HTTP
 * status range. clientError covers client and SDK states, and ToastHttpError goes straight to the
 * range logic. getInstance keeps the first Context it is given, while errMapInfo is static and
 * shared by every instance.
 */
package com.drarorex.util.utils;

import android.content.Context;

import java.util.Map;
import java.util.Set;

/*
 * 错误码提示  ToastError 
 * HttpError异常码提示
 */
public class InfoToast {
	private Context mContext;
	/**
	 * Static, so a map set through any instance replaces it for all of them; keys are codes
	 * written as decimal strings, e.g. "1001".
	 */
	public static Map<String, String> errMapInfo;// 错误码集合

	public void setErrMapInfo(Map<String, String> errMapInfo) {
		InfoToast.errMapInfo = errMapInfo;
	}

	/**
	 * Lazily creates the shared instance with the first context passed; contexts passed on later
	 * calls are ignored.
	 */
	public static InfoToast getInstance(Context context) {
		if (instance == null) {
			instance = new InfoToast(context);
		}
		return instance;
	}

	/**
	 * Public, so separate instances with their own context can also be built; they still read the
	 * same static errMapInfo.
	 */
	public InfoToast(Context context) {
		this.mContext = context;
	}

	private static InfoToast instance;

	/**
	 * 弹提示框关于接口返回errorCode的错误码
	 * 
	 * @param errorCode
	 */
	public void ToastError(int errorCode) {
		// An empty string here means the map gave no usable text for this code.
		String errMsg = "";
		if (errMapInfo != null) {
			Set<Map.Entry<String, String>> set = errMapInfo.entrySet();
			// Compares each key with the code's decimal text, e.g. 1001 becomes "1001"; a matching
			// entry's value is kept.
			for (Map.Entry<String, String> m : set) {
				if ((errorCode + "").equals(m.getKey())) {
					errMsg = m.getValue();
				}
			}
			// A match whose value is empty counts as no match, so the switch below still runs. A
			// non-empty value is shown and the method returns.
			if (!errMsg.isEmpty()) {
				showToast(errMapInfo.get(errorCode + ""));
				return;
			}
		}

		// Reached when there is no map or no non-empty entry for the code. Several cases share a
		// message, e.g. SERVICE_LOGIN_COOLING_PROTECTION and REQUEST_FREQUENTLY.
		switch (errorCode) {
		case UserWrapper.SERVICE_WRITE_FAILURE:
			showToast("写入失败");
			break;
		case UserWrapper.DATA_FORMAT_ERROR:
			showToast("数据格式错误");
			break;
		case UserWrapper.USER_ALREADY_EXISTS_ERROR:
			showToast("用户已存在");
			break;
		case UserWrapper.SERVICE_MAIL_ALREADY_EXISTS:
			showToast("邮箱已经存在");
			break;
		case UserWrapper.UNDEFINED_ERROR:
			showToast("远程服务端未定义错误");
			break;
		case UserWrapper.USER_NOT_EXIST_ERROR:
			showToast("用户不存在");
			break;
		case UserWrapper.PASSWORD_ERROR:
			showToast("密码错误");
			break;
		case UserWrapper.SERVICE_OLD_PASSWORD_ERROR:
			showToast("旧密码错误");
			break;
		case UserWrapper.DATABASE_CONNECTION_FAILED_ERROR:
			showToast("数据库连接失败");
			break;
		case UserWrapper.SERVICE_SECRET_SECURITY_IS_INVALID:
			showToast("密保无效");
			break;
		case UserWrapper.GAME_ID_BANNED:
			showToast("游戏登录用户ID被封禁");
			break;
		case UserWrapper.SERVICE_USER_IP_SEGMENT_BLOCKED:
			showToast("IP网段被封禁");
			break;
		case UserWrapper.SERVICE_LOGIN_COOLING_PROTECTION:
			showToast("客户端请求过于频繁,请五秒后重新尝试");
			break;
		case UserWrapper.GAME_ACCOUNT_IS_NOT_ACTIVE:
			showToast("游戏账号未激活");
			break;
		case UserWrapper.SERVICE_ACCOUNT_HAS_BEEN_ACTIVATED:
			showToast("账号已被激活");
			break;
		case UserWrapper.SERVICE_ORDER_DOES_NOT_EXIST:
			showToast("订单不存在");
			break;
		case UserWrapper.SERVICE_ORDER_STATUS_EXCEPTION:
			showToast("订单状态异常");
			break;
		case UserWrapper.SERVICE_ORDER_AMOUNTS_ARE_NOT_EQUAL:
			showToast("订单金额不相等");
			break;
		case UserWrapper.SERVICE_DUPLICATE_PAYMENT:
			showToast("重复支付");
			break;
		case UserWrapper.SERVICE_BALANCE_INSUFFICIENT:
			showToast("余额不足");
			break;
		// This label is a literal rather than a UserWrapper constant, and Java rejects the switch
		// if any other case has the same value.
		case 26:
			showToast("订单已支付");
			break;
		case UserWrapper.SERVICE_ERROR_UPLOADING_PARAMETERS:
			showToast("客户端上传参数错误");
			break;
		case UserWrapper.SERVICE_USER_ILLEGALITY:
			showToast("用户不合法");
			break;
		case UserWrapper.SERVICE_MAIL_DOES_NOT_EXIST:
			showToast("邮件不存在");
			break;
		case UserWrapper.SERVICE_ORDER_REPEATED_NOTIFICATION:
			showToast("订单已支付，重复通知");
			break;
		case UserWrapper.ACCOUNT_GM_HOSTING:
			showToast("账号正在被GM托管");
			break;
		case UserWrapper.SERVICE_ACCOUNT_IS_BOUND:
			showToast("第三方账号已经与跳跃账号绑定过");
			break;
		case UserWrapper.SERVICE_PERIOD_OF_COMPLAINT:
			showToast("该账号正处于无身份证申诉期间");
			break;
		case UserWrapper.SERVICE_NO_COMPLAINT_ON_ACCOUNT:
			showToast("该账号没有申诉信息");
			break;
		case UserWrapper.SERVICE_PAYMENT_UNSEALING:
			showToast("付费解封-重置认证-时间间隔");
			break;
		case UserWrapper.SERVICE_UPPER_LIMIT_OF_CASH_TRANSFER:
			showToast("钱包当日转现达到上限");
			break;
		case UserWrapper.SERVICE_UPDATE_ORDER_AMOUNT_ERROR:
			showToast("修改订单金额错误");
			break;
		case UserWrapper.SERVICE_DATA_ENCRYPTION_FAILURE:
			showToast("远程服务端账号数据加密失败");
			break;
		case UserWrapper.SERVICE_FORMATTING_FAILURE:
			showToast("格式化处理失败");
			break;
		case UserWrapper.SERVICE_DATA_PARSING_ERROR:
			showToast("数据解析错误");
			break;
		case UserWrapper.SERVICE_ACCOUNT_NO_BINDING:
			showToast("账号不允许绑定");
			break;
		case UserWrapper.FILE_NOT_EXIST_ERROE:
			showToast("文件不存在");
			break;
		case UserWrapper.SERVER_DISCONNECTED:
			showToast("服务器断开连接,请稍后重试!");
			break;
		case UserWrapper.ADDRESS_NOT_EXIST_ERROE:
			showToast("地址不存在");
			break;
		case UserWrapper.NOT_ACCESS_AUTHORITY_ERROR:
			showToast("无访问权限");
			break;
		case UserWrapper.SYSTEM_INTERNAL_ERROR:
			showToast("系统内部错误");
			break;
		case UserWrapper.SYSTEM_ERROR:
			showToast("系统错误");
			break;
		case UserWrapper.DATABASE_ERROR:
			showToast("数据库错误");
			break;
		case UserWrapper.APP_NOT_AUTHORIZED:
			showToast("应用未授权");
			break;
		case UserWrapper.REQUEST_FREQUENTLY:
			showToast("客户端请求过于频繁,请五秒后重新尝试");
			break;
		case UserWrapper.SIGN_ERROR:
			showToast("签名错误");
			break;
		case UserWrapper.DATA_CONVERT_ERROR:
			showToast("数据转换错误");
			break;
		case UserWrapper.REMOTE_SERVICE_CONNECTION_FAILED:
			showToast("远程服务连接失败");
			break;
		case UserWrapper.CACHE_FAILED:
			showToast("服务端设置缓存失败");
			break;
		case UserWrapper.ACCOUNT_IS_BOUND:
			showToast("账号已绑定手机号码");
			break;
		case UserWrapper.SMS_FAILURE:
			showToast("短信发送失败");
			break;
		case UserWrapper.SMS_VERIFICATION_EXPIRED:
			showToast("短信验证已过期");
			break;
		case UserWrapper.SMS_VERIFICATION_ERROR:
			showToast("短信验证码错误");
			break;
		case UserWrapper.BIND_PHONE_FAILED:
			showToast("绑定手机操作失败");
			break;
		case UserWrapper.NOT_BIND_PHONE:
			showToast("账号未绑定手机号码");
			break;
		case UserWrapper.UNCULTIVATED:
			showToast("注册已满或者对应游戏未开放");
			break;
		case UserWrapper.TOKEN_NOT_EXISTENCE:
			showToast("登录账号已过期,请重新登录");
			break;
		case UserWrapper.DEVICE_NUMBER_DOES_NOT_MATCH:
			showToast("设备号不符");
			break;
		case UserWrapper.ACTIVATION_ERROR:
			showToast("激活码错误,游戏激活失败");
			break;
		case UserWrapper.SERVICE_IP_RESTRICTION:
			showToast("ip短信发送已满限制");
			break;
		case UserWrapper.LOGIN_OUT_TIME:
			showToast("登录超时服务器繁忙,请稍后重试!");
			break;
		case UserWrapper.TOKEN_LOGIN_OUT_TIME:
			showToast("登录超时服务器繁忙,请稍后重试!");
			break;
		case UserWrapper.NETWORK_CONNECTION_UNAVAILABLE:
			showToast("当前连接网络不可用,请切换网络");
			break;
		// RESPONSEERRER is the code JSONCallback reports for transport failures and blank 200
		// bodies.
		case UserWrapper.RESPONSEERRER:
			showToast("当前网络异常,请稍后重试!");
			break;
		case UserWrapper.GAME_PASSWORD_ERROR:
			showToast("登录密码错误");
			break;
		case UserWrapper.SERVICE_CONTINUOUS_ERROR_LOCKING_TIME:
			showToast("用户信息连续错误锁定5分钟");
			break;
		case UserWrapper.SERVICE_CONTINUOUS_ERROR_LOCKING_DAY:
			showToast("用户信息连续错误锁定当天");
			break;
		default:
			// Codes not listed above, such as an HTTP status passed through as resCode, fall back
			// to the range messages.
			HttpGatewayError(errorCode);
			break;
		}

	}

	/**
	 * 弹提示框 errorCode HttpError错误码
	 * 
	 * @param errorCode
	 */
	public void ToastHttpError(int errorCode) {
		HttpGatewayError(errorCode);
	};

	/**
	 * Http异常返回码处理逻辑
	 * 
	 * @param errorCode
	 */
	private void HttpGatewayError(int errorCode) {
		// These two codes are tested before the ranges, so they keep their own text whatever their
		// numeric value.
		if (errorCode == UserWrapper.NETWORK_CONNECTION_UNAVAILABLE) {
			showToast("当前连接网络不可用,请切换网络");
		} else if (errorCode == UserWrapper.RESPONSEERRER) {
			showToast("当前网络异常,请稍后重试!");
		} else if (errorCode >= UserWrapper.HTTP_ERROR_300 && errorCode <= UserWrapper.HTTP_ERROR_307) {
			// These branches call ToastUtils directly because the message embeds the code itself.
			ToastUtils.showCenterToast(mContext, "网关错误" + errorCode + ",请切换网络重试!");
		} else if (errorCode >= UserWrapper.HTTP_ERROR_400 && errorCode < UserWrapper.HTTP_ERROR_500) {
			ToastUtils.showCenterToast(mContext, "网络请求错误" + errorCode + ",请重启客户端!");
		} else if (errorCode >= UserWrapper.HTTP_ERROR_500 && errorCode < UserWrapper.HTTP_ERROR_600) {
			ToastUtils.showCenterToast(mContext, "亲!服务器繁忙" + errorCode + ",请稍后重试!");
		} else {
			// Covers everything else, including codes between HTTP_ERROR_307 and HTTP_ERROR_400,
			// codes below HTTP_ERROR_300 and codes from HTTP_ERROR_600 up, each with the code
			// appended.
			ToastUtils.showCenterToast(mContext, "亲!服务器繁忙" + errorCode + ",请切换网络或重启客户端!");
		}
	}

	/**
	 * 客户端与SDK状态提示码
	 * 
	 * @param errorCode
	 */
	public void clientError(int errorCode) {
		// Handles only the listed client states; any other code shows nothing.
		switch (errorCode) {
		case UserWrapper.LoginCancel:
			showToast(" 登录取消");
			break;

		case UserWrapper.EXIT_SUCCESS:
			showToast(" 退出成功");
			break;

		case UserWrapper.LOGIN_AGAIN:
			showToast(" 需要登录才能执行此操作");
			break;

		case UserWrapper.QT_INVALID:
			showToast(" QT已失效，请重新登录");
			break;

		case UserWrapper.ACCESS_TOKEN_INVALID:
			showToast(" AccessToken已失效，请重新登录");
			break;

		case UserWrapper.PaySuccess:
			showToast(" 支付成功");
			break;

		case UserWrapper.PayCancel:
			showToast(" 支付取消");
			break;

		case UserWrapper.ORDER_FAILED:
			showToast(" 支付失败");
			break;

		case UserWrapper.LogoutSuccess:
			showToast(" 登出成功");
			break;

		default:
			break;
		}

	}

	/**
	 * Toast信息提示
	 * 
	 * @param msg
	 */
	public void showToast(String msg) {
		// A null message is dropped without a toast.
		if (msg != null) {
			ToastUtils.showCenterToast(mContext, msg);
		}
	}

}
