/*
 * Robolectric tests for the list of people who booked a live and the follow button on each row.
 * The open helper builds the screen with a zhibo_id extra and settles, and each test then reads
 * the request bodies through Backend.lastBody. The follow tests read each row's FansBeanInfo from
 * the adapter's data, so they can see the flag the screen changes after the wikiguanzhu reply.
 * Overriding a reply before open gives the refused-follow and empty-list cases.
 */
package com.ralvolio.academy.ui.live;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.bean.FansBeanInfo;
import com.softgarden.baselibrary.base.BaseRVAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The people who booked a live (opened from the live's web page), and following one of them. */
@RunWith(RobolectricTestRunner.class)
public class BookinglistActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Every test opens the same live, 102, and settles so the list reply has filled the rows
     * before any check.
     */
    private static BookinglistActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookinglistActivity.class)
                .putExtra("zhibo_id", "102");
        BookinglistActivity activity = Robolectric.buildActivity(BookinglistActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void listsWhoBookedTheLive() throws Exception {
        BookinglistActivity activity = open();

        String body = Backend.lastBody("course/bookinglist");
        // The zhibo_id extra is forwarded in the bookinglist request.
        assertTrue(body, body.contains("\"zhibo_id\":\"102\""));
        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("最新预约的礼友") && shown.contains("花间客") && shown.contains("Lv2"));
    }

    @Test
    public void followingABookerMarksThemFollowed() throws Exception {
        BookinglistActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Layout gives the list its child views, so getChildAt(0) is a laid-out row.
        Screens.layout(activity.getWindow().getDecorView());
        // The bean is the object the adapter holds, so the flag the screen sets after the reply
        // shows up on this reference.
        FansBeanInfo first = (FansBeanInfo) ((BaseRVAdapter<?>) list.getAdapter()).getData().get(0);
        assertFalse(first.getIf_guanzhu());

        list.getChildAt(0).findViewById(R.id.attention).performClick();
        settle();

        String body = Backend.lastBody("wiki/wikiguanzhu");
        // Following the first booker, whose flag starts false, sends their uid 20001 with status
        // 1.
        assertTrue(body, body.contains("\"guanzhu_uid\":\"20001\"") && body.contains("\"status\":\"1\""));
        // A successful reply sets the flag on the held bean.
        assertTrue(first.getIf_guanzhu());
    }

    @Test
    public void aRefusedFollowLeavesTheFlag() throws Exception {
        // The refusal is set before opening, so the follow request gets code 400.
        Backend.reply("wiki/wikiguanzhu", "{\"code\":400,\"msg\":\"操作失败\",\"data\":null}");
        BookinglistActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Screens.layout(activity.getWindow().getDecorView());
        FansBeanInfo second = (FansBeanInfo) ((BaseRVAdapter<?>) list.getAdapter()).getData().get(1);

        list.getChildAt(1).findViewById(R.id.attention).performClick();
        settle();

        // The second booker is sent status 2, not the status 1 of a new follow.
        assertTrue(Backend.lastBody("wiki/wikiguanzhu").contains("\"status\":\"2\""));
        // After the code 400 reply the flag is still true.
        assertTrue(second.getIf_guanzhu());
    }

    @Test
    public void noBookersShowsTheEmptyView() throws Exception {
        // A success reply whose data is null must still show the empty layout.
        Backend.reply("course/bookinglist", "{\"code\":200,\"msg\":\"ok\",\"data\":null}");
        BookinglistActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
    }
}
