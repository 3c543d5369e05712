package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN SDK's client description (backend URLs, carrier id); the stand-in SDK
 * contacts no backend, so nothing reads them.
 */
public final class ClientInfo {
    private ClientInfo() {
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public static final class b_2 {
        public final List<String> b = new ArrayList<>();
        public String a;

        public ClientInfo a() {
            return new ClientInfo();
        }
    }
}
