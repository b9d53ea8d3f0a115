package com.ralvolio.academy.ui.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/** What the live screens' tests share: letting requests answer and reading what a screen shows. */
final class LiveScreens {

    private LiveScreens() {
    }

    /**
     * How many tasks of the io scheduler (where the app's requests run) are queued or running; a
     * new count for each test, so that a task left from an earlier test does not count.
     */
    private static volatile AtomicInteger busy = new AtomicInteger();

    /**
     * Counts the io scheduler's tasks from here on, so that settle can wait for the requests.
     * Called before a screen is opened (the tests' setUp).
     */
    static void watchRequests() {
        busy = new AtomicInteger();
        RxJavaPlugins.setIoSchedulerHandler(io -> io instanceof Counted ? io : new Counted(io));
    }

    /**
     * Lets the requests answer and their callbacks run on the main looper: idles it until no io
     * task is queued or running and nothing is due on the main looper (three checks in a row), or
     * 30 seconds have passed.
     */
    static void settle() throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        int quiet = 0;
        while (quiet < 3 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            quiet = busy.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** The io scheduler, counting each task from its scheduling to its end or disposal. */
    private static final class Counted extends Scheduler {
        private final Scheduler inner;

        Counted(Scheduler inner) {
            this.inner = inner;
        }

        @Override
        public Worker createWorker() {
            Worker worker = inner.createWorker();
            List<Task> tasks = new ArrayList<>();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    Task task = new Task(busy);
                    synchronized (tasks) {
                        tasks.add(task);
                    }
                    return worker.schedule(() -> {
                        try {
                            run.run();
                        } finally {
                            task.end();
                        }
                    }, delay, unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                    synchronized (tasks) {
                        for (Task task : tasks) {
                            task.end();
                        }
                    }
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    /** One counted task: counted in the count of the test that scheduled it until it ends. */
    private static final class Task {
        private final AtomicInteger count;
        private final AtomicBoolean ended = new AtomicBoolean();

        Task(AtomicInteger count) {
            this.count = count;
            count.incrementAndGet();
        }

        void end() {
            if (ended.compareAndSet(false, true)) {
                count.decrementAndGet();
            }
        }
    }

    /** Lays a window's views out on a 1080x1920 screen, so lists have their rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts of the shown TextViews under a view (a whole window is laid out first). */
    static List<String> texts(View view) {
        if (view.getRootView() == view) {
            layout(view);
        }
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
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
}
