/*
 * Lists the account operations a plugin offers. None of them returns a result: in
 * SimpleDefaultUser, results go back through the JumpInitListener held by JumpSDK. isSupportMethod
 * lets a caller such as JumpPlatform.update ask before it relies on a method, and fall back to its
 * own path when the plugin answers false.
 */
package com.drarorex.sdk;

import java.util.Map;

import org.json.JSONObject;

/**
 * The account plugin behind JumpUser: the SDK's own SimpleDefaultUser, or the plugin that the
 * app's configuration names.
 */
public interface IUser {

    /**
     * Tells whether the plugin does the named method itself, e.g. "update".
     */
    boolean isSupportMethod(String methodName);

    void login();

    void loginCustom(String custom);

    void switchLogin();

    boolean showAccountCenter();

    void logout();

    void exit();

    void submitExtraData(UserExtraData data);

    void submitDpsExtraData(DpsExtraData data);

    void getProclamation();

    void update();

    void updateCheck();

    void openBBS();

    void queryProducts();

    void queryAntiAddiction();

    void realNameRegister();

    void extensionFunction(int mark, String jsonObject);

    void openCustomerServiceSession();

    void onLoginEvents(String LoginMethodName);

    void onCustomEvents(String Mark, JSONObject data);

    void logEvent(String eventId, Map<String, String> paramsMap);

    void postGiftCode(String number);

    void changeAccountProperty_event(JSONObject data);

    void setAccountProperty_event(JSONObject data);

    void CDKExchange(CdkParams data);
}
