package d.b.b;

import android.content.Context;

/**
 * Stand-in for the ads SDK's initialisation: with nothing to set up, it tells the listener at once.
 */
public final class a_2 {
    public interface Listener {
        void onInitialised();
    }

    public static void l(Context context, Listener listener) {
        listener.onInitialised();
    }
}
