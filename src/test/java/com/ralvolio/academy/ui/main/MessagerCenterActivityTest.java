/*
 * Opens MessagerCenterActivity the way a user would. MainActivity's pager is moved to the garden
 * page and the message button of its MainFragment is clicked. The intent that click starts is then
 * used to build the centre. The centre's two fragments are found by type, and each holds an
 * rv_messages list. One list is filled from member/memnewsnotice and the other from h5/h5newsinfo,
 * and a pull-up on the first must ask for page 2.
 */
package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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

/** The message centre: the garden tab's message button opens it, and its two pages list their messages. */
@RunWith(RobolectricTestRunner.class)
public class MessagerCenterActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void messageButtonOpensTheCentreWithBothPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ((ViewPager) main.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // Index 1 is the garden page; the second settle lets its fragment attach before
        // Screens.shown looks it up.
        Screens.settle();
        MainFragment garden = Screens.shown(main, MainFragment.class);
        garden.requireView().findViewById(R.id.message).performClick();
        Intent next = Screens.nextStarted(MessagerCenterActivity.class);
        assertNotNull("message centre started", next);

        // The intent the click started is handed to buildActivity, so the centre opens with
        // whatever extras the button put on it.
        MessagerCenterActivity centre = Robolectric.buildActivity(MessagerCenterActivity.class, next).setup().get();
        Screens.settle();
        RecyclerView things = null;
        RecyclerView notices = null;
        // Both pages use the same view id rv_messages, so only the fragment type tells the two
        // lists apart.
        for (Fragment page : centre.getSupportFragmentManager().getFragments()) {
            if (page instanceof MessageThingsFragment) things = page.requireView().findViewById(R.id.rv_messages);
            if (page instanceof MessageNotificationFragment) notices = page.requireView().findViewById(R.id.rv_messages);
        }
        assertNotNull(Backend.lastBody("member/memnewsnotice"));
        assertNotNull(Backend.lastBody("h5/h5newsinfo"));
        assertEquals(2, things.getAdapter().getItemCount());
        // The notice list only has to be non-empty; the things list must hold exactly the two
        // entries of the default reply.
        assertTrue(notices.getAdapter().getItemCount() > 0);

        // Pulling the first page's list up asks for its next page.
        Screens.pullUp((View) things.getParent());
        // pullUp gets the list's parent, the layout that wraps it, because the gesture acts on
        // that wrapper and not on the list.
        String body = Backend.lastBody("member/memnewsnotice");
        assertTrue(body, body.contains("\"kc_pag\":2"));
    }
}
