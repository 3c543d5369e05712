package com.anchorfree.sdk;

import d.b.f.q6;

/**
 * Stand-in for the VPN SDK's configuration; the stand-in SDK has nothing to configure.
 */
public final class UnifiedSDKConfig {
    public UnifiedSDKConfig(q6 builder) {
    }

    public static q6 newBuilder() {
        return new q6();
    }
}
