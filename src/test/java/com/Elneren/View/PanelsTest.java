/*
 * Checks how the six panels react when their page finishes loading, with ShadowRenderedWebView
 * letting a test set the reported content height. Robolectric loads nothing, so pageFinished sets
 * the height and then calls the panel's onPageFinished by hand, and idle advances the main looper
 * so scheduled steps run. Panels 0 to 2 must start a fade-in. Panels 3 to 5 must scroll one pixel
 * per 100 ms to the bottom and stop there, and must stay still on an empty page or after
 * stopScrolling.
 */
package com.Elneren.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;

import com.Jaltavel.web.MaxQrView;
import com.Jaltavel.web.MaxWebView;
import com.Jaltavel.web.MaxlojaMsgView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRenderedWebView.class)
public class PanelsTest {

    private ViewGroup panels;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        panels = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private WebView panel(int index) {
        return (WebView) panels.getChildAt(index);
    }

    /**
     * The height is set first so that it is in place when the client's onPageFinished runs. The
     * URL passed is the one MainActivity loaded.
     */
    private WebView pageFinished(int index, int contentHeight) {
        WebView panel = panel(index);
        ((ShadowRenderedWebView) Shadow.extract(panel)).contentHeight = contentHeight;
        shadowOf(panel).getWebViewClient().onPageFinished(panel, shadowOf(panel).getLastLoadedUrl());
        return panel;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void backLogoAndAdsFadeInOnceTheirPageHasFinished() {
        for (int i = 0; i < 3; i++) {
            // No animation is attached before the page finishes, which ties the fade to
            // onPageFinished and not to creation.
            assertNull(panel(i).getAnimation());
            assertTrue(pageFinished(i, 0).getAnimation() instanceof AlphaAnimation);
        }
    }

    @Test
    public void qrWebAndLojaMsgScrollOnePixelAStepToTheEndOfATallPageAndStop() {
        for (int i = 3; i < 6; i++) {
            int end = 30;
            // At scale 1, content of view height plus 30 gives a scroll range of 30 px, so after
            // the n-th 100 ms step scrollY is n. The extra 1000 ms shows it stops at 30.
            WebView panel = pageFinished(i, panel(i).getHeight() + end);
            for (int y = 1; y <= end; y++) {
                idle(100);
                assertEquals(y, panel.getScrollY());
            }
            idle(1000);
            assertEquals(end, panel.getScrollY());
        }
    }

    @Test
    public void emptyPageDoesNotScroll() {
        for (int i = 3; i < 6; i++) {
            // A content height of 0 leaves nothing below the view to scroll to.
            WebView panel = pageFinished(i, 0);
            idle(1000);
            assertEquals(0, panel.getScrollY());
        }
    }

    @Test
    public void stopScrollingRightAfterThePageFinishedKeepsThePanelStill() {
        MaxQrView qr = (MaxQrView) pageFinished(3, 1000);
        MaxWebView web = (MaxWebView) pageFinished(4, 1000);
        MaxlojaMsgView lojaMsg = (MaxlojaMsgView) pageFinished(5, 1000);
        // Each stopScrolling runs before any looper time passes, so a scroll that would otherwise
        // take several steps in the next 1000 ms must not move at all.
        qr.stopScrolling();
        web.stopScrolling();
        lojaMsg.stopScrolling();
        idle(1000);
        assertEquals(0, qr.getScrollY());
        assertEquals(0, web.getScrollY());
        assertEquals(0, lojaMsg.getScrollY());
    }
}
