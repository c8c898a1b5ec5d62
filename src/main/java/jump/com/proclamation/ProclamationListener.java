/*
 * Callback that takes a ProclamationConstant result code and a message or data string.
 */
package jump.com.proclamation;

public interface ProclamationListener {
	public void onResult(int resCode,String data);
}
