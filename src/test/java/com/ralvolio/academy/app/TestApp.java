package com.ralvolio.academy.app;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.ui.singleplayer.SingleAliyunPlayerContainer;
import com.ralvolio.academy.ui.singleplayer.SingleTxVideoContainer;
import com.ralvolio.academy.view.window.FloatWindowManager;
import com.softgarden.baselibrary.utils.AppUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric runs every test with this App (it takes "Test" + the Application's name when there
 * is one): the stand-in backend is up, with its sample replies, before the app makes a request,
 * and the app's io work (its requests) is counted, so Screens.settle can wait for it.
 * After each test the shared players, the float window, the event bus (with the subscriptions
 * of the test's screens) and the time of the last tap let through (AppUtil.isFastClick) end, as
 * they would with the app's process, so the next test's App does not inherit them.
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        try {
            Backend.start();
            Screens.track();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field lastTap = AppUtil.class.getDeclaredField("sLastClickTime");
            lastTap.setAccessible(true);
            lastTap.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SingleTxVideoContainer.Companion.getInstance().onDestroy();
        SingleAliyunPlayerContainer.Companion.getInstance().onDestroy();
        FloatWindowManager.Companion.getInstance().onDestroy();
    }
}
