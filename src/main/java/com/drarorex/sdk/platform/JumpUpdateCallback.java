/*
 * JumpPlatform.update calls it synchronously in place of the plugin's own update.
 */
package com.drarorex.sdk.platform;

/**
 * Called when the game may go on: no update of the account plugin's own stands in the way.
 */
public interface JumpUpdateCallback {
    void update();
}
