/*
 * Tests OkHttpUtil and the CDK, data-report and announcement helpers against the mock server from
 * the inherited test base. Each test registers canned replies by path and fires calls that may
 * complete asynchronously. It then waits until the listener or callback has recorded enough, and
 * checks both what the code reported and what the server received through requestsTo and form.
 */
package com.drarorex.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.drarorex.util.http.HttpsUtils;
import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;
import com.unity3d.player.GameTestBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jump.com.cdk.CdkProxy;
import jump.com.gameDataReport.GameDataReport;
import jump.com.proclamation.ProclamationUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONObject;
import org.junit.Test;

/** OkHttpUtil and the request helpers built on it, against MockWebServer. */
public class HttpLibraryTest extends GameTestBase {
    /**
     * Filled by callbacks that may arrive on another thread while the test thread reads it, hence
     * the synchronized list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Turns every callback into a string, so the whole order of start, success or failure, and
     * finish can be compared as one list.
     */
    private final HandleResultListener listener = new HandleResultListener() {
        public void onSuccess(String result) { events.add("success " + result); }
        public void onStart() { events.add("start"); }
        public void onFailure(int resCode, Object result) { events.add("failure " + resCode + " " + result); }
        public void onFinish() { events.add("finish"); }
    };

    private String url(String path) {
        return server.url(path).toString();
    }

    @Test
    public void getAppendsTheParameters() throws Exception {
        reply("/get", "hello");
        // The single parameter is appended as a query string, giving the path /get?a=1.
        OkHttpUtil.getInstance().doGet(app, url("/get"), Collections.singletonMap("a", "1"), listener);
        // finish is the last event of a call, so waiting on it means the list is complete.
        waitFor(() -> events.contains("finish"));
        assertEquals(List.of("start", "success hello", "finish"), events);
        assertEquals("/get?a=1", requestsTo("/get", 1).get(0).getPath());
    }

    @Test
    public void postsSendJsonFormAndToken() throws Exception {
        reply("/post", "ok");
        // Exercises the three doPost overloads in turn: a JSON body, form fields, and a token with
        // a JSON body.
        OkHttpUtil.getInstance().doPost(app, url("/post"), new JSONObject("{\"a\":1}"), listener);
        requestsTo("/post", 1);
        Map<String, Object> fields = new HashMap<>();
        // A null field value is sent as an empty value, which gives the body a=&b=5.
        fields.put("a", null);
        fields.put("b", 5);
        OkHttpUtil.getInstance().doPost(app, url("/post"), fields, listener);
        requestsTo("/post", 2);
        OkHttpUtil.getInstance().doPost(app, url("/post"), "tok", new JSONObject("{\"c\":2}"), listener);
        List<RecordedRequest> posts = requestsTo("/post", 3);
        assertEquals("{\"a\":1}", posts.get(0).getBody().readUtf8());
        assertEquals("application/json; charset=utf-8", posts.get(0).getHeader("Content-Type"));
        assertEquals("a=&b=5", posts.get(1).getBody().readUtf8());
        // The Authorization header is the word BEARER joined to the token with no space.
        assertEquals("BEARERtok", posts.get(2).getHeader("Authorization"));
        assertEquals(HttpsUtils.getUserAgent(), posts.get(2).getHeader("User-Agent"));
    }

    @Test
    public void emptyUrlNoNetworkAndErrorStatusFail() {
        replies.put("/down", new MockResponse().setResponseCode(503).setBody("busy"));
        // An empty URL fails with code 100000 and a built-in message and produces no start or
        // finish, so it is first in the list.
        OkHttpUtil.getInstance().doGet(app, "", null, listener);
        OkHttpUtil.getInstance().doGet(app, url("/down"), null, listener);
        waitFor(() -> events.contains("finish"));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the next call fails with 10012. The assertion follows with no
        // wait, and there is no start or finish event for that call.
        shadowOf(cm).setActiveNetworkInfo(null);
        OkHttpUtil.getInstance().doGet(app, url("/down"), null, listener);
        // For the 503 reply the failure carries the status and the response body.
        assertEquals(List.of("failure 100000 当前网络异常,请稍后重试", "start", "failure 503 busy", "finish",
                "failure 10012 Network connection unavailable"), events);
    }

    @Test
    public void cdkExchangeGivesTheReplyOrTheFailureJson() throws Exception {
        reply("/cdk", "{\"RES\":0}");
        // A 500 reply makes CdkProxy hand back its own JSON with RES 208006 instead of the
        // server's body.
        replies.put("/cdk-down", new MockResponse().setResponseCode(500));
        List<String> answers = Collections.synchronizedList(new ArrayList<>());
        CdkProxy.CDKExchange(url("/cdk"), Collections.singletonMap("code", "X1"), app, answers::add);
        waitFor(() -> answers.size() == 1);
        CdkProxy.CDKExchange(url("/cdk-down"), new HashMap<>(), app, answers::add);
        waitFor(() -> answers.size() == 2);
        assertEquals("{\"RES\":0}", answers.get(0));
        assertEquals(208006, new JSONObject(answers.get(1)).getInt("RES"));
        // The exchange parameters arrive as form fields.
        assertEquals("X1", form(requestsTo("/cdk", 1).get(0)).get("code"));
    }

    @Test
    public void reportAndAnnouncementRepliesReachTheListener() {
        reply("/init", "{\"code\":0,\"msg\":\"ok\"}");
        reply("/init-refused", "{\"code\":5,\"msg\":\"bad key\"}");
        reply("/notice", "{\"RES\":0,\"Obj\":\"today\"}");
        List<String> results = Collections.synchronizedList(new ArrayList<>());
        Map<String, Object> data = Collections.singletonMap("game_id", "1009");
        // initDataReport reports 0 with the server's msg when code is 0, and 1 with the msg for
        // any other code.
        GameDataReport.initDataReport(url("/init"), app, data, (code, text) -> results.add(code + " " + text));
        waitFor(() -> results.size() == 1);
        GameDataReport.initDataReport(url("/init-refused"), app, data, (code, text) -> results.add(code + " " + text));
        waitFor(() -> results.size() == 2);
        // Empty data is refused with code 1 and a built-in message.
        GameDataReport.initDataReport(url("/init"), app, new HashMap<>(), (code, text) -> results.add(code + " " + text));
        ProclamationUtils.getProclamation(url("/notice"), app, "7", "3", (code, text) -> results.add(code + " " + text));
        waitFor(() -> results.size() == 4);
        assertEquals(List.of("0 ok", "1 bad key", "1 初始化数据为空", "0 today"), results);
        // The game ID and channel are sent as the gameid and channel query parameters, and on RES
        // 0 the Obj field is passed on.
        assertEquals("/notice?gameid=7&channel=3", requestsTo("/notice", 1).get(0).getPath());
        // A dropped connection gives code 1 with a text that starts with the 100000 error prefix.
        replies.put("/notice-cut", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        ProclamationUtils.getProclamation(url("/notice-cut"), app, "7", "3", (code, text) -> results.add(code + " " + text));
        waitFor(() -> results.size() == 5);
        assertTrue(results.get(4).startsWith("1 错误码100000:"));
    }
}
