// Stand-in for the JPush SDK (not the real SDK): no push service; calls are accepted and do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    /** For the Application's start-up; there is no push channel to open. */
    public static void init(Context context) {
    }

    public static void setBadgeNumber(Context context, int num) {
    }

    /** The alias is not registered anywhere, so no alias result is broadcast. */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
