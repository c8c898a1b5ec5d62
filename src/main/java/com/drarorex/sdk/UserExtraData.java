/*
 * Plain holder for one role's state, with a getter and a setter for each field and no checks.
 * SimpleDefaultUser.submitExtraData turns it into a map and adds gameId and channel before
 * reporting. Unset ints stay 0 and unset strings stay null.
 */
package com.drarorex.sdk;

/**
 * A role's data. JsonUtil.setConditionMap turns its fields into the role-data report's fields.
 */
public class UserExtraData {

	/**
	 * Passed through as it is; nothing in the SDK's shown code gives its values a meaning.
	 */
	private int dataType;
	private int moneyNum;
	/**
	 * Both times are ints, so they are limited to the int range. Their unit is left to the caller.
	 */
	private int roleCreateTime;
	private String roleID;
	private String roleName;
	/**
	 * A String here, while PayParams.roleLevel is an int.
	 */
	private String roleLevel;
	private int roleLevelUpTime;
	/**
	 * An int here, while PayParams.serverId is a String.
	 */
	private int serverID;
	private String serverName;
	private String extension;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public int getMoneyNum() {
		return moneyNum;
	}

	public void setMoneyNum(int moneyNum) {
		this.moneyNum = moneyNum;
	}

	public int getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(int roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public int getRoleLevelUpTime() {
		return roleLevelUpTime;
	}

	public void setRoleLevelUpTime(int roleLevelUpTime) {
		this.roleLevelUpTime = roleLevelUpTime;
	}

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
