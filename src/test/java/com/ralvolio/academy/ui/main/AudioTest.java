/*
 * Tests the audio list screen and a single audio's screen under Robolectric against the Backend
 * test server. The first test reads the types and items from the list and follows a click into
 * AudioActivity with its id. The second test opens audio 91 directly, then checks the detail
 * request and the shown title and chapter count. The audio screen is built through a kept
 * controller so that tearDown can take it down after the test.
 */
package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Audio: the list screen (flower/flotype, flower/floclassic) and one audio with its chapters (flower/floparticulars). */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * Set only by the test that opens AudioActivity. It stays null otherwise, and tearDown then
     * skips it.
     */
    private ActivityController<AudioActivity> audio;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /** Closes the audio screen, which stops its progress timer. */
    @After
    public void tearDown() {
        if (audio != null) {
            // Moves the activity through pause, stop and destroy, in the order a real close uses.
            audio.pause().stop().destroy();
        }
    }

    @Test
    public void listShowsTypesAndItemsAndOpensOne() throws Exception {
        AudioListActivity activity = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        Screens.settle();
        // The list screen shows the type names from flower/flotype, such as 睡前故事.
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).toString(), Screens.shows(activity.getWindow().getDecorView(), "睡前故事"));

        // The list holds one AudioFragment per type. The page whose getIdS is 0 is the 全部 page
        // checked here.
        AudioFragment all = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AudioFragment && "0".equals(((AudioFragment) fragment).getIdS())) {
                all = (AudioFragment) fragment;
            }
        }
        assertNotNull("the 全部 page", all);
        RecyclerView list = Screens.laidOut((RecyclerView) all.requireView().findViewById(R.id.recyclerView));
        assertTrue(Screens.texts(list).toString(), Screens.shows(list, "小熊找春天"));

        // The first item carries id 91, the same audio the second test opens.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Screens.nextStarted(AudioActivity.class);
        assertNotNull(next);
        assertEquals("91", next.getStringExtra("id"));
    }

    @Test
    public void audioShowsItsTitleAndChapters() throws Exception {
        Intent intent = new Intent().putExtra("id", "91");
        intent.setClassName("com.ralvolio.academy", AudioActivity.class.getName());
        audio = Robolectric.buildActivity(AudioActivity.class, intent);
        AudioActivity activity = audio.setup().get();
        Screens.settle();
        String body = Backend.lastBody("flower/floparticulars");
        assertNotNull(body);
        assertTrue(body, body.contains("\"wz_id\":\"91\""));
        assertEquals("小熊找春天", ((TextView) activity.findViewById(R.id.title_t)).getText().toString());
        // The chapter count from the reply is shown as 共 plus the number plus 章, and the sample
        // has two chapters.
        assertEquals("共2章", ((TextView) activity.findViewById(R.id.menu_text)).getText().toString());
    }
}
