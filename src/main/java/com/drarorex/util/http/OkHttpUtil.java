/*
 * Sends HTTP requests through one shared OkHttpClient and reports the outcome to a
 * HandleResultListener. getInstance lazily creates the single object, and its constructor builds
 * the client once with 5-second timeouts, redirect following, the default hostname check, the
 * socket factory and trust manager from HttpsUtils, and a User-Agent rewrite. The four request
 * methods follow the same order. An empty url, and then a missing network, each end at the
 * listener's onFailure without onStart. Otherwise a JSONCallback wraps the listener, onStart runs,
 * the request is built and enqueued, and the method returns before any reply.
 */
package com.drarorex.util.http;

import android.content.Context;
import android.net.Uri;

import com.drarorex.util.listener.HandleResultListener;
import com.drarorex.util.listener.JSONCallback;
import com.drarorex.util.utils.CommUtil;
import com.drarorex.util.utils.JumpwsSDkLoger;
import com.drarorex.util.utils.UserWrapper;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class OkHttpUtil {
    /**
     * All three limits are in seconds, since the builder below passes TimeUnit.SECONDS, and each
     * applies to its own phase of a call.
     */
    private final long HTTP_TIMEOUT = 5;
    private final long HTTP_READ_TIMEOUT = 5;
    private final long HTTP_WRITE_TIMEOUT = 5;
    /**
     * volatile lets the unlocked null check in getInstance see a fully built object once another
     * thread has published it.
     */
    private static volatile OkHttpUtil okHttpUtil = null;
    private OkHttpClient okHttpClient;

    private OkHttpUtil() {
        okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HTTP_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(HTTP_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .followRedirects(true)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Delegates to the platform's default verifier, so host names are checked
                        // as HttpsURLConnection would check them.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .sslSocketFactory(HttpsUtils.initSSLSocketFactory(), HttpsUtils.initTrustManager())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request=  chain.request();
                        // Removing before adding leaves exactly one User-Agent. An application
                        // interceptor runs before OkHttp fills in its default, so the HttpsUtils
                        // value is the one sent.
                        request=  request.newBuilder()
                                .removeHeader("User-Agent")
                                .addHeader("User-Agent",HttpsUtils.getUserAgent())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static OkHttpUtil getInstance() {
            // The first check skips locking once the object exists; the second, under the lock,
            // stops two threads that both saw null from each building a client.
            if (okHttpUtil == null) {
                synchronized (OkHttpUtil.class) {
                    if (okHttpUtil == null) {
                        okHttpUtil = new OkHttpUtil();
                    }
                }
            }
            return okHttpUtil;
    }

    /**
     * get请求,参数拼接到地址后
     * @param url 请求地址
     * @param map 参数
     * @param handleResultListener 结果处理监听
     */
    public void doGet(Context context, String url, Map<String,String> map, HandleResultListener handleResultListener) {
        // The url is checked before the network, so an empty url reports RESPONSEERRER even when
        // offline.
        if (CommUtil.isStrEmpty(url)) {
            JumpwsSDkLoger.w("HttpUtils", "url is empty url_:" + url);
            handleResultListener.onFailure(UserWrapper.RESPONSEERRER, "当前网络异常,请稍后重试");
            return;
        }
        JumpwsSDkLoger.w("HttpUtils", "url:" + url);
        if (!CommUtil.isNetworkAvailable(context)) {
            JumpwsSDkLoger.w("HttpUtils", "Network connection unavailable");
            handleResultListener.onFailure(UserWrapper.NETWORK_CONNECTION_UNAVAILABLE, "Network connection unavailable");
            return;
        }
        JSONCallback jsonCallback = new JSONCallback(handleResultListener);
        // onStart runs before enqueue, so the listener sees the start before any result can
        // arrive.
        jsonCallback.onStart();
        // Each pair is added as key=value&, then the last character is cut. For example, {a=1,
        // b=2} on url U gives U?a=1&b=2, in the map's key order. Values are percent-encoded, so
        // "&", "=" and "#" stay inside them. A null or empty map sends url unchanged.
        if (map != null && map.size() > 0) {
            StringBuffer sb = new StringBuffer(url);
            sb.append("?");
            Set<String> keys = map.keySet();
            // Keys are appended as given, without encoding. A null value becomes the text null
            // through String.valueOf, so {a=null} sends a=null.
            for (String key: keys) {
                sb.append(key);
                sb.append("=");
                sb.append(Uri.encode(String.valueOf(map.get(key))));
                sb.append("&");
            }
            url = sb.substring(0, sb.length() - 1);
        }
        // No method is set, so the request goes out as a GET.
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once; the JSONCallback receives the reply or the failure later.
        call.enqueue(jsonCallback);
    }

    /**
     * 参数放到json里 post
     * @param url 请求地址
     * @param jsonObject json
     * @param handleResultListener 结果处理监听
     */
    public void doPost(Context context, String url, JSONObject jsonObject, HandleResultListener handleResultListener) {
        if (CommUtil.isStrEmpty(url)) {
            JumpwsSDkLoger.w("HttpUtils", "url is empty url_:" + url);
            handleResultListener.onFailure(UserWrapper.RESPONSEERRER, "当前网络异常,请稍后重试");
            return;
        }
        JumpwsSDkLoger.w("HttpUtils", "url:" + url);
        if (!CommUtil.isNetworkAvailable(context)) {
            JumpwsSDkLoger.w("HttpUtils", "Network connection unavailable");
            handleResultListener.onFailure(UserWrapper.NETWORK_CONNECTION_UNAVAILABLE, "Network connection unavailable");
            return;
        }
        JSONCallback jsonCallback = new JSONCallback(handleResultListener);
        jsonCallback.onStart();
        // The body is jsonObject.toString(), sent as UTF-8 with a JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(jsonCallback);
    }

    /**
     * 参数和请求地址单独传 post
     * @param url 请求地址
     * @param map 参数
     * @param handleResultListener 结果处理监听
     */
    public void doPost(Context context, String url, Map<String, Object> map, HandleResultListener handleResultListener) {
        if (CommUtil.isStrEmpty(url)) {
            JumpwsSDkLoger.w("HttpUtils", "url is empty url_:" + url);
            handleResultListener.onFailure(UserWrapper.RESPONSEERRER, "当前网络异常,请稍后重试");
            return;
        }
        JumpwsSDkLoger.w("HttpUtils", "url:" + url);
        if (!CommUtil.isNetworkAvailable(context)) {
            JumpwsSDkLoger.w("HttpUtils", "Network connection unavailable");
            handleResultListener.onFailure(UserWrapper.NETWORK_CONNECTION_UNAVAILABLE, "Network connection unavailable");
            return;
        }
        JSONCallback jsonCallback = new JSONCallback(handleResultListener);
        jsonCallback.onStart();
        FormBody.Builder  formBody = new FormBody.Builder();
        Set<String> set = map.keySet();
        for (String key : set) {
            // Null and empty-string values both go out as an empty field; anything else is sent
            // through toString, so an Integer 5 becomes 5. Fields follow the map's iteration
            // order.
            if (map.get(key) != null && !"".equals(map.get(key))) {
                formBody.add(key, map.get(key).toString());
            } else {
                formBody.add(key, "");
            }
        }
        JumpwsSDkLoger.w("HttpUtils", "map:" + formBody.toString());

        Request request = new Request.Builder()
                .url(url)
                .post(formBody.build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(jsonCallback);
    }


    /**
     * 带Authorization头的json post
     * @param url 请求地址
     * @param token 授权令牌
     * @param jsonObject json
     * @param handleResultListener 结果处理监听
     */
    public void doPost(Context context, String url, String  token, JSONObject jsonObject, HandleResultListener handleResultListener) {
        if (CommUtil.isStrEmpty(url)) {
            JumpwsSDkLoger.w("HttpUtils", "url is empty url_:" + url);
            // Unlike the other methods, this one reports an empty url with the message url is
            // empty null.
            handleResultListener.onFailure(UserWrapper.RESPONSEERRER, "url is empty null");
            return;
        }
        JumpwsSDkLoger.w("HttpUtils", "url:" + url);
        if (!CommUtil.isNetworkAvailable(context)) {
            JumpwsSDkLoger.w("HttpUtils", "Network connection unavailable");
            handleResultListener.onFailure(UserWrapper.NETWORK_CONNECTION_UNAVAILABLE, "Network connection unavailable");
            return;
        }
        JSONCallback jsonCallback = new JSONCallback(handleResultListener);
        jsonCallback.onStart();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Adds an Authorization header built from BEARER and the token; apart from that header,
        // the request matches the JSON post above.
        Request request = new Request.Builder().addHeader("Authorization","BEARER"+token)
                .url(url)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(jsonCallback);

    }

}
