/*
 * Shows a modal dialog whose views come from the layout drarorex_agreement_dialog, found by name.
 * The constructor only stores the title, text and listener; the views are wired in onCreate, so
 * setOnClickListener may be called before show. Either button first dismisses the dialog, then
 * passes its own view to the single listener. The listener tells the two choices apart by the view
 * it receives.
 */
package com.drarorex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drarorex.sdk.uitl.ResourseIdUtils;

/**
 * The agreement dialog: a title, the agreement text with its clickable links, and the
 * tv_dialog_ok / tv_dialog_no buttons. Built like DrarorexPermissionsTipsDialog.
 */
public class AgreementDialog extends Dialog {
    private TextView tv_dialog_ok, tv_dialog_no;
    private Context context;
    private SpannableString content;
    private String title;
    /**
     * May be null; a click then only dismisses the dialog.
     */
    private View.OnClickListener mClickListener;

    public AgreementDialog(Context context, SpannableString content, View.OnClickListener listener, String title) {
        // The theme is the style agree_Dialog, found by name when the dialog is constructed.
        super(context, ResourseIdUtils.getStyleByName(context, "agree_Dialog"));
        this.context = context;
        this.content = content;
        this.mClickListener = listener;
        this.title = title;
    }

    private void initView() {
        ((TextView) findViewById(ResourseIdUtils.getId(context, "tv_dialog_title"))).setText(title);
        TextView tv_dialog_content = (TextView) findViewById(ResourseIdUtils.getId(context, "tv_dialog_content"));
        tv_dialog_content.setText(content);
        // Lets the links in the text be clicked.
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_dialog_ok = (TextView) findViewById(ResourseIdUtils.getId(context, "tv_dialog_ok"));
        tv_dialog_no = (TextView) findViewById(ResourseIdUtils.getId(context, "tv_dialog_no"));
        // Back and outside touches can't close the dialog, so only the two buttons can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first, so the dialog is already gone when the listener runs.
                dismiss();
                if (mClickListener != null) {
                    mClickListener.onClick(tv_dialog_ok);
                }
            }
        });
        tv_dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mClickListener != null) {
                    mClickListener.onClick(tv_dialog_no);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView, and the layout must be set before
        // initView looks up its views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourseIdUtils.getLayoutId(context, "drarorex_agreement_dialog"));
        initView();
    }

    public AgreementDialog setOnClickListener(View.OnClickListener listener) {
        // The click handlers read this field at click time, so a listener set after show applies
        // to later clicks.
        mClickListener = listener;
        return this;
    }
}
