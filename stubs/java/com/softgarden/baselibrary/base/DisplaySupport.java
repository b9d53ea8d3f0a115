// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.softgarden.baselibrary.network.ApiException;
import com.softgarden.baselibrary.utils.L;
import com.softgarden.baselibrary.utils.ToastUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Shared pieces of the base screens: the presenter made from the screen's type argument, the
 * loading dialog and the error text.
 */
final class DisplaySupport {

    private ProgressDialog mProgressDialog;

    private DisplaySupport() {
    }

    static DisplaySupport create() {
        return new DisplaySupport();
    }

    /**
     * Instantiates the presenter named by the first concrete IBasePresenter type argument found
     * walking up from the screen's class (e.g. MainMvpPresenter for
     * ToolbarActivity<MainMvpPresenter>); null when there is none.
     */
    @SuppressWarnings("unchecked")
    static <P> P createPresenter(Object screen) {
        Class<?> type = screen.getClass();
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && IBasePresenter.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            return (P) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            L.e("cannot create presenter " + argument + ": " + e);
                            return null;
                        }
                    }
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }

    void showProgressDialog(final Context context, final CharSequence message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showProgressDialog(context, message));
            return;
        }
        if (context == null) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        if (!mProgressDialog.isShowing()) {
            try {
                mProgressDialog.show();
            } catch (RuntimeException e) {
                L.e("cannot show progress dialog: " + e);
            }
        }
    }

    void hideProgressDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::hideProgressDialog);
            return;
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                mProgressDialog.dismiss();
            } catch (RuntimeException e) {
                L.e("cannot hide progress dialog: " + e);
            }
        }
    }

    /** Logs the failure and toasts a short text for it. */
    static void showError(Throwable e) {
        L.e("request failed: " + e);
        if (e instanceof ApiException) {
            ToastUtil.s(e.getMessage());
        } else if (e instanceof IOException) {
            ToastUtil.s("网络连接失败，请稍后重试");
        } else {
            ToastUtil.s("请求失败");
        }
    }
}
