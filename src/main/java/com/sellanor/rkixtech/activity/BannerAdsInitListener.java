package com.sellanor.rkixtech.activity;

import d.b.b.a_2;

/**
 * Told when the ads SDK is ready for the banner ad; the banner is requested regardless.
 */
public final class BannerAdsInitListener implements a_2.Listener {
    /**
     * One shared instance serves every caller, as it keeps no state.
     */
    public static final BannerAdsInitListener INSTANCE = new BannerAdsInitListener();

    @Override
    public void onInitialised() {
    }
}
