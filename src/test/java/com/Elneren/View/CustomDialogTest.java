/*
 * Checks CustomDialog's pop-up under Robolectric. Before each test, a fresh plain Activity calls
 * showDialog, and the test reads the dialog back as the latest one Robolectric recorded. The tests
 * cover the GIF loaded from the app's assets, the dialog closing itself on the main looper after
 * five seconds, and the exit button. They also cover the link button, which shows a toast or
 * starts a VIEW intent depending on whether the package manager resolves an activity for the link.
 */
package com.Elneren.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    /**
     * This must match the URI the link button builds exactly, because the resolve info is
     * registered for an Intent with this data and the started intent's data string is compared to
     * it.
     */
    private static final String LINK = "https://t.me/exampleChannel";

    private Activity activity;
    private Dialog dialog;

    @Before
    public void showDialog() {
        // A bare Activity is enough to host the dialog, since showing it needs nothing from
        // MainActivity's layout.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialog.showDialog(activity);
        // getLatestDialog returns the most recently shown dialog, so the tests rely on showDialog
        // showing exactly one.
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheGifAndClosesItselfAfterFiveSeconds() {
        assertTrue(dialog.isShowing());
        WebView gif = dialog.findViewById(R.id.webViewGif);
        assertEquals("file:///android_asset/mod.gif", shadowOf(gif).getLastLoadedUrl());

        // The main looper only runs delayed tasks when the test advances its clock. Waiting 4999
        // ms and then 1 ms pins the dismissal to exactly 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void btnExitCloses() {
        dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void btnLinkOpensTelegramOnlyWhenAnAppHandlesIt() {
        // No app is registered for the link yet, so this click starts nothing and shows the toast.
        dialog.findViewById(R.id.btnLink).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Aplicativo Telegram não encontrado", ShadowToast.getTextOfLatestToast());

        ResolveInfo telegram = new ResolveInfo();
        telegram.activityInfo = new ActivityInfo();
        telegram.activityInfo.packageName = "org.telegram.messenger";
        telegram.activityInfo.name = "org.telegram.messenger.DefaultIcon";
        // Registering a ResolveInfo for a VIEW intent on LINK makes the package manager report a
        // handler, so the second click takes the other branch.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)), telegram);

        dialog.findViewById(R.id.btnLink).performClick();
        // Started intents are popped in order, and the first click started none, so this one comes
        // from the second click.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(LINK, started.getDataString());
    }
}
