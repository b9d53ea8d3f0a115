/*
 * Exercises the course screens under Robolectric: lists by kind, detail pages, study pages,
 * asking, enrolling and ticket choice. Each is checked against Backend replies and the request
 * bodies the screens produce. setUp calls Course.start, and most screens are opened through
 * Course.open, which builds the activity with string extras and settles it before returning.
 * Purchase paths end at CashierActivity, and the tests read PURCHASE_KIND, NIE_ID and PIAO_ID from
 * the intent Screens.nextStarted returns for it. Helpers at the end tap the first course's enroll
 * button with a chosen ticket reply, or look up a shown fragment by type or a hot list by kind,
 * failing with AssertionError when none is shown.
 */
package com.ralvolio.academy.ui.course;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.dialog.TicketListDialog;
import com.ralvolio.academy.ui.main.MainActivity;
import com.ralvolio.academy.ui.mine.purchase.CashierActivity;
import com.ralvolio.academy.ui.video.CataLogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Course lists by kind, a course's detail page, studying it chapter by chapter, enrolling and buying a ticket. */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {

    @Before
    public void setUp() throws Exception {
        Course.start();
    }

    @Test
    public void certifiedCoursesListAndBuyATicketAtTheCashier() throws Exception {
        // The first course is still open for enrolment (qx 0).
        String list = Backend.sample("activity/rzxlist");
        // replaceFirst edits only the first occurrence, so only row 0 changes and the second
        // course keeps qx 1.
        Backend.reply("activity/rzxlist", list.replaceFirst("\"qx\": 1", "\"qx\": 0"));
        CourseListActivity activity = Course.open(CourseListActivity.class);
        // The list's first request asks for page 1.
        assertTrue(Backend.lastBody("activity/rzxlist").contains("\"kc_pag\":1"));
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        List<String> shown = listTexts(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("自然笔记线下课") && shown.contains("亲子手工课"));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.enroll).performClick();
        settle();
        // Tapping enroll on row 0 requests that course's tickets by its id, 71.
        assertTrue(Backend.lastBody("activity/rzxpiao").contains("\"71\""));
        TicketListDialog dialog = find(activity, TicketListDialog.class);
        RecyclerView tickets = dialog.requireView().findViewById(R.id.rv_ticket_list);
        assertTrue(listTexts(tickets).toString(), listTexts(tickets).contains("成人票"));
        dialog.requireView().findViewById(R.id.btn_commit).performClick();
        Intent cashier = Screens.nextStarted(CashierActivity.class);
        assertNotNull(cashier);
        // From the ticket dialog the cashier gets kind 3, the course id as NIE_ID and the chosen
        // ticket 151 as PIAO_ID.
        assertEquals("3", cashier.getStringExtra("PURCHASE_KIND"));
        assertEquals("71", cashier.getStringExtra("NIE_ID"));
        assertEquals("151", cashier.getStringExtra("PIAO_ID"));
    }

    @Test
    public void onlineCoursesShowTheirKindsAsTabs() throws Exception {
        CourseMainActivity activity = Course.open(CourseMainActivity.class, "title", "亲子阅读");
        List<String> shown = listTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("全部") && shown.contains("自然教育") && shown.contains("亲子阅读"));
        // The tab named by the "title" extra is selected: 全部 is 0, so 亲子阅读 is page 2.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.mViewPager)).getCurrentItem());
        // The selected tab's course list loads after the pager is set, so the screen is settled
        // again before its rows are read.
        settle();
        shown = listTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("自然观察入门") && shown.contains("120人学习"));
    }

    @Test
    public void allKindsPageListsKinds() throws Exception {
        CourseMoreKindsActivity activity = Course.open(CourseMoreKindsActivity.class);
        assertNotNull(Backend.lastBody("authorliu/kec-lei"));
        RecyclerView rows = activity.findViewById(R.id.rv_course_list);
        // Only a non-empty list is required here, since the count depends on the sample reply.
        assertTrue(rows.getAdapter().getItemCount() > 0);
    }

    /** With no kinds the page opens empty; the crash a device would die of is only logged here, so it is caught. */
    @Test
    public void allKindsPageWithNoKindsOpensEmpty() throws Exception {
        // A success reply with an empty kecheng array is the no-kinds case.
        Backend.reply("authorliu/kec-lei", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"kecheng\":[]}}");
        CourseMoreKindsActivity activity = Screens.withoutCrashes(() -> Course.open(CourseMoreKindsActivity.class));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_course_list)).getAdapter().getItemCount());
    }

    @Test
    public void weekHotTabsListTheirRowsWithRankArt() throws Exception {
        CourseWeekHotActivity activity = Course.open(CourseWeekHotActivity.class);
        ViewPager pager = activity.findViewById(R.id.vp_hot_course);
        for (int tab = 0; tab < 2; tab++) {
            // Passing false switches the page without smooth scrolling, and the loop then settles
            // it.
            pager.setCurrentItem(tab, false);
            settle();
            // Tab 0 must hold the online list and tab 1 the downline list, matched through
            // getKekind.
            RecyclerView rows = Screens.laidOut((RecyclerView) hotList(activity, tab == 0 ? "online" : "downline")
                    .requireView().findViewById(R.id.rv_list_hot_course));
            assertTrue("tab " + tab, rows.getAdapter().getItemCount() > 0);
            // Math.min keeps the loop inside a list shorter than two rows; row 0 must show
            // icon_pm1 and row 1 icon_pm2.
            for (int row = 0; row < Math.min(2, rows.getAdapter().getItemCount()); row++) {
                ImageView rank = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_position);
                assertEquals("tab " + tab + " row " + row, row == 0 ? R.mipmap.icon_pm1 : R.mipmap.icon_pm2,
                        shadowOf(rank.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void eachSeeAllOfTheHomePageOpensItsOwnWeekHotTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        CourseSelectOneFragment home = null;
        // The home page is a child of the shown CourseSelectMoreFragment; if several match, the
        // loop keeps the last CourseSelectOneFragment.
        for (Fragment page : Screens.shown(main, CourseSelectMoreFragment.class).getChildFragmentManager().getFragments()) {
            if (page instanceof CourseSelectOneFragment) {
                home = (CourseSelectOneFragment) page;
            }
        }
        // 查看全部 under 热门线上课程 opens the online tab (0), the one under 热门线下课程 the downline tab (1).
        home.requireView().findViewById(R.id.tv_all_check).performClick();
        // The fallback -1 makes a missing index extra fail instead of passing as tab 0.
        assertEquals(0, Screens.nextStarted(CourseWeekHotActivity.class).getIntExtra("index", -1));
        home.requireView().findViewById(R.id.tv_all_xxcheck).performClick();
        assertEquals(1, Screens.nextStarted(CourseWeekHotActivity.class).getIntExtra("index", -1));
    }

    @Test
    public void courseDetailShowsInfoAndBuysTheCourse() throws Exception {
        // KE_KIND KE_ONLINE makes the screen load onlinevideo/onlinecon with id 301.
        CommonCourseMainDetailActivity activity = Course.open(CommonCourseMainDetailActivity.class, "id", "301", "KE_KIND", "KE_ONLINE");
        assertTrue(Backend.lastBody("onlinevideo/onlinecon").contains("\"301\""));
        assertEquals("自然观察入门", text(activity, R.id.title_text));
        assertEquals("共12节", text(activity, R.id.zhangjie_count));
        // 5 of 12 chapters are out: the course is still being updated.
        assertEquals("更新中", text(activity, R.id.zhangjie_genxin));
        assertEquals("￥199.00", text(activity, R.id.tv_course_price));
        assertEquals("321人学习", text(activity, R.id.xuexi_num));
        // guankan 3: the course is bought on its own.
        View buy = activity.findViewById(R.id.btn_purchase);
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();
        Intent cashier = Screens.nextStarted(CashierActivity.class);
        // An online course goes to the cashier with PURCHASE_KIND 2 and its own id as NIE_ID.
        assertEquals("2", cashier.getStringExtra("PURCHASE_KIND"));
        assertEquals("301", cashier.getStringExtra("NIE_ID"));
    }

    @Test
    public void columnDetailOffersASubscription() throws Exception {
        CommonCourseMainDetailActivity activity = Course.open(CommonCourseMainDetailActivity.class, "id", "41", "KE_KIND", "KE_ZL");
        assertNotNull(Backend.lastBody("columon/columndetails"));
        // KE_KIND KE_ZL must load only the column details and never touch the online-course route.
        assertNull(Backend.lastBody("onlinevideo/onlinecon"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_dingyue).getVisibility());
        activity.findViewById(R.id.iv_dingyue).performClick();
        // A column subscription goes to the cashier with PURCHASE_KIND 5.
        assertEquals("5", Screens.nextStarted(CashierActivity.class).getStringExtra("PURCHASE_KIND"));
    }

    @Test
    public void studyingShowsChaptersNotesAndQuestions() throws Exception {
        GoLearnActivity activity = Course.open(GoLearnActivity.class, "id", "71");
        assertTrue(Backend.lastBody("activity/rzxbaseinfo").contains("\"71\""));
        List<String> shown = listTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("第一章 观察的方法") && shown.contains("第二章 记录与表达"));
        // The chapter with a video can be played.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_layout).getVisibility());

        ViewPager pager = activity.findViewById(R.id.mViewPager);
        // Page 2 is the questions page: its bottom button opens AskActivity with the course id 71
        // and the chapter id 501.
        pager.setCurrentItem(2);
        settle();
        shown = listTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("雨天能观察什么？"));
        assertEquals("我要提问", text(activity, R.id.bottom_text));
        activity.findViewById(R.id.bottom_btn).performClick();
        Intent ask = Screens.nextStarted(AskActivity.class);
        assertEquals("71", ask.getStringExtra("id"));
        assertEquals("501", ask.getStringExtra("ZJ_ID"));

        // Page 1 turns the same bottom button into note writing; NoteActivity takes the chapter id
        // under the lowercase key zj_id, unlike AskActivity's ZJ_ID.
        pager.setCurrentItem(1);
        assertEquals("写笔记", text(activity, R.id.bottom_text));
        activity.findViewById(R.id.bottom_btn).performClick();
        assertEquals("501", Screens.nextStarted(NoteActivity.class).getStringExtra("zj_id"));
    }

    @Test
    public void theChapterPageMadeByItsFactoryListsTheChapters() throws Exception {
        GoLearnActivity activity = Course.open(GoLearnActivity.class, "id", "71");
        Fragment page = ChapterFragment.newInstance();
        // commitNow attaches the page at once, so its view exists for requireView after the
        // settle.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
        List<String> shown = listTexts(page.requireView());
        assertTrue(shown.toString(), shown.contains("第一章 观察的方法"));
    }

    @Test
    public void askingSendsTheQuestionButNotAnEmptyOne() throws Exception {
        AskActivity activity = Course.open(AskActivity.class, "id", "71", "ZJ_ID", "501");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        // An empty question is refused with a toast before any request, so lastBody stays null.
        assertEquals("请输入要提交的问题", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastBody("activity/rzxpoststudy"));

        ((EditText) activity.findViewById(R.id.edit_text)).setText("蚂蚁怎么认路？");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        String sent = Backend.lastBody("activity/rzxpoststudy");
        // The sent body carries both the question text and chapter 501.
        assertTrue(sent, sent.contains("蚂蚁怎么认路？") && sent.contains("\"501\""));
    }

    @Test
    public void enrollingPaysByWechatWhichIsNotInstalled() throws Exception {
        EnrollActivity activity = Course.open(EnrollActivity.class, "id", "151", "keid", "71",
                "kc_title", "自然笔记线下课", "piao_title", "成人票", "price", "199.00");
        assertEquals("自然笔记线下课", text(activity, R.id.title_text));
        // The submit label joins piao_title and price: 成人票 and 199.00 give 提交报名, a line break,
        // then 成人票:199.00元.
        assertEquals("提交报名\n成人票:199.00元", text(activity, R.id.submit));
        activity.findViewById(R.id.submit).performClick();
        settle();
        String sent = Backend.lastBody("activity/getkcpay");
        // The pay request carries course 71 and ticket 151; with WeChat absent the screen only
        // shows a toast.
        assertTrue(sent, sent.contains("\"71\"") && sent.contains("\"151\""));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noTicketsLeftShowsAMessageInsteadOfTheTickets() throws Exception {
        // A null data reply means no tickets left: the screen shows a toast and opens no
        // TicketListDialog.
        CourseListActivity activity = enrollWithTickets("{\"code\":200,\"msg\":\"ok\",\"data\":null}");
        assertEquals("暂无余票", ShadowToast.getTextOfLatestToast());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertTrue(!(fragment instanceof TicketListDialog));
        }
    }

    @Test
    public void anEmptyTicketListBuysNothing() throws Exception {
        // An empty piao array still opens the dialog, but committing with no ticket starts no
        // cashier.
        CourseListActivity activity = enrollWithTickets("{\"code\":200,\"msg\":\"ok\",\"data\":{\"piao\":[]}}");
        TicketListDialog dialog = find(activity, TicketListDialog.class);
        dialog.requireView().findViewById(R.id.btn_commit).performClick();
        assertNull(Screens.nextStarted(CashierActivity.class));
    }

    @Test
    public void enrollingWithoutAnOrderShowsTheServerMessage() throws Exception {
        // A code 200 reply with null data has no order, so the screen shows the server's msg as a
        // toast.
        Backend.reply("activity/getkcpay", "{\"code\":200,\"msg\":\"名额已满\",\"data\":null}");
        EnrollActivity activity = Course.open(EnrollActivity.class, "id", "151", "keid", "71", "piao_title", "成人票", "price", "199.00");
        activity.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("名额已满", ShadowToast.getTextOfLatestToast());
    }

    /** A course with no catalogue shows the empty catalogue page, not only a toast. */
    @Test
    public void aCourseWithNoCatalogueShowsAnEmptyCatalogue() throws Exception {
        // Null catalogue data must still leave the detail's catalogue page with its empty layout
        // visible.
        Backend.reply("activity/rzxmulu", "{\"code\":200,\"msg\":\"暂无目录\",\"data\":null}");
        CourseListActivity list = Course.open(CourseListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        listTexts(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.empty_catlog).performClick();
        // Robolectric records started activities without launching them, so the detail is built
        // here from the recorded intent.
        RzxCourseMainDetailActivity detail = Robolectric.buildActivity(RzxCourseMainDetailActivity.class,
                Screens.nextStarted(RzxCourseMainDetailActivity.class)).setup().get();
        Screens.texts(detail);
        assertEquals(View.VISIBLE, find(detail, CataLogFragment.class).requireView().findViewById(R.id.empty_layout).getVisibility());
    }

    /** Opens the course list, answers its ticket request with the given reply and taps the first course's enroll button. */
    private static CourseListActivity enrollWithTickets(String ticketsReply) throws Exception {
        String list = Backend.sample("activity/rzxlist");
        Backend.reply("activity/rzxlist", list.replaceFirst("\"qx\": 1", "\"qx\": 0"));
        // The ticket reply is set before the list opens so that the enroll tap receives it.
        Backend.reply("activity/rzxpiao", ticketsReply);
        CourseListActivity activity = Course.open(CourseListActivity.class);
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        listTexts(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.enroll).performClick();
        settle();
        return activity;
    }

    /**
     * Returns the shown HotCourseFragment whose getKekind equals kind.
     */
    private static HotCourseFragment hotList(FragmentActivity activity, String kind) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotCourseFragment && kind.equals(((HotCourseFragment) fragment).getKekind())) {
                return (HotCourseFragment) fragment;
            }
        }
        throw new AssertionError(kind + " list not shown");
    }

    static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment of the type in the activity's own fragment manager; fragments
     * nested in child managers are not searched.
     */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
