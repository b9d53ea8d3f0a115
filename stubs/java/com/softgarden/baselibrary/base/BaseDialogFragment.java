// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * DialogFragment base with a presenter made from the type argument P. The content is inflated
 * from getLayoutId() in a window without title and passed to bindView(view) (the base binds
 * ButterKnife); once the dialog holds its content, initContentView() (window size, gravity,
 * cancelable: the base makes the window background transparent) and then initialize() run, once.
 */
public abstract class BaseDialogFragment<P extends IBasePresenter> extends DialogFragment implements IBaseDisplay {

    protected P mPresenter;
    protected Unbinder unbinder;
    private final DisplaySupport mDisplay = DisplaySupport.create();

    protected abstract int getLayoutId();

    /** Runs once after initContentView(): find views, set listeners, load data. */
    protected abstract void initialize();

    /** Receives the inflated content view once. */
    protected void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    /** Configures the dialog window; subclasses call super first. */
    protected void initContentView() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
        mPresenter = DisplaySupport.createPresenter(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initContentView();
        initialize();
    }

    /** Finds a view in this dialog's content. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        View view = getView();
        return view == null ? null : (T) view.findViewById(id);
    }

    public P getPresenter() {
        return mPresenter;
    }

    /** Shows the dialog tagged with its class name. */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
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

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onDestroyView() {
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
