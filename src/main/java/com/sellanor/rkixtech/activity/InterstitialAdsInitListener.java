package com.sellanor.rkixtech.activity;

import d.b.b.a_2;

/**
 * Told when the ads SDK is ready for the interstitial ad; the ad is loaded regardless.
 */
public final class InterstitialAdsInitListener implements a_2.Listener {
    /**
     * One shared instance serves every caller, as it keeps no state.
     */
    public static final InterstitialAdsInitListener INSTANCE = new InterstitialAdsInitListener();

    @Override
    public void onInitialised() {
    }
}
