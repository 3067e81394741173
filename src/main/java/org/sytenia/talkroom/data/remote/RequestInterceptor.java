/*
 * OkHttp interceptor that adds an HTTP Basic Authorization header to every outgoing request and
 * otherwise passes it on unchanged. The URL is rebuilt from the original without edits.
 */
package org.sytenia.talkroom.data.remote;

import android.util.Base64;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl url = original.url().newBuilder()
                .build();

        // The credentials are encoded again on every request.
        String basicAuth = "Basic " + convertFromInputToBase64();

        Request.Builder requestBuilder = original.newBuilder().
                addHeader("Authorization", basicAuth);

        requestBuilder.url(url);

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    // Encodes the "user:token" pair for HTTP Basic authentication
    private String convertFromInputToBase64() throws IOException {
        String userId = "YOUR_API_USER";
        String token = "YOUR_API_TOKEN";
        // NO_WRAP keeps the output on one line, since a line break would make the header value
        // invalid.
        String base64 = Base64.encodeToString((userId + ":" + token).getBytes("UTF-8"), Base64.NO_WRAP);
        return base64;
    }
}
