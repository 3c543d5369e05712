package d.b.f;

/**
 * Stand-in for the VPN SDK's shared state, which holds its registry.
 */
public final class t6 {
    private static final t6 INSTANCE = new t6();
    public final s6 l_2 = new s6();

    public static t6 c() {
        return INSTANCE;
    }
}
