package com.unity3d.player;

import com.drarorex.sdk.JumpSDK;
import com.drarorex.sdk.JumpUserAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** An account plugin that a test names in the config: it records the channel calls it gets. */
public class RecordingUser extends JumpUserAdapter {
    static final List<String> calls = new ArrayList<>();

    @Override
    public boolean isSupportMethod(String methodName) {
        return methodName.equals("update");
    }

    /** Its own update, which the player cancels. */
    @Override
    public void update() {
        calls.add("update");
        JumpSDK.getInstance().getInitListener().onEventResult(888800, "cancelled");
    }

    @Override
    public boolean showAccountCenter() {
        calls.add("showAccountCenter");
        return true;
    }

    @Override
    public void openBBS() {
        calls.add("openBBS");
    }

    @Override
    public void openCustomerServiceSession() {
        calls.add("openCustomerServiceSession");
    }

    @Override
    public void extensionFunction(int mark, String data) {
        calls.add("extensionFunction " + mark + " " + data);
    }

    @Override
    public void onLoginEvents(String method) {
        calls.add("onLoginEvents " + method);
    }

    @Override
    public void onCustomEvents(String mark, JSONObject data) {
        calls.add("onCustomEvents " + mark + " " + data);
    }

    @Override
    public void setAccountProperty_event(JSONObject data) {
        calls.add("setAccountProperty_event " + data);
    }

    @Override
    public void changeAccountProperty_event(JSONObject data) {
        calls.add("changeAccountProperty_event " + data);
    }
}
