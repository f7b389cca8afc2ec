package com.brarefen.common.error;

/**
 * A failed request: the HTTP status, or NETWORK when no answer came (no connection, bad body).
 */
public class HttpError {
    /**
     * Negative, so it never clashes with an HTTP status, which is always positive.
     */
    public static final int NETWORK = -1;

    private final int code;
    private final String message;

    public HttpError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
