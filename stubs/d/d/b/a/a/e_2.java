package d.d.b.a.a;

/**
 * Stand-in for the ads SDK's banner ad request and its builder.
 */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
