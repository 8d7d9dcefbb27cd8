package com.Elneren.View;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stand-in for the WebView's renderer, which Robolectric does not have: reports the
 * content height that a test gives the loaded page, at a scale of 1.
 */
@Implements(WebView.class)
public class ShadowRenderedWebView extends ShadowWebView {

    /**
     * Tests set this directly; it is 0 until set, which reads as an empty page.
     */
    int contentHeight;

    @Implementation
    protected int getContentHeight() {
        return contentHeight;
    }

    /**
     * Scale 1 keeps content height in pixels.
     */
    @Implementation
    protected float getScale() {
        return 1f;
    }
}
