package com.ralvolio.academy.aliyunvideo;

import android.content.res.Resources;

import com.ralvolio.academy.app.App;

/**
 * The app's resources for code that has no context at hand.
 */
public class ResourceUtils {

    public static Resources getResources() {
        return App.getInstance().getResources();
    }
}
