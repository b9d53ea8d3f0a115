// Stand-in for the Baidu Map SDK (not the real SDK): SDK start-up for the Application; there is no map engine to load.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
