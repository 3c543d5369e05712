package d.b.f;

import android.os.Handler;
import android.os.Looper;

import d.b.i.m.a_2;
import d.b.i.o.n;
import d.b.i.x.t2;

/**
 * Stand-in for the VPN SDK's VPN service: its state, current country and the session's traffic.
 * It carries no packets, so the traffic moves only when reported to it.
 */
public final class Vpn {
    private final Backend backend;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public t2 state = t2.DISCONNECTED;
    public String country;
    public long received, sent;

    Vpn(Backend backend) {
        this.backend = backend;
    }

    /**
     * Connects to the country, the backend's first one when null: a connecting state now,
     * CONNECTED on the main looper.
     */
    public void start(String country, final a_2<t2> callback) {
        final String target = country == null ? backend.countries.get(0) : country;
        if (!backend.a()) {
            callback.a(new n("Not logged in"));
        } else if (!backend.countries.contains(target)) {
            callback.a(new n("No server in " + target));
        } else {
            state = t2.CONNECTING_TUNNEL;
            received = sent = 0;
            mainHandler.post(() -> {
                state = t2.CONNECTED;
                this.country = target;
                callback.b(state);
            });
        }
    }

    public void stop(a_2<t2> callback) {
        state = t2.DISCONNECTED;
        country = null;
        callback.b(state);
    }

    public void report(long bytesReceived, long bytesSent) {
        received += bytesReceived;
        sent += bytesSent;
    }

    public long trafficLeft() {
        return Math.max(0, backend.trafficLimit - received - sent);
    }
}
