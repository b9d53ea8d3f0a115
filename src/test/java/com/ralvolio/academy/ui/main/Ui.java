package com.ralvolio.academy.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Small helpers for the screen tests of this package: wait for replies, read and tap views. */
final class Ui {

    private Ui() {
    }

    /** The io scheduler that the app's requests run on while a test tracks them (see track). */
    private static final ThreadPoolExecutor IO = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), task -> {
                Thread thread = new Thread(task, "test-io");
                thread.setDaemon(true);
                return thread;
            });
    private static final Scheduler IO_SCHEDULER = Schedulers.from(IO);

    /** Runs the app's io work (its requests) on a pool that settle can see; call before opening a screen. */
    static void track() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> IO_SCHEDULER);
    }

    /**
     * Lets the requests answer and their callbacks run on the main looper: idles the main looper
     * until no request has been running for several checks in a row (a reply's callback, run by
     * the idle, may start the next request), with a generous cap for a slow machine. A request
     * posts its reply to the main looper before its io task ends, so the idle after a quiet check
     * delivers it.
     */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            boolean ioIdle = IO.getActiveCount() == 0 && IO.getQueue().isEmpty()
                    && IO.getTaskCount() == IO.getCompletedTaskCount();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = ioIdle ? quiet + 1 : 0;
            Thread.sleep(20);
        }
    }

    /** Every text shown under a view (TextViews only, in tree order). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** True when some shown text contains the given part. */
    static boolean shows(View root, String part) {
        for (String text : texts(root)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lays a RecyclerView out so that its rows are bound, and returns it. Change animations are
     * turned off: a layout outside the window's own passes leaves them half recorded when a row
     * changes later (RecyclerView then reports two holders with one id).
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.setItemAnimator(null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The first view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest dialog's root view (a plain Dialog or a DialogFragment's dialog). */
    static View latestDialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** The next started activity of the given class, skipping others; null when none. */
    static Intent nextStarted(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null
                || !screen.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
