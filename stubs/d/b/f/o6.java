package d.b.f;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a VPN SDK instance: its partner backend and its VPN service.
 */
public class o6 {
    /**
     * SDK instances by name.
     */
    public static final Map<String, o6> a = new HashMap<>();
    public final Backend backend = new Backend();
    public final Vpn vpn = new Vpn(backend);

    public Backend b() {
        return backend;
    }
}
