/*
 * Application entry point that, after the parent's startup, installs the default RLM
 * implementation and then passes itself to SDKMgr.
 */
package com.unity3d.player;

import com.drarorex.sdk.DrarorexApplication;
import com.unity3d.player.RLM.RLMManager;
import com.unity3d.player.SDKManager.SDKMgr;

public class MainApplication extends DrarorexApplication
{
    /**
     * 全局Application提供全局访问的context
     */
    @Override public void onCreate() {
        super.onCreate();
        // RLM管理类
        RLMManager.GetInstance().InitRLM(this);
        // SDK管理
         SDKMgr.SetApplication(this);
    }
}
