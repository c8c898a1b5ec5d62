/*
 * Puts a two-step consent flow in front of the caller. showAgreementDialog reads a flag from
 * private SharedPreferences and, if it is set, calls the listener straight away. Otherwise it
 * shows an agreement dialog whose text carries four clickable policy titles, each opening
 * AgreementActivity with its URL. Confirming that dialog opens a permissions tips dialog, and
 * confirming that one stores the flag and calls the listener; declining either dialog calls
 * System.exit(0). The four URL fields are shared static state read when a link is clicked.
 */
package com.drarorex.sdk.uitl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.drarorex.sdk.ui.AgreementActivity;
import com.drarorex.sdk.widget.AgreementDialog;
import com.drarorex.sdk.widget.DrarorexPermissionsTipsDialog;

/**
 * 协议弹窗和权限弹窗
 */
public class AgreementUtil
{
    /**
     * Dialog title; the body text below must contain the exact bracketed titles that generateSp
     * searches for, or those titles get no link.
     */
    private static String title        = "用户协议及隐私协议";
    /**
     * Default policy page addresses; the public setters replace them for the whole process.
     */
    private static String privacy_agreement = "https://docs.example/config/protocal/202011/privacy.html";
    private static String user_agreement = "https://docs.example/config/protocal/202011/licence.html";
    private static String children_info_protection_rules    = "https://assets.example/passport/views/protectionofchildren.html";
    private static String tripartite_service_list    = "https://assets.example/passport/views/thirdservicelist.html";

    private static String content = "亲爱的玩家，在开启游戏征程之前，为保护您的合法权益和个人信息，请认真阅读本平台" + "《隐私政策协议》、《用户服务协议》、《儿童个人信息保护规则》和《第三方服务共享清单》的全部条款，并在接受全部条款后再开始游戏，感谢您的理解和支持，祝您游戏愉快！";
    /**
     * Preferences file and key of the acceptance flag, which is written only by the permissions
     * dialog's OK button.
     */
    private static final String name       = "drarorex_agree_config";
    private static final String key        = "isFirstUse";
    private static final int    mode       = Context.MODE_PRIVATE;

    /**
     * 存储boolean值
     */
    private static void putBoolean(Context context, String key, boolean value)
    {
        // commit writes synchronously, so the flag is stored before onConfirm runs; its boolean
        // result is not checked.
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private static boolean getBoolean(Context context, String key, boolean defValue)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        return sharedPreferences.getBoolean(key, defValue);

    }

    /**
     * 展示协议弹窗
     */
    public static void showAgreementDialog(final Context context, final AgreementListener listener)
    {
        // A null context or listener throws IllegalArgumentException before any preference is
        // read.
        if (context == null)
        {
            throw new IllegalArgumentException("context is null");
        }
        if (listener == null)
        {
            throw new IllegalArgumentException("listener is null");
        }
        // A missing flag counts as not agreed (default false), so the first run shows the dialog.
        boolean agree = getBoolean(context, key, false);
        if (agree)
        {
            // Already agreed: the listener runs synchronously on the caller's thread and no dialog
            // is shown.
            listener.onConfirm();
            return;
        }
        showDialog(context, listener);
    }

    /**
     * Builds the dialog text with a clickable span over every occurrence of each of the four
     * titles. Each loop searches onward from the end of the previous match and stops when indexOf
     * returns -1. Example with the default text: 《隐私政策协议》 starts at index 39 and is 8 characters
     * long, so its span covers [39, 47); the next search from 47 finds nothing and that loop ends.
     */
    private static SpannableString generateSp(final Context context, String content)
    {
        final String userAgreementTitle = "《用户服务协议》";
        final String privacyTitle = "《隐私政策协议》";
        final String childrenRulesTitle = "《儿童个人信息保护规则》";
        final String serviceListTitle = "《第三方服务共享清单》";

        SpannableString sp = new SpannableString(content);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = null;

        // start is reset to 0 before each of the four loops, so every title is searched over the
        // whole text.
        int start = 0;
        while (true)
        {
            int index = content.indexOf(userAgreementTitle, start);
            if (index <= -1)
            {
                break;
            }
            // Moving start past the match keeps indexOf from finding the same position again,
            // which would loop forever.
            start = index + userAgreementTitle.length();
            //设置部分文字点击事件
            clickableSpan = new DrarorexTouchableSpan(context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorFont_E35446")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorFont_E35446")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorWhite")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorWhite"))) 
            {
                public void onSpanClick(View widget)
                {
                    Bundle args = new Bundle();
                    // Reads the static user_agreement when clicked, not when the span is built, so
                    // a later setter call changes where an existing link goes.
                    args.putString("URL", user_agreement);
                    args.putString("AGREEMENT_TITLE", "用户服务协议");
                    startActivity(context, AgreementActivity.class, args);
                }
            };
            // SPAN_INCLUSIVE_EXCLUSIVE covers [index, start): text inserted at the start joins the
            // span, text inserted at the end does not.
            sp.setSpan(clickableSpan, index, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        start = 0;
        while (true)
        {
            int index = content.indexOf(privacyTitle, start);
            if (index <= -1)
            {
                break;
            }
            start = index + privacyTitle.length();
            //设置部分文字点击事件
            clickableSpan = new DrarorexTouchableSpan(context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorFont_E35446")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorFont_E35446")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorWhite")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorWhite"))) 
            {
                public void onSpanClick(View widget)
                {
                    Bundle args = new Bundle();
                    args.putString("URL", privacy_agreement);
                    // The page title passed is 隐私政策, which differs from the bracketed link text.
                    args.putString("AGREEMENT_TITLE", "隐私政策");
                    startActivity(context, AgreementActivity.class, args);
                }
            };
            sp.setSpan(clickableSpan, index, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        start = 0;
        while (true)
        {
            int index = content.indexOf(childrenRulesTitle, start);
            if (index <= -1)
            {
                break;
            }
            start = index + childrenRulesTitle.length();
            //设置部分文字点击事件
            clickableSpan = new DrarorexTouchableSpan(context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorFont_E35446")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorFont_E35446")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorWhite")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorWhite"))) 
            {
                public void onSpanClick(View widget)
                {
                    Bundle args = new Bundle();
                    // Like the other handlers, it reads the shared field at click time.
                    args.putString("URL", children_info_protection_rules);
                    args.putString("AGREEMENT_TITLE", "儿童个人信息保护规则");
                    startActivity(context, AgreementActivity.class, args);
                }
            };
            sp.setSpan(clickableSpan, index, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        start = 0;
        while (true)
        {
            int index = content.indexOf(serviceListTitle, start);
            if (index <= -1)
            {
                break;
            }
            start = index + serviceListTitle.length();
            //设置部分文字点击事件
            clickableSpan = new DrarorexTouchableSpan(context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorFont_E35446")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorFont_E35446")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorWhite")), 
                                                   context.getResources().getColor(ResourseIdUtils.getColorId(context, "colorWhite")))
            {
                public void onSpanClick(View widget)
                {
                    Bundle args = new Bundle();
                    args.putString("URL", tripartite_service_list);
                    args.putString("AGREEMENT_TITLE", "第三方服务共享清单");
                    startActivity(context, AgreementActivity.class, args);
                }
            };
            sp.setSpan(clickableSpan, index, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }

    /**
     * args supplies the URL and AGREEMENT_TITLE extras that AgreementActivity reads. No new-task
     * flag is added, so the context must be one that can start activities without it, such as an
     * Activity.
     */
    private static void startActivity(final Context context, Class cl, Bundle args)
    {
        Intent intent = new Intent(context, cl);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    private static void showDialog(final Context context, final AgreementListener listener)
    {
        // The body text is rebuilt with fresh spans each time the dialog is shown.
        AgreementDialog agreementDialog = new AgreementDialog(context, generateSp(context, content), null, title);
        agreementDialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Button ids are resolved by name on every click and compared with the clicked
                // view; any other view does nothing.
                if (v.getId() == ResourseIdUtils.getId(context, "tv_dialog_ok"))
                {
                    // Nothing is stored at this step, so if the app is quit now, both dialogs
                    // appear again next time.
                    showPermissionsTipsDialog(context, listener);
                } else if (v.getId() == ResourseIdUtils.getId(context, "tv_dialog_no"))
                {
                    // Declining ends the whole process, not just the dialog.
                    System.exit(0);
                }
            }
        }).show();
    }

    private static void showPermissionsTipsDialog(final Context context, final AgreementListener listener)
    {
        DrarorexPermissionsTipsDialog drarorexDialog = new DrarorexPermissionsTipsDialog(context);
        drarorexDialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (v.getId() == ResourseIdUtils.getId(context, "tv_permissions_ok"))
                {
                    // The flag is saved before onConfirm, so later showAgreementDialog calls skip
                    // both dialogs. Through showAgreementDialog, listener is never null here.
                    putBoolean(context, key, true);
                    if (listener != null)
                    {
                        listener.onConfirm();
                    }
                } else if (v.getId() == ResourseIdUtils.getId(context, "tv_permissions_no"))
                {
                    // Declining the permissions tips also ends the process, and the flag stays
                    // unset.
                    System.exit(0);
                }
            }
        }).show();
    }

    /**
     * Casts context to Activity to post a centered short toast on the UI thread; a non-Activity
     * context throws ClassCastException.
     */
    private static void showHint(final Context context, final String hint)
    {
        ((Activity) context).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Toast toast = Toast.makeText(context, hint, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Replaces the shared address for every later click, including clicks on spans already on
     * screen.
     */
    public static void setPrivacy_agreement(String privacy_agreement)
    {
        AgreementUtil.privacy_agreement = privacy_agreement;
    }

    public static void setUser_agreement(String user_agreement)
    {
        AgreementUtil.user_agreement = user_agreement;
    }

    public static void setChildren_info_protection_rules(String children_info_protection_rules)
    {
        AgreementUtil.children_info_protection_rules = children_info_protection_rules;
    }

    /**
     * The value is stored as given with no check; an empty value reaches AgreementActivity, which
     * finishes at once.
     */
    public static void setTripartite_service_list(String tripartite_service_list)
    {
        AgreementUtil.tripartite_service_list = tripartite_service_list;
    }
}
