package d.b.i.x;

/**
 * Stand-in for the VPN SDK's VPN states, in the order UIActivity reads their ordinals.
 */
public enum t2 {
    UNKNOWN, CONNECTED, DISCONNECTED, PAUSED, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_TUNNEL
}
