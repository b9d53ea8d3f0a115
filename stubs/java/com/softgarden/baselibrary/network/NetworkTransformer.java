// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.network;

import com.softgarden.baselibrary.base.IBaseDisplay;
import com.softgarden.baselibrary.base.IBasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a presenter's request on the io scheduler and delivers it on the main thread, unchanged:
 * the response (whatever its code) reaches the subscriber, which checks the code itself. Around
 * the request it uses the presenter's screen, if one is attached:
 * <ul>
 * <li>showLoading (the one-argument form): the loading dialog is shown on subscribe and hidden
 * at the end; pass false for requests that manage their own indicator or run in the
 * background;</li>
 * <li>a failure goes to the screen's showError (except a missing body, which becomes
 * RxJava2NullException for the subscriber);</li>
 * <li>onRequestFinish at the end either way.</li>
 * </ul>
 */
public class NetworkTransformer<T> implements ObservableTransformer<T, T> {

    private final IBasePresenter mPresenter;
    private final boolean mShowLoading;

    public NetworkTransformer(IBasePresenter presenter) {
        this(presenter, true);
    }

    public NetworkTransformer(IBasePresenter presenter, boolean showLoading) {
        mPresenter = presenter;
        mShowLoading = showLoading;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Retrofit passing on a null body makes RxJava throw a NullPointerException.
                .onErrorResumeNext((Throwable e) -> Observable.error(
                        e instanceof NullPointerException ? new RxJava2NullException() : e))
                .doOnSubscribe(disposable -> {
                    IBaseDisplay view = view();
                    if (mShowLoading && view != null) {
                        view.showProgressDialog();
                    }
                })
                .doOnError(e -> {
                    IBaseDisplay view = view();
                    if (view != null && !(e instanceof RxJava2NullException)) {
                        view.showError(e);
                    }
                })
                .doFinally(() -> {
                    IBaseDisplay view = view();
                    if (view != null) {
                        if (mShowLoading) {
                            view.hideProgressDialog();
                        }
                        view.onRequestFinish();
                    }
                });
    }

    private IBaseDisplay view() {
        return mPresenter == null ? null : mPresenter.getView();
    }
}
