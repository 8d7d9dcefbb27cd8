/*
 * Starts the real MainActivity and checks the root of its layout. That root must be a group of
 * exactly six WebViews, each shown and last loaded with the page expected for its position, and
 * the last dialog shown must be a showing CustomDialog. Page URLs are built from the base URLs in
 * MaxApi and ConnectMax, so the test pins the file names and order but follows those bases.
 */
package com.Elneren.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.Elneren.Conect.ConnectMax;
import com.Jaltavel.Config.MaxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheSixPanelsWithTheirPagesAndThePopUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setContentView fills android.R.id.content, so child 0 is the inflated root of
        // activity_main.
        ViewGroup panels = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        // Entry i is compared with child i. Only the third panel uses ConnectMax's base.
        String[] pages = {
            MaxApi.mApiUrl + "bg.php", MaxApi.mApiUrl + "logo.php", ConnectMax.mApiUrl + "message.php",
            MaxApi.mApiUrl + "qr.php", MaxApi.mApiUrl + "webview.php", MaxApi.mApiUrl + "msg.php"};
        assertEquals(pages.length, panels.getChildCount());
        for (int i = 0; i < pages.length; i++) {
            WebView panel = (WebView) panels.getChildAt(i);
            assertTrue(panel.isShown());
            assertEquals(pages[i], shadowOf(panel).getLastLoadedUrl());
            // The file names are fixed, so this really checks the base URL constants.
            assertTrue(pages[i].startsWith("https://"));
        }

        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(popUp instanceof CustomDialog);
        assertTrue(popUp.isShowing());
    }
}
