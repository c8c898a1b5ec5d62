/*
 * Static bridge between the Unity side and a single BaseSDK backend, a Jump300SDK that
 * SetMainActivity creates on its first call. Most account and lifecycle methods check mIsdApi,
 * then either do nothing (or return an empty string) when it is null, or pass their arguments to
 * the backend unchanged. The analytics methods near the end call RLMManager directly, without that
 * check. Results go back to Unity through SendMessageToClient, which stays silent until InitEngine
 * has run. OnResume and OnPause register and unregister a shared NetWorkStateReceiver, which
 * GetWifiState and GetBatteryState read as a fallback.
 */
package com.unity3d.player.SDKManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.unity3d.player.RLM.RLMManager;
import com.unity3d.player.UnityPlayer;

public class SDKMgr   {
    
    /**
     * InitOAID hands this shared instance to the identifier helper; it is created eagerly, so it
     * is never null when Init runs.
     */
    static public OAIDInfo oaidInfo=new OAIDInfo();
    /**
     * The only backend instance; it stays null until the first SetMainActivity call, and every
     * guarded method below treats null as "do nothing".
     */
    private static BaseSDK mIsdApi=null;
    private static Activity mainActivity =null;
    private static Application mainApplication =null;
    /**
     * Gate for SendMessageToClient; InitEngine sets it, and nothing in this class clears it.
     */
    private static boolean  bInitEngine=false;
    /**
     * InitSDKCallBack sets this and GetInitState reads it; nothing here resets it to false.
     */
    private static boolean  bInitSDK=false;
    /**
     * Stored exactly as SetOAID gives it, null included; GetAdvertisingID is what normalizes it.
     */
    private static String m_strOAID=null;
    /**
     * Created on the first OnResume and reused after that, so it is null before the first resume;
     * GetWifiState and GetBatteryState both allow for that.
     */
    public static NetWorkStateReceiver netWorkStateReceiver;
    static public boolean IsMiniGameSign()
    {
        // Constant answer; no state in this class affects it.
        return true;
    }
    static public void SetApplication(Application application)
    {
        mainApplication=application;
    }
    static public void SetOAID(String value)
    {
        m_strOAID=value;
    }
    static public String GetOAID()
    {
        return  m_strOAID;
    }
    static public void ShowAgreementDialog()
    {
        // Before SetMainActivity has created the backend there is nothing to show the dialog, so
        // the call is dropped.
        if(mIsdApi==null) 
        {
            return;
        }
        mIsdApi.ShowAgreementDialog();
    }

    static public void InitOAID() {
        // Uses mainActivity as the context, so SetMainActivity must run first. Init only reaches
        // this line after that, because mIsdApi is non-null only once SetMainActivity has run.
        MdidSdkHelper.InitSdk(mainActivity,true, oaidInfo);
    }

    static public void InitEngine()
    {
        bInitEngine=true;
    }
    static public void InitSDKCallBack()
    {
        bInitSDK=true;
    }
    static public boolean GetInitState()
    {
        return bInitSDK;
    }
    static public String GetAdvertisingID()
    {
        // Example: a null or "" OAID both give "", so callers never receive null.
        if(m_strOAID!=null&&!m_strOAID.isEmpty())
        {

            return  m_strOAID;
        }
        else
        {
            return  "";
        }
    }
    static public void SendMessageToClient(SDKMsgData data)
    {
        // Messages sent before InitEngine are dropped, not queued, so the Unity side must call
        // InitEngine before it expects any callbacks.
        if(!bInitEngine)
        {
            return;
        }
        if(data==null)
        {
            return;
        }
        String str= data.toJSON();
        // toJSON returns "" when building the JSON throws, so an empty string here means there is
        // nothing valid to send.
        if(str.isEmpty())
        {
            return;
        }
        SDKMgr.ShowMessage("发送:json:"+str);
        // Unity delivers the string to the method GetMassageFromSDK on the GameObject named
        // PlatformManager; both names must match the scene exactly.
        UnityPlayer.UnitySendMessage("PlatformManager","GetMassageFromSDK",str);
    }
    public static void SetMainActivity(Activity act)
    {
        // Only the first call creates the backend; later calls keep the same instance and just
        // hand it the new activity.
        if(mIsdApi==null)
        {
            mIsdApi=new Jump300SDK();
        }
        mIsdApi.SetMainActivity(act);
        mainActivity =act;
        // Runs on every call, so each new activity passed in shows the agreement dialog again.
        ShowAgreementDialog();
    }

    public static void Exit(String info) {
        if(mIsdApi==null)
        {
            return;
        }
        SDKMgr.ShowMessage("SDK:退出");
        mIsdApi.Exit(info);
    }

    /**
     * The device's SDK level, Build.VERSION.SDK_INT.
     */
    public static int GetAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static void Init(String info) {
        if(mIsdApi==null)
        {
            return;
        }
        // RLMManager gets the privacy flag before the identifier lookup and the backend init
        // start.
        RLMManager.GetInstance().SetPrivacyStatus(true);
        InitOAID();
        mIsdApi.Init(info);
        SDKMgr.ShowMessage("SDK:初始化");

    }


    public static void InitReportSDK(String info) {
        if(mIsdApi==null){return;}
        mIsdApi.InitReportSDK(info);
    }

    public static void Login(String info) {
        if(mIsdApi==null){return;}
        mIsdApi.Login(info);
        SDKMgr.ShowMessage("SDK:登录");

    }

    public static void Logout(String info) {
        if(mIsdApi==null)
        {
            return;
        }
        SDKMgr.ShowMessage("SDK:注销登录");
        mIsdApi.Logout(info);
    }

    /**
     * Passes activity results through unchanged; like the other lifecycle forwarders below, it
     * does nothing before SetMainActivity.
     */
    public static void OnActivityResult(int requestCode, int resultCode, Intent data) {
        if(mIsdApi==null){return;}
        mIsdApi.OnActivityResult(requestCode,resultCode,data);
    }

    public static void OnConfigurationChanged(Configuration configuration) {
        if(mIsdApi==null){return;}
        mIsdApi.OnConfigurationChanged(configuration);
    }

    public static void OnDestory() {
        if(mIsdApi==null){return;}
        mIsdApi.OnDestory();
    }

    public static void OnNewIntent(Intent intent) {
        if(mIsdApi==null){return;}
        mIsdApi.OnNewIntent(intent);
    }

    public static void OnPause() {
        if(mIsdApi==null){return;}
        if(mainActivity!=null)
        {
            // Pairs with the registration in OnResume, so the receiver only gets broadcasts while
            // the activity is resumed.
            mainActivity.unregisterReceiver(netWorkStateReceiver);
        }
        mIsdApi.OnPause();
    }

    public static void OnReStart() {
        if(mIsdApi==null){return;}
        mIsdApi.OnReStart();
    }

    public static void OnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(mIsdApi==null){return;}
        mIsdApi.OnRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    public static void OnResume() {
        if(mIsdApi==null){return;}
        if(netWorkStateReceiver==null)
        {
            netWorkStateReceiver=new NetWorkStateReceiver();
        }

        // Each resume builds a fresh filter for connectivity and battery-change broadcasts, but
        // the same receiver object is reused.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        if(mainActivity!=null)
        {
            mainActivity.registerReceiver(netWorkStateReceiver,filter);
        }
        mIsdApi.OnResume();

    }

    public static void OnStart() {
        if(mIsdApi==null){return;}
        mIsdApi.OnStart();
    }

    public static void OnStop() {
        if(mIsdApi==null){return;}
        mIsdApi.OnStop();
    }

    public static void OpenBBS() {
        if(mIsdApi==null){return;}
        SDKMgr.ShowMessage("SDK:打开论坛");
        mIsdApi.OpenBBS();
    }

    /**
     * All seven arguments are forwarded in the same order, with no checks here.
     */
    public static void Pay(int iUserID , int iZoneID, int iGameID, int iGuid,  int  iNum, String strGameName, int iOrderSource) {
        if(mIsdApi==null)
        {
            return;
        }
        SDKMgr.ShowMessage("SDK:支付");
        mIsdApi.Pay(iUserID,iZoneID,iGameID,iGuid,iNum,strGameName,iOrderSource);
    }

    public static void ReStartGame() {
        if(mainActivity==null)
        {
            return;
        }
        SDKMgr.ShowMessage("SDK:重启进程");
        // relaunch the app's launcher activity, then kill the current process
        Intent launchIntent=mainActivity.getPackageManager().getLaunchIntentForPackage(mainActivity.getPackageName());
        // The launch intent is started before killProcess, because no code after killProcess runs.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.startActivity(launchIntent);
        // Ends the current process, so this method does not return normally once it gets this far.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void ReportLoginEvent(String uid) {
        if(mIsdApi==null){return;}
        mIsdApi.ReportLoginEvent(uid);
    }

    public static void ShareGame(String info) {
        if(mIsdApi==null)
        {
            return;
        }
        SDKMgr.ShowMessage("SDK:分享游戏");
        mIsdApi.ShareGame(info);

    }

    public static void ShowAccountCenter() {
        if(mIsdApi==null)
        {
            return;
        }
        SDKMgr.ShowMessage("SDK:显示用户中心");
        mIsdApi.ShowAccountCenter();
    }

    public static void UpdateApp(String info) {
        if(mIsdApi==null){return;}
        mIsdApi.UpdateApp(info);
    }

    public static void ShowMessage(String str)
    {
        // Without a backend, messages go to logcat with the tag Unity3D; otherwise the backend
        // decides how to show them.
        if(mIsdApi==null){
            Log.i("Unity3D",str);
            return;
        }
        mIsdApi.ShowMessage(str);
    }
    public static String GetAnnouncement()
    {
        if(mIsdApi==null)
        {
            return  "";
        }
        SDKMgr.ShowMessage("SDK:获取公告"+mIsdApi.GetAnnouncement());
        return mIsdApi.GetAnnouncement();
    }

    public static void ExtenSionFuncation(int nSDKType, String info) {
        if(mIsdApi==null){return;}
        mIsdApi.ExtenSionFuncation(nSDKType,info);

    }

    public static void ShowAD(String pid, String data) {
        if(mIsdApi==null){return;}
        mIsdApi.ShowAD(pid,data);
    }

    public static String GetChannelID() {
        // Returns "" rather than null before SetMainActivity, which matches GetAnnouncement,
        // GetDeviceId and GetTokenInfo.
        if(mIsdApi==null) {
            return "";
        }
        return mIsdApi.GetChannelID();
    }


    public static void OpenCustomerServiceSession() {
        if(mIsdApi==null){return;}
        mIsdApi.OpenCustomerServiceSession();
    }
    /**
     * Returns the state the receiver last stored; before the first OnResume it returns the fixed
     * value 2.
     */
    static public int  GetWifiState() {
        SDKMgr.ShowMessage("SDK:获取WIFI状态");
        if(netWorkStateReceiver!=null)
        {
            return netWorkStateReceiver.nNetWorkState;
        }
        return  2;
    }
    static public void CDKExchange()
    {
        if(mIsdApi==null)
        {return;}
        SDKMgr.ShowMessage("SDK:CDK");
        mIsdApi.CDKExchange();
    }
    static public int GetBatteryState() {

        // Prefers a live reading: BATTERY_PROPERTY_CAPACITY is the remaining charge as a
        // percentage, for example 57 for 57%.
        if(mainActivity!=null)
        {
            BatteryManager batteryManager= (BatteryManager) mainActivity.getBaseContext().getSystemService(Context.BATTERY_SERVICE);
            int currentBattery=batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            SDKMgr.ShowMessage("SDK:电池状态"+currentBattery);
            return  currentBattery;
        }
        else if(netWorkStateReceiver!=null) {
            SDKMgr.ShowMessage("SDK:电池状态"+netWorkStateReceiver.BatteryNum);
            return netWorkStateReceiver.BatteryNum;
        }

        return 100;
    }

    static public String GetDeviceId() {
        if(mIsdApi==null)
        {
            return  "";
        }
        return  mIsdApi.GetDeviceId();
    }
    static public String GetTokenInfo() {
        if(mIsdApi==null)
        {
            return  "";
        }
        return  mIsdApi.GetTokenInfo();
    }
    static public void SubmitExtraData(int dataType, String roleID,String roleName, int roleCreateTime,
                                       int gameMoneyNum, int roleLevel,int roleLevelUpTime,
                                       int serverID,String serverName,String vipLevel,String extension) {
        if(mIsdApi==null)
        {
            return ;
        }
        SDKMgr.ShowMessage("SDK:上报数据");
         // Forwards all eleven role and server fields in order; the backend decides what dataType
         // means.
         mIsdApi.SubmitExtraData( dataType, roleID, roleName, roleCreateTime,
         gameMoneyNum, roleLevel, roleLevelUpTime, serverID,serverName, vipLevel, extension);

    }

    static public void SetAccountProperty(String info) {
        if(mIsdApi==null)
        {
            return ;
        }
        mIsdApi.SetAccountProperty(info);
    }

    static public void ChangeAccountProperty(String info) {
        if(mIsdApi==null)
        {
            return;
        }
        mIsdApi.ChangeAccountProperty(info);
    }

    static public void RegisterPosition(String registerName,int registerID)
    {
        if(mIsdApi==null)
        {
            return;
        }
        mIsdApi.RegisterPosition(registerName,registerID);
    }

    static public void ReportCustomEvent(String eventName,String info)
    {
        if(mIsdApi==null)
        {
            return;
        }
        mIsdApi.ReportCustomEvent(eventName,info);
    }
    static public void UpdateLevelEventWithLevel(int iLevel)
    {

        // The analytics calls from here down go straight to the RLMManager singleton and skip the
        // mIsdApi check, so they work even before SetMainActivity.
        RLMManager.GetInstance().UpdateLevelEventWithLevel(iLevel);
    }
    static public void PurchaseEventWithContentType(String eventID,String ContentType,String ContentID,int Amount,
                                                    String Currency, String ProductID,int bSuccess,boolean bReceipt)
    {
        RLMManager.GetInstance().PurchaseEventWithContentType(eventID,ContentType,ContentID,Amount,
                Currency, ProductID,bSuccess,bReceipt);

    }
    static public void QuestEventWithQuestID(String eventID,String QuestId,String QuestName,int status,
                                             String ResultID, boolean bPurchased)
    {
        RLMManager.GetInstance().QuestEventWithQuestID(eventID,QuestId,QuestName,status,
               ResultID, bPurchased);
    }
    static public void RegisterEventByMethod(String eventID, boolean bResult)
    {
        RLMManager.GetInstance().RegisterEventByMethod( eventID,  bResult);
    }
    static public void LoginEventByMethod(String eventID, boolean bResult)
    {
        RLMManager.GetInstance().LoginEventByMethod( eventID,  bResult);
    }

    static public void AccessAccountEventByType(String eventID, boolean bResult)
    {
        RLMManager.GetInstance().AccessAccountEventByType(eventID,bResult);
    }
    static public void CreateGameRoleEventByID(String eventID)
    {
        RLMManager.GetInstance().CreateGameRoleEventByID(eventID);
    }
    static public void SetCurrentUserUniqueID(String eventID)
    {
        RLMManager.GetInstance().SetCurrentUserUniqueID(eventID);
    }
    static public void ClearUserUniqueID()
    {

        RLMManager.GetInstance().ClearUserUniqueID();
    }
    static public void SetPayExtentInfo(String strServerID, String strServerName, String strRoleID, String strRoleName, int RoleLevel,String strVip) {
        if(mIsdApi==null)
        {
            return;
        }
        SDKMgr.ShowMessage("SDK:设置支付数据");
        mIsdApi.SetPayExtentInfo(strServerID,strServerName,strRoleID,strRoleName, RoleLevel,strVip);
    }

    public static void SendCustomEvent(String Event, String Info) {
        RLMManager.GetInstance().SendCustomEvent(Event,Info);
    }

    static public boolean IsRunInHarmonyOS() {
        try {
            // Looked up by reflection, so the app still runs on devices where the class is absent.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // True only when the returned brand equals "harmony" exactly, case-sensitive; any
            // reflection failure is logged below and gives false.
            return "harmony".equals(osBrand);
        } catch (ClassNotFoundException e) {
            ShowMessage("occured ClassNotFoundException");
        } catch (Exception e) {
            ShowMessage("occur other problem");
        }

        return false;
    }
}
