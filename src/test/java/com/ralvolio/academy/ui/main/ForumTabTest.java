package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activities tab of MainActivity: its types (forum/forumdongtype) and each type's list (forum/forumdongindex). */
@RunWith(RobolectricTestRunner.class)
public class ForumTabTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void typesAndTheirActivitiesLoad() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(3);
        Screens.settle();

        ForumMainFragment forum = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ForumMainFragment) {
                forum = (ForumMainFragment) tab;
            }
        }
        assertNotNull(forum);
        assertTrue(Screens.texts(forum.requireView()).toString(), Screens.shows(forum.requireView(), "线下活动"));

        ForumMainOneFragment first = null;
        for (Fragment child : forum.getChildFragmentManager().getFragments()) {
            if (child instanceof ForumMainOneFragment && "1".equals(((ForumMainOneFragment) child).getIdS())) {
                first = (ForumMainOneFragment) child;
            }
        }
        assertNotNull("first type page", first);
        RecyclerView list = Screens.laidOut((RecyclerView) first.requireView().findViewById(R.id.recyclerView));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).toString(), Screens.shows(list, "植物园亲子自然课"));
        String body = Backend.lastBody("forum/forumdongindex");
        assertTrue(body, body.contains("1"));
    }
}
