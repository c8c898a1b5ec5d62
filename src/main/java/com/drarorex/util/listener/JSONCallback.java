/*
 * Adapts an OkHttp Callback to a HandleResultListener: the response body is read on the thread
 * OkHttp calls back on, and listener calls are posted to the main looper. An HTTP 200 with
 * non-blank text goes to onSuccess and then onFinish. Any other status passes that status code and
 * the body text to onFailure and then onFinish. Transport errors and body read errors report
 * UserWrapper.RESPONSEERRER with the exception message.
 */
package com.drarorex.util.listener;

import android.os.Handler;
import android.os.Looper;

import com.drarorex.util.utils.JumpwsSDkLoger;
import com.drarorex.util.utils.UserWrapper;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class JSONCallback implements Callback{
	private final String TAG = "JSONCallback";
	private HandleResultListener mListener;
	private Handler mUITransHandler;
	
	public JSONCallback(HandleResultListener listener){
		this.mListener = listener;
		// Bound to the main looper so listener methods run on the UI thread rather than on
		// OkHttp's worker thread.
		mUITransHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * OkHttp does not call this; it only forwards onStart to the listener for whoever drives the
	 * request.
	 */
	public void onStart(){
		mListener.onStart();
	}

	@Override
	public void onFailure(Call call, final IOException e) {
		mUITransHandler.post(new Runnable() {
			@Override
			public void run() {
				mListener.onFailure(UserWrapper.RESPONSEERRER, e.getMessage());
				mListener.onFinish();
			}
		});
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		final int responeCode = response.code();
		if(responeCode == HttpURLConnection.HTTP_OK){
			final String responseResult;
			try {
				responseResult = response.body().string();
			} catch (IOException e) {
				// A body cut off mid-read is a transport failure.
				onFailure(call, e);
				return;
			}
			if(response.body() != null){
				response.body().close();
			}
			JumpwsSDkLoger.e(TAG, "responseResult: " + responseResult);
			mUITransHandler.post(new Runnable() {
				@Override
				public void run() {
					// A 200 whose text is null or only whitespace is reported as a RESPONSEERRER
					// failure with a fixed message instead of success.
					if(responseResult == null || responseResult.trim().equals("")){
						mListener.onFailure(UserWrapper.RESPONSEERRER, "请求结果为空");
						return;
					}
					mListener.onSuccess(responseResult);
					mListener.onFinish();
				}
			});
		}else{
			final String responseResult;
			try {
				responseResult = response.body().string();
			} catch (IOException e) {
				onFailure(call, e);
				return;
			}
			if(response.body() != null){
				response.body().close();
			}
			// The HTTP status itself becomes resCode, so a 404 arrives at onFailure as 404 with
			// the body text as the detail.
			mUITransHandler.post(new Runnable() {
				@Override
				public void run() {
					mListener.onFailure(responeCode, responseResult);
					mListener.onFinish();
				}
			});
		}
	}

	private void handleResponse(Object response){
		if(response == null || response.toString().trim().equals("")){
			mListener.onFailure(UserWrapper.RESPONSEERRER, "请求结果为空");
			return;
		}
		mListener.onSuccess(response.toString());
		mListener.onFinish();
		try {
			mListener.onSuccess(response.toString());
			JSONObject jsonObject = new JSONObject(response.toString());
			if (jsonObject.has("msgCode") && jsonObject.has("msg")) {
				if (jsonObject.getInt("msgCode") == 0) {
					mListener.onSuccess(jsonObject.toString());
				} else {
					mListener.onFailure(jsonObject.getInt("msgCode"), jsonObject.getString("msg"));
				}
			} else {
				mListener.onFailure(UserWrapper.RESPONSEERRER, null);
			}
		} catch (Exception e) {
			mListener.onFailure(UserWrapper.RESPONSEERRER, e.getMessage());
		}finally {
			mListener.onFinish();
		}
	}
}
