/*
 * AgentWeb view client that runs the default handling, then passes page-finished, URL-loading and
 * error events to one optional WebViewListener. The newer request-based callbacks are folded into
 * the older string signatures, so the listener sees a single form.
 */
package com.app.base.ui.web.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public class BaseWebViewClient extends WebViewClient {

    public interface WebViewListener {

        void onPageFinished(WebView view, String url);

        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    public WebViewListener listener;

    public BaseWebViewClient(WebViewListener l) {
        listener = l;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onPageFinished(view, url);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request's Uri is turned into a string for the listener, whose result decides the
        // load. With no listener, the base decision applies.
        return listener != null
                ? listener.shouldOverrideUrlLoading(view, request.getUrl().toString())
                : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return listener != null
                ? listener.shouldOverrideUrlLoading(view, url)
                : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Every error this older callback receives is forwarded.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (listener != null) {
            listener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only errors for sub-frame resources are forwarded here, with the error code, the
        // description as a string and the request URL as the failing URL. A null description
        // becomes the text null.
        super.onReceivedError(view, request, error);
        // Main-frame errors already reach the listener through the legacy callback via super.
        if (listener != null && !request.isForMainFrame()) {
            listener.onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }
}
