/*
 * Adapts the JumpPlatform and JumpSDK library to the ISDKApi calls. Each request method forwards
 * to the platform, and results come back asynchronously through the single jumpInitListener, which
 * updates shared fields and reports to the game with SDKMgr.SendMessageToClient. Init must run
 * with mainActivity already set; on success the listener sets isInitOk, notifies SDKMgr and
 * requests the announcement. Login results fill strToken, deviceId and strThirdType, which
 * BaseSDK's getters return. SetPayExtentInfo stores role and server details that the next Pay
 * copies into the order, and Pay caches purchase fields that the pay-failure callback reports to
 * RLMManager.
 */
package com.unity3d.player.SDKManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.drarorex.sdk.JumpSDK;
import com.drarorex.sdk.PayParams;
import com.drarorex.sdk.ProductQueryResult;
import com.drarorex.sdk.ShareParams;
import com.drarorex.sdk.UserExtraData;
import com.drarorex.sdk.platform.JumpExitListener;
import com.drarorex.sdk.platform.JumpInitListener;
import com.drarorex.sdk.platform.JumpPlatform;
import com.drarorex.sdk.platform.JumpUpdateCallback;
import com.drarorex.sdk.plugin.JumpShare;
import com.drarorex.sdk.uitl.AgreementListener;
import com.drarorex.sdk.uitl.AgreementUtil;
import com.drarorex.sdk.verify.UToken;
import com.drarorex.util.utils.UserWrapper;
import com.unity3d.player.RLM.RLMManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Jump300SDK extends BaseSDK {

	//----SDK参数---------------------------------
	public Boolean isInitOk = false;
	/**
	 * True after a login callback with code 4; cleared again by onLogout and onSwitchAccount.
	 */
	public boolean isLogin = false;
	//--- 被动参数 ---------------------------------
	private String Pay_ServerID = "123134214";
	private String Pay_ServerName = "战争学院";
	private String Pay_RoleID = "354353";
	private String Pay_RoleName = "赵云";
	private int Pay_RoleLevel = 3;
	private String Pay_Vip = "7";
	//--- 主动参数----------------------------------
	public String strGiftName = "gift";
	public String strContentName = "flower";
	public String strContentID = "008";
	public int nContentNum = 1;
	public String strPayChannel = "drarorex";
	public String strCurrency = "¥";
	public int nCurrencyAmount = 1;

	@Override
	public void Init(String info) {
		super.Init(info);
		// The result arrives later in jumpInitListener.onInitResult, not as a return value.
		JumpPlatform.getInstance().init(mainActivity,jumpInitListener);
		// Appears only when BaseSDK's static outUI flag is set and an activity is attached.
		ShowMessage("JumpPlatform init");
	}

	/**
	 * Overridden with an empty body, so report setup does nothing for this platform.
	 */
	@Override
	public void InitReportSDK(String reportInfo) {
	}

	public void Login(String info) {
		super.Login(info);
		// The outcome reaches onLoginResult, which sends eLoginBack to the game.
		JumpPlatform.getInstance().login(mainActivity);
	}

	/**
	 * The fifth and sixth parameters share their names with fields, so the assignments below need
	 * this. to reach the fields instead of the arguments.
	 */
	public void Pay(int iUserID,int iZoneID, int iGameID, int iGuid, int nCurrencyAmount, String strGiftName, int iOrderSource) {
		super.Pay(iUserID,iZoneID,iGameID, iGuid, nCurrencyAmount, strGiftName, iOrderSource);
		// Cached for onPayResult; the item guid is stored as text, so guid 42 becomes "42".
		this.strGiftName = strGiftName;
		this.strContentName = "300大作战充值";
		this.strContentID = ""+iGuid;
		this.nContentNum = 1;
		this.nCurrencyAmount = nCurrencyAmount;

		/***订单支付参数***/
		final SharedPreferences shared = mainActivity.getSharedPreferences("drarorex_config", Context.MODE_PRIVATE);
		String accountname = shared.getString("accountname",null);
		PayParams payParams = new PayParams();
		payParams.setGameName("300大作战");
		payParams.setUserName(accountname);
		payParams.setUserid(iUserID);//用户ID
		payParams.setGameId(1009);//游戏ID
		payParams.setOrderSource(0);

		// The item guid doubles as product id, and the passed amount becomes the price while buy
		// and coin counts stay at 1.
		payParams.setProductId(""+iGuid); //商品编码
		payParams.setGameGuid(iGameID);
		payParams.setProductName(strGiftName);
		payParams.setProductDesc("300大作战充值");
		payParams.setPrice(nCurrencyAmount);//支付的现金金额
		payParams.setCurrencyPoint(100);//兑换率
		payParams.setBuyNum(1);//购买数量
		payParams.setCoinNum(1);//原始货币的数量
		// These come from the latest SetPayExtentInfo call, or from the initial field values if it
		// never ran.
		payParams.setServerId(Pay_ServerID);
		payParams.setServerName(Pay_ServerName);
		payParams.setRoleId(Pay_RoleID);
		payParams.setRoleName(Pay_RoleName);
		payParams.setRoleLevel(Pay_RoleLevel);
		payParams.setVip(Pay_Vip);
		payParams.setExtension("支付成功之后，原样返回给游戏服务器的数据");

		// The payment result arrives later in onPayResult.
		JumpPlatform.getInstance().pay(mainActivity, payParams);
	}

	public void Logout(String info) {
		super.Logout(info);
		JumpPlatform.getInstance().logout();
	}

	@Override
	public void ShowAgreementDialog() {
		super.ShowAgreementDialog();
		// Default service list link; only the third package branch below replaces it.
		AgreementUtil.setTripartite_service_list("https://terms.example/config/protocal/thirdservicelist_hy.html");
		// The agreement links depend on the app's package name: three known packages get their own
		// privacy, user and child-protection links, and any other package gets the fallback set.
		if(mainActivity.getPackageName().equals("com.drarorex.mobile.coolpad")){
			AgreementUtil.setPrivacy_agreement("https://partner-static.example/help/partner_privacy.html");
			AgreementUtil.setUser_agreement("https://partner-static.example/help/partner_agreement.html");
			AgreementUtil.setChildren_info_protection_rules("https://terms.example/config/protocal/protectionofchildren.html");
		}else if(mainActivity.getPackageName().equals("com.drarorex.mobile300.mi")){
			AgreementUtil.setPrivacy_agreement("https://terms.example/config/protocal/mi/privacy.html");
			AgreementUtil.setUser_agreement("https://terms.example/config/protocal/qd/licence.html");
			AgreementUtil.setChildren_info_protection_rules("https://terms.example/config/protocal/protectionofchildren.html");
		}else if(mainActivity.getPackageName().equals("com.drarorex.mobile300")){
			AgreementUtil.setPrivacy_agreement("https://terms-main.example/config/protocal/202011/privacy.html");
			AgreementUtil.setUser_agreement("https://terms-main.example/config/protocal/202011/licence.html");
			AgreementUtil.setChildren_info_protection_rules("https://resources.example/passport/views/protectionofchildren.html");
			AgreementUtil.setTripartite_service_list("https://terms-main.example/config/protocal/thirdservicelist_ty.html");
		}else{
			AgreementUtil.setPrivacy_agreement("https://terms.example/config/protocal/qd/privacy.html");
			AgreementUtil.setUser_agreement("https://terms.example/config/protocal/qd/licence.html");
			AgreementUtil.setChildren_info_protection_rules("https://terms.example/config/protocal/protectionofchildren.html");
		}


		// Confirming the dialog is what calls SDKMgr.Init here, so platform initialization follows
		// acceptance of the agreements.
		AgreementUtil.showAgreementDialog(mainActivity, new AgreementListener() {
			@Override
			public void onConfirm() {
				SDKMgr.Init("");
			}
		});
	}

	public void Exit(String info) {
		super.Exit(info);
		// eExitBack is sent from onGameExit, so the platform decides whether the game is told to
		// exit.
		JumpPlatform.getInstance().exitSDK(new JumpExitListener() {
            @Override
            public void onGameExit() {
            	SDKMgr.SendMessageToClient(new SDKMsgData(eSDKFUNCATIONType.eExitBack,eResultType.eSuccessful));
            }
        });

	}

	@Override
	public void ExtenSionFuncation(int Type, String strvalue) {
		super.ExtenSionFuncation(Type, strvalue);
		// Type and value are forwarded unchanged after BaseSDK's empty body.
		JumpPlatform.getInstance().extensionFunction(Type,strvalue);
	}

	/**
	 * Activity lifecycle calls are forwarded to JumpSDK; the ones that also call super reach
	 * BaseSDK's empty bodies, so that extra call changes nothing.
	 */
	public void OnDestory() {

		JumpSDK.getInstance().onDestroy();
	}

	public void OnNewIntent(Intent intent)
	{
		JumpSDK.getInstance().onNewIntent(intent);
	}

	public void OnActivityResult(int requestCode, int resultCode, Intent data) {
		JumpSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public void OnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		JumpSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
	}

	public void OnConfigurationChanged(Configuration newConfig) {
		JumpSDK.getInstance().onConfigurationChanged(newConfig);
	}

	public void OnPause()
	{
		super.OnPause();
		JumpSDK.getInstance().onPause();
	}

	public void OnReStart()
	{
		JumpSDK.getInstance().onRestart();
	}

	public void OnResume()
	{
		JumpSDK.getInstance().onResume();
	}

	public void OnStart() {
		super.OnStart();
		JumpSDK.getInstance().onStart();
	}

	public void OnStop() {
		JumpSDK.getInstance().onStop();
	}

	@Override
	public void OpenCustomerServiceSession(){
		super.OpenCustomerServiceSession();
		JumpPlatform.getInstance().openCustomerServiceSession();
	}
	@Override
	public void OpenBBS(){
		super.OpenBBS();
		JumpPlatform.getInstance().openBBS();
	}
	
	/**
	 * Calls only BaseSDK's empty body, so CDK exchange does nothing for this platform.
	 */
	@Override
	public void CDKExchange(){
		super.CDKExchange();
	}
	@Override
	public void ShowAccountCenter(){
		super.ShowAccountCenter();
		JumpPlatform.getInstance().showAccountCenter();
	}
	
	@Override
	public void ShareGame(String imgUrl){
		super.ShareGame(imgUrl);

		// The share result arrives in onShareResult, which sends eShareBack to the game.
		final ShareParams shareParams = new ShareParams();
		shareParams.setImgUrl(imgUrl);
		shareParams.setTitle("300大作战");
		JumpShare.getInstance().share(shareParams);

	}
	
	@Override
	public void SetPayExtentInfo(String strServerID, String strServerName, String strRoleID, String strRoleName,
			int RoleLevel, String strVip) {
		// Stored only; nothing reaches the platform until the next Pay reads these fields.
		Pay_ServerID = strServerID;
		Pay_ServerName  =  strServerName;
		Pay_RoleID  =  strRoleID;
		Pay_RoleName  =  strRoleName;
		Pay_RoleLevel  =  RoleLevel;
		Pay_Vip  =  strVip;
	}
	
	@Override
	public void SubmitExtraData(int dataType, String roleID, String roleName, int roleCreateTime, int gameMoneyNum,
			int roleLevel, int roleLevelUpTime, int serverID, String serverName, String vipLevel, String extension) {
		super.SubmitExtraData(dataType, roleID, roleName, roleCreateTime, gameMoneyNum, roleLevel, roleLevelUpTime,
				serverID, serverName, vipLevel, extension);

		// Role level is sent as a string, so level 12 becomes "12".
		final UserExtraData extraData =new UserExtraData();
		extraData.setDataType(dataType);
		extraData.setMoneyNum(gameMoneyNum);
		extraData.setRoleCreateTime(roleCreateTime);
		extraData.setRoleID(roleID);
		extraData.setRoleName(roleName);
		extraData.setRoleLevel(""+roleLevel);
		extraData.setRoleLevelUpTime(roleLevelUpTime);
		extraData.setServerID(serverID);
		extraData.setServerName(serverName);
		extraData.setExtension(extension);
		JumpPlatform.getInstance().submitExtraData(extraData);
		ShowMessage("SubmitExtraData :" + dataType);
	}

	
	@Override
	public void UpdateApp(String info){
		// Success is sent when the platform runs the update callback; a cancel arrives separately
		// through onEventResult.
		JumpPlatform.getInstance().update(new JumpUpdateCallback() {
			@Override
			public void update() {
				SDKMgr.SendMessageToClient(new SDKMsgData(eSDKFUNCATIONType.eUpdateAppBack,eResultType.eSuccessful));
			}
		});
	}

	@Override
	public void ReportLoginEvent(String data){
		// The data string is passed through unchanged.
		JumpPlatform.getInstance().onLoginEvents(data);
	}

	@Override
	public void ReportCustomEvent(String eventId,String data){
		// Data must be a JSON object string; if parsing fails, the stack trace is printed and no
		// event is forwarded.
		try {
			JSONObject eventObj = new JSONObject(data);
			JumpPlatform.getInstance().onCustomEvents(eventId,eventObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void SetAccountProperty(String data){
		// Same parsing rule as ReportCustomEvent: invalid JSON is logged and nothing is sent.
		try {
			JSONObject eventObj = new JSONObject(data);
			JumpPlatform.getInstance().setAccountProperty_event(eventObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void ChangeAccountProperty(String data){
		// Same parsing rule: invalid JSON is logged and nothing is sent.
		try {
			JSONObject eventObj = new JSONObject(data);
			JumpPlatform.getInstance().changeAccountProperty_event(eventObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

    /**
     * One listener receives every asynchronous platform result, including those of repeated init
     * requests; each handler maps platform codes to game messages or toasts.
     */
    private JumpInitListener jumpInitListener = new JumpInitListener() {
        @Override
        public void onInitResult(int code, String msg) {
			// Code 1 means success and code 2 failure; any other code is ignored.
			if (code == 1) {
				ShowMessage("初始化成功");
				isInitOk = true;
				SDKMgr.InitSDKCallBack();
				// The game hears of init success before the announcement is requested, so
				// GetAnnouncement can still return the empty initial value until
				// onQueryProclamationReesult stores the text.
				SDKMgr.SendMessageToClient(new SDKMsgData(eSDKFUNCATIONType.eInitBack,eResultType.eSuccessful));
				//获取公告
				JumpPlatform.getInstance().getProclamation();
			} else if (code == 2) {
				ShowMessage("初始化失败");
				// Each failure requests init again with this same listener, so the next result
				// comes back through this method.
				JumpPlatform.getInstance().init(mainActivity,jumpInitListener);
			}
        }

        @Override
        public void onLoginResult(int code, UToken token) {
			//action,通过这个参数来判断登录的状态信息
			if (code == 4) {
				// Code 4 is a successful login; the fields are stored before the message so the
				// token, device and channel getters already return them when the game handles
				// eLoginBack.
				strToken = token.getToken();
				isLogin = true;
				strThirdType = token.getExtension();
				deviceId = token.getDeviceId();
				ShowMessage("token :  " + token.getToken() + "    deviceId :" + token.getDeviceId() + " isLogin" + isLogin + " 设备号id :" + deviceId +" Extension :"+strThirdType);
				SDKMsgData redata = new SDKMsgData(eSDKFUNCATIONType.eLoginBack,
						eResultType.eSuccessful);
				// The login message carries three named values in a fixed order: Token, DeviceID,
				// ThirdType.
				redata.datas = new DynamicParas[3];
				redata.datas[0] = new DynamicParas("Token", strToken);
				redata.datas[1] = new DynamicParas("DeviceID", deviceId);
				redata.datas[2] = new DynamicParas("ThirdType", strThirdType);
				SDKMgr.SendMessageToClient(redata);
			} else if (code == 5) {
				// Code 5 reports failure with no values, and the stored token is left unchanged.
				SDKMgr.SendMessageToClient(new SDKMsgData(eSDKFUNCATIONType.eLoginBack,eResultType.eFail));
			}
        }

        @Override
        public void onPayResult(int code, String msg) {
			// Pay results only show a toast and send no message to the game; only failure code 11
			// is reported to RLMManager, using the fields cached by the latest Pay, and unlisted
			// codes do nothing.
			switch (code) {
				case 10://购买成功
					ShowMessage("支付成功");
					break;
				case 33://支付取消
					ShowMessage("支付取消");
					break;
				case 11://支付失败
					ShowMessage("支付失败");
					RLMManager.GetInstance().PurchaseEventWithContentType(strGiftName, strContentName, strContentID, nContentNum, strPayChannel, strCurrency, nCurrencyAmount, false);
					break;
				case 34:
					ShowMessage("未知错误");
					break;
			}
        }

        @Override
        public void onShareResult(int code, String msg) {
			// Codes 23 and 24 map to eShareBack success and failure; other codes send nothing.
			switch (code) {
				case 23://分享成功
					SDKMgr.SendMessageToClient(new SDKMsgData(eSDKFUNCATIONType.eShareBack,eResultType.eSuccessful));
					break;
				case 24://分享失败
					SDKMgr.SendMessageToClient(new SDKMsgData(eSDKFUNCATIONType.eShareBack,eResultType.eFail));
					break;
			}
        }

		@Override
		public void onEventResult(int code, String msg) {
			switch (code) {
				// This event code is reported to the game as a cancelled app update.
				case 888800:
					SDKMgr.SendMessageToClient(new SDKMsgData(eSDKFUNCATIONType.eUpdateAppBack,eResultType.eCancle));
					break;
			}
		}

		@Override
		public void onQueryProclamationReesult(int code, String msg) {
			// The toast shows every result, but the announcement is stored only on the success
			// code; otherwise the previous text stays.
			ShowMessage("init result." + "code:" + code + ";msg:" + msg);
			if (code == UserWrapper.CODE_PROCLAMATION_SUCCESS) {
				strAnnouncement = msg;
			}
		}

		@Override
		public void onLogout() {
            // Token and login flag are cleared, while deviceId and strThirdType keep their last
            // values.
            strToken = "";
            isLogin = false;
            SDKMgr.SendMessageToClient(new SDKMsgData(eSDKFUNCATIONType.eLogoutBack,eResultType.eSuccessful));
        }

        @Override
        public void onSwitchAccount(UToken token) {
            // Clears the login state, runs SDKMgr.Logout, then starts a new login whose result
            // reaches onLoginResult again.
            strToken = "";
            isLogin = false;
            SDKMgr.Logout("");
            JumpPlatform.getInstance().login(mainActivity);
        }

        // Product query and CDK exchange results are ignored.
        @Override
        public void onProductQueryResult(List<ProductQueryResult> list) {
        }

        @Override
        public void onCDKExchange(int code, String msg) {

        }
    };

}
