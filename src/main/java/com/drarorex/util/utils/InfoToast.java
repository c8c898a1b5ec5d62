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
	 * Static, so a map set through any instance applies to every caller, and it takes precedence
	 * over the built-in codes below.
	 */
	public static Map<String, String> errMapInfo;// 错误码集合

	public void setErrMapInfo(Map<String, String> errMapInfo) {
		InfoToast.errMapInfo = errMapInfo;
	}

	/**
	 * The first caller's context is kept; later calls return the same instance and ignore their
	 * context.
	 */
	public static InfoToast getInstance(Context context) {
		if (instance == null) {
			instance = new InfoToast(context);
		}
		return instance;
	}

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
		String errMsg = "";
		// Server-supplied messages win over the switch. Keys are decimal strings, e.g. code 803
		// matches key "803".
		if (errMapInfo != null) {
			Set<Map.Entry<String, String>> set = errMapInfo.entrySet();
			for (Map.Entry<String, String> m : set) {
				if ((errorCode + "").equals(m.getKey())) {
					errMsg = m.getValue();
				}
			}
			// An entry with an empty message falls through to the built-in text.
			if (!errMsg.isEmpty()) {
				showToast(errMapInfo.get(errorCode + ""));
				return;
			}
		}

		// Codes not listed go to HttpGatewayError, which picks a message by numeric range.
		switch (errorCode) {
		case 1:
			showToast("写入失败");
			break;
		case 2:
			showToast("数据格式错误");
			break;
		case 3:
			showToast("用户已存在");
			break;
		case 4:
			showToast("邮箱已经存在");
			break;
		case 5:
			showToast("远程服务端未定义错误");
			break;
		case 6:
			showToast("用户不存在");
			break;
		case 7:
			showToast("密码错误");
			break;
		case 8:
			showToast("旧密码错误");
			break;
		case 9:
			showToast("数据库连接失败");
			break;
		case 10:
			showToast("密保无效");
			break;
		case 11:
			showToast("游戏登录用户ID被封禁");
			break;
		case 12:
			showToast("IP网段被封禁");
			break;
		case 13:
			showToast("客户端请求过于频繁,请五秒后重新尝试");
			break;
		case 14:
			showToast("游戏账号未激活");
			break;
		case 16:
			showToast("账号已被激活");
			break;
		case 21:
			showToast("订单不存在");
			break;
		case 22:
			showToast("订单状态异常");
			break;
		case 23:
			showToast("订单金额不相等");
			break;
		case 24:
			showToast("重复支付");
			break;
		case 25:
			showToast("余额不足");
			break;
		case 26:
			showToast("订单已支付");
			break;
		case 27:
			showToast("客户端上传参数错误");
			break;
		case 28:
			showToast("用户不合法");
			break;
		case 31:
			showToast("邮件不存在");
			break;
		case 32:
			showToast("订单已支付，重复通知");
			break;
		case 43:
			showToast("账号正在被GM托管");
			break;
		case 52:
			showToast("第三方账号已经与跳跃账号绑定过");
			break;
		case 53:
			showToast("该账号正处于无身份证申诉期间");
			break;
		case 54:
			showToast("该账号没有申诉信息");
			break;
		case 55:
			showToast("付费解封-重置认证-时间间隔");
			break;
		case 56:
			showToast("钱包当日转现达到上限");
			break;
		case 57:
			showToast("修改订单金额错误");
			break;
		case 58:
			showToast("远程服务端账号数据加密失败");
			break;
		case 59:
			showToast("格式化处理失败");
			break;
		case 60:
			showToast("数据解析错误");
			break;
		case 61:
			showToast("账号不允许绑定");
			break;
		// 401, 403, 404, 405, 500 and 501 get fixed texts here, so HttpGatewayError's range
		// messages reach them only through ToastHttpError.
		case 401:
			showToast("文件不存在");
			break;
		case 403:
			showToast("服务器断开连接,请稍后重试!");
			break;
		case 404:
			showToast("地址不存在");
			break;
		case 405:
			showToast("无访问权限");
			break;
		case 500:
			showToast("系统内部错误");
			break;
		case 501:
			showToast("系统错误");
			break;
		case 607:
			showToast("数据库错误");
			break;
		case 801:
			showToast("应用未授权");
			break;
		case 802:
			showToast("客户端请求过于频繁,请五秒后重新尝试");
			break;
		case 803:
			showToast("签名错误");
			break;
		case 804:
			showToast("数据转换错误");
			break;
		case 805:
			showToast("远程服务连接失败");
			break;
		case 806:
			showToast("服务端设置缓存失败");
			break;
		case 807:
			showToast("账号已绑定手机号码");
			break;
		case 809:
			showToast("短信发送失败");
			break;
		case 810:
			showToast("短信验证已过期");
			break;
		case 811:
			showToast("短信验证码错误");
			break;
		case 812:
			showToast("绑定手机操作失败");
			break;
		case 813:
			showToast("账号未绑定手机号码");
			break;
		case 815:
			showToast("注册已满或者对应游戏未开放");
			break;
		case 816:
			showToast("登录账号已过期,请重新登录");
			break;
		case 817:
			showToast("设备号不符");
			break;
		case 821:
			showToast("激活码错误,游戏激活失败");
			break;
		case 824:
			showToast("ip短信发送已满限制");
			break;
		case 826:
			showToast("登录超时服务器繁忙,请稍后重试!");
			break;
		case 827:
			showToast("登录超时服务器繁忙,请稍后重试!");
			break;
		case 10012:
			showToast("当前连接网络不可用,请切换网络");
			break;
		case 100000:
			showToast("当前网络异常,请稍后重试!");
			break;
		case 403004:
			showToast("登录密码错误");
			break;
		case 404001:
			showToast("用户信息连续错误锁定5分钟");
			break;
		case 404002:
			showToast("用户信息连续错误锁定当天");
			break;
		default:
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
		// Skips the code table and the server map and goes straight to range-based messages.
		HttpGatewayError(errorCode);
	};

	/**
	 * Http异常返回码处理逻辑
	 * 
	 * @param errorCode
	 */
	private void HttpGatewayError(int errorCode) {
		// 10012 and 100000 reuse the ToastError texts; 300 to 307 count as gateway errors, 4xx as
		// request errors, 5xx as server errors. Anything else gets a generic message with the code
		// appended, e.g. 999 shows "亲!服务器繁忙999,请切换网络或重启客户端!".
		if (errorCode == 10012) {
			showToast("当前连接网络不可用,请切换网络");
		} else if (errorCode == 100000) {
			showToast("当前网络异常,请稍后重试!");
		} else if (errorCode >= 300 && errorCode <= 307) {
			ToastUtils.showCenterToast(mContext, "网关错误" + errorCode + ",请切换网络重试!");
		} else if (errorCode >= 400 && errorCode < 500) {
			ToastUtils.showCenterToast(mContext, "网络请求错误" + errorCode + ",请重启客户端!");
		} else if (errorCode >= 500 && errorCode < 600) {
			ToastUtils.showCenterToast(mContext, "亲!服务器繁忙" + errorCode + ",请稍后重试!");
		} else {
			ToastUtils.showCenterToast(mContext, "亲!服务器繁忙" + errorCode + ",请切换网络或重启客户端!");
		}
	}

	/**
	 * 客户端与SDK状态提示码
	 * 
	 * @param errorCode
	 */
	public void clientError(int errorCode) {
		// Client and SDK status codes, separate from server codes: here 400 means payment success,
		// not an HTTP error. Unknown codes show nothing.
		switch (errorCode) {
		case 202:
			showToast(" 登录取消");
			break;

		case 9003:
			showToast(" 退出成功");
			break;

		case 9002:
			showToast(" 需要登录才能执行此操作");
			break;

		case 9001:
			showToast(" QT已失效，请重新登录");
			break;

		case 9000:
			showToast(" AccessToken已失效，请重新登录");
			break;

		case 400:
			showToast(" 支付成功");
			break;

		case 402:
			showToast(" 支付取消");
			break;

		case 414:
			showToast(" 支付失败");
			break;

		case 300:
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
