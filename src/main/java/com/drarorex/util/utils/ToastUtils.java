/*
 * Shows short user messages: two toast variants that hop to the UI thread through the Activity,
 * and an alert dialog with a title, message and two buttons.
 */
package com.drarorex.util.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * context has to be an Activity, since it is cast to one to reach runOnUiThread; any other
     * Context fails with ClassCastException.
     */
    public static void showHint(final Context context, final String hint) {
        ((Activity) context).runOnUiThread(new Runnable() {

            public void run() {
                Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showCenterToast(final Context context, final String hint) {
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                Toast toastCenter = Toast.makeText(context, hint, Toast.LENGTH_SHORT);
                // CENTER with zero offsets puts the toast in the middle of the screen instead of
                // the default bottom position.
                toastCenter.setGravity(Gravity.CENTER, 0, 0);
                toastCenter.show();
            }
        });
    }

    /**
     * Unlike the toasts this does not switch threads, so it needs to be called on the UI thread
     * with a Context that can host a dialog.
     */
    public static void showNormalDialog(Context context, String msg) {
        final AlertDialog.Builder normalDialog =
            new AlertDialog.Builder(context);

        normalDialog.setTitle("提示");
        normalDialog.setMessage(msg);
        normalDialog.setPositiveButton("确定",
                                       new DialogInterface.OnClickListener() {
                                           // Both listeners are empty; pressing either button only
                                           // dismisses the dialog.
                                           @Override
                                           public void onClick(DialogInterface dialog, int which) {
                                           }
                                       });
        normalDialog.setNegativeButton("关闭",
                                       new DialogInterface.OnClickListener() {
                                           @Override
                                           public void onClick(DialogInterface dialog, int which) {
                                           }
                                       });
        // 显示
        normalDialog.show();
    }
}
