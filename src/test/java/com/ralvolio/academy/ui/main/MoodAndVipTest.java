/*
 * Builds MoodActivity and VipActivity with Robolectric and checks the screens as built. For the
 * mood screen that means the title text, the entry counts and texts of its two filter spinners,
 * and the row count of its ranking list. For the VIP page it means the title, and that its back
 * button ends the activity.
 */
package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The popularity (mood) screen with its filters and ranking, and the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class MoodAndVipTest {

    @Before
    public void setUp() {
    }

    @Test
    public void moodShowsFiltersAndTheRanking() throws Exception {
        MoodActivity activity = Robolectric.buildActivity(MoodActivity.class).setup().get();
        Screens.settle();
        assertEquals("人气榜", ((TextView) activity.findViewById(R.id.title_t)).getText().toString());
        // The first filter spinner offers seven choices.
        assertEquals(7, ((Spinner) activity.findViewById(R.id.spinner)).getAdapter().getCount());
        // The second spinner is checked by the text of its third entry, at index 2.
        assertEquals("亲子", ((Spinner) activity.findViewById(R.id.spinner1)).getAdapter().getItem(2));
        // laidOut lays the ranking list out before its adapter's rows are counted.
        RecyclerView ranking = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView));
        assertEquals(7, ranking.getAdapter().getItemCount());
    }

    @Test
    public void vipPageHasItsTitleAndCloses() throws Exception {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals("VIP会员", ((TextView) activity.findViewById(R.id.title_t)).getText().toString());
        activity.findViewById(R.id.back_btn).performClick();
        // isFinishing turns true once the back button's click has called finish on the still-built
        // activity.
        assertTrue(activity.isFinishing());
    }
}
