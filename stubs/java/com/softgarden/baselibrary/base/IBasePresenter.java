// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.base;

/**
 * A presenter bound to one screen. The base screens create it from their type argument and attach
 * themselves; they detach on destroy.
 */
public interface IBasePresenter {

    void attachView(IBaseDisplay view);

    void detachView();

    /** The attached screen, or null before attach and after detach. */
    IBaseDisplay getView();
}
