package d.b.f;

import d.b.i.m.a_2;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the VPN SDK's partner backend: the login, the countries it serves and the account's
 * traffic limit. It contacts no server.
 */
public final class Backend {
    public final List<String> countries = Arrays.asList("us", "de", "gb", "jp");
    public final long trafficLimit = 1L << 30;
    private boolean loggedIn;

    public boolean a() {
        return loggedIn;
    }

    public void c(a_2<Boolean> callback) {
        callback.b(loggedIn);
    }

    public void login(a_2<Boolean> callback) {
        loggedIn = true;
        callback.b(true);
    }

    public void logout() {
        loggedIn = false;
    }
}
