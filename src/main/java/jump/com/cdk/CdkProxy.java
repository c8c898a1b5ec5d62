/*
 * Sends a CDK exchange request as an HTTP POST of the given map through the shared OkHttpUtil
 * instance and hands the outcome to an OnCDKResponsListener as a string. A successful call passes
 * the response body through untouched, while a failed one passes a JSON string built here, so the
 * listener gets a string either way.
 */
package jump.com.cdk;

import android.content.Context;

import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;
import com.drarorex.util.utils.JumpwsSDkLoger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CdkProxy {

	public static void CDKExchange(String url, Map<String, Object> map,
			Context mContext,
			final OnCDKResponsListener onCDKResponsListener) {

		try {
			// The exception thrown here is caught by the outer catch and only printed, so a null
			// listener makes the whole call do nothing.
			if (onCDKResponsListener == null) {
				throw new IllegalArgumentException(
						"OnCDKResponsListener Is empty");
			}
			// 接口地址
			if (url == null || " ".equals(url)) {
				// Only a null URL or one that is exactly one space stops here, and the listener is
				// not called.
				JumpwsSDkLoger.e("ContentValues", "-----------cdk url is null");
				return;
			}

			OkHttpUtil.getInstance().doPost(mContext, url, map,
					new HandleResultListener() {

						@Override
						public void onStart() {
						}

						@Override
						public void onSuccess(final String response) {
							JumpwsSDkLoger.e("ContentValues",
									"-------CDKExchange-----OnResponse------" + response);
							onCDKResponsListener.OnCDKResponse(response);
						}

						@Override
						public void onFailure(int error_code, Object msg) {
							JumpwsSDkLoger.e("ContentValues",
									"--------CDKExchange-onCancelled------");
							try {
								// The failure payload carries RES 208006 and NEEDREDIRECT -1; the
								// HTTP error code and msg are not put into it.
								JSONObject object = new JSONObject();
								object.put("NEEDREDIRECT", -1);
								object.put("NEWURL", "");
								object.put("RES", 208006);
								object.put("OutValue", "服务器断开连接");
								object.put("ERRORMSG", "服务器断开连接");
								System.out.println("----------------"
										+ object.toString());
								onCDKResponsListener.OnCDKResponse(object
										.toString());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFinish() {
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
};
