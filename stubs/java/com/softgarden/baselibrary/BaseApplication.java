// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary;

import android.app.Application;

/**
 * Application base that keeps the running instance, so the library's utilities (SPUtil, ToastUtil,
 * FileUtil) can reach a context without one being passed in.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public BaseApplication() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
