package com.belvelor.socketclient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * HTTP client shared by the socket.io polling and websocket transports.
 */
public class APIClient {

    /**
     * The read timeout outlasts a long-polling request, which the server holds for up to one ping
     * interval. The name is not used by the client.
     */
    public static OkHttpClient getOkHttpClient(String name) {
        return new OkHttpClient.Builder()
                .readTimeout(1, TimeUnit.MINUTES)
                .build();
    }
}
