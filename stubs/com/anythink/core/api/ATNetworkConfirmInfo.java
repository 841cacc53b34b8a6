// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: download confirmation data (never sent).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
