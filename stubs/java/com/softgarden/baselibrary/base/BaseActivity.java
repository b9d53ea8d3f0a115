// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base. onCreate creates the presenter named by the type argument P and attaches this
 * screen to it, then calls bindView() (sets the content view from getLayoutId() and binds
 * ButterKnife; subclasses may replace it) and initialize(). onDestroy unbinds and detaches.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseDisplay {

    /** The screen's class name, for log lines. */
    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;
    protected Unbinder unbinder;
    private final DisplaySupport mDisplay = DisplaySupport.create();

    /** The layout set as content view. */
    protected abstract int getLayoutId();

    /**
     * Configures the toolbar; return null for none. Only subclasses that build a toolbar in
     * bindView() use it.
     */
    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);

    /** Runs once after the content view is set. */
    protected abstract void initialize();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = DisplaySupport.createPresenter(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView();
        initialize();
    }

    /** Sets the content view and binds the ButterKnife views. */
    public void bindView() {
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    public P getPresenter() {
        return mPresenter;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /** true locks the screen to portrait; false lets it follow the sensor and user setting. */
    public void setOrientationPortrait(boolean portrait) {
        setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** Dark status bar icons, for light backgrounds. */
    public void setStatusBarLightMode() {
        StatusBarUtil.setStatusBarLightMode(this);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(CharSequence message) {
        mDisplay.showProgressDialog(this, message);
    }

    @Override
    public void hideProgressDialog() {
        mDisplay.hideProgressDialog();
    }

    /** Hides the loading dialog and toasts the failure. */
    @Override
    public void showError(Throwable e) {
        hideProgressDialog();
        DisplaySupport.showError(e);
    }

    /** Called when a request of the presenter has ended (success or failure). */
    @Override
    public void onRequestFinish() {
    }

    @Override
    protected void onDestroy() {
        mDisplay.hideProgressDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
