// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.network;

/**
 * The response had no body. RxJava 2 cannot emit null, so NetworkTransformer reports this error
 * instead and the callbacks turn it into onSuccess(null).
 */
public class RxJava2NullException extends RuntimeException {

    public RxJava2NullException() {
        super("response body is null");
    }
}
