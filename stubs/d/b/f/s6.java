package d.b.f;

import java.util.concurrent.Executor;

/**
 * Stand-in for the VPN SDK's registry: the registered instance's name and the executor that
 * registration runs on (the caller's thread here).
 */
public final class s6 {
    public String a;
    public final Executor b = Runnable::run;
}
