/*
 * Plain holder for one order, with a getter and a setter for each field and no checks on the
 * values. JumpPlatform.pay builds the order request from it through JsonUtil.setConditionMap.
 * Unset int fields stay 0 and unset strings stay null, and nothing here tells a missing value from
 * a real zero.
 */
package com.drarorex.sdk;

/**
 * One order. JsonUtil.setConditionMap turns its fields into the order request's fields.
 */
public class PayParams {

	private String gameName;
	private String userName;
	/**
	 * The user is an int id here, beside a separate string userName.
	 */
	private int userid;
	private int gameId;
	private int orderSource;
	private String productId;
	private int gameGuid;
	private String productName;
	private String productDesc;
	/**
	 * A whole number whose unit this class doesn't fix. The same holds for currencyPoint and
	 * coinNum.
	 */
	private int price;
	private int currencyPoint;
	private int buyNum;
	private int coinNum;
	/**
	 * A String here, while UserExtraData.serverID is an int.
	 */
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	/**
	 * An int here, while UserExtraData.roleLevel is a String, so moving a role between the two
	 * types needs a conversion.
	 */
	private int roleLevel;
	private String vip;
	/**
	 * Free text that this class never reads or checks.
	 */
	private String extension;

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(int orderSource) {
		this.orderSource = orderSource;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getGameGuid() {
		return gameGuid;
	}

	public void setGameGuid(int gameGuid) {
		this.gameGuid = gameGuid;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getCurrencyPoint() {
		return currencyPoint;
	}

	public void setCurrencyPoint(int currencyPoint) {
		this.currencyPoint = currencyPoint;
	}

	public int getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public int getCoinNum() {
		return coinNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
