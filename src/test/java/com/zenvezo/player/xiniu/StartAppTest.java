/*
 * Tests the launcher flow through SplashActivity built by Robolectric. The privacy dialog is found
 * as the latest dialog that ShadowDialog recorded. Confirm or cancel is clicked on it, and the
 * intent the splash starts next shows where the app went. Agreeing stores the consent, which the
 * later-start and version tests read back within the same test. The two starts in such a test
 * share the app's stored state. The consent is then altered or kept before the second start.
 */
package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.ui.local.FragmentLocal;
import com.zenvezo.player.xiniu.ui.main.MainActivity;
import com.zenvezo.player.xiniu.ui.splash.DialogPrivacy;
import com.zenvezo.player.xiniu.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import router.Router;

/**
 * Starting the app as Android does: the launcher's splash asks for consent to the server's agreements,
 * then opens the main screen; later starts go straight on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    /**
     * Polls until the latest shown dialog is the privacy dialog; waitFor fails the test after ten
     * seconds otherwise.
     */
    private static DialogPrivacy privacyDialog() {
        return TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogPrivacy
                ? (DialogPrivacy) ShadowDialog.getLatestDialog() : null);
    }

    /**
     * Main is built with the splash's own intent, so any extras the splash put in reach it.
     */
    private static MainActivity agreeAndOpenMain(ActivityController<SplashActivity> splash) {
        privacyDialog().findViewById(R.id.tv_confirm).performClick();
        Intent next = TestHost.waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void firstStartShowsTheAgreementsAndAgreeOpensMain() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = privacyDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        assertTrue(text.toString().contains("用户协议"));
        // Exactly two clickable spans must sit in the agreement text.
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
        // Saved as target/screenshots/privacy_dialog.png, drawn at 1080 by 1920.
        TestHost.screenshot(dialog.getWindow().getDecorView(), "privacy_dialog");

        MainActivity main = agreeAndOpenMain(splash);
        assertTrue(splash.get().isFinishing());
        // After the first consent, main opens on the local tab, not the home tab.
        assertTrue(main.findViewById(R.id.tab_local).isSelected());
        assertFalse(main.findViewById(R.id.tab_home).isSelected());
        TestHost.screenshot(main.getWindow().getDecorView(), "main");
    }

    @Test
    public void disagreeClosesTheApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        privacyDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.get().isFinishing());
        // Cancelling must finish the splash without starting any other screen.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        agreeAndOpenMain(Robolectric.buildActivity(SplashActivity.class).setup());
        // Forgets the first start's dialog, so the assertNull below sees only dialogs from the
        // second start.
        ShadowDialog.reset();

        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = TestHost.waitFor(() -> shadowOf(again.get()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void changedAgreementVersionAsksAgain() {
        agreeAndOpenMain(Robolectric.buildActivity(SplashActivity.class).setup());
        ShadowDialog.reset();
        // The consent on record is for an older version of the agreements than the server's.
        SpUtils.put("privacy_version", SpUtils.getInt("privacy_version", 0) - 1);

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(privacyDialog());
        // The default true would be returned if the key were absent, so reading false shows the
        // flag was written back as not shown.
        assertFalse(SpUtils.getBoolean("privacy_dlg_showed", true));
    }

    @Test
    public void unknownRouteOpensNothingAndDoesNotCrash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(Router.build("/no/such/screen").withString("url", "x").navigation());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Route "/tab/local" yields a fragment instance rather than starting an activity.
        assertTrue(Router.build("/tab/local").navigation() instanceof FragmentLocal);
    }
}
