/*
 * Exercises MapCityActivity, which lists cities from the authorliu/address reply. Tapping a city
 * stores its name under ADDRESS in SPUtil and finishes the screen. setUp resets ADDRESS to an
 * empty string, so each test can tell whether a tap stored anything. open waits until the list has
 * its adapter, and laidOut gives the list a tall layout so many rows become child views. The tests
 * cover a city row, row 0 shown in a reused row view, and the hot-city grid in row 0.
 */
package com.ralvolio.academy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a city: the list from authorliu/address, a tap keeps the city under ADDRESS and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class MapCityActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // An empty ADDRESS is the baseline that the tests compare against after a tap.
        SPUtil.put("ADDRESS", "");
    }

    private MapCityActivity open() throws Exception {
        MapCityActivity activity = Robolectric.buildActivity(MapCityActivity.class).setup().get();
        // The list gets its adapter when authorliu/address answers; wait for it (capped for a slow machine).
        RecyclerView cities = activity.findViewById(R.id.rv_cities);
        // Polls for up to 30 seconds, sleeping 20 ms and then running the main looper so the
        // reply's callback can set the adapter. assertNotNull fails if the time runs out.
        long end = System.currentTimeMillis() + 30_000;
        while (cities.getAdapter() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the city list loaded", cities.getAdapter());
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080 by 20000 size makes the list tall enough to lay out many rows as children
        // at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void tappingACityKeepsItAndCloses() throws Exception {
        MapCityActivity activity = open();
        assertNotNull(Backend.lastBody("authorliu/address"));
        RecyclerView cities = laidOut((RecyclerView) activity.findViewById(R.id.rv_cities));
        // More than 20 cities are expected, so the laid-out children include ordinary city rows.
        assertTrue(cities.getAdapter().getItemCount() > 20);

        View hangzhou = null;
        // The scan starts at child 1 because child 0 is the row holding the hot-city grid.
        for (int i = 1; i < cities.getChildCount(); i++) {
            TextView name = cities.getChildAt(i).findViewById(R.id.tv_name_city);
            if (name != null && "杭州".contentEquals(name.getText())) {
                hangzhou = cities.getChildAt(i);
            }
        }
        assertNotNull("杭州 row", hangzhou);
        hangzhou.performClick();
        assertEquals("杭州", SPUtil.get("ADDRESS", "").toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLocatedCityRowPicksNoCityAfterScrollingBack() throws Exception {
        MapCityActivity activity = open();
        RecyclerView cities = activity.findViewById(R.id.rv_cities);
        // A list a few rows high, so going to its end and back shows row 0 in a reused row view.
        for (int position : new int[] {0, cities.getAdapter().getItemCount() - 1, 0}) {
            cities.scrollToPosition(position);
            cities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            cities.layout(0, 0, 1080, 600);
        }

        // A tap on that row must neither store a city nor finish the screen.
        cities.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("", SPUtil.get("ADDRESS", "").toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void hotCitiesAreOfferedFirst() throws Exception {
        MapCityActivity activity = open();
        RecyclerView cities = laidOut((RecyclerView) activity.findViewById(R.id.rv_cities));
        ViewGroup grid = cities.getChildAt(0).findViewById(R.id.gv_hot_city);
        assertNotNull(grid);
        // The grid offers three hot cities; its first view is built straight from the adapter and
        // clicked, storing 北京.
        assertEquals(3, ((android.widget.GridView) grid).getAdapter().getCount());
        View first = ((android.widget.GridView) grid).getAdapter().getView(0, null, grid);
        first.performClick();
        assertEquals("北京", SPUtil.get("ADDRESS", "").toString());
    }
}
