package com.ralvolio.academy.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.fm.openinstall.OpenInstall;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.BaseApplication;
import com.softgarden.baselibrary.utils.SPUtil;
import com.ralvolio.academy.ui.start.login.LoginStartActivity;
import com.ralvolio.academy.utils.SPManager;

/**
 * The application. Holds the app-wide player flags, knows whether any screen is in the
 * foreground, and ends a login (exitLogin) when the server rejects the token.
 */
public class App extends BaseApplication {

    /** True while the floating video window is shown; set by FloatVideoAudioService. */
    public static boolean isWindowStart = false;

    /** True while the audio notification is up; set by AudioNotificationService. */
    public static boolean isNotificationStart = false;

    /** True once the last started screen has stopped, i.e. the app went to the background. */
    public static boolean isRunOnBackground = false;

    private static App sInstance;

    /** Screens between onStart and onStop. */
    private int mStartedActivities;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ForegroundTracker());
        // Host SDKs: push, map and install attribution.
        JPushInterface.init(this);
        SDKInitializer.initialize(this);
        OpenInstall.init(this);
        // Every refresh layout gets a header and a footer, without which it leaves a load-more unfinished.
        // Each shows only while it is pulled out, so its words never lie over the bars beside the list.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context) {
            {
                setVisibility(INVISIBLE);
            }

            @Override
            public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
                super.onMoving(isDragging, percent, offset, height, maxDragHeight);
                setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context) {
            {
                setVisibility(INVISIBLE);
            }

            @Override
            public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
                super.onMoving(isDragging, percent, offset, height, maxDragHeight);
                setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            }
        });
    }

    /**
     * Ends the login: clears the stored token and user data (keeping the first-launch flag off, as
     * the logout in SettingActivity does) and opens the login start screen as a new task, so no
     * signed-in screen stays behind it.
     */
    public static void exitLogin() {
        SPUtil.clear();
        SPManager.INSTANCE.setIsFirstLaunch(false);
        Intent intent = new Intent(sInstance, LoginStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        sInstance.startActivity(intent);
    }

    private final class ForegroundTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityStarted(Activity activity) {
            mStartedActivities++;
            isRunOnBackground = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mStartedActivities = Math.max(0, mStartedActivities - 1);
            isRunOnBackground = mStartedActivities == 0;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
