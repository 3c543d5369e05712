package com.sellanor.rkixtech.api;

/**
 * The IP service's JSON answer.
 */
public class IpResponse {
    /**
     * Gson fills this from the "ip" field and leaves it null when the answer lacks that field.
     */
    private String ip;

    public String getIp() {
        return ip;
    }
}
