// Replacement for AgentWeb (not served): DefaultWebClient holds how links to other apps are opened.
package com.just.agentweb;

public final class DefaultWebClient {

    private DefaultWebClient() {
    }

    /** How a link that only another app can open (tel:, intent:, app schemes) is handled. */
    public enum OpenOtherPageWays {
        /** Ask the user before opening the other app. */
        ASK
    }
}
