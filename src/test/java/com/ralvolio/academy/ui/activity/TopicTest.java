/*
 * Builds the topic screens under Robolectric and checks what they show, what they send and what
 * the picker hands back. The detail screen gets its topic id from the TOPIC_ID extra and sends it
 * in its request. The picker returns the chosen topic's id through its result intent and then
 * finishes.
 */
package com.ralvolio.academy.ui.activity;

import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Topics: a topic's details with its special and common posts, and the topic picker. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void topicShowsItsHeaderAndSpecialPosts() throws Exception {
        // TOPIC_ID 21 must reach the detail request as hy_topic_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("TOPIC_ID", "21");
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
        settle();

        assertEquals("早起读书", ((TextView) activity.findViewById(R.id.tv_topic_title)).getText().toString());
        assertEquals("256", ((TextView) activity.findViewById(R.id.tv_member_num)).getText().toString());
        // The pager holds two pages, the special posts and the common posts.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.mViewPager)).getAdapter().getCount());
        List<String> texts = listTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("今天读了《小王子》"));
        assertTrue(Backend.lastBody("authorliu/ht-info").contains("\"hy_topic_id\":\"21\""));
    }

    @Test
    public void topicKindsListOnlyJoinedClockInTopics() throws Exception {
        TopicKindsActivity activity = Robolectric.buildActivity(TopicKindsActivity.class).setup().get();
        settle();

        RecyclerView list = activity.findViewById(R.id.rv_topic_titles);
        // The "no topic" row, the plain topic and the joined clock-in topic; the unjoined one is left out.
        assertEquals(3, rows(list));
        List<String> texts = listTexts(list);
        assertTrue(texts.toString(), texts.contains("不添加话题"));
        assertTrue(texts.toString(), texts.contains("21天早起打卡"));
        assertFalse(texts.toString(), texts.contains("亲子共读30天"));
    }

    @Test
    public void pickingATopicHandsItBack() throws Exception {
        TopicKindsActivity activity = Robolectric.buildActivity(TopicKindsActivity.class).setup().get();
        settle();

        RecyclerView list = activity.findViewById(R.id.rv_topic_titles);
        // The returned texts are unused; the call comes before findViewHolderForAdapterPosition,
        // which returns null for a row not yet laid out.
        listTexts(list);
        // Position 0 is the no-topic row, so position 1 is the first real topic, whose id is 21.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("21", shadowOf(activity).getResultIntent().getStringExtra("TOPIC_ID"));
        // Picking a row sets RESULT_OK with the id and finishes the picker.
        assertTrue(activity.isFinishing());
    }
}
