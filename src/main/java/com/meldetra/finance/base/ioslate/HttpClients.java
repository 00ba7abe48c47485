/*
 * Lazily builds one shared OkHttp client whose only interceptor rewrites the target server of each
 * outgoing request from a system property before passing the request on.
 */
package com.meldetra.finance.base.ioslate;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's one OkHttp client, shared by okhttputils, OkGo and Retrofit. When the system property
 * "finance.server" holds a base URL (e.g. http://127.0.0.1:8080), each request is sent to that
 * scheme, host and port with its path and query unchanged; unset, the hosts in the code are used.
 * The property is read for every request, so it can be set or changed after the client exists.
 */
public final class HttpClients {
    public static final String SERVER_PROPERTY = "finance.server";
    private static OkHttpClient client;

    private HttpClients() {
    }

    public static synchronized OkHttpClient client() {
        // Creation is synchronized and lazy: the first caller builds the client and every later
        // caller gets the same instance.
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    return chain.proceed(redirect(chain.request()));
                }
            }).build();
        }
        return client;
    }

    private static Request redirect(Request request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl base = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(url).build();
    }
}
