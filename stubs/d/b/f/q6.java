package d.b.f;

/**
 * Stand-in for the VPN SDK's configuration builder.
 */
public final class q6 {
}
