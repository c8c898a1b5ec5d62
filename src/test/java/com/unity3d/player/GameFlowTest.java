/*
 * Drives SDKMgr as the game does after consent. Most tests begin with the inherited
 * startAgreedGame and call static SDKMgr methods. They then check the JSON messages sent back to
 * the game, the form fields the mock server received, stored preferences, started intents or
 * toasts. A test replaces a path's reply only where it needs a different answer. recordRlm swaps
 * RLMManager's backend for a recording proxy, so RLM events can be compared as method names with
 * their arguments.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.drarorex.sdk.JumpSDK;
import com.drarorex.sdk.PayParams;
import com.drarorex.sdk.platform.JumpInitListener;
import com.drarorex.sdk.platform.JumpPlatform;
import com.drarorex.util.utils.SpUtils;
import com.unity3d.player.RLM.IRLMInterface;
import com.unity3d.player.RLM.RLMManager;
import com.unity3d.player.SDKManager.SDKMgr;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The game's calls through SDKMgr, as the Unity side makes them once the consent is given. */
public class GameFlowTest extends GameTestBase {

    @Test
    public void initSendsInitMessageThenTheAnnouncement() throws Exception {
        startAgreedGame();
        // The activation form carries game_id taken from the developer config.
        assertEquals("1009", form(requestsTo("/activation", 1).get(0)).get("game_id"));
        waitFor(() -> SDKMgr.GetAnnouncement().equals("server notice"));
    }

    @Test
    public void failedActivationInitsAgain() {
        // Activation answers 500, and the consent flag is stored beforehand so the activity starts
        // without dialogs.
        replies.put("/activation", new MockResponse().setResponseCode(500));
        app.getSharedPreferences("drarorex_agree_config", Context.MODE_PRIVATE).edit().putBoolean("isFirstUse", true).commit();
        SDKMgr.InitEngine();
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        // A second activation request shows that a failed one is sent again. Once the reply is
        // replaced by a success, init reports nFunType 1 with result 0.
        requestsTo("/activation", 2);
        reply("/activation", "{\"code\":0,\"msg\":\"ok\"}");
        waitFor(() -> messages().contains("{\"nFunType\":1,\"nResult\":0}"));
    }

    @Test
    public void loginSendsTokenDeviceAndTypeAndStoresTheAccount() throws Exception {
        startAgreedGame();
        SDKMgr.Login("");
        // A successful login sends nFunType 2 with Token, DeviceID and ThirdType entries in that
        // order.
        waitFor(() -> messages().contains("{\"nFunType\":2,\"nResult\":0,\"datas\":[{\"name\":\"Token\",\"info\":\"tok-1\"},"
                + "{\"name\":\"DeviceID\",\"info\":\"device-1\"},{\"name\":\"ThirdType\",\"info\":\"drarorex\"}]}"));
        assertEquals("device-1", form(requestsTo("/user/login", 1).get(0)).get("deviceId"));
        assertEquals("tok-1", SDKMgr.GetTokenInfo());
        assertEquals("device-1", SDKMgr.GetDeviceId());
        assertEquals("drarorex", SDKMgr.GetChannelID());
        // The account name from the login reply is stored in preferences under accountname.
        assertEquals("guest_1", SpUtils.getString(app, "accountname", null));
    }

    @Test
    public void refusedLoginSendsFailureAndShowsTheError() {
        startAgreedGame();
        // RES 6 with an empty MSG yields nFunType 2 with result 1 and the built-in toast for code
        // 6, and the token stays empty.
        reply("/user/login", "{\"RES\":6,\"MSG\":\"\",\"ERR\":\"no user\"}");
        SDKMgr.Login("");
        waitFor(() -> messages().contains("{\"nFunType\":2,\"nResult\":1}"));
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", SDKMgr.GetTokenInfo());
    }

    @Test
    public void logoutExitAndUpdateAnswerTheGame() {
        startAgreedGame();
        SDKMgr.Logout("");
        SDKMgr.Exit("");
        SDKMgr.UpdateApp("");
        // Message 0 is the init result, so the three replies sit at 1 to 3 in call order: logout
        // gives 6, exit 5 and update 13.
        assertEquals(Arrays.asList("{\"nFunType\":6,\"nResult\":0}", "{\"nFunType\":5,\"nResult\":0}",
                "{\"nFunType\":13,\"nResult\":0}"), messages().subList(1, 4));
    }

    @Test
    public void shareOpensTheShareSheetWithTheUrl() {
        MainActivity activity = startAgreedGame();
        SDKMgr.ShareGame("https://game.example/share.png");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The URL goes out as EXTRA_TEXT of a send intent wrapped in a chooser, and the game gets
        // nFunType 11 with result 0.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://game.example/share.png", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(messages().contains("{\"nFunType\":11,\"nResult\":0}"));
    }

    @Test
    public void unpaidOrderReachesTheServerAndRlm() throws Exception {
        List<String> rlm = recordRlm();
        startAgreedGame();
        SDKMgr.Login("");
        // Two messages means init and login have both answered, so the account name is known
        // before the order is built.
        waitFor(() -> messages().size() == 2);
        // SetPayExtentInfo supplies the role fields that appear in the order form, such as role
        // level 30 as the text "30".
        SDKMgr.SetPayExtentInfo("s1", "server one", "r9", "hero", 30, "2");
        SDKMgr.Pay(7, 1, 3, 42, 6, "gems", 0);
        // The order form carries 42 as productId, 6 as price and the stored account name as
        // userName.
        Map<String, String> order = form(requestsTo("/order/create", 1).get(0));
        assertEquals("6", order.get("price"));
        assertEquals("42", order.get("productId"));
        assertEquals("guest_1", order.get("userName"));
        assertEquals("r9", order.get("roleId"));
        assertEquals("hero", order.get("roleName"));
        assertEquals("30", order.get("roleLevel"));
        // An unpaid order is still reported to RLM as a purchase event, with false as its last
        // argument.
        waitFor(() -> rlm.contains("PurchaseEventWithContentType[gems, 300大作战充值, 42, 1, drarorex, ¥, 6, false]"));
    }

    @Test
    public void paidOrderGivesCode10() {
        startAgreedGame();
        // A reply with Paid true makes the platform call the init listener with code 10.
        reply("/order/create", "{\"RES\":0,\"MSG\":\"paid\",\"ERR\":\"\",\"OrderID\":\"1\",\"Paid\":true}");
        List<Integer> codes = new ArrayList<>();
        JumpSDK.getInstance().setInitListener((JumpInitListener) Proxy.newProxyInstance(JumpInitListener.class.getClassLoader(),
                new Class<?>[]{JumpInitListener.class}, (proxy, method, args) -> codes.add((Integer) args[0])));
        JumpPlatform.getInstance().pay(JumpSDK.getInstance().getContext(), new PayParams());
        waitFor(() -> codes.equals(Arrays.asList(10)));
    }

    @Test
    public void submitExtraDataReportsTheRole() throws Exception {
        startAgreedGame();
        // The role form takes roleID, roleName, roleLevel and serverID from these arguments, and
        // gameId from the config.
        SDKMgr.SubmitExtraData(2, "r9", "hero", 100, 500, 30, 200, 5, "server five", "2", "ext");
        Map<String, String> role = form(requestsTo("/report/role", 1).get(0));
        assertEquals("r9", role.get("roleID"));
        assertEquals("hero", role.get("roleName"));
        assertEquals("30", role.get("roleLevel"));
        assertEquals("5", role.get("serverID"));
        assertEquals("1009", role.get("gameId"));
    }

    @Test
    public void channelCallsReachTheConfiguredPlugin() {
        // setConfig points plugin1 at RecordingUser. Its static call list is cleared first because
        // it outlives a single test.
        setConfig("plugin1", RecordingUser.class.getName());
        RecordingUser.calls.clear();
        startAgreedGame();
        SDKMgr.ShowAccountCenter();
        SDKMgr.OpenBBS();
        SDKMgr.OpenCustomerServiceSession();
        SDKMgr.ExtenSionFuncation(3, "x");
        SDKMgr.ReportLoginEvent("phone");
        SDKMgr.ReportCustomEvent("buy", "{\"n\":1}");
        // The event with invalid JSON is not forwarded, so it is missing from the expected list.
        SDKMgr.ReportCustomEvent("bad", "not json");
        SDKMgr.SetAccountProperty("{\"a\":1}");
        SDKMgr.ChangeAccountProperty("{\"b\":2}");
        SDKMgr.UpdateApp("");
        assertEquals(Arrays.asList("showAccountCenter", "openBBS", "openCustomerServiceSession", "extensionFunction 3 x",
                "onLoginEvents phone", "onCustomEvents buy {\"n\":1}", "setAccountProperty_event {\"a\":1}",
                "changeAccountProperty_event {\"b\":2}", "update"), RecordingUser.calls);
        // With a plugin configured, UpdateApp reaches the plugin and the game gets result 2, not
        // the 0 seen without one.
        assertTrue(messages().contains("{\"nFunType\":13,\"nResult\":2}"));
    }

    @Test
    public void rlmEventsReachTheBackend() {
        List<String> rlm = recordRlm();
        // These RLM calls need no started game to reach the backend.
        SDKMgr.UpdateLevelEventWithLevel(5);
        SDKMgr.LoginEventByMethod("phone", true);
        SDKMgr.SendCustomEvent("e", "i");
        assertEquals(Arrays.asList("UpdateLevelEventWithLevel[5]", "LoginEventByMethod[phone, true]",
                "SendCustomEvent[e, i]"), rlm);
    }

    /** Puts a backend that records each call in place of RLMManager's do-nothing one. */
    private static List<String> recordRlm() {
        List<String> calls = new ArrayList<>();
        IRLMInterface recorder = (IRLMInterface) Proxy.newProxyInstance(IRLMInterface.class.getClassLoader(),
                new Class<?>[]{IRLMInterface.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    // Returning null suits the void methods used here; a method with a primitive
                    // return type would fail on it.
                    return null;
                });
        try {
            // Goes by the private field name m_IRL; if that field is renamed, this ends in an
            // AssertionError.
            Field backend = RLMManager.class.getDeclaredField("m_IRL");
            backend.setAccessible(true);
            backend.set(RLMManager.GetInstance(), recorder);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return calls;
    }
}
