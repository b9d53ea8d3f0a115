/*
 * Opens LiveDetailsActivity for one live and checks the requests it sends and what it shows in
 * each state. open passes the id through the live_id extra, sets the activity up and settles
 * before the test reads the authorliu/liveintro body or the screen. The tabs are reached by
 * setting mViewPager's current item and settling again. Each tab test then checks that its own
 * request, lecturer/liveinvite or authorliu/classlivenew, carried the same live_id as the page.
 */
package com.ralvolio.academy.ui.live;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A live's details page: its introduction, the invite ranking and the related courses. */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static LiveDetailsActivity open(String liveId) throws InterruptedException {
        // live_id is the same extra key LiveActivity puts on the intent it starts for a row.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveDetailsActivity.class)
                .putExtra("live_id", liveId);
        LiveDetailsActivity activity = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void showsTheIntroductionOfTheLive() throws Exception {
        LiveDetailsActivity activity = open("101");

        String body = Backend.lastBody("authorliu/liveintro");
        assertTrue(body, body.contains("\"live_id\":\"101\""));
        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        // The tab titles and fields of the default reply, its title and its start_time, must all
        // appear as shown text.
        for (String text : new String[]{"直播简介", "邀请榜", "相关课程", "插花入门：春季花束", "05月20日 19:30"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // A live that is on (yz 3) shows the bar that leads into the room, not the countdown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_time).getVisibility());
    }

    @Test
    public void theBottomBarOpensTheLiveRoom() throws Exception {
        LiveDetailsActivity activity = open("101");

        // No settle: the click starts the room at once, and the shadow records the intent.
        activity.findViewById(R.id.tv_to_live).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PortraitLivePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("live_id"));
    }

    @Test
    public void aComingLiveCountsDownAndCanBeBooked() throws Exception {
        // Reuses LivePlayTest.intro with yz 2 and a future start time, then renames the id to 102
        // so the booking body can be told apart from the default live 101.
        Backend.reply("authorliu/liveintro", LivePlayTest.intro("2", "2030-06-01 20:00:00", true)
                .replace("\"id\":\"101\"", "\"id\":\"102\""));
        LiveDetailsActivity activity = open("102");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_time).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // iv_book books from the details page itself, and the body must carry the page's own id.
        activity.findViewById(R.id.iv_book).performClick();
        settle();
        String body = Backend.lastBody("course/bookinglive");
        assertTrue(body, body.contains("\"zhibo_id\":\"102\""));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInviteRankingListsTheInviters() throws Exception {
        LiveDetailsActivity activity = open("101");

        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // Settles after the page change, so the test reads the invite request body and the bound
        // rows only after that.
        settle();

        String body = Backend.lastBody("lecturer/liveinvite");
        assertTrue(body, body.contains("\"live_id\":\"101\""));
        RecyclerView ranking = activity.findViewById(R.id.rv_live_rank);
        // Three inviters in the default liveinvite reply; 花间客 and the row text 5名 must appear on
        // screen.
        assertEquals(3, ranking.getAdapter().getItemCount());
        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("花间客"));
        assertTrue(shown.toString(), shown.contains("5名"));
    }

    @Test
    public void theRelatedCoursesOfTheLiveAreListed() throws Exception {
        LiveDetailsActivity activity = open("101");

        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(2);
        // Page 2 is the related courses; settling lets its request be sent and its rows bound.
        settle();

        String body = Backend.lastBody("authorliu/classlivenew");
        assertNotNull(body);
        assertTrue(body, body.contains("\"live_id\":\"101\""));
        // The default classlivenew reply gives two related courses.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_courses)).getAdapter().getItemCount());
    }
}
