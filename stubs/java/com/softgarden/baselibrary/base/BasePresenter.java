// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.base;

/**
 * Presenter base: holds the attached screen. Subclasses add one method per server call.
 */
public class BasePresenter implements IBasePresenter {

    private IBaseDisplay mView;

    @Override
    public void attachView(IBaseDisplay view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public IBaseDisplay getView() {
        return mView;
    }
}
