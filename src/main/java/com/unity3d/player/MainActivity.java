/*
 * Launcher activity that forwards each lifecycle callback to the static SDKMgr. For creation,
 * resume, pause and permission results it also forwards to the RLMManager singleton. Both are
 * handed the activity in onCreate, before any other forwarded call reaches them. Activity results,
 * new intents and configuration changes go only to SDKMgr.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.unity3d.player.RLM.RLMManager;
import com.unity3d.player.SDKManager.SDKMgr;

/**
 * The launcher activity: hands itself to SDKMgr and RLMManager and forwards its lifecycle to
 * them. The Unity engine's own view is not part of this project.
 */
public class MainActivity extends Activity
{
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RLMManager receives the activity before SDKMgr, and afterwards always takes the callback
        // second where both are told.
        RLMManager.GetInstance().InitActivity(this);
        SDKMgr.SetMainActivity(this);
    }

    @Override protected void onStart() {
        super.onStart();
        SDKMgr.OnStart();
    }

    @Override protected void onRestart() {
        super.onRestart();
        SDKMgr.OnReStart();
    }

    @Override protected void onResume() {
        super.onResume();
        SDKMgr.OnResume();
        RLMManager.GetInstance().onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        SDKMgr.OnPause();
        RLMManager.GetInstance().onPause(this);
    }

    @Override protected void onStop() {
        super.onStop();
        SDKMgr.OnStop();
    }

    @Override protected void onDestroy() {
        // Unlike the other callbacks, SDKMgr is told before super.onDestroy, while the activity is
        // not yet destroyed.
        SDKMgr.OnDestory();
        super.onDestroy();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKMgr.OnNewIntent(intent);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKMgr.OnActivityResult(requestCode, resultCode, data);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKMgr.OnRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to both receivers with the same arguments, SDKMgr first.
        RLMManager.GetInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SDKMgr.OnConfigurationChanged(newConfig);
    }
}
