/*
 * Exercises the activities tab of MainActivity under Robolectric with the Backend test server. It
 * goes from the tab's type pages to one type's list, and then into an activity's detail screen.
 * The main pager is moved to the tab, the ForumMainFragment is found among the activity's
 * fragments, and its type page is found among that fragment's child fragments. Clicking a list row
 * starts NewActivityContentActivity, which is built from that intent so its own request and title
 * can be checked.
 */
package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.ui.course.NewActivityContentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activities tab of MainActivity: its types (forum/forumdongtype), each type's list (forum/forumdongindex) and an activity's page. */
@RunWith(RobolectricTestRunner.class)
public class ForumTabTest {

    @Before
    public void setUp() throws Exception {
        // Started before MainActivity is built, because the tabs request their data as they load.
        Backend.start();
    }

    @Test
    public void typesAndTheirActivitiesLoadAndOpen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(3);
        Screens.settle();

        // The tab is found by type among the activity's fragments; if several matched, the last
        // one would be used.
        ForumMainFragment forum = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ForumMainFragment) {
                forum = (ForumMainFragment) tab;
            }
        }
        assertNotNull(forum);
        assertTrue(Screens.texts(forum.requireView()).toString(), Screens.shows(forum.requireView(), "线下活动"));

        // The type pages are child fragments of the tab, told apart by getIdS. Id 1 is the first
        // type.
        ForumMainOneFragment first = null;
        for (Fragment child : forum.getChildFragmentManager().getFragments()) {
            if (child instanceof ForumMainOneFragment && "1".equals(((ForumMainOneFragment) child).getIdS())) {
                first = (ForumMainOneFragment) child;
            }
        }
        assertNotNull("first type page", first);
        RecyclerView list = Screens.laidOut((RecyclerView) first.requireView().findViewById(R.id.recyclerView));
        // The sample list for that type has two activities.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).toString(), Screens.shows(list, "植物园亲子自然课"));
        // The list body only has to contain the type id 1.
        String body = Backend.lastBody("forum/forumdongindex");
        assertTrue(body, body.contains("1"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Screens.nextStarted(NewActivityContentActivity.class);
        // Rows open the detail screen with INTENT_TYPE set to KE_ACT.
        assertEquals("KE_ACT", open.getStringExtra("INTENT_TYPE"));
        NewActivityContentActivity detail = Robolectric.buildActivity(NewActivityContentActivity.class, open).setup().get();
        Screens.settle();
        // The detail screen asks activitynew/hdinfo for activity 41, the id of the first row.
        assertTrue(Backend.lastBody("activitynew/hdinfo").contains("\"41\""));
        assertEquals("植物园亲子自然课", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }
}
