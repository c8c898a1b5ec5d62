/*
 * Fronts the SDK for the game as a lazily made singleton. init must come first: it stores the
 * activity and listener in JumpSDK, loads the account plugin and sends the activation report. Most
 * other calls forward to JumpUser, while pay and exitSDK handle their own results. Results arrive
 * later through the listener stored at init, never as return values.
 */
package com.drarorex.sdk.platform;

import android.app.Activity;
import android.provider.Settings;

import com.drarorex.sdk.JumpSDK;
import com.drarorex.sdk.PayParams;
import com.drarorex.sdk.UserExtraData;
import com.drarorex.sdk.plugin.JumpUser;
import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;
import com.drarorex.util.utils.ConfigUtil;
import com.drarorex.util.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import jump.com.gameDataReport.GameDataReport;
import jump.com.proclamation.ProclamationConstant;
import jump.com.proclamation.ProclamationListener;
import jump.com.utils.JConstans;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.NamedNodeMap;

/**
 * The game's entry to the SDK. Results reach the JumpInitListener given to init; account calls
 * go to JumpUser's plugin.
 */
public class JumpPlatform {
	private static JumpPlatform instance;

	private JumpPlatform() {
	}

	public static JumpPlatform getInstance() {
		if (instance == null) {
			instance = new JumpPlatform();
		}
		return instance;
	}

	/**
	 * Loads the account plugin, then reports the activation to the config's activation URL:
	 * accepted gives code 1, anything else code 2.
	 */
	public void init(Activity activity, final JumpInitListener listener) {
		// Stored before JumpUser.init and the request, because the plugin and SimpleDefaultUser
		// read the activity and listener from JumpSDK.
		JumpSDK.getInstance().setContext(activity);
		JumpSDK.getInstance().setInitListener(listener);
		JumpUser.getInstance().init();
		NamedNodeMap info = JumpSDK.getInstance().getDeveloperInfo();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(JConstans.GAME_ID, ConfigUtil.getValueByKey(info, "GameID"));
		data.put(JConstans.AID, Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
		// The activation time is sent in whole seconds: 1700000000123 ms becomes 1700000000.
		data.put(JConstans.ACT_TIME, System.currentTimeMillis() / 1000);
		GameDataReport.initDataReport(ConfigUtil.getAppServerOauthActivationServer(info), activity, data, new ProclamationListener() {
			@Override
			public void onResult(int resCode, String msg) {
				// Any code other than PROCLAMATION_REQUEST_SUCCEED maps to 2. msg is passed on in
				// both cases.
				listener.onInitResult(resCode == ProclamationConstant.PROCLAMATION_REQUEST_SUCCEED ? 1 : 2, msg);
			}
		});
	}

	public void login(Activity activity) {
		// The activity is replaced first, because a plugin's login, such as SimpleDefaultUser's,
		// reads it from JumpSDK.
		JumpSDK.getInstance().setContext(activity);
		JumpUser.getInstance().login();
	}

	public void logout() {
		JumpUser.getInstance().logout();
	}

	/**
	 * Sends the order's fields to the config's order URL. The reply has RES and Paid: paid gives
	 * code 10; unpaid, refused or failed gives 11.
	 */
	public void pay(Activity activity, PayParams payParams) {
		// Read once, so the reply goes to this listener even if init sets a new one before the
		// reply arrives.
		final JumpInitListener listener = JumpSDK.getInstance().getInitListener();
		String url = ConfigUtil.getAppServerGetOrderUrl(JumpSDK.getInstance().getDeveloperInfo());
		OkHttpUtil.getInstance().doPost(activity, url, JsonUtil.setConditionMap(payParams), new HandleResultListener() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject obj = new JSONObject(result);
					// RES must be 0 and Paid must be true. RES 0 with Paid false, any non-zero
					// RES, or a missing field all give 11.
					boolean paid = obj.getInt("RES") == 0 && obj.getBoolean("Paid");
					// optString gives an empty message when MSG is absent.
					listener.onPayResult(paid ? 10 : 11, obj.optString("MSG"));
				} catch (JSONException e) {
					listener.onPayResult(11, e.getMessage());
				}
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFailure(int resCode, Object result) {
				// The code and the detail are joined with a colon: code 3 with detail x becomes
				// "3:x".
				listener.onPayResult(11, resCode + ":" + result);
			}

			@Override
			public void onFinish() {
			}
		});
	}

	public void exitSDK(JumpExitListener listener) {
		// The plugin's exit runs first; the game is then told at once, on the caller's thread.
		JumpUser.getInstance().exit();
		listener.onGameExit();
	}

	/**
	 * The account plugin's own update when it has one, else the game goes on at once.
	 */
	public void update(JumpUpdateCallback callback) {
		// A plugin is asked only if it supports update. SimpleDefaultUser doesn't list update, so
		// with the default account the callback runs at once.
		if (JumpUser.getInstance().isSupport("update")) {
			JumpUser.getInstance().update();
		} else {
			callback.update();
		}
	}

	public void getProclamation() {
		JumpUser.getInstance().getProclamation();
	}

	public void submitExtraData(UserExtraData extraData) {
		JumpUser.getInstance().submitExtraData(extraData);
	}

	public void showAccountCenter() {
		JumpUser.getInstance().showAccountCenter();
	}

	public void openBBS() {
		JumpUser.getInstance().openBBS();
	}

	public void openCustomerServiceSession() {
		JumpUser.getInstance().openCustomerServiceSession();
	}

	public void extensionFunction(int type, String data) {
		JumpUser.getInstance().extensionFunction(type, data);
	}

	public void onLoginEvents(String data) {
		JumpUser.getInstance().onLoginEvents(data);
	}

	public void onCustomEvents(String eventId, JSONObject data) {
		JumpUser.getInstance().onCustomEvents(eventId, data);
	}

	public void setAccountProperty_event(JSONObject data) {
		JumpUser.getInstance().setAccountProperty_event(data);
	}

	public void changeAccountProperty_event(JSONObject data) {
		JumpUser.getInstance().changeAccountProperty_event(data);
	}
}
