// Stand-in for OkGo (not served by any registry): outcome of one request, the converted body or the error.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    public Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T body() {
        return body;
    }

    /** The error's message on failure, else the HTTP status message. */
    public String message() {
        return exception != null ? exception.getMessage() : rawResponse.message();
    }
}
