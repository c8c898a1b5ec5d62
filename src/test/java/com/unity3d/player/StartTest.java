package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Base64;

import com.drarorex.sdk.JumpSDK;
import com.drarorex.util.crash.killSelfService;
import com.drarorex.util.utils.ConfigUtil;
import com.unity3d.player.SDKManager.SDKMgr;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The start: application, launcher activity, lifecycle joins, device queries and crash reporter. */
public class StartTest extends GameTestBase {

    @Test
    public void applicationStartReadsTheConfigAndInstallsTheCrashReporter() {
        assertTrue(app instanceof MainApplication);
        assertEquals(1009, ConfigUtil.getGameID(JumpSDK.getInstance().getDeveloperInfo()));
        assertEquals("com.drarorex.util.crash.CrashHandler", Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
    }

    @Test
    public void resumedGameGetsBatteryAndNetworkUntilPaused() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SDKMgr.InitEngine();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 2)
                .putExtra(BatteryManager.EXTRA_SCALE, 3);
        app.sendBroadcast(battery);
        waitFor(() -> messages().size() == 2);
        assertEquals(Arrays.asList("{\"nFunType\":7,\"nResult\":0,\"datas\":[{\"name\":\"BATTERY\",\"info\":\"66\"}]}",
                "{\"nFunType\":10,\"nResult\":0,\"datas\":[{\"name\":\"WIFI\",\"info\":\"2\"}]}"), messages());
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        assertEquals(57, SDKMgr.GetBatteryState());
        assertEquals(2, SDKMgr.GetWifiState());

        controller.pause();
        app.sendBroadcast(battery);
        waitFor(() -> true);
        assertEquals(2, messages().size());
    }

    @Test
    public void androidVersionIsTheDevicesAndHarmonyIsAbsent() {
        assertEquals(Build.VERSION.SDK_INT, SDKMgr.GetAndroidVersion());
        assertFalse(SDKMgr.IsRunInHarmonyOS());
    }

    @Test
    public void restartStartsTheLauncherActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SDKMgr.ReStartGame();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void uncaughtExceptionUploadsTheErrorLog() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(killSelfService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(killSelfService.class, start).create().startCommand(0, 1);
        Map<String, String> log = form(requestsTo("/errlog", 1).get(0));
        assertTrue(new String(Base64.decode(log.get("descrition"), Base64.DEFAULT)).startsWith("java.lang.IllegalStateException: boom"));
        assertEquals("1009", log.get("gameID"));
        assertEquals(Build.MODEL + "|drarorex", log.get("remark"));
        killSelfService restarted = Robolectric.buildService(killSelfService.class).create().get();
        restarted.onStartCommand(null, 0, 2);
        assertTrue(shadowOf(restarted).isStoppedBySelf());
    }
}
