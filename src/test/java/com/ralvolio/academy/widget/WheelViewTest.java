/*
 * Checks how WheelView picks its item, on a 600 px wheel of the months that months() builds afresh
 * for each test. Drags go through PickersTest.drag, while taps and flings are fed in as raw
 * MotionEvents. The main looper is idled so the settling scroll can run. The listener collects
 * indices in selected, while current() reads the adapter's value, so May is index 4 but value 5.
 */
package com.ralvolio.academy.widget;

import static com.ralvolio.academy.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralvolio.academy.widget.pickerview.adapter.NumericWheel2Adapter;
import com.ralvolio.academy.widget.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** How a wheel picks its item: a drag stops inside the items, a tap brings the tapped item in, a fling ends on an item. */
@RunWith(RobolectricTestRunner.class)
// Real text metrics give the wheels their real item height.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WheelViewTest {

    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<Integer> selected = new ArrayList<>();

    /** A wheel of the months 1 to 12 on May, laid out 600 px high. */
    private WheelView months() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = new WheelView(activity);
        wheel.setAdapter(new NumericWheel2Adapter(1, 12));
        wheel.setCurrentItem(4);
        wheel.setOnItemSelectedListener(selected::add);
        // The wheel is measured and laid out by hand at 400 by 600, which puts the centre line
        // that the tap test aims at on y 300.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 400, 600);
        return wheel;
    }

    private static Object current(WheelView wheel) {
        return wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    @Test
    public void aDragSelectsTheItemItLandsOnAndTellsTheListener() {
        WheelView wheel = months();
        PickersTest.drag(wheel, 3);
        // From index 4 the drag ends on index 7 (value 8), and the listener hears it once.
        assertEquals(8, current(wheel));
        assertEquals(List.of(7), selected);

        PickersTest.drag(wheel, -5);
        assertEquals(3, current(wheel));
    }

    @Test
    public void aDragPastTheEndStopsOnTheLastItem() {
        WheelView wheel = months();
        // Both drags go past the ends and clamp, first to index 11 (value 12), then to index 0
        // (value 1).
        PickersTest.drag(wheel, 20);
        assertEquals(12, current(wheel));
        PickersTest.drag(wheel, -30);
        assertEquals(1, current(wheel));
    }

    @Test
    public void aTapBelowTheCentreBringsThatItemIn() {
        WheelView wheel = months();
        long now = SystemClock.uptimeMillis();
        // One item height below the centre is the row after May: index 5, value 6.
        float y = 300 + wheel.getItemHeight();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(6, current(wheel));
        assertEquals(List.of(5), selected);
    }

    @Test
    public void aFlingRunsOnAndEndsOnAnItem() throws Exception {
        WheelView wheel = months();
        long down = SystemClock.uptimeMillis();
        float step = wheel.getItemHeight();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 200, 500, 0));
        for (int i = 1; i <= 5; i++) {
            // The finger makes five moves 10 ms apart, each half an item, then lifts at 60 ms
            // three items above where it went down, quick enough to fling.
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 200, 500 - i * step / 2, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 200, 500 - 3 * step, 0));
        until("the fling settles", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !selected.isEmpty();
        });
        // The throw carries the wheel further than the finger went, towards later months.
        int index = selected.get(0);
        assertEquals(index, wheel.getCurrentItem());
        // The index is the failure message, so a short fling shows where it stopped.
        assertEquals(String.valueOf(index), true, index > 6);
        // IEEEremainder lies between minus and plus half a step. A scroll just under a whole item
        // therefore gives about 0, where % would give nearly a full step. A result near 0 means
        // the wheel rests on an item.
        assertEquals(0.0, Math.IEEEremainder(wheel.getTotalScrollY(), step), 0.01);
    }
}
