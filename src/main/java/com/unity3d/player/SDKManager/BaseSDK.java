package com.unity3d.player.SDKManager;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Toast;

/**
 * Default channel implementation. Every SDK call is a no-op and the getters return fields that a
 * subclass fills in, so a channel class overrides only what it supports.
 */
public class BaseSDK  implements ISDKApi
{
    /**
     * Must be set through SetMainActivity before any subclass call that hands it to a platform
     * SDK. ShowMessage skips the toast while it is null.
     */
    public Activity mainActivity = null;
    protected String strThirdType = "";
    /**
     * Stays empty until a subclass stores a login token, and GetTokenInfo returns it as is.
     */
    protected String strToken = "";
    /**
     * Unlike the other strings this starts as null, so GetDeviceId returns null before a login
     * sets it.
     */
    protected String deviceId = null;
    /**
     * Static and never set in this class, so it is false unless set elsewhere. While it is false,
     * ShowMessage shows nothing.
     */
    static boolean outUI;

    protected String strAnnouncement = "";

    /**
     * 【初始化SDK】
     **/
    public void Init(String info)
    {

    }
    /**
     * 【用户登录SDK】
     **/
    public void Login(String info)
    {

    }

    /**
     * 【支付】
     *  @iUserID    玩家ID
     */
    public void Pay(int iUserID,int iZoneID,int iGameID,int iGuid,int iNum,String strGameName,int iOrderSource)
    {

    }
    /**
     * 【退出】
     **/
    public void Exit(String info)
    {

    }

    /**
     * 【进行CDK兑换】
     * **/
    public void CDKExchange()
    {

    }
    /**
     * 【登出】
     **/
    public void Logout(String info)
    {

    }
    /**
     * 【打开客服】
     **/
    public void OpenCustomerServiceSession()
    {

    }
    /**
     * 【打开论坛】
     **/
    public void OpenBBS()
    {

    }
    /**
     * 【显示用户中心】
     **/
    public void ShowAccountCenter()
    {

    }
    /**
     * 【分享】
     ***/
    public void ShareGame(String imgUrl)
    {

    }
    /**
     * 【用户支付之前设置游戏角色信息】
     * strServerID			区服务器ID
     * strServerName		区服务器名称
     * strRoleID			角色ID
     * strRoleName			角色名称
     * RoleLevel			角色等级
     * strVip				角色VIP等级
     ***/
    public void SetPayExtentInfo(String strServerID,String strServerName,String strRoleID,String strRoleName,int RoleLevel,String strVip)
    {

    }
    /**
     * 【刷新角色数据】
     * @dateType	int类型			数据类型
     * @roleID		String类型		角色ID
     * @ roleName   String类型      角色名称
     * @ roleCreateTime int类型     角色创建时间
     * @ gameMoneyNum int类型       游戏币数额
     * ＠ roleLevel int类型        角色等级
     * @ roleLevelUpTime int类型    角色等级提升时间
     * @ serverID int类型          区服务器ID
     * @ serverName String类型     区服务器名称
     * @ vipLevel String类型       vip等级
     * @ extension String类型      额外参数
     ***/
    public void SubmitExtraData(int dataType, String roleID
            , String roleName
            , int roleCreateTime
            , int gameMoneyNum
            , int roleLevel
            , int roleLevelUpTime
            , int serverID
            , String serverName
            , String vipLevel
            , String extension)
    {

    }



    /**
     * 【扩展函数】
     * **/
    public void ExtenSionFuncation(int Type,String strvalue)
    {

    }
    public String GetTokenInfo()
    {
        return strToken;
    }

    public String GetChannelID() {
        return strThirdType;
    }

    public String GetAnnouncement() {
        return strAnnouncement;
    }

    public void ShowMessage(final String radioMessageInfo)
    {
        if(outUI)
        {
            // Each runnable shows its own call's text, even when several wait for the UI thread.
            m_message = radioMessageInfo;
            if(mainActivity!=null)
            {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mainActivity, radioMessageInfo, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
    private String m_message = "";

    public void SetMainActivity(Activity basesdkactivity)
    {
        mainActivity = basesdkactivity;
    }

    public String GetDeviceId()
    {
        return deviceId;
    }

    /**
     * 【更新应用】
     **/
    public void UpdateApp(String info){}

    /**
     * 初始化上报SDK
     */
    public void InitReportSDK(String reportInfo){}

    /**
     * 登录事件上报
     */
    public void ReportLoginEvent(String data){}

    /**
     * 自定义事件上报
     * data 为JSON字符串
     */
    public void ReportCustomEvent(String eventId,String data){}

    /**
     * 广告接口
     ***/
    public void ShowAD(String pid , String data){
    }



    //生命周期相关
    public void OnReStart(){}
    public void OnStart(){}
    public void OnResume(){}
    public void OnPause(){}
    public void OnStop(){}
    public void OnDestory(){}
    public void OnNewIntent(Intent intent){}
    public void OnActivityResult(int requestCode, int resultCode, Intent data){}
    public void ShowAgreementDialog(){}
    public void OnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){}
    public void OnConfigurationChanged(Configuration newConfig){}
    public void RegisterPosition(String key, int value){}
    /**
     * 账户属性设置事件
     * data 为JSON字符串
     */
    public void SetAccountProperty(String data){}

    /**
     * 账户属性变更事件
     * data 为JSON字符串
     */
    public void ChangeAccountProperty(String data){}
}
