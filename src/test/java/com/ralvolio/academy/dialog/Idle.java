package com.ralvolio.academy.dialog;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the tests of the shared classes use: running the main looper until something holds, finding dialogs. */
public final class Idle {

    private Idle() {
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

    /** The last added fragment of this type whose view exists, or null. */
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

    /** Lays a view out at 1080 px wide (and up to 4000 px high), so lists bind their rows. */
    public static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
        return view;
    }
}
