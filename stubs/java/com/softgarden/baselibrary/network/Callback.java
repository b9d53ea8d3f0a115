// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.network;

import io.reactivex.Observer;

/**
 * Observer of one request with success and failure hooks: onStart when subscribed, onSuccess with
 * the response (null when there was none), onApiException for a server failure, onFinish at the
 * end.
 */
public interface Callback<T> extends Observer<T> {

    void onStart();

    void onSuccess(T data);

    void onApiException(ApiException e);

    void onFinish();
}
