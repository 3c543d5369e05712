package d.d.b.a.f.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's interstitial request builder: d lists the test devices.
 */
public final class in2 {
    public final List<String> d = new ArrayList<>();
}
