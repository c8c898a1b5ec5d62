/*
 * Forwards each application lifecycle callback shown here to the JumpSDK singleton, passing this
 * Application so the SDK can hook attach, configuration change, create and terminate.
 */
package com.drarorex.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * SDK全局Application类
 *
 */
public class DrarorexApplication extends Application {

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs after super so the base context is attached before the SDK receives it.
		JumpSDK.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		JumpSDK.getInstance().onAppConfigurationChanged(this, newConfig);
	}
	

	@Override
	public void onCreate() {
		super.onCreate();
		JumpSDK.getInstance().onAppCreate(this);
	}

	@Override
	public void onTerminate() {
		JumpSDK.getInstance().onTerminate();
	}

}
