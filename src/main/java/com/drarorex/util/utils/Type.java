/*
 * Plain constants for account, payment and Activity-lifecycle call kinds; declaration order fixes
 * each one's ordinal().
 */
package com.drarorex.util.utils;

/**
 * 所有接口传入数据枚举
 */
public enum Type {
	 UPDATE_PWD, RSET_PWD, LOGIN, BIND_PHONE, TOURIST_BIND , VERSIONUPDATE, WEBCASH, PAY_METHOD, PAY_ORDER, 
	 USER_CENTER,ALI_PAY_ORDER,ALI_H5_ORDER,WECHAT_PAY_ORDER,
	 ONCREATE, RESUME,START,PAUSE,STOP,RESTART,DESTROY,NEWINTENT ,ACTIVITYRESULT,
	 SETTOKEN,GETTOKEN,LOGOUT,SUBMIT_ROLE_DATA,EXIT,SWITCH_ACCOUNT
}
