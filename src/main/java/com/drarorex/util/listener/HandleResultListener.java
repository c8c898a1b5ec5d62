/*
 * Request lifecycle callbacks: start, success text or failure code with detail, then finish.
 */
package com.drarorex.util.listener;

public interface HandleResultListener {
    public void onSuccess(String result);
    public void onStart();
    public void onFailure(int resCode, Object result);
    public void onFinish();
}
