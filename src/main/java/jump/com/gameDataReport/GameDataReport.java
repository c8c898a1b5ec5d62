/*
 * Posts game data maps to a server through the shared OkHttpUtil instance and reports each outcome
 * to a ProclamationListener as a ProclamationConstant code plus a message. Both methods follow the
 * same path. They reject a null or single-space URL and a null or empty map with ERROR, then post
 * the map. They read "code" and "msg" from the JSON reply, where code 0 gives SUCCEED and any
 * other value gives ERROR. Transport failures and caught exceptions also end in ERROR.
 * gameDataReport differs only in logging the map before sending it.
 */
package jump.com.gameDataReport;

import android.content.Context;

import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;
import com.drarorex.util.utils.JumpwsSDkLoger;

import java.util.Map;

import jump.com.proclamation.ProclamationConstant;
import jump.com.proclamation.ProclamationListener;

import org.json.JSONObject;

/**
 * 游戏数据上报
 */
public class GameDataReport {
    /**
     * 初始化信息上报
     *
     * @param initData            初始化数据对象
     * @param url                 url地址
     * @param mContext            上下文
     * @param proclamationListener 返回监听
     */
    public static void initDataReport(String url, Context mContext,
                                      Map<String, Object> initData,
                                      final ProclamationListener proclamationListener) {
        try {
            // The URL is checked before the map, so a bad URL is reported first. The match is
            // exact, so only null or a single space is rejected here.
            if (url == null || " ".equals(url)) {
                JumpwsSDkLoger.e("ContentValues", "-----------初始化上报地址为空");
                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "初始化上报地址为空");
                return;
            }
            // A null or zero-size map is rejected before any request is made, so this method never
            // posts an empty map.
            if (initData == null || initData.size() == 0) {
                JumpwsSDkLoger.e("ContentValues", "-----------初始化数据为空");
                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "初始化数据为空");
                return;
            }

            // The result reaches the listener only through the callbacks below, not through a
            // return value.
            OkHttpUtil.getInstance().doPost(mContext, url, initData,
                    new HandleResultListener() {

                        @Override
                        public void onSuccess(final String response) {

                            try {
                                JumpwsSDkLoger.i("ContentValues", "-----------initDataReport --response :" + response);
                                JSONObject obj = new JSONObject(response);
                                // getInt and getString throw JSONException when "code" or "msg" is
                                // missing or cannot be converted, and the catch below turns that
                                // into ERROR with "Exception".
                                int resState = obj.getInt("code");
                                String msg = obj.getString("msg");
                                JumpwsSDkLoger.i("ContentValues", "--initDataReport-resState=" + resState
                                        + "---Obj="
                                        + msg);
                                // For example, {"code":0,"msg":"ok"} gives onResult(0, "ok").
                                // {"code":10004,"msg":"busy"} is logged as a system error and
                                // gives onResult(1, "busy"), the same result as any other nonzero
                                // code.
                                if (resState == 0) {
                                    proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_SUCCEED, msg);
                                } else if (resState == 10004) {
                                    JumpwsSDkLoger.i("ContentValues", "----------initDataReport---------" + "系统错误" + obj.toString());
                                    proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, msg);
                                } else {
                                    proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, msg);
                                }
                            } catch (Exception e) {
                                // This catch is also reached if the listener's own onResult
                                // throws, in which case the listener gets a second call with
                                // ERROR.
                                e.printStackTrace();
                                JumpwsSDkLoger.e("ContentValues",
                                        "-------------------" + e.toString());
                                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "Exception");
                            }

                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFailure(int statusCode, Object error) {
                            // Status and error are joined into one message. For example, status
                            // 500 with error "timeout" gives "错误码500:timeout".
                            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "错误码" + statusCode + ":" + error);
                        }

                        @Override
                        public void onFinish() {
                        }
                    });

        } catch (Exception e) {
            // This catch covers exceptions thrown while setting up or dispatching the request, and
            // reports them the same way as a failed reply.
            e.printStackTrace();
            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "Exception");
        }
    }

    /**
     * 游戏关键数据上报
     *
     * @param gameDataReport      游戏上报数据对象
     * @param url                 上报地址
     * @param mContext            上下文
     * @param proclamationListener 监听回调
     */
    public static void gameDataReport(String url, Context mContext,
                                      Map<String, Object> gameDataReport,
                                      final ProclamationListener proclamationListener) {
        try {
            // The same validation order as initDataReport applies: the URL is checked first, then
            // the map.
            if (url == null || " ".equals(url)) {
                JumpwsSDkLoger.e("ContentValues", "-----------数据上报地址为空");
                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "数据上报地址为空");
                return;
            }
            if (gameDataReport == null || gameDataReport.size() == 0) {
                JumpwsSDkLoger.e("ContentValues", "-----------数据为空");
                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "数据为空");
                return;
            }
            // The whole map is logged, so every field sent appears in the log output.
            JumpwsSDkLoger.i("ContentValues", "-----------gameDataReport --map :" + gameDataReport.toString());

            OkHttpUtil.getInstance().doPost(mContext, url, gameDataReport,
                    new HandleResultListener() {

                        @Override
                        public void onSuccess(final String response) {

                            try {
                                JumpwsSDkLoger.i("ContentValues", "-----------gameDataReport --response :" + response);
                                // A reply that is not a JSON object throws here and ends in ERROR
                                // with "Exception".
                                JSONObject obj = new JSONObject(response);
                                int resState = obj.getInt("code");
                                String msg = obj.getString("msg");
                                JumpwsSDkLoger.i("ContentValues", "--gameDataReport-resState=" + resState
                                        + "---Obj="
                                        + msg);
                                // Reply handling matches initDataReport: only code 0 counts as
                                // success, and msg is passed through in every branch.
                                if (resState == 0) {
                                    proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_SUCCEED, msg);
                                } else if (resState == 10004) {
                                    JumpwsSDkLoger.i("ContentValues", "----------gameDataReport---------" + "系统错误" + obj.toString());
                                    proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, msg);
                                } else {
                                    proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                JumpwsSDkLoger.e("ContentValues",
                                        "-------------------" + e.toString());
                                // As in initDataReport, this catch is also reached when the
                                // listener itself throws.
                                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "Exception");
                            }

                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFailure(int statusCode, Object error) {
                            // The message is formatted as in initDataReport, for example
                            // "错误码404:null" when the error object is null.
                            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "错误码" + statusCode + ":" + error);
                        }

                        @Override
                        public void onFinish() {
                        }
                    });

        } catch (Exception e) {
            // Setup or dispatch exceptions are reported as ERROR with "Exception".
            e.printStackTrace();
            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "Exception");
        }
    }

}
