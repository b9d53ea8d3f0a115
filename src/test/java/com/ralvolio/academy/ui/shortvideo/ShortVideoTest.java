/*
 * Tests the short-video screens under Robolectric: a teacher's video list with likes and paging,
 * the vertical pager that opens at a tapped video, and a video's comments with likes. The private
 * open helper builds a plain launch intent, and each test adds its own extras. Each test then
 * settles and checks view texts, row counts, and the last body recorded for a backend path.
 */
package com.ralvolio.academy.ui.shortvideo;

import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Short videos: a person's videos with likes, the vertical video list, and a video's comments with likes. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void personalVideosShowTheTeacherAndVideos() throws Exception {
        // Id "7" is the teacher whose videos load, and it is sent as uid to authorliu/room-list.
        PersonalVideosActivity activity = Robolectric.buildActivity(PersonalVideosActivity.class,
                open(PersonalVideosActivity.class).putExtra("id", "7")).setup().get();
        settle();

        assertEquals("王老师", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("321人学习", ((TextView) activity.findViewById(R.id.tv_people_num)).getText().toString());
        RecyclerView videos = activity.findViewById(R.id.rv_videos);
        assertEquals(2, rows(videos));
        assertTrue(Backend.lastBody("authorliu/room-list").contains("\"uid\":\"7\""));
    }

    @Test
    public void likingAVideoCountsItUp() throws Exception {
        PersonalVideosActivity activity = Robolectric.buildActivity(PersonalVideosActivity.class,
                open(PersonalVideosActivity.class).putExtra("id", "7")).setup().get();
        settle();
        RecyclerView videos = activity.findViewById(R.id.rv_videos);
        // The texts are discarded; the call only makes sure the holder at position 0 exists before
        // its like button is clicked.
        listTexts(videos);

        // Liking video 601 sends its id to flower/flodianzan, and the count shown after settle()
        // must read 13.
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_zan).performClick();
        settle();
        listTexts(videos);
        String sent = Backend.lastBody("flower/flodianzan");
        assertTrue(sent, sent.contains("601"));
        assertEquals("13", ((TextView) videos.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_zan_num)).getText().toString());
    }

    @Test
    public void pullingForMoreVideosAddsEachOnce() throws Exception {
        PersonalVideosActivity activity = Robolectric.buildActivity(PersonalVideosActivity.class,
                open(PersonalVideosActivity.class).putExtra("id", "7")).setup().get();
        settle();
        // pullUp asks for page 2, whose reply holds the same two videos; the four expected rows
        // show that a page is appended as it comes, without replacing the list or dropping
        // repeated ids.
        Screens.pullUp(activity.findViewById(R.id.refreshLayout));

        assertTrue(Backend.lastBody("authorliu/room-list").contains("\"kc_pag\":2"));
        // The stand-in answers page 2 with the same two videos again.
        assertEquals(4, rows(activity.findViewById(R.id.rv_videos)));
    }

    @Test
    public void tappingAVideoOpensTheListAtIt() throws Exception {
        PersonalVideosActivity activity = Robolectric.buildActivity(PersonalVideosActivity.class,
                open(PersonalVideosActivity.class).putExtra("id", "7")).setup().get();
        settle();
        RecyclerView videos = activity.findViewById(R.id.rv_videos);
        listTexts(videos);

        // Tapping the second row must start the vertical list with that video's id 602 and
        // INTENT_TYPE true, read from the next started intent without launching it.
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortVideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("602", next.getStringExtra("shuo_id"));
        assertTrue(next.getBooleanExtra("INTENT_TYPE", false));
    }

    @Test
    public void videoListStartsAtTheTappedVideo() throws Exception {
        // These are the extras the tap in the previous test produces.
        Intent intent = open(ShortVideoListActivity.class).putExtra("id", "7").putExtra("shuo_id", "602")
                .putExtra("INTENT_TYPE", true);
        ShortVideoListActivity activity = Robolectric.buildActivity(ShortVideoListActivity.class, intent).setup().get();
        settle();

        ViewPager2 pager = activity.findViewById(R.id.vp_videos);
        // Item 1 is current because 602 is the second video of the first page.
        assertEquals(1, pager.getCurrentItem());
        listTexts(pager);
        settle();
        // FragmentStateAdapter tags each fragment "f" plus its item id, so this lookup finds the
        // fragment shown at position 1.
        ShortVideoFragment shown = (ShortVideoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("f" + pager.getAdapter().getItemId(1));
        assertEquals("602", shown.getMId());
        // The tapped video is within three of the end of the list, so the next page is asked for at
        // once and appended behind it (the stand-in answers every page with the same two videos).
        assertTrue(pager.getAdapter().getItemCount() > 2);
        // kc_pag is pulled out of the last room-list body with a regex, and it must be above 1,
        // showing that a later page was requested right after opening.
        Matcher page = Pattern.compile("\"kc_pag\":(\\d+)").matcher(Backend.lastBody("authorliu/room-list"));
        assertTrue(page.find());
        assertTrue(page.group(1), Integer.parseInt(page.group(1)) > 1);
    }

    @Test
    public void commentsShowAndALikeCountsUp() throws Exception {
        // Id 601 is the video whose comments load from flower/flodetails.
        VideoCommentActivity activity = Robolectric.buildActivity(VideoCommentActivity.class,
                open(VideoCommentActivity.class).putExtra("id", "601")).setup().get();
        settle();

        RecyclerView comments = activity.findViewById(R.id.rv_comments);
        assertEquals(2, rows(comments));
        assertTrue(listTexts(comments).contains("写得真好"));
        assertTrue(Backend.lastBody("flower/flodetails").contains("601"));

        // Row 0's like button must send "801" to flower/flodianzan, and its count must read 1
        // after settle().
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zan_layout).performClick();
        settle();
        listTexts(comments);
        // The first comment (p_id 801) had no likes.
        assertEquals("1", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.zan_num)).getText().toString());
        assertTrue(Backend.lastBody("flower/flodianzan").contains("\"801\""));
    }
}
