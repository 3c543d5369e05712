package d.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

/**
 * Stand-in for the VPN SDK's instance type, built from the client description and configuration.
 */
public final class p6 extends o6 {
    public p6(ClientInfo info, UnifiedSDKConfig config) {
    }
}
