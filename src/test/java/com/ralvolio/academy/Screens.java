package com.ralvolio.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig;
import com.softgarden.baselibrary.utils.FileUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/** What the screen tests share: letting the app's requests answer, reading and finding what a screen shows. */
public final class Screens {

    private Screens() {
    }

    /**
     * How many tasks of the io scheduler (where the app's requests run) are queued or running; a
     * new count for each test, so that a task left from an earlier test does not count.
     */
    private static volatile AtomicInteger busy = new AtomicInteger();

    /** Counts the io scheduler's tasks from here on (TestApp calls it as each test's app starts). */
    public static void track() {
        busy = new AtomicInteger();
        RxJavaPlugins.setIoSchedulerHandler(io -> io instanceof Counted ? io : new Counted(io));
    }

    /**
     * Lets the requests answer and their callbacks run on the main looper: idles it until no io
     * task has been queued or running for three checks in a row (a reply's callback, run by the
     * idle, may start the next request), or 30 seconds have passed. A request posts its reply to
     * the main looper before its io task ends, so the idle after a quiet check delivers it.
     */
    public static void settle() throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        int quiet = 0;
        while (quiet < 3 && System.nanoTime() < end) {
            boolean ioIdle = busy.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            quiet = ioIdle ? quiet + 1 : 0;
            Thread.sleep(20);
        }
    }

    /**
     * Runs the step and returns its result; fails if a crash reached the main thread's
     * uncaught-exception handler meanwhile (a crash a device would die of, which Robolectric only
     * logs).
     */
    public static <T> T withoutCrashes(Callable<T> step) throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        T result;
        try {
            result = step.call();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertEquals("[]", crashes.toString());
        return result;
    }

    /** Runs the main looper until the condition holds; fails after 30 seconds. */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                fail("timed out waiting until " + what);
            }
            Thread.sleep(10);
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
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Lays a view out at 1080 px wide (and up to 4000 px high), so lists bind their rows, and returns it. */
    public static <V extends View> V laidOut(V view) {
        measure(view);
        return view;
    }

    private static void measure(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
    }

    /** Drags a finger up across a refresh layout (laid out on the screen first), as a person pulls a list for more. */
    public static void pullUp(View refresh) throws InterruptedException {
        pull(refresh, 0.8f, -40);
    }

    /** Drags a finger down across a refresh layout (laid out on the screen first), as a person pulls a list to refresh it. */
    public static void pullDown(View refresh) throws InterruptedException {
        pull(refresh, 0.2f, 40);
    }

    /** Drags a finger from this share of the layout's height in 20 moves of step px, lets go and lets the request answer. */
    private static void pull(View refresh, float from, int step) throws InterruptedException {
        layout(refresh.getRootView());
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() * from;
        long down = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 20 * step, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** The one picture the app saved (into FileUtil's snapshot folder), once it has said so. */
    public static Bitmap savedPicture(Activity activity) throws InterruptedException {
        until("the picture is saved", () -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(FileUtil.getDir(activity) + GlobalPlayerConfig.SNAP_SHOT_PATH).listFiles();
        if (saved == null || saved.length != 1) {
            fail("one saved picture, not " + (saved == null ? 0 : saved.length));
        }
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    /** How many colours a picture shows (every second pixel of every second row). */
    public static int colours(Bitmap picture) {
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < picture.getHeight(); y += 2) {
            for (int x = 0; x < picture.getWidth(); x += 2) {
                colours.add(picture.getPixel(x, y));
            }
        }
        return colours.size();
    }

    /** Every text under a view (TextViews in tree order, hidden ones too). */
    public static List<String> texts(View view) {
        return collect(view, false, false, new ArrayList<>());
    }

    /** Every text under a view, laying out each list (RecyclerView) on the way so its rows exist. */
    public static List<String> listTexts(View view) {
        return collect(view, true, false, new ArrayList<>());
    }

    /** The texts of the shown TextViews under a view (a whole window is laid out first). */
    public static List<String> shownTexts(View view) {
        if (view.getRootView() == view) {
            layout(view);
        }
        return collect(view, false, true, new ArrayList<>());
    }

    /**
     * Every text of the activity's window, laid out first so lists bind their rows. Pagers add
     * their pages on layout, and those pages then load, so it lays out, settles and lays out again.
     */
    public static List<String> texts(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        layout(root);
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        layout(root);
        shadowOf(Looper.getMainLooper()).idle();
        return texts(root);
    }

    private static List<String> collect(View view, boolean lists, boolean shownOnly, List<String> out) {
        if (shownOnly && view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (lists && view instanceof RecyclerView) {
            measure(view);
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists, shownOnly, out);
            }
        }
        return out;
    }

    /** True when some text under the view contains the given part. */
    public static boolean shows(View root, String part) {
        for (String text : texts(root)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The first view under root showing exactly this text, or null. */
    public static View withText(View root, String text) {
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

    /** The row count of a recycler view's adapter. */
    public static int rows(View recycler) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) recycler).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The latest dialog's root view (a plain Dialog or a DialogFragment's dialog), or null. */
    public static View latestDialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** Shows a page of the app in a plain host and lets its first load answer. */
    public static <T extends Fragment> T shownAlone(T page) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
        return page;
    }

    /** The last added fragment (e.g. a dialog) of this type whose view exists, or null. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** Waits until a dialog of this type shows and returns it. */
    public static <T extends Fragment> T awaitShown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        until(type.getSimpleName() + " shows", () -> shown(activity, type) != null);
        return shown(activity, type);
    }

    /** Waits until the fragment has gone. */
    public static void awaitGone(Fragment fragment) throws InterruptedException {
        until(fragment.getClass().getSimpleName() + " closes", () -> !fragment.isAdded());
    }

    /** The next started activity of this class, skipping others; null when there is none. */
    public static Intent nextStarted(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The next started service of this class, skipping others; null when there is none. */
    public static Intent nextService(Class<?> service) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent() != null && service.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
