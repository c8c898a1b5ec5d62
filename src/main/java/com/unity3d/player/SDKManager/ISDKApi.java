/*
 * Declares the operations the game side can request from a platform SDK wrapper: setup, login and
 * logout, payment, sharing, event reporting, and getters for token, device, channel and
 * announcement. BaseSDK implements every method, mostly as empty bodies or plain field getters, so
 * a concrete wrapper overrides only the calls its platform supports. Jump300SDK hands the stored
 * activity to its platform calls, so SetMainActivity has to come before Init, Login or Pay there.
 * Until the login and announcement callbacks fill them, the getters return BaseSDK's initial
 * values.
 */
package com.unity3d.player.SDKManager;

import android.app.Activity;

public interface ISDKApi {

    void	 		 	    SetMainActivity(Activity activity);

	void 				 	Init(String info);
	void 			     	Login(String info);
	void 				    Pay(int iUserID,int iZoneID,int iGameID,int iGuid,int iNum,String strGameName,int iOrderSource);
	void 					Exit(String info);
	void 					CDKExchange();
	void 					Logout(String info);
    void              OpenCustomerServiceSession();
	void 				 	OpenBBS();
    void              ShowAccountCenter();
    void              ShareGame(String imgUrl);
    void              SetPayExtentInfo(String strServerID,String strServerName,String strRoleID,String strRoleName,int RoleLevel,String strVip);
    void              SubmitExtraData(int dataType, String roleID, String roleName, int roleCreateTime, int gameMoneyNum,int roleLevel, int roleLevelUpTime, int serverID, String serverName, String vipLevel, String extension);
    void              ExtenSionFuncation(int Type,String strvalue);
    String GetTokenInfo();
    String GetDeviceId();
	void 				 	UpdateApp(String info);

    void 				InitReportSDK(String info);
    void 				ReportLoginEvent(String info);
    void 				ReportCustomEvent(String eventId,String info);
    void 				ShowAgreementDialog();

    void            SetAccountProperty(String data);
    void            ChangeAccountProperty(String data);
    public String GetChannelID();
    public String GetAnnouncement();

}
