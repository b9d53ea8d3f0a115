/*
 * Drives the user's live-course list screen under Robolectric against the Backend test server, and
 * follows each row's action into the screen it opens. Every test builds the list through open().
 * row() lays the list out so that a row's view exists before it is read or clicked. The rows come
 * in a fixed order from the canned reply: position 0 is a passed live, 1 is under review, 2 was
 * rejected and 3 has finished. A click is checked through the intent the activity starts next, and
 * that intent is then used to build the following screen.
 */
package com.ralvolio.academy.ui.live;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 我的直播课程: the user's own lives by review state, applying for a live and a live's data. */
@RunWith(RobolectricTestRunner.class)
public class MyLiveCourseActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started before any screen is built, because opening the list sends its request at once.
        Backend.start();
    }

    private static MyLiveCourseActivity open() throws InterruptedException {
        // setup() takes the activity through create, start and resume. settle() is then called so
        // the list reply is applied before the caller reads the rows.
        MyLiveCourseActivity activity = Robolectric.buildActivity(MyLiveCourseActivity.class).setup().get();
        settle();
        return activity;
    }

    /** The row of the list at a position, laid out. */
    private static View row(MyLiveCourseActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_live_courses);
        // The exact size of 1080 by 5000 pixels gives the list room for all four rows. Without a
        // layout pass, findViewHolderForAdapterPosition has no holder for a position and returns
        // null, and reading itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheUsersLivesWithTheirState() throws Exception {
        MyLiveCourseActivity activity = open();

        // The list request must ask for type 2.
        assertTrue(Backend.lastBody("authorliu/my-apply").contains("\"type\":2"));
        // There are four rows, one for each review state used in the tests below.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rv_live_courses)).getAdapter().getItemCount());
        List<String> passed = shownTexts(row(activity, 0));
        assertTrue(passed.toString(), passed.contains("插花入门：夏日花篮") && passed.contains("一键直播")
                && passed.contains("6人已预约") && passed.contains("主播：林老师"));
        // A live still under review gets no action button: btn_red is GONE instead of merely
        // disabled.
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.btn_red).getVisibility());
        List<String> finished = shownTexts(row(activity, 3));
        assertTrue(finished.toString(), finished.contains("直播数据") && finished.contains("35人观看"));
    }

    @Test
    public void aPassedLiveStartsThePushScreen() throws Exception {
        MyLiveCourseActivity activity = open();

        // On a passed live the red button starts the push screen, which gets the live id and start
        // time as string extras.
        row(activity, 0).findViewById(R.id.btn_red).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraPushActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("id"));
        assertEquals("2030-06-01 20:00", next.getStringExtra("startTime"));
    }

    @Test
    public void aFinishedLiveShowsItsData() throws Exception {
        MyLiveCourseActivity activity = open();
        row(activity, 3).findViewById(R.id.btn_red).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveDataActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is reused, so the data screen reads the same live that the list row
        // held; its request is checked for live_id 504.
        LiveDataActivity data = Robolectric.buildActivity(LiveDataActivity.class, next).setup().get();
        settle();

        assertTrue(Backend.lastBody("authorliu/live-order").contains("\"live_id\":\"504\""));
        List<String> shown = shownTexts(data.getWindow().getDecorView());
        // Each figure must be the whole text of one view, because contains on the list of shown
        // texts compares complete strings.
        for (String text : new String[]{"直播数据", "1592.00", "8", "35", "46", "01:12:30", "00:21:05"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    @Test
    public void applyButtonOpensAnEmptyApplication() throws Exception {
        MyLiveCourseActivity activity = open();

        // tv_apply opens the request screen for a new, empty application.
        activity.findViewById(R.id.tv_apply).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveRequestActivity.class.getName(), next.getComponent().getClassName());
        // The name, start time and introduction are filled in, so only the cover picture is
        // missing.
        LiveRequestActivity request = Robolectric.buildActivity(LiveRequestActivity.class, next).setup().get();
        ((EditText) request.findViewById(R.id.et_live_name)).setText("插花入门");
        ((TextView) request.findViewById(R.id.et_start_time)).setText("2030-06-01 20:00");
        ((EditText) request.findViewById(R.id.et_course_intro)).setText("春季花束");
        // Without a cover picture the application cannot be sent.
        assertFalse(request.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void aRejectedApplicationIsCorrectedAndSentAgain() throws Exception {
        MyLiveCourseActivity activity = open();
        // Tapping the whole rejected row, not its button, opens the request screen on the old
        // application.
        row(activity, 2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveRequestActivity.class.getName(), next.getComponent().getClassName());

        LiveRequestActivity request = Robolectric.buildActivity(LiveRequestActivity.class, next).setup().get();
        // The rejection reason from the reply is shown in tv_tips.
        assertEquals("封面不清晰，请重新上传", ((TextView) request.findViewById(R.id.tv_tips)).getText().toString());
        ((EditText) request.findViewById(R.id.et_live_name)).setText("香道入门：线香");
        assertTrue(request.findViewById(R.id.btn_commit).isEnabled());
        // After the application is sent again, its body carries the live id 503 and the new title,
        // and the screen finishes with RESULT_OK.
        request.findViewById(R.id.btn_commit).performClick();
        settle();

        String body = Backend.lastBody("authorliu/live-apply");
        assertTrue(body, body.contains("\"id\":\"503\"") && body.contains("\"title\":\"香道入门：线香\""));
        assertTrue(request.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(request).getResultCode());
    }

    @Test
    public void anApplicationUnderReviewCannotBeChanged() throws Exception {
        MyLiveCourseActivity activity = open();
        // The row under review also opens the request screen, but there it can only be read.
        row(activity, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();

        LiveRequestActivity request = Robolectric.buildActivity(LiveRequestActivity.class, next).setup().get();

        // Both the commit button and the fields are disabled, and a tip says the current state
        // cannot be changed.
        assertEquals("当前状态不可修改", ((TextView) request.findViewById(R.id.tv_tips)).getText().toString());
        assertFalse(request.findViewById(R.id.btn_commit).isEnabled());
        assertFalse(request.findViewById(R.id.et_live_name).isEnabled());
    }
}
