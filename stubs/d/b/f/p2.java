package d.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

/**
 * Stand-in for the VPN SDK's registration task: makes the name the one that n6.d() answers with.
 */
public final class p2 implements Runnable {
    private final s6 registry;
    private final String name;

    public p2(s6 registry, String name, ClientInfo info, UnifiedSDKConfig config) {
        this.registry = registry;
        this.name = name;
    }

    @Override
    public void run() {
        registry.a = name;
    }
}
