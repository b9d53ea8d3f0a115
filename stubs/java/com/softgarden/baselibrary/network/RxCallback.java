// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.network;

import com.softgarden.baselibrary.utils.L;
import com.softgarden.baselibrary.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * Callback that hands every response to onSuccess. A missing body (RxJava2NullException) arrives
 * as onSuccess(null); an ApiException goes to onApiException, which toasts its message. Other
 * failures were already shown by the screen through NetworkTransformer.
 */
public abstract class RxCallback<T> implements Callback<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RxJava2NullException) {
            try {
                onSuccess(null);
            } catch (NullPointerException npe) {
                // A Kotlin callback declared with a non-null parameter refuses null.
                L.e("onSuccess(null) refused: " + npe);
            }
        } else if (e instanceof ApiException) {
            onApiException((ApiException) e);
        } else {
            L.e("request failed: " + e);
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onStart() {
    }

    @Override
    public abstract void onSuccess(T data);

    @Override
    public void onApiException(ApiException e) {
        ToastUtil.s(e.getMessage());
    }

    @Override
    public void onFinish() {
    }
}
