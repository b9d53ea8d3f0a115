package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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

import java.time.Duration;

/** The message centre: notices and counters from member/memnewsnotice, read and delete. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private MessageActivity open() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsNoticesAndCounters() throws Exception {
        MessageActivity activity = open();
        RecyclerView list = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).toString(), Screens.shows(list, "六月活动报名开始了"));
        assertEquals("3", ((android.widget.TextView) activity.findViewById(R.id.zan_num)).getText().toString());
        assertNotNull(Backend.lastBody("member/memnewsnotice"));
    }

    @Test
    public void deleteSendsTheNoticeAndDropsTheRow() throws Exception {
        MessageActivity activity = open();
        RecyclerView list = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.delete).performClick();
        Screens.settle();
        String body = Backend.lastBody("member/membernewsmodify");
        assertNotNull(body);
        assertTrue(body, body.contains("\"notice_id\":\"11\""));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRejectedDeleteKeepsTheRow() throws Exception {
        Backend.reply("member/membernewsmodify", "{\"code\":500,\"msg\":\"删除失败\",\"data\":null}");
        MessageActivity activity = open();
        RecyclerView list = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        Screens.settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void pullingTheListAsksForTheNextPage() throws Exception {
        MessageActivity activity = open();
        pullUp(activity.findViewById(R.id.refreshLayout));
        String body = Backend.lastBody("member/memnewsnotice");
        assertTrue(body, body.contains("\"kc_pag\":2"));
    }

    /** Drags a finger up across a refresh layout (laid out on the screen first), as a person pulls a list for more. */
    static void pullUp(View refresh) throws InterruptedException {
        Screens.layout(refresh.getRootView());
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() * 0.8f;
        long down = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - 800, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.settle();
    }
}
