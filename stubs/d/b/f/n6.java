package d.b.f;

import d.b.i.m.a_2;
import d.b.i.o.n;
import d.b.i.x.t2;

/**
 * Stand-in for the VPN SDK's entry point: the registered SDK instance and its VPN state.
 */
public final class n6 {
    /**
     * The SDK's shared registry.
     */
    public static t6 c() {
        return t6.c();
    }

    /**
     * The instance registered last (through p2), or null before any registration.
     */
    public static o6 d() {
        return o6.a.get(t6.c().l_2.a);
    }

    public static void e(a_2<t2> callback) {
        o6 sdk = d();
        if (sdk == null) {
            callback.a(new n("SDK is not initialised"));
        } else {
            callback.b(sdk.vpn.state);
        }
    }
}
