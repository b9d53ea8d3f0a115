package com.ralvolio.academy.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Small helpers shared by the tests of the activity, integration and short-video screens. */
public final class Screens {

    private Screens() {
    }

    /** Rx tasks (requests on the io threads, their replies on the main thread) not yet run. */
    private static final AtomicInteger PENDING = new AtomicInteger();

    /** Starts the stand-in backend and counts the Rx tasks that the screens schedule from now on. */
    public static void start() throws Exception {
        Backend.start();
        PENDING.set(0);
        RxJavaPlugins.setScheduleHandler(run -> {
            PENDING.incrementAndGet();
            AtomicBoolean done = new AtomicBoolean();
            return () -> {
                try {
                    run.run();
                } finally {
                    if (done.compareAndSet(false, true)) {
                        PENDING.decrementAndGet();
                    }
                }
            };
        });
    }

    /**
     * Lets the requests answer and their callbacks run: idles the main looper until no Rx task is
     * left and nothing is due on the main thread (at most 30 seconds).
     */
    public static void settle() throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (PENDING.get() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (PENDING.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
            }
            Thread.sleep(5);
        }
    }

    /** Every text shown under a view, laying out recycler views first so their rows exist. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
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

    /** The row count of a recycler view's adapter. */
    public static int rows(View recycler) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) recycler).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
