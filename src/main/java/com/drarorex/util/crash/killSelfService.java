/*
 * Runs as a started Android service that uploads one error report and then stops itself.
 * onStartCommand copies the intent extras into fields and then calls uploadingError, which reads
 * gameID, channel and url from those fields and so must run after they are copied. It also
 * schedules stopSelf two seconds later, so the stop is timed and not tied to the reply.
 */
package com.drarorex.util.crash;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Base64;

import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class killSelfService extends Service {
	private String PackageName,errcontent,phonemodel,gameID,channel,url;
	/**
	 * In milliseconds, so stopSelf runs about 2 s after each start command.
	 */
	private static long stopDelayed = 2000;         //设置自杀的延时时间
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			killSelfService.this.stopSelf();
		}
	};
	private Handler handler = new Handler();
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service only works when started.
		return null;

	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A sticky restart after the process was killed brings no intent and so no report.
		if (intent == null) {
			stopSelf();
			return START_NOT_STICKY;
		}
		PackageName = intent.getStringExtra("PackageName");
		errcontent = intent.getStringExtra("errcontent");
		phonemodel = intent.getStringExtra("phonemodel");
		gameID = intent.getStringExtra("gameID");
		channel = intent.getStringExtra("channel");
		url = intent.getStringExtra("url");
		uploadingError(phonemodel, errcontent);
		handler.postDelayed(runnable, stopDelayed);
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 上传异常日志给游戏后台
	 * url 渠道游戏后台请求地址
	 */
	private void uploadingError(String phonemodel, String errcontent) {
		// Base64.DEFAULT breaks the output into lines of 76 characters and adds a trailing
		// newline.
		String descrition = Base64.encodeToString(errcontent.getBytes(),Base64.DEFAULT);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userAccountID", "0");
		map.put("gameID", gameID);
		map.put("bNormalCancel","1");
		map.put("descrition", descrition);
		// For example, phone model M1 and channel c9 give the remark M1|c9.
		map.put("remark", phonemodel + "|" + channel);
		// The map form of doPost sends these entries as form fields; each value here is a string
		// or null, and nulls go out as empty fields.
		OkHttpUtil.getInstance().doPost(this, url, map, new HandleResultListener() {
			@Override
			public void onStart() {

			}

			@Override
			public void onSuccess(String response) {
				try {
					JSONObject json = new JSONObject(response);
					int res = json.getInt("res");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int code, Object object) {

			}

			@Override
			public void onFinish() {

			}
		});

	}
}
