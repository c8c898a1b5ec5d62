/*
 * Callback pair for a request: the response text on success, or an integer error code.
 */
package com.drarorex.util.listener;

public interface OnResponsetListener {
    /**
     * 返回信息
     */
     void OnResponse(String response);

    /**
     * 返回错误信息
     */
     void OnResponseError(int errorCode);
}
