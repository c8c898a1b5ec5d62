/*
 * The single receiver of every SDK outcome. JumpSDK keeps one instance, set by JumpPlatform.init,
 * and each kind of result has its own method, so a receiver switches on the code within that
 * method.
 */
package com.drarorex.sdk.platform;

import com.drarorex.sdk.ProductQueryResult;
import com.drarorex.sdk.verify.UToken;

import java.util.List;

/**
 * Every result of the SDK. Codes: init 1 done, 2 failed; login 4 done, 5 failed; pay 10 paid,
 * 11 failed, 33 cancelled, 34 unknown; share 23 started, 24 failed; announcement 36.
 */
public interface JumpInitListener {
    void onInitResult(int code, String msg);

    void onLoginResult(int code, UToken token);

    void onPayResult(int code, String msg);

    void onShareResult(int code, String msg);

    void onEventResult(int code, String msg);

    void onQueryProclamationReesult(int code, String msg);

    void onLogout();

    void onSwitchAccount(UToken token);

    void onProductQueryResult(List<ProductQueryResult> list);

    void onCDKExchange(int code, String msg);
}
