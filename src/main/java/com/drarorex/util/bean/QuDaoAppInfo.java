/*
 * Holds one set of integration settings as plain strings: the merchant, channel and game
 * identifiers, login and payment keys, a main and a backup developer endpoint, the channel-side
 * app, server, merchant and item-reference values, an error-log endpoint and an SDK version. Every
 * field is private and reachable only through its getter and setter pair. Each pair reads or
 * writes the field directly with no checks, so a value stays null until its setter runs, and a
 * later set replaces it. toString gathers most of the fields into a multi-line string for logging.
 */
package com.drarorex.util.bean;

public class QuDaoAppInfo {
	
	private String merId;            //商家ID
	private String channelId;         //渠道ID
	/**
	 * Capitalised fields such as this one are assigned in their setters without this., because the
	 * parameters start in lower case and so do not shadow them.
	 */
	private String GameID;       //游戏ID
	private String appLoginkey;      //登录私钥
	private String appPaykey;        //支付私钥
	private String developersInfoUrl;        //开发者接口
	private String spareDevelopersInfoUrl;   //备用开发者接口:
	private String activationkey;

	private String QDGameAPPID;      //应用ID
	private String QDAPPKey;         //AppKey
	private String QDServerName;     //区服名称
	private String QDPayKey;         //Pay_Key
	private String QDSdkAddress;     //SDK
	private String environment;    //环境
	private String QDGameID;	   //渠道产品ID

	/**
	 * This field and QDServerId carry the same note but are stored separately, so setting one
	 * leaves the other unchanged.
	 */
	private String QDServerKey;	  //渠道区服ID
	private String ItemReferenceURL; //上传新增ItemReference地址
	private String ItemReference;    //渠道支持ItemReference

	private String QDServerId;    //渠道区服ID
	private String QDMerchant_id;    //服渠道商户ID

	/**
	 * Reachable only through its own getter and setter; toString leaves it out, as it does
	 * sdkVersion, QDServerId and QDMerchant_id.
	 */
	private String jumpErrinfoUrl;//异常日志捕获接口地址

	private String sdkVersion;   //sdk当前版本

	public String getSdkVersion() {
		return sdkVersion;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public String getJumpErrinfoUrl() {
		return jumpErrinfoUrl;
	}

	public void setJumpErrinfoUrl(String jumpErrinfoUrl) {
		this.jumpErrinfoUrl = jumpErrinfoUrl;
	}

	public String getQDGameID() {
		return QDGameID;
	}

	public void setQDGameID(String qDGameID) {
		QDGameID = qDGameID;
	}

	public String getQDServerKey() {
		return QDServerKey;
	}

	public void setQDServerKey(String qDServerKey) {
		QDServerKey = qDServerKey;
	}

	public String getItemReferenceURL() {
		return ItemReferenceURL;
	}

	public void setItemReferenceURL(String itemReferenceURL) {
		ItemReferenceURL = itemReferenceURL;
	}

	public String getItemReference() {
		return ItemReference;
	}

	public void setItemReference(String itemReference) {
		ItemReference = itemReference;
	}

	public String getQDServerId() {
		return QDServerId;
	}

	public void setQDServerId(String qDServerId) {
		QDServerId = qDServerId;
	}

	public String getQDMerchant_id() {
		return QDMerchant_id;
	}

	public void setQDMerchant_id(String qDMerchant_id) {
		QDMerchant_id = qDMerchant_id;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public String getAppLoginkey() {
		return appLoginkey;
	}

	public void setAppLoginkey(String appLoginkey) {
		this.appLoginkey = appLoginkey;
	}

	public String getAppPaykey() {
		return appPaykey;
	}

	public void setAppPaykey(String appPaykey) {
		this.appPaykey = appPaykey;
	}

	public String getDevelopersInfoUrl() {
		return developersInfoUrl;
	}

	public void setDevelopersInfoUrl(String developersInfoUrl) {
		this.developersInfoUrl = developersInfoUrl;
	}

	public String getSpareDevelopersInfoUrl() {
		return spareDevelopersInfoUrl;
	}

	public void setSpareDevelopersInfoUrl(String spareDevelopersInfoUrl) {
		this.spareDevelopersInfoUrl = spareDevelopersInfoUrl;
	}

	public String getActivationkey() {
		return activationkey;
	}

	public void setActivationkey(String activationkey) {
		this.activationkey = activationkey;
	}

	public String getQDGameAPPID() {
		return QDGameAPPID;
	}
	public void setQDGameAPPID(String qDGameAPPID) {
		QDGameAPPID = qDGameAPPID;
	}
	public String getQDAPPKey() {
		return QDAPPKey;
	}
	public void setQDAPPKey(String qDAPPKey) {
		QDAPPKey = qDAPPKey;
	}
	public String getQDServerName() {
		return QDServerName;
	}
	public void setQDServerName(String qDServerName) {
		QDServerName = qDServerName;
	}
	public String getQDPayKey() {
		return QDPayKey;
	}
	public void setQDPayKey(String qDPayKey) {
		QDPayKey = qDPayKey;
	}
	public String getQDSdkAddress() {
		return QDSdkAddress;
	}
	public void setQDSdkAddress(String qDSdkAddress) {
		QDSdkAddress = qDSdkAddress;
	}
	public String getMerId() {
		return merId;
	}
	public void setMerId(String merId) {
		this.merId = merId;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getGameID() {
		return GameID;
	}
	public void setGameID(String gameID) {
		GameID = gameID;
	}
	@Override
	public String toString() {
		// Each value follows a newline and its field name, so every included field lands on its
		// own line. Only the first four labels carry an equals sign, so the rest read as name
		// followed directly by value: environment set to test prints environmenttest. Null fields
		// print as null through string concatenation, and the whole text starts with JumpAppInfo [
		// and ends with ].
		return "JumpAppInfo [\nmerId=" + merId + "\nchannelId=" + channelId + "\nactivationkey=" + activationkey+ "\nGameID=" + GameID
				+ "\nappLoginkey" + appLoginkey+ "\nappPaykey" + appPaykey+ "\ndevelopersInfoUrl" + developersInfoUrl+ "\nspareDevelopersInfoUrl" + spareDevelopersInfoUrl
				+ "\nQDGameAPPID" + QDGameAPPID
				+ "\nQDAPPKey" + QDAPPKey+ "\nQDServerName" + QDServerName
				+ "\nQDPayKey" + QDPayKey+ "\nQDSdkAddress" + QDSdkAddress + "\nenvironment" + environment
				+ "\nQDGameID" + QDGameID + "\nQDServerKey" + QDServerKey + "\nItemReferenceURL" + ItemReferenceURL
				+ "\nItemReference" + ItemReference + "]";
	}
	
	

}
