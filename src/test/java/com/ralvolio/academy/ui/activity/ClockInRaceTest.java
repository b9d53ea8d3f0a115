/*
 * Builds the clock-in race screens under Robolectric and checks the rows, visibility and enabled
 * state they show, and the request bodies they send. Backend.reply overrides one route's answer
 * before a screen is built. Backend.sample returns a route's sample body so a test can change a
 * single field in it. Backend.lastBody is read to see what the screen sent to a route. Each screen
 * is settled after it is built and again after each click or page change, before anything loaded
 * is checked.
 */
package com.ralvolio.academy.ui.activity;

import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

/** Clock-in races: all races, my races by state, one race with its area and ranks, and its rule page. */
@RunWith(RobolectricTestRunner.class)
public class ClockInRaceTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static Intent race(Class<?> screen) {
        // Every single-race screen reads DAKA_ID; the value 11 is what the request checks later
        // find as daka_id or hy_topic_id.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("DAKA_ID", "11");
    }

    @Test
    public void allRacesListEveryRace() throws Exception {
        AllClockInActivity activity = Robolectric.buildActivity(AllClockInActivity.class).setup().get();
        settle();

        assertEquals(2, rows(activity.findViewById(R.id.rv_clockin_race)));
        List<String> texts = listTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("亲子共读30天"));
        // The all-races list must ask with daka_type 3; the my-races test only checks that some
        // daka_type is sent.
        assertTrue(Backend.lastBody("authorliu/my-daka").contains("\"daka_type\":3"));
    }

    @Test
    public void noRacesShowsTheEmptyLayout() throws Exception {
        // A success reply with an empty data array must switch the screen to empty_layout with no
        // rows.
        Backend.reply("authorliu/my-daka", "{\"code\":200,\"msg\":\"暂无数据\",\"data\":[]}");
        AllClockInActivity activity = Robolectric.buildActivity(AllClockInActivity.class).setup().get();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(0, rows(activity.findViewById(R.id.rv_clockin_race)));
    }

    @Test
    public void myRacesHaveAnOngoingAndAnEndedTab() throws Exception {
        MyClockInRaceActivity activity = Robolectric.buildActivity(MyClockInRaceActivity.class).setup().get();
        settle();

        ViewPager pager = activity.findViewById(R.id.mViewPager);
        // The pager has exactly two pages, one for ongoing races and one for ended ones.
        assertEquals(2, pager.getAdapter().getCount());
        List<String> texts = listTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("进行中的打卡"));
        assertTrue(texts.toString(), texts.contains("今日已完成打卡"));
        assertTrue(Backend.lastBody("authorliu/my-daka").contains("\"daka_type\""));
    }

    @Test
    public void raceShowsItsHeaderDaysAndPosts() throws Exception {
        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class, race(ClockInActivity.class)).setup().get();
        settle();

        assertEquals("21天早起打卡", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("128人已参加", ((TextView) activity.findViewById(R.id.tv_member_num)).getText().toString());
        // daka_day 5 gives five day marks.
        assertEquals(5, rows(activity.findViewById(R.id.rv_clockin_date)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());
        List<String> texts = listTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("今天读完了第三章"));
        assertTrue(Backend.lastBody("topic/dakaindex").contains("\"daka_id\":\"11\""));
    }

    @Test
    public void joiningARaceSendsTheJoinAndOpensPosting() throws Exception {
        // Changing we_jion from 2 to 1 in the sample reply gives the state where ll_content starts
        // hidden, so the join click has something to change.
        Backend.reply("topic/dakaindex", Backend.sample("topic/dakaindex").replace("\"we_jion\": \"2\"", "\"we_jion\": \"1\""));
        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class, race(ClockInActivity.class)).setup().get();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());

        activity.findViewById(R.id.iv_join).performClick();
        settle();

        String sent = Backend.lastBody("topic/punchadd");
        // The join request carries the race id and select 1; after it succeeds the content block
        // becomes visible.
        assertTrue(sent, sent.contains("\"daka_id\":\"11\"") && sent.contains("\"select\":\"1\""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void rankTabsLoadTheActiveAndInviteRanks() throws Exception {
        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class, race(ClockInActivity.class)).setup().get();
        settle();
        ViewPager pager = activity.findViewById(R.id.mViewPager);

        // Page 1 loads the active rank and page 2 the invite rank; each request forwards the race
        // id as hy_topic_id.
        pager.setCurrentItem(1);
        settle();
        assertTrue(Backend.lastBody("authorliu/huo-example").contains("\"hy_topic_id\":\"11\""));
        pager.setCurrentItem(2);
        settle();
        assertTrue(Backend.lastBody("authorliu/dk-example").contains("\"hy_topic_id\":\"11\""));
        List<String> texts = listTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("邀请达人"));
        assertTrue(texts.toString(), texts.contains("第4名"));
    }

    @Test
    public void rulePageShowsTheRuleAndJoins() throws Exception {
        ClockInRuleActivity activity = Robolectric.buildActivity(ClockInRuleActivity.class, race(ClockInRuleActivity.class)).setup().get();
        settle();

        assertTrue(((TextView) activity.findViewById(R.id.tv_html_content)).getText().toString().contains("每天发布一条说说即完成打卡"));
        // The join button starts enabled and is disabled once the join request succeeds.
        assertTrue(activity.findViewById(R.id.iv_join).isEnabled());
        activity.findViewById(R.id.iv_join).performClick();
        settle();
        assertFalse(activity.findViewById(R.id.iv_join).isEnabled());
        assertTrue(Backend.lastBody("topic/punchadd").contains("\"daka_id\":\"11\""));
    }

    @Test
    public void aRefusedJoinKeepsTheJoinButton() throws Exception {
        // A code 400 reply is a refusal, so after the click the button must still be enabled.
        Backend.reply("topic/punchadd", "{\"code\":400,\"msg\":\"活动已结束\",\"data\":null}");
        ClockInRuleActivity activity = Robolectric.buildActivity(ClockInRuleActivity.class, race(ClockInRuleActivity.class)).setup().get();
        settle();

        activity.findViewById(R.id.iv_join).performClick();
        settle();
        assertTrue(activity.findViewById(R.id.iv_join).isEnabled());
    }
}
