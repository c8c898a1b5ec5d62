/*
 * Shows a permission tips dialog that cannot be cancelled and whose layout, style and view ids are
 * resolved by name. After onCreate inflates the layout, both buttons dismiss the dialog and pass
 * their own view to the one listener, so callers tell the choices apart by that view.
 */
package com.drarorex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drarorex.sdk.uitl.ResourseIdUtils;

public class DrarorexPermissionsTipsDialog extends Dialog{
    private TextView tv_permissions_ok,tv_permissions_no;
    private Context context;
    private View.OnClickListener mClickListener;

    public DrarorexPermissionsTipsDialog(Context context) {
        super(context, ResourseIdUtils.getStyleByName(context,"agree_Dialog"));
        this.context = context;
    }

    private void initView() {
        tv_permissions_ok = ((TextView) findViewById(ResourseIdUtils.getId(context,"tv_permissions_ok")));
        tv_permissions_no=(TextView)findViewById(ResourseIdUtils.getId(context,"tv_permissions_no"));
        // With both flags off, back presses and outside taps are ignored, so only the two buttons
        // close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_permissions_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener is read at click time, so it may be set after show; when it is null
                // the click only dismisses.
                if (mClickListener != null) {
                    mClickListener.onClick(tv_permissions_ok);
                }
            }
        });
        tv_permissions_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mClickListener != null) {
                    mClickListener.onClick(tv_permissions_no);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // It must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourseIdUtils.getLayoutId(context, "drarorex_permissions_tips_dialog"));
        // Must follow setContentView, since findViewById returns null before the layout is
        // inflated.
        initView();
    }

    public DrarorexPermissionsTipsDialog setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
        return this;
    }
}
