// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base with a presenter made from the type argument P and lazy loading.
 * <ul>
 * <li>onCreateView inflates getLayoutId() and binds ButterKnife (subclasses may replace it);</li>
 * <li>once the view exists, initEventAndData() runs, then lazyLoad() the first time the fragment
 * is visible to the user (at once, or later when a pager makes it the current page);</li>
 * <li>onFirstResume() on the first onResume; afterwards onUserVisible()/onUserInvisible() each
 * time the fragment becomes visible or hidden again (resume/pause, pager page change, show/hide).</li>
 * </ul>
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseDisplay {

    protected P mPresenter;
    protected Unbinder unbinder;
    protected Context mContext;
    private final DisplaySupport mDisplay = DisplaySupport.create();
    private boolean mViewReady;
    private boolean mLazyLoaded;
    private boolean mFirstResume = true;

    protected abstract int getLayoutId();

    /** Runs once the view exists: set up views, adapters and listeners. */
    protected abstract void initEventAndData();

    /** Runs the first time the fragment is visible to the user: load the data. */
    protected abstract void lazyLoad();

    protected void onFirstResume() {
    }

    protected void onUserVisible() {
    }

    protected void onUserInvisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = DisplaySupport.createPresenter(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData();
        mViewReady = true;
        if (isShownToUser()) {
            dispatchLazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstResume) {
            mFirstResume = false;
            onFirstResume();
        } else if (isShownToUser()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isShownToUser()) {
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (mViewReady && changed) {
            visibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mViewReady) {
            visibilityChanged(!hidden && getUserVisibleHint());
        }
    }

    private void visibilityChanged(boolean visible) {
        if (visible) {
            if (!mLazyLoaded) {
                dispatchLazyLoad();
            } else {
                onUserVisible();
            }
        } else {
            onUserInvisible();
        }
    }

    private void dispatchLazyLoad() {
        mLazyLoaded = true;
        lazyLoad();
    }

    private boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void showProgressDialog() {
        mDisplay.showProgressDialog(getActivity(), null);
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
    public void onDestroyView() {
        // A view made again later (e.g. by a pager) loads its data again.
        mViewReady = false;
        mLazyLoaded = false;
        mDisplay.hideProgressDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
