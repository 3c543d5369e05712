package com.sellanor.rkixtech.api;

import retrofit2.Retrofit;

/**
 * Holds the shared Retrofit client that UIActivity.loadServerIp builds on first use.
 */
public class ApiClient {
    /**
     * It stays null until set; the tests set it first so that it points at a local server.
     */
    public static Retrofit retrofit;
}
