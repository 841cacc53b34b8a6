// Replacement for AgentWeb (not served): IAgentWebSettings configures the WebSettings of the WebView
// that AgentWeb creates.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {

    void toSetting(WebView webView);
}
