/*
 * Turns errors from the Retrofit pipeline into one ServerException type that carries a numeric
 * code and a message.
 */
package com.meldetra.finance.base.ioslate.retrofit.errorhandler;

import retrofit2.HttpException;

/**
 * Turns any request error into a ServerException with a code (the HTTP status, or -1) and a
 * readable message.
 */
public class ExceptionHandle {

    public static Throwable handleException(Throwable e) {
        // Errors that are already converted pass through unchanged, so handling one twice never
        // wraps a ServerException in another.
        if (e instanceof ServerException) {
            return e;
        }
        ServerException ex = new ServerException();
        ex.code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        // An exception with no message, such as a bare NullPointerException, falls back to
        // toString, which gives at least the class name.
        ex.message = e.getMessage() != null ? e.getMessage() : e.toString();
        ex.initCause(e);
        return ex;
    }

    /** An error reported by the server or met on the way; getMessage returns message. */
    public static class ServerException extends Exception {
        public int code;
        public String message;

        @Override
        public String getMessage() {
            return message;
        }
    }
}
