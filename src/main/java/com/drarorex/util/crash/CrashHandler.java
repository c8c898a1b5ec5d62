/*
 * Puts itself in front of the default uncaught-exception handler. install records whatever handler
 * was there before. Each crash first starts the upload service, then passes the crash on to that
 * earlier handler.
 */
package com.drarorex.util.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.drarorex.util.utils.ConfigUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.w3c.dom.NamedNodeMap;

/**
 * Crash reporter: on an uncaught exception it starts killSelfService, which uploads the stack
 * trace to the developer config's error-log URL (read at the crash), then hands the exception on to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final Context context;
	private final NamedNodeMap developerInfo;
	private final Thread.UncaughtExceptionHandler previous;

	private CrashHandler(Context context, NamedNodeMap developerInfo, Thread.UncaughtExceptionHandler previous) {
		this.context = context;
		this.developerInfo = developerInfo;
		this.previous = previous;
	}

	public static void install(Context context, NamedNodeMap developerInfo) {
		// A second install wraps the handler already installed, so every crash then starts the
		// service once for each install.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context, developerInfo,
				Thread.getDefaultUncaughtExceptionHandler()));
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter trace = new StringWriter();
		ex.printStackTrace(new PrintWriter(trace));
		// The upload runs in a separate service started by intent. The extras carry the package
		// name, the full stack trace, the device model, the game id, the channel and the upload
		// URL.
		Intent intent = new Intent(context, killSelfService.class);
		intent.putExtra("PackageName", context.getPackageName());
		intent.putExtra("errcontent", trace.toString());
		intent.putExtra("phonemodel", Build.MODEL);
		intent.putExtra("gameID", ConfigUtil.getValueByKey(developerInfo, "GameID"));
		intent.putExtra("channel", ConfigUtil.get_channel_id(developerInfo));
		intent.putExtra("url", ConfigUtil.getValueByKey(developerInfo, "jumpErrinfoUrl"));
		context.startService(intent);
		// With no earlier handler, the crash stops here once the service has been started.
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		}
	}
}
