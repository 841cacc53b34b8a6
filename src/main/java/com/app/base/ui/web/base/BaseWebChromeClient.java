/*
 * AgentWeb chrome client that runs the default title handling, then forwards each received page
 * title to an optional listener.
 */
package com.app.base.ui.web.base;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

/**
 * description : 网页WebChromeClient
 */

public class BaseWebChromeClient extends WebChromeClient {

    public interface TitleListener {

        void onTitleReceived(WebView view, String title);
    }

    public TitleListener listener;

    public BaseWebChromeClient() {

    }

    public BaseWebChromeClient(TitleListener l) {
        listener = l;
    }

    /**
     * Returns this so calls can be chained. Until a listener is set, titles are not forwarded.
     */
    public BaseWebChromeClient setListener(TitleListener l) {
        listener = l;
        return this;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onTitleReceived(view, title);
        }
    }
}
