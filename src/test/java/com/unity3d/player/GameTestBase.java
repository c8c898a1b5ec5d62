package com.unity3d.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.drarorex.sdk.JumpSDK;
import com.unity3d.player.SDKManager.SDKMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * A device that is online with an id, and a MockWebServer standing where the developer config
 * points. Replies are set per path; requests are kept per path.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected MockWebServer server;
    protected Application app;
    protected final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    protected final List<RecordedRequest> requests = new ArrayList<>();

    @Before
    public void setUpDevice() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), wifi);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (requests) {
                    requests.add(request);
                }
                MockResponse reply = replies.get(request.getRequestUrl().encodedPath());
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        reply("/activation", "{\"code\":0,\"msg\":\"ok\"}");
        reply("/notice", "{\"RES\":0,\"Obj\":\"server notice\"}");
        reply("/user/login", "{\"RES\":0,\"MSG\":\"ok\",\"ERR\":\"\",\"Token\":\"tok-1\",\"DeviceID\":\"device-1\","
                + "\"ThirdType\":\"drarorex\",\"AccountName\":\"guest_1\"}");
        reply("/order/create", "{\"RES\":0,\"MSG\":\"unpaid\",\"ERR\":\"\",\"OrderID\":\"1\",\"Paid\":false}");
        reply("/report/role", "{\"code\":0,\"msg\":\"ok\"}");
        reply("/errlog", "{\"res\":0}");
        setConfig("oauthActivationServer", server.url("/activation").toString());
        setConfig("AppServerGetConfigUrl", server.url("/notice").toString());
        setConfig("AppServerGetUserUrl", server.url("/user/login").toString());
        setConfig("AppServerGetOrderUrl", server.url("/order/create").toString());
        setConfig("gameDataReportUrl", server.url("/report/role").toString());
        setConfig("jumpErrinfoUrl", server.url("/errlog").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void reply(String path, String body) {
        replies.put(path, new MockResponse().setBody(body));
    }

    /** Changes one channel attribute of the config that JumpSDK read at app start. */
    protected static void setConfig(String name, String value) {
        Element channel = ((Attr) JumpSDK.getInstance().getDeveloperInfo().item(0)).getOwnerElement();
        channel.setAttribute(name, value);
    }

    /** Starts the launcher activity with the consent already given, as on a later start. */
    protected MainActivity startAgreedGame() {
        app.getSharedPreferences("drarorex_agree_config", Context.MODE_PRIVATE).edit().putBoolean("isFirstUse", true).commit();
        SDKMgr.InitEngine();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> messages().contains("{\"nFunType\":1,\"nResult\":0}"));
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every message the game received, as JSON. */
    protected static List<String> messages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            messages.add(item.msg.substring(item.msg.indexOf(": ") + 2));
        }
        return messages;
    }

    /** A form body's fields, decoded. */
    protected static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> fields = new java.util.HashMap<>();
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(java.net.URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return fields;
    }

    /** The requests the server took for a path, waiting for the count given. */
    protected List<RecordedRequest> requestsTo(String path, int count) {
        List<RecordedRequest> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            synchronized (requests) {
                for (RecordedRequest request : requests) {
                    if (request.getRequestUrl().encodedPath().equals(path)) {
                        found.add(request);
                    }
                }
            }
            return found.size() >= count;
        });
        return found;
    }
}
