/*
 * Forwards account, login, event-logging, gift-code and update requests from one shared object to
 * a single IUser plugin. getInstance creates that object on its first call and returns the same
 * one afterwards. init must run first: it asks PluginFactory for plugin 1 and installs
 * SimpleDefaultUser when that yields null. Until init runs, every forwarding method returns
 * without doing anything and isSupport reports false. After init the plugin is never null, so the
 * guards only matter before it.
 */
package com.drarorex.sdk.plugin;

import com.drarorex.sdk.CdkParams;
import com.drarorex.sdk.DpsExtraData;
import com.drarorex.sdk.IUser;
import com.drarorex.sdk.UserExtraData;
import com.drarorex.sdk.base.PluginFactory;
import com.drarorex.sdk.impl.SimpleDefaultUser;

import java.util.Map;

import org.json.JSONObject;

public class JumpUser {
    /**
     * Created on the first getInstance call and then returned by every later call.
     */
    private static JumpUser instance;
    /**
     * Target of every forwarding method; it is null until init assigns it.
     */
    private IUser userPlugin;

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private JumpUser() {}

    public static JumpUser getInstance() {
        if (instance == null) {
            instance = new JumpUser();
        }
        return instance;
    }

    public void CDKExchange(CdkParams cdkParams) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.CDKExchange(cdkParams);
    }

    public void changeAccountProperty_event(JSONObject jsonObject) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.changeAccountProperty_event(jsonObject);
    }

    public void exit() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.exit();
    }


    public void extensionFunction(int functionType, String data) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.extensionFunction(functionType, data);
    }

    public void getProclamation() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.getProclamation();
    }

    public void init() {
        // The cast requires whatever plugin 1 returns to implement IUser; any other type throws
        // ClassCastException here, before the null fallback is reached.
        userPlugin = (IUser) PluginFactory.getInstance().initPlugin(1);
        if (userPlugin == null) {
            userPlugin = new SimpleDefaultUser();
        }
    }

    /**
     * Before init this returns false; afterwards the answer comes entirely from the plugin's
     * isSupportMethod.
     */
    public boolean isSupport(String method) {
        if (userPlugin == null) {
            return false;
        }
        return userPlugin.isSupportMethod(method);
    }

    public void logEvent(String event, Map<String, String> params) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.logEvent(event, params);
    }

    public void login() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.login();
    }

    /**
     * This overload forwards to loginCustom on the plugin, not to login.
     */
    public void login(String customParams) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.loginCustom(customParams);
    }

    public void logout() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.logout();
    }

    public void onCustomEvents(String eventName, JSONObject jsonObject) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.onCustomEvents(eventName, jsonObject);
    }

    public void onLoginEvents(String loginEvent) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.onLoginEvents(loginEvent);
    }

    public void openBBS() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.openBBS();
    }

    public void openCustomerServiceSession() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.openCustomerServiceSession();
    }

    public void postGiftCode(String giftCode) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.postGiftCode(giftCode);
    }

    public void queryProducts() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.queryProducts();
    }

    public void setAccountProperty_event(JSONObject jsonObject) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.setAccountProperty_event(jsonObject);
    }

    public void showAccountCenter() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.showAccountCenter();
    }

    /**
     * The method names differ in case: this one forwards to submitDpsExtraData.
     */
    public void submitDPSExtraData(DpsExtraData dpsExtraData) {
        if (userPlugin == null) {
            return;
        }
        userPlugin.submitDpsExtraData(dpsExtraData);
    }

    public void submitExtraData(UserExtraData userExtraData) {
        // The result of this call is discarded, but the call runs before the null check. A null
        // argument therefore throws NullPointerException even when no plugin is set.
        userExtraData.getDataType();
        if (userPlugin == null) {
            return;
        }
        userPlugin.submitExtraData(userExtraData);
    }

    public void switchLogin() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.switchLogin();
    }

    public void update() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.update();
    }

    public void updateCheck() {
        if (userPlugin == null) {
            return;
        }
        userPlugin.updateCheck();
    }

}
