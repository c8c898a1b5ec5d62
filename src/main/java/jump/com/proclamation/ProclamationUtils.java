/*
 * Fetches an announcement for a game id and channel by POST through the shared OkHttpUtil instance
 * and reports it to a ProclamationListener. The two ids go into both the URL query string and a
 * JSON body. The reply is read from "RES" and "Obj" rather than the "code" and "msg" that
 * GameDataReport uses. Only RES 0 gives SUCCEED with Obj as the data; every other code passes Obj
 * with ERROR.
 */
package jump.com.proclamation;

import android.content.Context;

import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;
import com.drarorex.util.utils.JumpwsSDkLoger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProclamationUtils {
	/**
	 * 获取公告
	 * @param url 公告请求地址
	 * @param mContext 上下文
	 * @param gameId 游戏id
	 * @param channel 渠道号
	 */
	public static void getProclamation(String url, Context mContext,
			String gameId, String channel,
			final ProclamationListener proclamationContentListener) {

		try {
			// Unlike GameDataReport, a null or single-space URL returns without calling the
			// listener.
			if (url == null || " ".equals(url)) {
				JumpwsSDkLoger.e("ContentValues", "-----------公告地址为空");
				return;
			}

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("gameid", gameId);
			map.put("channel", channel);
			// doPost is given this JSONObject, not the map, so the body carries the same two keys
			// as the query string.
			JSONObject jsonObject = new JSONObject(map);

			JumpwsSDkLoger.i("ContentValues",
					"-----------getProclamationSDk --map :" + map.toString());
			// For example, url "base", gameId "7" and channel "c1" give
			// "base?gameid=7&channel=c1". The values are appended exactly as passed.
			String path = url + "?gameid=" + gameId + "&channel=" + channel;

			OkHttpUtil.getInstance().doPost(mContext, path, jsonObject,
					new HandleResultListener() {

						@Override
						public void onSuccess(final String response) {

							try {
								JumpwsSDkLoger.i("ContentValues",
										"-----------getProclamationSDk --response :"
												+ response);
								JSONObject obj = new JSONObject(response);

								// A reply lacking RES or Obj throws here and ends in ERROR with
								// "Exception".
								int resState = obj.getInt("RES");
								String content = obj.getString("Obj");
								JumpwsSDkLoger.i("ContentValues",
										"--getProclamationSDk-resState="
												+ resState + "---Obj=" + content);
								if (resState == 0) {
									proclamationContentListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_SUCCEED, content);
								} else if (resState == 10004) {
									JumpwsSDkLoger.i("ContentValues",
											"----------getProclamationSDk---------"
													+ "系统错误"
													+ obj.toString());
									proclamationContentListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, content);
								} else {
									proclamationContentListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, content);
								}
							} catch (Exception e) {
								e.printStackTrace();
								JumpwsSDkLoger.e("ContentValues",
										"-------------------" + e.toString());
								proclamationContentListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR,"Exception");
							}

						}

						@Override
						public void onStart() {
						}

						// Transport failures and error statuses reach the listener as code 1.
						@Override
						public void onFailure(int statusCode, Object error) {
							proclamationContentListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "错误码" + statusCode + ":" + error);
						}

						@Override
						public void onFinish() {
						}
					});

		} catch (Exception e) {
			// Exceptions thrown before the request starts are only printed, and the listener gets
			// no result.
			e.printStackTrace();
		}
	}
}
