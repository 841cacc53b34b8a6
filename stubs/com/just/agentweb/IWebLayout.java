// Replacement for AgentWeb (not served): IWebLayout, a custom layout that holds the WebView to use.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {

    /** The layout to add to the AgentWeb parent. */
    ViewGroup getLayout();

    /** The WebView inside that layout. */
    WebView getWebView();
}
