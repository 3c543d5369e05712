package d.d.b.a.f.a;

/**
 * Stand-in for the ads SDK's interstitial request.
 */
public final class fn2 {
    public fn2(in2 builder) {
    }
}
