/*
 * Drives LiveActivity in Robolectric to check its three live sections, booking from a row and
 * opening a row. Each test starts Backend in setUp, then open sets the activity up and calls
 * settle, so assertions read views and Backend.lastBody only after that. Tests that need another
 * authorliu/livelist reply register it with Backend.reply before open, because the activity is set
 * up, and sends its request, inside open. Tests that click inside a list call Screens.layout
 * first, since RecyclerView rows exist as children only after layout.
 */
package com.ralvolio.academy.ui.live;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 礼坊直播: the lists of lives now on, coming up and finished, booking one and opening one. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @Before
    public void setUp() throws Exception {
        // Called before every test; tests that override a reply do so after this call, so the
        // override is the one in place when the activity opens.
        Backend.start();
    }

    private static LiveActivity open() throws InterruptedException {
        // setup() takes the activity through create, start and resume in one call, and settle then
        // runs before any view is read.
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void listsTheLivesOfEachSection() throws Exception {
        LiveActivity activity = open();

        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("礼坊直播"));
        assertTrue(shown.toString(), shown.contains("插花入门：春季花束"));
        assertTrue(shown.toString(), shown.contains("茶艺基础：绿茶冲泡"));
        assertTrue(shown.toString(), shown.contains("书法小课：楷书笔画"));
        // recyclerView1 is the coming section, the one the booking test clicks in; the default
        // reply fills it with two rows, counted through the adapter so rows off screen count too.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
        String body = Backend.lastBody("authorliu/livelist");
        // Both fields are checked in one assertion, so a failure prints the whole request body.
        assertTrue(body, body.contains("\"kc_pag\":1") && body.contains("\"fy_num\":5"));
    }

    @Test
    public void bookingAComingLiveSendsItsId() throws Exception {
        LiveActivity activity = open();
        RecyclerView coming = activity.findViewById(R.id.recyclerView1);
        Screens.layout(activity.getWindow().getDecorView());

        // Index 1 is the second coming row; the id it must send, 103, ties the button to that
        // row's own live.
        coming.getChildAt(1).findViewById(R.id.btn).performClick();
        settle();

        String body = Backend.lastBody("course/bookinglive");
        assertNotNull(body);
        assertTrue(body, body.contains("\"zhibo_id\":\"103\""));
        // The toast is the only sign on screen that the booking reply succeeded.
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLiveRowOpensItsDetails() throws Exception {
        LiveActivity activity = open();
        RecyclerView living = activity.findViewById(R.id.recyclerView);
        Screens.layout(activity.getWindow().getDecorView());

        // No settle is needed here: the started intent is recorded at the click and read from the
        // shadow activity.
        living.getChildAt(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("live_id"));
    }

    @Test
    public void emptySectionsAreHidden() throws Exception {
        // Only liviend has an entry, so the living and livier sections must be hidden while
        // cl_lived stays shown.
        Backend.reply("authorliu/livelist", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"living\":[],\"livier\":[],"
                + "\"liviend\":[{\"id\":\"104\",\"title\":\"书法小课\",\"yz\":\"4\",\"startime\":\"\",\"tu\":\"\",\"start_time\":\"\"}]}}");
        LiveActivity activity = open();

        assertEquals(View.GONE, activity.findViewById(R.id.cl_living).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_livier).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_lived).getVisibility());
    }

    @Test
    public void aRefusedListLeavesTheSectionsEmpty() throws Exception {
        // A refused reply with code 500 and null data, so no live from the default reply may be
        // bound.
        Backend.reply("authorliu/livelist", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        LiveActivity activity = open();

        // The lists only: a float window left by a live room in this process may show its title.
        Screens.layout(activity.getWindow().getDecorView());
        List<String> shown = shownTexts(activity.findViewById(R.id.mViewPager));
        assertFalse(shown.toString(), shown.contains("插花入门：春季花束"));
        // Zero items shows the living list was never filled, not just hidden.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
