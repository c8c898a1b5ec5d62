/*
 * Builds a plain-text SEND intent and opens it through a chooser from the activity stored in
 * JumpSDK. The outcome goes to the stored listener, so JumpPlatform.init must have run first.
 */
package com.drarorex.sdk.plugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.drarorex.sdk.JumpSDK;
import com.drarorex.sdk.ShareParams;

/**
 * Shares through Android's share sheet from the current activity: the URL as text under the
 * title. Results: 23 when the sheet opens, 24 when it can't.
 */
public class JumpShare {
	private static JumpShare instance;

	private JumpShare() {
	}

	public static JumpShare getInstance() {
		if (instance == null) {
			instance = new JumpShare();
		}
		return instance;
	}

	public void share(ShareParams shareParams) {
		Activity activity = JumpSDK.getInstance().getContext();
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, shareParams.getTitle());
		send.putExtra(Intent.EXTRA_TEXT, shareParams.getImgUrl());
		try {
			// Code 23 means only that the chooser was started. The game isn't told whether
			// anything was shared.
			activity.startActivity(Intent.createChooser(send, shareParams.getTitle()));
			JumpSDK.getInstance().getInitListener().onShareResult(23, shareParams.getImgUrl());
		} catch (ActivityNotFoundException e) {
			// An ActivityNotFoundException from startActivity gives code 24, with the exception's
			// message.
			JumpSDK.getInstance().getInitListener().onShareResult(24, e.getMessage());
		}
	}
}
