// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.base;

/**
 * What a presenter's requests need from their screen (activity, fragment or dialog): a loading
 * indicator, error display and an end-of-request hook. NetworkTransformer calls these.
 */
public interface IBaseDisplay {

    void showProgressDialog();

    void hideProgressDialog();

    void showError(Throwable e);

    void onRequestFinish();
}
