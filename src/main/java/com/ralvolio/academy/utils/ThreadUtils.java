package com.ralvolio.academy.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off or on the main thread.
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "academy-sub");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task on a background thread. */
    public static void runOnSubThread(Runnable runnable) {
        WORKERS.execute(runnable);
    }

    /** Runs the task on the main thread: at once when already there, otherwise posted. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
