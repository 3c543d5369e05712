package d.b.i.m;

import d.b.i.o.n;

/**
 * Stand-in for the VPN SDK's callback: a(n) on failure, b(T) on success.
 */
public interface a_2<T> {
    void a(n error);

    void b(T result);
}
