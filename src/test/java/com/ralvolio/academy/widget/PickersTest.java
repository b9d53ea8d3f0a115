/*
 * Drives the wheel pickers on WorkInfoEditActivity and TeacherApplyActivity as a user would. A
 * click on a field opens the picker layer, drag sends slow touch sequences to a WheelView and lets
 * the main looper run its settle, and confirm or cancel closes it. picker finds the layer by
 * scanning the content children for outmost_container, so null means the picker is gone.
 * Assertions read the field's text or the latest toast.
 */
package com.ralvolio.academy.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.ui.mine.WorkInfoEditActivity;
import com.ralvolio.academy.ui.teachers.TeacherApplyActivity;
import com.ralvolio.academy.widget.wheelview.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/**
 * The pickers (TimePickerBuilder, OptionsPickerBuilder) as their screens use them: the user drags
 * the wheels, confirms, and the screen's listener gets the chosen date or option.
 */
@RunWith(RobolectricTestRunner.class)
// Real text metrics give the wheels their real item height.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickersTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /** The picker layer shown over the activity's content, or null. */
    static ViewGroup picker(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Scans from the last child, the one drawn on top, so the most recently added layer is
        // found first.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i).getId() == R.id.outmost_container) {
                return (ViewGroup) content.getChildAt(i);
            }
        }
        // Null means no picker is attached; the tests assert this after confirm, cancel and a tap
        // outside.
        return null;
    }

    /**
     * Drags a wheel by this many items (positive: later items) slowly enough not to fling, then
     * lets it settle on the item.
     */
    static void drag(WheelView wheel, int items) {
        // One item's height in pixels; moving the finger up by items times this scrolls the wheel
        // that many items toward later entries.
        float step = wheel.getItemHeight();
        long down = SystemClock.uptimeMillis();
        float x = 20;
        float y = 1000;
        // At least ten moves, five per item: dragging 2 items gives 10 moves of a fifth of an item
        // each, and dragging 4 gives 20 moves of the same size.
        int moves = Math.max(10, Math.abs(items) * 5);
        // Every event shares the same downTime, so the wheel sees a single gesture.
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        long time = down;
        // A second between moves keeps the speed far under a fling's.
        for (int i = 1; i <= moves; i++) {
            time += 1000;
            // The i-th move lies i/moves of the way to the target; for items = 1 and 10 moves,
            // each step lifts the finger a tenth of an item height.
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x, y - items * step * i / moves, 0));
        }
        // The finger lifts exactly items times step from where it started, so the wheel ends on a
        // whole item.
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, time + 1000, MotionEvent.ACTION_UP, x, y - items * step, 0));
        // idleFor advances the paused main looper's clock by 500 ms, running the wheel's settle
        // scroll so getCurrentItem is final before the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theStartTimePickerReturnsTheDraggedYearAndMonth() throws Exception {
        WorkInfoEditActivity activity = Robolectric.buildActivity(WorkInfoEditActivity.class).setup().get();
        activity.findViewById(R.id.tv_work_starttime).performClick();
        ViewGroup picker = picker(activity);
        assertEquals("开始时间", ((TextView) picker.findViewById(R.id.tv_lunar)).getText().toString());
        WheelView year = picker.findViewById(R.id.year);
        WheelView month = picker.findViewById(R.id.month);
        assertEquals(View.GONE, picker.findViewById(R.id.day).getVisibility());
        // It starts on June 2009; years run from the latest down.
        assertEquals(2009, year.getAdapter().getItem(year.getCurrentItem()));
        assertEquals(6, month.getAdapter().getItem(month.getCurrentItem()));

        // One item down the year list gives 2008, and two down the month list gives August, hence
        // 2008-08.
        drag(year, 1);
        drag(month, 2);
        picker.findViewById(R.id.tv_finish).performClick();

        assertEquals("2008-08", text(activity, R.id.tv_work_starttime));
        // Confirming removes the layer.
        assertNull(picker(activity));
    }

    @Test
    public void theEndTimePickerNeedsAStartAndOffersUntilNow() throws Exception {
        WorkInfoEditActivity activity = Robolectric.buildActivity(WorkInfoEditActivity.class).setup().get();
        activity.findViewById(R.id.tv_work_endtime).performClick();
        // Without a start date the end picker is not opened; only the toast appears.
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        assertNull(picker(activity));

        activity.findViewById(R.id.tv_work_starttime).performClick();
        // Confirming without dragging keeps the initial June 2009.
        picker(activity).findViewById(R.id.tv_finish).performClick();
        assertEquals("2009-06", text(activity, R.id.tv_work_starttime));

        activity.findViewById(R.id.tv_work_endtime).performClick();
        ViewGroup picker = picker(activity);
        assertEquals("结束时间", ((TextView) picker.findViewById(R.id.tv_lunar)).getText().toString());
        WheelView year = picker.findViewById(R.id.year);
        // "至今" on top, then this year down to the chosen start year.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("至今", year.getAdapter().getItem(0));
        // thisYear - 2009 + 1 years plus the single 至今 entry.
        assertEquals(thisYear - 2009 + 2, year.getAdapter().getItemsCount());
        assertEquals(thisYear, year.getAdapter().getItem(year.getCurrentItem()));

        // This year sits at index 1, so one item back reaches 至今 at index 0.
        drag(year, -1);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("至今", text(activity, R.id.tv_work_endtime));
    }

    @Test
    public void theWorkYearsPickerReturnsTheChosenOptionAndCancelKeepsTheOld() throws Exception {
        WorkInfoEditActivity activity = Robolectric.buildActivity(WorkInfoEditActivity.class).setup().get();
        activity.findViewById(R.id.tv_work_duration).performClick();
        ViewGroup picker = picker(activity);
        assertEquals("工作年限", ((TextView) picker.findViewById(R.id.tvTitle)).getText().toString());
        // The single-level work-years list shows only the first wheel.
        assertEquals(View.GONE, picker.findViewById(R.id.options2).getVisibility());

        drag(picker.findViewById(R.id.options1), 2);
        picker.findViewById(R.id.btnSubmit).performClick();
        // Two items past the picker's first option is 3-5年.
        assertEquals("3-5年", text(activity, R.id.tv_work_duration));
        assertNull(picker(activity));

        activity.findViewById(R.id.tv_work_duration).performClick();
        picker = picker(activity);
        drag(picker.findViewById(R.id.options1), 4);
        // Cancel after a drag closes the picker and leaves the earlier confirmed text.
        picker.findViewById(R.id.btnCancel).performClick();
        assertEquals("3-5年", text(activity, R.id.tv_work_duration));
        assertNull(picker(activity));
    }

    @Test
    public void theCityPickerFollowsTheProvinceAndReturnsBoth() throws Exception {
        TeacherApplyActivity activity = Robolectric.buildActivity(TeacherApplyActivity.class).setup().get();
        activity.findViewById(R.id.tv_live_city).performClick();
        ViewGroup picker = picker(activity);
        assertEquals("常驻地址", ((TextView) picker.findViewById(R.id.tvTitle)).getText().toString());
        WheelView provinces = picker.findViewById(R.id.options1);
        WheelView cities = picker.findViewById(R.id.options2);
        assertEquals(View.GONE, picker.findViewById(R.id.options3).getVisibility());
        // Dragging two items from 北京市 lands on 广东省.
        assertEquals("北京市", provinces.getAdapter().getItem(0));

        drag(provinces, 2);
        assertEquals("广东省", provinces.getAdapter().getItem(provinces.getCurrentItem()));
        // The city wheel now lists Guangdong's cities, from the first.
        assertEquals("广州市", cities.getAdapter().getItem(cities.getCurrentItem()));
        // One city on from 广州市 is 深圳市, and the field joins province and city as 广东省深圳市.
        drag(cities, 1);
        picker.findViewById(R.id.btnSubmit).performClick();
        assertEquals("广东省深圳市", text(activity, R.id.tv_live_city));

        // A city named as its province is shown once.
        activity.findViewById(R.id.tv_live_city).performClick();
        // The reopened picker is confirmed without a drag, and the result shows it on 北京市 rather
        // than on the previous choice.
        picker(activity).findViewById(R.id.btnSubmit).performClick();
        assertEquals("北京市", text(activity, R.id.tv_live_city));
    }

    @Test
    public void tappingTheDimmedLayerClosesThePicker() throws Exception {
        TeacherApplyActivity activity = Robolectric.buildActivity(TeacherApplyActivity.class).setup().get();
        activity.findViewById(R.id.tv_live_city).performClick();
        ViewGroup picker = picker(activity);
        // A click inside content_container leaves the picker open; only a click on the outer layer
        // itself closes it.
        picker.findViewById(R.id.content_container).performClick();
        assertTrue(picker(activity) != null);
        picker.performClick();
        assertNull(picker(activity));
        // Closing this way delivers no option, so the field stays empty.
        assertEquals("", text(activity, R.id.tv_live_city));
    }
}
