/*
 * One callback, which JumpPlatform.exitSDK calls after the account plugin's exit has run.
 */
package com.drarorex.sdk.platform;

public interface JumpExitListener {
    void onGameExit();
}
