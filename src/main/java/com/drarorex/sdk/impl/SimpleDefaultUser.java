/*
 * Runs the default account flow. It reads the activity, the listener and the config from JumpSDK
 * at call time, so JumpPlatform.init must have stored them first. Login and the announcement each
 * send one request and answer only through the listener. The role report's reply is only logged.
 * Any method left off SUPPORTED keeps JumpUserAdapter's behaviour.
 */
package com.drarorex.sdk.impl;

import android.app.Activity;
import android.provider.Settings;

import com.drarorex.sdk.JumpSDK;
import com.drarorex.sdk.JumpUserAdapter;
import com.drarorex.sdk.UserExtraData;
import com.drarorex.sdk.platform.JumpInitListener;
import com.drarorex.sdk.verify.UToken;
import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;
import com.drarorex.util.utils.ConfigUtil;
import com.drarorex.util.utils.InfoToast;
import com.drarorex.util.utils.JsonUtil;
import com.drarorex.util.utils.JumpwsSDkLoger;
import com.drarorex.util.utils.SpUtils;
import com.drarorex.util.utils.UserWrapper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jump.com.gameDataReport.GameDataReport;
import jump.com.proclamation.ProclamationConstant;
import jump.com.proclamation.ProclamationListener;
import jump.com.proclamation.ProclamationUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.NamedNodeMap;

/**
 * The SDK's own account, used when the config names no account plugin: quick login by device at
 * the config's user URL, logout, the announcement and the role-data report. The rest stays as
 * JumpUserAdapter leaves it.
 */
public class SimpleDefaultUser extends JumpUserAdapter {
	/**
	 * isSupportMethod answers from this list alone, so a method overridden below but left off it
	 * is still reported as unsupported.
	 */
	private static final List<String> SUPPORTED = Arrays.asList("login", "logout", "getProclamation", "submitExtraData");

	@Override
	public boolean isSupportMethod(String methodName) {
		return SUPPORTED.contains(methodName);
	}

	/**
	 * Posts deviceId, gameId and channel. The reply has RES (0 for success, else an error code that
	 * InfoToast shows), Token, DeviceID, ThirdType and AccountName; the account name is stored
	 * under "accountname", where Jump300SDK.Pay reads it. Results: 4 with the token, 5 on failure.
	 */
	@Override
	public void login() {
		final Activity activity = JumpSDK.getInstance().getContext();
		final JumpInitListener listener = JumpSDK.getInstance().getInitListener();
		NamedNodeMap info = JumpSDK.getInstance().getDeveloperInfo();
		Map<String, Object> map = new HashMap<String, Object>();
		// The device id is ANDROID_ID, the same value JumpPlatform.init sends in its activation
		// report.
		map.put("deviceId", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
		map.put("gameId", ConfigUtil.getValueByKey(info, "GameID"));
		map.put("channel", ConfigUtil.get_channel_id(info));
		OkHttpUtil.getInstance().doPost(activity, ConfigUtil.getAppServerGetUserUrl(info), map, new HandleResultListener() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject obj = new JSONObject(result);
					int res = obj.getInt("RES");
					// A non-zero RES goes through onFailure, so an error reply shows a toast and
					// reports 5 just as a failed request does.
					if (res != 0) {
						onFailure(res, obj.optString("ERR"));
						return;
					}
					// The account name is stored before the token fields are read. It can
					// therefore be saved even when a later missing field turns the reply into a
					// failure, and a pay started from the login result already finds it.
					SpUtils.putString(activity, "accountname", obj.getString("AccountName"));
					// ThirdType becomes the UToken's extension. Any missing field throws
					// JSONException.
					listener.onLoginResult(4, new UToken(obj.getString("Token"), obj.getString("DeviceID"), obj.getString("ThirdType")));
				} catch (JSONException e) {
					// A reply that isn't JSON, or that lacks a field, reports
					// UserWrapper.RESPONSEERRER as its code.
					onFailure(UserWrapper.RESPONSEERRER, e.getMessage());
				}
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFailure(int resCode, Object result) {
				JumpwsSDkLoger.e("SimpleDefaultUser", "login failed " + resCode + ":" + result);
				// Shows a toast for the failure code first, then reports code 5 with no token.
				new InfoToast(activity).ToastError(resCode);
				listener.onLoginResult(5, null);
			}

			@Override
			public void onFinish() {
			}
		});
	}

	@Override
	public void logout() {
		// Only tells the listener. No request is sent, and the stored account name is kept.
		JumpSDK.getInstance().getInitListener().onLogout();
	}

	/**
	 * The text arrives as code 36; a failed request reports nothing.
	 */
	@Override
	public void getProclamation() {
		final JumpInitListener listener = JumpSDK.getInstance().getInitListener();
		NamedNodeMap info = JumpSDK.getInstance().getDeveloperInfo();
		ProclamationUtils.getProclamation(ConfigUtil.getAppServerGetConfigUrl(info), JumpSDK.getInstance().getContext(),
				ConfigUtil.getValueByKey(info, "GameID"), ConfigUtil.get_channel_id(info), new ProclamationListener() {
					@Override
					public void onResult(int resCode, String data) {
						// Only PROCLAMATION_REQUEST_SUCCEED passes, and the reply text goes on to
						// the listener unchanged.
						if (resCode == ProclamationConstant.PROCLAMATION_REQUEST_SUCCEED) {
							listener.onQueryProclamationReesult(UserWrapper.CODE_PROCLAMATION_SUCCESS, data);
						}
					}
				});
	}

	/**
	 * Reports the role's fields, with gameId and channel, to the config's gameDataReportUrl.
	 */
	@Override
	public void submitExtraData(UserExtraData data) {
		NamedNodeMap info = JumpSDK.getInstance().getDeveloperInfo();
		// gameId and channel are put after the role fields, so they replace any role field with
		// the same key.
		Map<String, Object> map = JsonUtil.setConditionMap(data);
		map.put("gameId", ConfigUtil.getValueByKey(info, "GameID"));
		map.put("channel", ConfigUtil.get_channel_id(info));
		GameDataReport.gameDataReport(ConfigUtil.getValueByKey(info, "gameDataReportUrl"), JumpSDK.getInstance().getContext(),
				map, new ProclamationListener() {
					@Override
					public void onResult(int resCode, String result) {
						// The game gets no result for the report; its outcome is only logged.
						JumpwsSDkLoger.i("SimpleDefaultUser", "role data report " + resCode + ":" + result);
					}
				});
	}
}
