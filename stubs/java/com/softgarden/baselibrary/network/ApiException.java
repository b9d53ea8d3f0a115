// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.network;

/**
 * A request the server answered with a failure code and message.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
