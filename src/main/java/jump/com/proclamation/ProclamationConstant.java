/*
 * Result codes passed to ProclamationListener.onResult: 0 for success, 1 for failure.
 */
package jump.com.proclamation;

public class ProclamationConstant {
	/**
	 * 请求公告成功
	 */
	public static final int PROCLAMATION_REQUEST_SUCCEED= 0x00;
	/**
	 * 请求公告失败
	 */
	public static final int PROCLAMATION_REQUEST_ERROR= 0x01;
}
