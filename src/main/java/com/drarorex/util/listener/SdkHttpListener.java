package com.drarorex.util.listener;

/**
 * Callback that receives a response string, or notice that the request was cancelled.
 */
public interface SdkHttpListener {
    public void onCancelled();

    public void onResponse(String response);
}
