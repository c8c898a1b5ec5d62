/*
 * Drives a whole start of the game under Robolectric's simulated Android. It marks the device as
 * online over wifi and gives it an id, starts the engine side and builds the launcher activity. It
 * then reads and accepts the two dialogs that appear, waits for the game's messages and prints
 * them. Messages are counted as log entries under UnityPlayer.TAG, so every wait is for a total of
 * entries seen so far.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.unity3d.player.SDKManager.SDKMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start command (see README), not a test: Android (Robolectric) creates MainApplication and
 * the launcher activity on a device that is online with an id; the Unity side does its part,
 * SDKMgr.InitEngine() and, once init is back, Login; the player agrees to both dialogs. It prints
 * what the screen shows and every message the game receives. The maker's-server stand-in must be
 * running (stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is set both as the active network info and as a registered network, so a
        // check through either route finds a connected wifi link.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), wifi);
        // JumpPlatform.init and SimpleDefaultUser.login read ANDROID_ID and send it as the device
        // id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");

        SDKMgr.InitEngine();
        Robolectric.buildActivity(MainActivity.class).setup();
        // getLatestDialog returns the dialog shown last, so it is read right after setup, before
        // anything else can show a dialog.
        Dialog agreement = ShadowDialog.getLatestDialog();
        show(agreement, "tv_dialog_title", "tv_dialog_content", "tv_dialog_no", "tv_dialog_ok");
        view(agreement, "tv_dialog_ok").performClick();
        // Read only after the first click, so the latest dialog is the one that appeared after the
        // agreement was accepted.
        Dialog permissions = ShadowDialog.getLatestDialog();
        show(permissions, "tv_permissions_no", "tv_permissions_ok");
        view(permissions, "tv_permissions_ok").performClick();

        // Counts are totals, not new entries: 1 waits for the first message, and 2 waits for one
        // more after Login.
        waitForMessages(1);
        SDKMgr.Login("");
        waitForMessages(2);
        System.out.println("Announcement: " + SDKMgr.GetAnnouncement());
        System.out.println("Messages the game received:");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("  " + item.msg);
        }
    }

    /**
     * Finds a view by its resource name in package com.unity3d.player, so no generated R class is
     * needed. An unknown name gives id 0 and then a null view.
     */
    private static TextView view(Dialog dialog, String name) {
        return dialog.findViewById(dialog.getContext().getResources().getIdentifier(name, "id", "com.unity3d.player"));
    }

    private static void show(Dialog dialog, String... views) {
        System.out.println("Screen shows a dialog:");
        for (String name : views) {
            System.out.println("  [" + name + "] " + view(dialog, name).getText());
        }
    }

    /** Runs the main looper until the game has that many messages, for at most ten seconds. */
    private static void waitForMessages(int count) {
        // Returns quietly after ten seconds or on interrupt, and callers don't check the count, so
        // a timeout shows only as fewer printed messages.
        long end = System.currentTimeMillis() + 10000;
        while (ShadowLog.getLogsForTag(UnityPlayer.TAG).size() < count && System.currentTimeMillis() < end) {
            // idle runs the tasks posted to the main looper, where results handed to the main
            // thread land. The 20 ms sleep gives background work time between passes.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
