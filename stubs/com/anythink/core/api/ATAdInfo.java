// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: what an ad event reports.
package com.anythink.core.api;

public class ATAdInfo {
    /** The stand-in serves no network and earns nothing. */
    public String getNetworkName() {
        return "stand-in";
    }

    public double getPublisherRevenue() {
        return 0;
    }

    @Override
    public String toString() {
        return "ATAdInfo{network=" + getNetworkName() + ", revenue=" + getPublisherRevenue() + "}";
    }
}
