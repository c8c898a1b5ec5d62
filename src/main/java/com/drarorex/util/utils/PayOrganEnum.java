package com.drarorex.util.utils;

/**
 * Each constant carries a fixed int code from value(). Declaration order is not sorted by code, so
 * ordinal() and compareTo() do not follow value().
 */
public enum PayOrganEnum {
	/**
	 * Codes are eight digits. As the comments show, the first four group a provider's channel
	 * (e.g. 1001 Alipay banks, 6001 易宝 banks), and the last four number entries within it.
	 */
	ePayOrganPayPalUSD(20010502), // PayPal-美元支付
	ePayOrganGooglePlay(20110502), // Google Play支付
	ePayOrganBluePay(20210502),//亚洲东南亚支付平台
	ePayOrganPayPalHKD(20010110), // PayPal-香港支付
	/**
	 * The Alipay bank codes skip 10010026 and 10010027, so those ints match no constant.
	 */
	ePayOrganAlipayBOCB2C(10010008), // 支付宝-中国银行
	ePayOrganAlipayICBCB2C(10010009), // 支付宝-工商银行
	ePayOrganAlipayCMB(10010010), // 支付宝-招商银行
	ePayOrganAlipayCCB(10010011), // 支付宝-建设银行
	ePayOrganAlipayABC(10010012), // 支付宝-农业银行
	ePayOrganAlipaySPDB(10010013), // 支付宝-浦发银行
	ePayOrganAlipayCIB(10010014), // 支付宝-兴业银行
	ePayOrganAlipayGDB(10010015), // 支付宝-广发银行
	ePayOrganAlipayCMBC(10010016), // 支付宝-民生银行
	ePayOrganAlipayCITIC(10010017), // 支付宝-中信银行
	ePayOrganAlipayHZCBB2C(10010018), // 支付宝-杭州银行
	ePayOrganAlipayCEBBANK(10010019), // 支付宝-光大银行
	ePayOrganAlipaySHBANK(10010020), // 支付宝-上海银行
	ePayOrganAlipayNBBANK(10010021), // 支付宝-宁波银行
	ePayOrganAlipaySPABANK(10010022), // 支付宝-平安银行
	ePayOrganAlipayBJRCB(10010023), // 支付宝-北京农商银行
	ePayOrganAlipayFDB(10010024), // 支付宝-富滇银行
	ePayOrganAlipayPOSTGC(10010025), // 支付宝-邮政储蓄银行
	ePayOrganAlipayCOMM(10010028), // 支付宝-交通银行
	ePayOrganAlipayBJBANK(10010029), // 支付宝-北京银行
	ePayOrganAlipaySHRCB(10010030), // 支付宝-上海农商银行
	ePayOrganAlipayDircetPay(10010110), // 支付宝-直接跳转
	ePayOrganAlipayMobileWebPay(10020001), // 支付宝-手机网页
	ePayOrganAlipayMobileAPPPay(10020002), // 支付宝-手机客户端
	ePayOrganAlipayScanCode(10030001), // 扫码支付
	/**
	 * 易宝 also appears under 6001 for banks. Both prefixes belong to the same provider.
	 */
	ePayOrganYeepayCMCC(30010001), // 易宝支付-移动
	ePayOrganYeepayUNICOM(30010002), // 易宝支付-联通
	ePayOrganYeepayTELECOM(30010003), // 易宝支付-电信
	ePayOrganYeepayJUNNET(30020001), // 易宝支付-骏网一卡通
	ePayOrganShenZhouFuCMCC(40010001), // 神州付-移动
	ePayOrganShenZhouFuUNICOM(40010002), // 神州付-联通
	ePayOrganShenZhouFuTELECOM(40010003),//神州付-电信
	ePayOrganShenZhouFuJUNNET(40020001),//神州付-骏网一卡通
	ePayOrganShenZhouFuWECHART(40030001),//神州付-微信
	/**
	 * 宝付 reuses each bank's last four digits in 5001 and 5002, e.g. 50010001 and 50020001 are both
	 * 招商银行.
	 */
	ePayOrganBaoFuCMB(50010001), // 宝付-招商银行
	ePayOrganBaoFuICBC(50010002), // 宝付-工商银行
	ePayOrganBaoFuCCB(50010003), // 宝付-建设银行
	ePayOrganBaoFuSPDB(50010004), // 宝付-浦发银行
	ePayOrganBaoFuABC(50010005), // 宝付-农业银行
	ePayOrganBaoFuCMBC(50010006), // 宝付-民生银行
	ePayOrganBaoFuCIB(50010007), // 宝付-兴业银行
	ePayOrganBaoFuCOMM(50010008), // 宝付-交通银行
	ePayOrganBaoFuCEBBANK(50010009), // 宝付-光大银行
	ePayOrganBaoFuBOC(50010010), // 宝付-中国银行
	ePayOrganBaoFuBJBANK(50010011), // 宝付-北京银行
	ePayOrganBaoFuSPABANK(50010012), // 宝付-平安银行
	ePayOrganBaoFuGDB(50010013), // 宝付-广发银行
	ePayOrganBaoFuSHRCB(50010014), // 宝付-上海农村商业银行
	ePayOrganBaoFuPOSTGC(50010015), // 宝付-邮政储蓄银行
	ePayOrganBaoFuCITIC(50010016), // 宝付-中信银行
	ePayOrganBaoFuHXB(50010017), // 宝付-华夏银行
	ePayOrganBaoFuSHBANK(50010018), // 宝付-上海银行
	ePayOrganBaoFuBJRCB(50010019), // 宝付-北京农村商业银行
	ePayOrganBaoFuCUP(50010020), // 宝付-银联
	ePayOrganBaoFuCMBCD(50020001), // 宝付借记卡-招商银行
	ePayOrganBaoFuICBCCD(50020002), // 宝付借记卡-工商银行
	ePayOrganBaoFuCCBCD(50020003), // 宝付借记卡-建设银行
	ePayOrganBaoFuSPDBCD(50020004), // 宝付借记卡-浦发银行
	ePayOrganBaoFuABCCD(50020005), // 宝付借记卡-农业银行
	ePayOrganBaoFuCMBCCD(50020006), // 宝付借记卡-民生银行
	ePayOrganBaoFuCIBCD(50020007), // 宝付借记卡-兴业银行
	ePayOrganBaoFuCOMMCD(50020008), // 宝付借记卡-交通银行
	ePayOrganBaoFuCEBBANKCD(50020009), // 宝付借记卡-光大银行
	ePayOrganBaoFuBOCCD(50020010), // 宝付借记卡-中国银行
	ePayOrganBaoFuBJBANKCD(50020011), // 宝付借记卡-北京银行
	ePayOrganBaoFuSPABANKCD(50020012), // 宝付借记卡-平安银行
	ePayOrganBaoFuGDBCD(50020013), // 宝付借记卡-广发银行
	ePayOrganBaoFuSHRCBCD(50020014), // 宝付借记卡-上海农村商业银行
	ePayOrganBaoFuPOSTGCCD(50020015), // 宝付借记卡-邮政储蓄银行
	ePayOrganBaoFuCITICCD(50020016), // 宝付借记卡-中信银行
	ePayOrganBaoFuHXBCD(50020017), // 宝付借记卡-华夏银行
	ePayOrganBaoFuSHBANKCD(50020018), // 宝付借记卡-上海银行
	ePayOrganBaoFuBJRCBCD(50020019), // 宝付借记卡-北京农村商业银行
	ePayOrganBaoFuCUPCD(50020020), // 宝付借记卡-银联
	ePayOrganYeePayICBC(60010001), // 易宝-工商银行
	ePayOrganYeePayCMBCHINA(60010002), // 易宝-招商银行
	ePayOrganYeePayCCB(60010003), // 易宝-建设银行
	ePayOrganYeePayBOCO(60010004), // 易宝-交通银行
	ePayOrganYeePayCIB(60010005), // 易宝-兴业银行
	ePayOrganYeePayCMBC(60010006), // 易宝-民生银行
	ePayOrganYeePayCEB(60010007), // 易宝-光大银行
	ePayOrganYeePayBOC(60010008), // 易宝-中国银行
	ePayOrganYeePayPINGANBANK(60010009), // 易宝-平安银行
	ePayOrganYeePayECITIC(60010010), // 易宝-中信银行
	ePayOrganYeePaySDB(60010011),//易宝-深圳发展银行
	ePayOrganYeePayGDB(60010012),//易宝-广发银行
	ePayOrganYeePaySHB(60010013), // 易宝-上海银行
	ePayOrganYeePaySPDB(60010014),//易宝-浦发银行
	ePayOrganYeePayHXB(60010015), // 易宝-华夏银行
	ePayOrganYeePayBCCB(60010016),//易宝-北京银行
	ePayOrganYeePayABC(60010017),//易宝-农业银行
	ePayOrganYeePayPOST(60010018),//易宝-邮政
	ePayOrganFastPayWechatMobile(70010001), // FastPay-微信
	ePayOrganTYPlatForm(90010001),//天游平台币支付
	ePayOrganTYCard(90020001),		//天游点卡支付
	/**
	 * 0x7FFFFFFF is Integer.MAX_VALUE, above every other code. It marks the upper bound rather
	 * than a channel.
	 */
	eOrderSourceMax(0x7FFFFFFF), // 最大枚举
	;

	/**
	 * Assigned only in the constructor. There is no lookup from an int to a constant, so mapping a
	 * code back means scanning values().
	 */
	private int value = 0;

	private PayOrganEnum(int value) {
		this.value = value;
	}

	public int value() {
		return this.value;
	}
}
