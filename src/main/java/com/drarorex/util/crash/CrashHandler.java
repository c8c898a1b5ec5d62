package com.drarorex.util.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Crash reporter: on an uncaught exception it starts killSelfService, which uploads the stack
 * trace to the error-log URL, then hands the exception on to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final Context context;
	private final String url, gameID, channel;
	private final Thread.UncaughtExceptionHandler previous;

	private CrashHandler(Context context, String url, String gameID, String channel,
			Thread.UncaughtExceptionHandler previous) {
		this.context = context;
		this.url = url;
		this.gameID = gameID;
		this.channel = channel;
		this.previous = previous;
	}

	public static void install(Context context, String url, String gameID, String channel) {
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context, url, gameID, channel,
				Thread.getDefaultUncaughtExceptionHandler()));
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter trace = new StringWriter();
		ex.printStackTrace(new PrintWriter(trace));
		Intent intent = new Intent(context, killSelfService.class);
		intent.putExtra("PackageName", context.getPackageName());
		intent.putExtra("errcontent", trace.toString());
		intent.putExtra("phonemodel", Build.MODEL);
		intent.putExtra("gameID", gameID);
		intent.putExtra("channel", channel);
		intent.putExtra("url", url);
		context.startService(intent);
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		}
	}
}
