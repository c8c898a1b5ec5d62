/*
 * Holds the SDK-wide state in one lazily made singleton: the Application from the app callbacks,
 * the activity and listener that JumpPlatform stores, and the parsed developer config. Other
 * classes read these through the getters. So onAppCreate must run before anything reads the
 * config, and JumpPlatform.init must run before anything calls the listener.
 */
package com.drarorex.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.drarorex.sdk.platform.JumpInitListener;
import com.drarorex.util.crash.CrashHandler;
import com.drarorex.util.utils.DrarorexUtil;

import org.w3c.dom.NamedNodeMap;

/**
 * SDK state shared by its parts: the application, the current activity, the developer config
 * (the channel attributes of the asset developerInfo.xml) and the listener that receives every
 * result. The lifecycle entries have no listener in this project and do nothing.
 */
public class JumpSDK {
	/**
	 * Made on the first getInstance call and then kept for the life of the process.
	 */
	private static JumpSDK instance;
	private Application application;
	/**
	 * Replaced on every JumpPlatform init and login call, so it holds whichever activity called
	 * last.
	 */
	private Activity context;
	private NamedNodeMap developerInfo;
	private JumpInitListener initListener;

	private JumpSDK() {
	}

	public static JumpSDK getInstance() {
		if (instance == null) {
			instance = new JumpSDK();
		}
		return instance;
	}

	public void onAppAttachBaseContext(Application application, Context base) {
		this.application = application;
	}

	/**
	 * Reads the developer config, then installs the crash reporter, which sends to the config's
	 * error-log URL.
	 */
	public void onAppCreate(Application application) {
		this.application = application;
		// Parsed once for each onAppCreate call. Every later config read in the SDK goes through
		// this map.
		developerInfo = DrarorexUtil.readConfigXml(application, "developerInfo.xml", 0);
		// Installed after the config is read, because the reporter keeps this same map and reads
		// its GameID, channel and error-log URL when a crash happens.
		CrashHandler.install(application, developerInfo);
	}

	public Application getApplication() {
		return application;
	}

	public Activity getContext() {
		return context;
	}

	public void setContext(Activity context) {
		this.context = context;
	}

	public NamedNodeMap getDeveloperInfo() {
		return developerInfo;
	}

	public JumpInitListener getInitListener() {
		return initListener;
	}

	public void setInitListener(JumpInitListener initListener) {
		this.initListener = initListener;
	}

	public void onAppConfigurationChanged(Application application, Configuration newConfig) {
	}

	public void onTerminate() {
	}

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}
}
