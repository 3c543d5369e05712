package d.d.b.a.a;

/**
 * Stand-in for the ads SDK's ad listener: each event does nothing unless overridden; n() is the
 * ad's close, u(l) a failed load.
 */
public abstract class c_2 {
    public void A() {
    }

    public void F() {
    }

    public void g() {
    }

    public void n() {
    }

    public void u(l error) {
    }

    public void x() {
    }
}
