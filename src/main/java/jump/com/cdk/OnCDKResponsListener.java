/*
 * Callback that receives the CDK exchange result from CdkProxy as a string.
 */
package jump.com.cdk;

/**
 * onResponse回调接口
 *
 */
public interface OnCDKResponsListener {// cdk兑换回调接口
	public void OnCDKResponse(String CDKResData);
}
