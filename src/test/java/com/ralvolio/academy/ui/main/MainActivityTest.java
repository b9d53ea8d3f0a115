/*
 * Checks MainActivity and the pages it hosts by building them with Robolectric, letting queued
 * work run with settle, then reading the views and the request bodies Backend recorded for each
 * endpoint. When a test needs a failure or a different answer, it sets that endpoint's reply with
 * Backend.reply before the request goes out. Paging is judged by the "kc_pag" field in the last
 * body sent, so a pull-up after the first page should carry 2.
 */
package com.ralvolio.academy.ui.main;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shownAlone;
import static com.ralvolio.academy.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.event.MessageEvent;
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity;
import com.ralvolio.academy.ui.course.CourseListFragment;
import com.ralvolio.academy.ui.course.CourseSelectMoreFragment;
import com.ralvolio.academy.ui.course.CourseSelectOneFragment;
import com.ralvolio.academy.ui.start.login.LoginStartActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The launcher: MainActivity starts with its five tabs, its home tab lists courses, and a start without a login sends the user to the start screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test here builds screens that send requests as soon as they open, so Backend is
        // started before any of them is built.
        Backend.start();
    }

    @Test
    public void startsWithItsTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The startup work queued by setup has to run before the pager, the tab titles and the
        // recorded requests are read.
        settle();

        ViewPager pager = activity.findViewById(R.id.mViewPager);
        // The pager holds five pages, one for each title checked below.
        assertEquals(5, pager.getAdapter().getCount());
        List<String> texts = texts(activity.getWindow().getDecorView());
        for (String title : new String[]{"选课", "花园", "师库", "活动", "我的"}) {
            assertTrue(title + " in " + texts, texts.contains(title));
        }
        // Opening the launcher sends member/verifytoken; a null body would mean that request never
        // went out.
        assertNotNull(Backend.lastBody("member/verifytoken"));
    }

    @Test
    public void aStartWithoutALoginOpensTheStartScreen() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();

        // getNextStartedActivity hands back started intents one at a time, in order, so the loop
        // skips any screens started before LoginStartActivity. It ends at null once none are left,
        // and the assert below then fails with its message.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !LoginStartActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("LoginStartActivity started", next);
    }

    @Test
    public void homeTabListsHotCoursesAndOpensOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The home page sits two levels down: a CourseSelectMoreFragment in the activity's manager
        // holds CourseSelectOneFragment in its child manager, so both levels are searched. If
        // there are several matches, the last one wins.
        CourseSelectOneFragment home = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CourseSelectMoreFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof CourseSelectOneFragment) {
                        home = (CourseSelectOneFragment) page;
                    }
                }
            }
        }
        assertNotNull("home page of the first tab", home);
        assertNotNull(Backend.lastBody("onlinevideo/onlineselection"));
        // laidOut gives the list bound view holders, which findViewHolderForAdapterPosition(0)
        // needs below.
        RecyclerView hot = Screens.laidOut((RecyclerView) home.requireView().findViewById(R.id.rv_list_hot_course));
        // The default onlinevideo/onlineselection reply yields two hot courses.
        assertEquals(2, hot.getAdapter().getItemCount());
        assertTrue(Screens.texts(hot).toString(), Screens.shows(hot, "示例课程5"));

        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Screens.nextStarted(CommonCourseMainDetailActivity.class);
        assertNotNull(detail);
        // Tapping row 0 starts the detail screen, with that course's id "1204" from the default
        // reply as the "id" extra.
        assertEquals("1204", detail.getStringExtra("id"));
    }

    @Test
    public void aReloadedGardenFeedPagesOnFromItsFirstPage() throws Exception {
        View refresh = shownAlone(new MainHomeFragment()).requireView().findViewById(R.id.refreshLayout);
        // The first pull-up loads page 2. MessageEvent(true) is posted as a reload, and settle
        // lets it run. The second pull-up must then ask for page 2 again rather than 3, which
        // shows that the reload sent paging back to the first page.
        Screens.pullUp(refresh);
        EventBus.getDefault().post(new MessageEvent(true));
        settle();
        Screens.pullUp(refresh);
        String body = Backend.lastBody("flower/floindex");
        assertTrue(body, body.contains("\"kc_pag\":2"));
    }

    @Test
    public void aFailedGardenLoadMoreAsksForTheSamePageAgain() throws Exception {
        View refresh = shownAlone(new MainHomeFragment()).requireView().findViewById(R.id.refreshLayout);
        // With a 500 reply the first load-more fails. After the sample reply is restored, the next
        // pull-up must still ask for page 2 rather than moving on to 3.
        Backend.reply("flower/floindex", "{\"code\":500,\"msg\":\"服务器错误\",\"data\":null}");
        Screens.pullUp(refresh);
        Backend.reply("flower/floindex", Backend.sample("flower/floindex"));
        Screens.pullUp(refresh);
        String body = Backend.lastBody("flower/floindex");
        assertTrue(body, body.contains("\"kc_pag\":2"));
    }

    @Test
    public void theCourseListPageKeepsTheCoursesItLoads() throws Exception {
        CourseListFragment courses = shownAlone(CourseListFragment.newInstance());
        assertNotNull(Backend.lastBody("activity/activity"));
        // getList holds the courses from activity/activity in reply order, so the first title
        // comes from the first entry.
        assertEquals(2, courses.getList().size());
        assertEquals("示例课程9", courses.getList().get(0).getTitle());
    }
}
