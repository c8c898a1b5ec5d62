/*
 * Robolectric tests of first-start consent. Creating MainActivity shows the agreement dialog, and
 * its links start AgreementActivity with a URL and a title as extras. Accepting the agreement and
 * then the permissions dialog stores the consent flag and lets init report success to the game.
 * The middle test drives AgreementActivity alone, and the last test restarts MainActivity to show
 * no dialog comes back once consent is stored.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarorex.sdk.ui.AgreementActivity;
import com.unity3d.player.SDKManager.SDKMgr;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The agreement and permissions dialogs on a first start, and AgreementActivity. */
public class ConsentTest extends GameTestBase {

    /**
     * Finds a view by its resource name in the app package, so the test needs no compile-time ids.
     */
    private static TextView view(Dialog dialog, String name) {
        return dialog.findViewById(dialog.getContext().getResources().getIdentifier(name, "id", "com.unity3d.player"));
    }

    @Test
    public void agreementLinksOpenAgreementActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议及隐私协议", view(dialog, "tv_dialog_title").getText().toString());
        Spanned content = (Spanned) view(dialog, "tv_dialog_content").getText();
        // There are four links; the loop clicks only the one whose covered text is the
        // privacy-policy title, found by cutting each span's range out of the plain text.
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(4, links.length);
        String text = content.toString();
        for (ClickableSpan link : links) {
            String title = text.substring(content.getSpanStart(link), content.getSpanEnd(link));
            if (title.equals("《隐私政策协议》")) {
                link.onClick(view(dialog, "tv_dialog_content"));
            }
        }
        // The started intent is captured by the shadow, not launched, so its target and extras can
        // be checked directly.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://terms.example/config/protocal/qd/privacy.html", intent.getStringExtra("URL"));
        assertEquals("隐私政策", intent.getStringExtra("AGREEMENT_TITLE"));
    }

    @Test
    public void agreementActivityShowsTheUrlUnderItsTitleAndClosesWithoutOne() {
        Intent intent = new Intent(app, AgreementActivity.class).putExtra("URL", "https://terms.example/p.html")
                .putExtra("AGREEMENT_TITLE", "隐私政策");
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        TextView title = page.findViewById(page.getResources().getIdentifier("agreement_title", "id", "com.unity3d.player"));
        WebView web = page.findViewById(page.getResources().getIdentifier("webView", "id", "com.unity3d.player"));
        assertEquals("隐私政策", title.getText().toString());
        assertEquals("https://terms.example/p.html", shadowOf(web).getLastLoadedUrl());
        // With a URL the page stays open; built without the extras, it finishes during setup.
        assertFalse(page.isFinishing());
        assertTrue(Robolectric.buildActivity(AgreementActivity.class, new Intent(app, AgreementActivity.class)).setup().get().isFinishing());
    }

    @Test
    public void okOnBothDialogsStoresConsentAndInits() {
        SDKMgr.InitEngine();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Accepting the agreement closes it and opens a separate permissions dialog, and nothing
        // is sent to the game until that one is accepted too.
        view(agreement, "tv_dialog_ok").performClick();
        assertFalse(agreement.isShowing());
        Dialog permissions = ShadowDialog.getLatestDialog();
        assertNotSame(agreement, permissions);
        assertTrue(messages().isEmpty());
        view(permissions, "tv_permissions_ok").performClick();
        // Accepting permissions writes isFirstUse as true to the drarorex_agree_config
        // preferences, after which init reports nFunType 1 with result 0.
        assertTrue(app.getSharedPreferences("drarorex_agree_config", Context.MODE_PRIVATE).getBoolean("isFirstUse", false));
        waitFor(() -> messages().contains("{\"nFunType\":1,\"nResult\":0}"));

        // Resetting makes getLatestDialog see only dialogs from the second start. With the flag
        // stored none is shown, yet activation still runs, so the server sees a second request.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        requestsTo("/activation", 2);
    }
}
