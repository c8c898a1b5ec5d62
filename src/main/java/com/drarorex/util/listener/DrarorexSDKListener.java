/*
 * Callback that receives SDK events delivered as Android Message objects.
 */
package com.drarorex.util.listener;

import android.os.Message;

/**
 * SDK各种回调接口
 * 
 */
public interface DrarorexSDKListener{	    
    public void onCallBack(Message msg);
}
