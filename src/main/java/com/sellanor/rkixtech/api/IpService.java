package com.sellanor.rkixtech.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The public IP service: answers the caller's IP in the given format.
 */
public interface IpService {
    /**
     * Called with "json", this requests "/?format=json", which the tests check.
     */
    @GET("/")
    Call<IpResponse> getIpInfo(@Query("format") String format);
}
