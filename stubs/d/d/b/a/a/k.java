package d.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.a.f.a.fn2;

/**
 * Stand-in for the ads SDK's interstitial ad: a load makes it ready, a show uses it up and the ad
 * closes on the main looper afterwards, as when the user leaves it. It fetches and shows no ad.
 */
public final class k {
    public final Loader a = new Loader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String unitId;
    private c_2 listener;
    private boolean loaded;

    public k(Context context) {
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        mainHandler.post(() -> listener.n());
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public final class Loader {
        public void b(fn2 request) {
            loaded = true;
        }
    }
}
