/*
 * Shows a web page in a full-screen WebView under a title bar. onCreate reads the URL and optional
 * AGREEMENT_TITLE extras from the launching intent. It finishes the activity at once if the extras
 * or URL are missing, empty or unreadable. Only after those checks does it find the views and call
 * initWebView, which configures the settings and loads the url field set in onCreate.
 */
package com.drarorex.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarorex.sdk.uitl.ResourseIdUtils;
import com.drarorex.sdk.uitl.StatusBarUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AgreementActivity extends Activity
{
    /**
     * Both fields are assigned in onCreate; when the activity finishes early, mWebView stays null
     * and initWebView is never reached.
     */
    private WebView  mWebView;
    private String   url = null;

    private void initWebView()
    {
        WebSettings webSettings = mWebView.getSettings();
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSaveFormData(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Script-opened windows, JavaScript, file access and DOM storage are all turned on for the
        // loaded page.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // Together with setLoadWithOverviewMode below, the page is laid out at its viewport width
        // and then zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // 提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 禁止横向滚动条和纵向滚动条
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // Loaded last, so every setting above applies to this page; url is non-empty here because
        // onCreate returns before calling initWebView otherwise.
        mWebView.loadUrl(url);
    }

    @SuppressWarnings("unchecked")
    private void closeAndroidPDialog()
    {
        // Each reflective step has its own try, so a failure in the first does not skip the
        // second; exceptions are printed and ignored.
        try
        {
            // Looks up PackageParser$Package's String constructor and marks it accessible; the
            // constructor is not invoked.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Gets the current ActivityThread instance through its static currentActivityThread
            // method, then sets that instance's mHiddenApiWarningShown field to true.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 去掉标题
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        closeAndroidPDialog();
        // Layout, view and color ids are resolved by name at runtime through ResourseIdUtils, so
        // these names must exist in the host app's resources; an unknown name gives id 0.
        setContentView(ResourseIdUtils.getLayoutId(this, "drarorex_webview_protoco"));
        StatusBarUtil.setColor(this, getResources().getColor(ResourseIdUtils.getColorId(this, "colorFont_E35446")), 0);
        Bundle extras;
        // Each step that can fail or yield nothing calls finish and returns, so the views are
        // never looked up and no page loads without a URL.
        try
        {
            extras = getIntent().getExtras();
        } catch (Exception e)
        {
            finish();
            return;
        }
        if (extras == null)
        {
            finish();
            return;
        }
        try
        {
            url = extras.getString("URL");
        } catch (Exception e)
        {
            finish();
            return;
        }
        if (TextUtils.isEmpty(url))
        {
            finish();
            return;
        }
        mWebView = (WebView) findViewById(ResourseIdUtils.getId(this, "webView"));
        TextView title = (TextView) findViewById(ResourseIdUtils.getId(this, "agreement_title"));
        // The title is optional: when it is absent or empty, the layout's own text stays.
        String agreemnetTitle = extras.getString("AGREEMENT_TITLE");
        if (!TextUtils.isEmpty(agreemnetTitle))
        {
            title.setText(agreemnetTitle);
        }
        initWebView();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
