/*
 * Turns system broadcasts into two status messages for the game, sent through
 * SDKMgr.SendMessageToClient: battery percentage and network type. The two SDKMsgData objects are
 * built on the first broadcast and then reused, with only their single value rewritten, so every
 * send passes the same instance. A battery-changed broadcast sends the battery message first, and
 * then, like every other broadcast, the network message too.
 */
package com.unity3d.player.SDKManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;

public class NetWorkStateReceiver extends BroadcastReceiver {
    /**
     * Last network type sent; it starts as 2 and is overwritten on every broadcast.
     */
    public int nNetWorkState = 2;
    public int BatteryNum = 100;
    private String BatteryTemp;
    private String BatteryStatus;
    public SDKMsgData msg;
    public SDKMsgData msgBR;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Created once so later broadcasts only update the value; the initial values match the
        // field defaults.
        if (msg == null){
            msg = new SDKMsgData(eSDKFUNCATIONType.eNETWORKTYPEBack, eResultType.eSuccessful);
            msg.datas = new DynamicParas[1];
            msg.datas[0] = new DynamicParas("WIFI","2");
        }
        if (msgBR == null){
            msgBR = new SDKMsgData(eSDKFUNCATIONType.eBATTERYSTATEBack, eResultType.eSuccessful);
            msgBR.datas = new DynamicParas[1];
            msgBR.datas[0] = new DynamicParas("BATTERY","100");
        }
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int max=intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            int level=intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            // The level is scaled with integer division before rounding: level 45 of scale 100
            // gives 45, and level 1 of scale 3 gives 100/3 = 33.
            int percent=Math.round((100*level)/max);
            BatteryNum = percent;
            msgBR.datas[0].info = String.valueOf(BatteryNum);
            //发送电量
            SDKMgr.SendMessageToClient(msgBR);
        }
        //网络状态
        boolean isWiFi = false;
        boolean isMOBILECONNECTED = false;
        try {
            // Before Lollipop, Wi-Fi and mobile are looked up by type; from Lollipop on, every
            // network is scanned and any connected network of either type sets its flag.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiNetInfo != null) {
                    //wifi
                    isWiFi = wifiNetInfo.isConnected();
                }
                NetworkInfo mobileNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileNetInfo != null) {
                    //mobile
                    isMOBILECONNECTED = mobileNetInfo.isConnected();
                }
            } else {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                Network[] networks = cm.getAllNetworks();

                for (int i = 0; i < networks.length; i++) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(networks[i]);
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                            && networkInfo.isConnected()) {
                        isWiFi = networkInfo.isConnected();
                    }
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                            && networkInfo.isConnected()) {
                        isMOBILECONNECTED = networkInfo.isConnected();
                    }
                }
            }
        } catch (Exception e) {
            // 查询失败时按WIFI处理
            isWiFi = true;
        }
        /***
         * 网络类型：2 WIFI，1 移动网络，0 无网络
         */
        if (isWiFi){
            // Wi-Fi is checked first, so a device with both Wi-Fi and mobile connected reports 2.
            nNetWorkState = 2;
        }else if (isMOBILECONNECTED){
            nNetWorkState = 1;
        }else{
            nNetWorkState = 0;
        }
        // Sent on every broadcast, even when the state has not changed since the last one.
        msg.datas[0].info = String.valueOf(nNetWorkState);
        SDKMgr.SendMessageToClient(msg);
    }

}
