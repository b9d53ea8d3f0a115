/*
 * Drives the shared dialogs through the screens that open them under Robolectric. Each test builds
 * the calling screen, taps through to the dialog with the Screens waiting helpers, then checks one
 * result: the request body Backend recorded for an endpoint, the clipboard, the next started
 * activity or the latest toast. The garden-post tests share openPostMenu and shareTo, which
 * search, wait for the result list and tap the first post's share button. The replay tests share
 * openPaySheet. Every test stores the activity it builds in controller, so tearDown can close it.
 */
package com.ralvolio.academy.dialog;

import static com.ralvolio.academy.Screens.awaitGone;
import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.laidOut;
import static com.ralvolio.academy.Screens.shown;
import static com.ralvolio.academy.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.ui.GardenBillActivity;
import com.ralvolio.academy.ui.live.PortraitLivePlayActivity;
import com.ralvolio.academy.ui.main.SearchActivity;
import com.ralvolio.academy.ui.teachers.TeacherApplyActivity;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The shared dialogs, each opened from a screen that shows it as the app does: the garden post
 * menu (more, share sheet, forward, report) from the search results, the poster's share sheet, the
 * pay-style sheet of a live replay's catalogue and the two-option chooser of the teacher form.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit makes a fresh instance for each test, so this starts null and holds only the
     * controller of the current test's screen.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        // Runs before each test so the replies for search, forward, report and payment are served
        // to the screen built next.
        Backend.start();
        SPUtil.put("listStr", "");
        // The forward test expects this exact token in the request body it sends.
        SPUtil.put("token", "tok-1");
    }

    @After
    public void tearDown() {
        // Guards a test that failed before it built any screen; without the check tearDown would
        // throw a NullPointerException and hide the real failure.
        if (controller != null) {
            // Takes the screen through pause, stop and destroy, so it and its dialogs end with the
            // test.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Returns the last body Backend recorded for the path, or "" when none was recorded yet. That
     * lets the until predicates call contains while they poll, without a null check.
     */
    private static String body(String path) {
        try {
            String body = Backend.lastBody(path);
            return body == null ? "" : body;
        } catch (IOException e) {
            // Rethrown unchecked so the method can be used inside until lambdas, which cannot
            // throw a checked IOException.
            throw new AssertionError(e);
        }
    }

    /** Searches, then taps the share button of the first garden post found (post 501). */
    private SearchActivity openPostMenu(String term) throws Exception {
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = (SearchActivity) controller.get();
        EditText edit = activity.findViewById(R.id.edit);
        edit.setText(term);
        // Acts as the keyboard's search key, which is how the screen starts a search.
        activity.onEditorAction(edit, EditorInfo.IME_ACTION_SEARCH, null);
        RecyclerView posts = activity.findViewById(R.id.recyclerView1);
        // Waits for both conditions: a searchlist body holding this term, so the list comes from
        // this search, and an adapter with at least one row.
        until("the posts are listed", () -> body("onlinevideo/searchlist").contains(term)
                && posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        // Lays out the list first, because findViewHolderForAdapterPosition returns null for a row
        // that has not been laid out.
        laidOut(posts);
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_layout).performClick();
        return activity;
    }

    /** The post menu's share item, then the given target of the share sheet. */
    private SearchActivity shareTo(String term, int target) throws Exception {
        // Each step taps an item and then waits for that dialog to go. This also checks that every
        // item closes its own dialog before the next one is awaited.
        SearchActivity activity = openPostMenu(term);
        MoreDialog more = awaitShown(activity, MoreDialog.class);
        more.requireView().findViewById(R.id.tv_share).performClick();
        awaitGone(more);
        ShareGardenDialog sheet = awaitShown(activity, ShareGardenDialog.class);
        sheet.requireView().findViewById(target).performClick();
        awaitGone(sheet);
        return activity;
    }

    @Test
    public void forwardingAPostSendsItWithTheCommentAndCloses() throws Exception {
        // The target chosen on the share sheet is the forward item, which opens ForwardDialog.
        SearchActivity activity = shareTo("公园", R.id.iv_dongtai);
        ForwardDialog forward = awaitShown(activity, ForwardDialog.class);
        View root = forward.requireView();
        // The forward dialog shows the text of the first search result, the post being forwarded.
        assertEquals("今天带孩子去公园认识了三种花", ((TextView) root.findViewById(R.id.title_text)).getText().toString());

        ((EditText) root.findViewById(R.id.edit_text)).setText("一起来看花");
        root.findViewById(R.id.share_btn).performClick();
        // The send is asynchronous, so the test polls until the recorded body carries the typed
        // comment.
        until("the forward is sent", () -> body("flower/flozhuanfa").contains("一起来看花"));
        awaitGone(forward);

        String sent = body("flower/flozhuanfa");
        // The typed comment goes out as the title, next to the post id 501, a type of 1 and the
        // token stored in setUp.
        assertTrue(sent, sent.contains("\"zhuanfa_id\":\"501\"") && sent.contains("\"title\":\"一起来看花\""));
        assertTrue(sent, sent.contains("\"zhuanfa_type\":\"1\""));
        assertTrue(sent, sent.contains("\"token\":\"tok-1\""));
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyingFromTheShareSheetPutsThePostLinkOnTheClipboard() throws Exception {
        // The copied link takes its token parameter from this stored invitation value, not from
        // the login token tok-1. The expected link therefore ends id=501&token=INV9.
        SPUtil.put("invitation", "INV9");
        SearchActivity activity = shareTo("花", R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Setting the clipboard can happen after the tap returns, so the test waits for a primary
        // clip before reading it.
        until("the link is copied", clipboard::hasPrimaryClip);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.endsWith("indexss?id=501&token=INV9"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePosterItemOfTheShareSheetOpensThePoster() throws Exception {
        shareTo("三种花", R.id.iv_load_pic);
        // Each call takes one started intent off the application's record. The loop skips any
        // other screen started on the way until GardenBillActivity, and ends at null when none is
        // left.
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !GardenBillActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        String data = next.getStringExtra("shareData");
        // The poster screen gets the post as JSON in shareData, with its id 501 and an image named
        // with 0_1.png.
        assertTrue(data, data.contains("\"id\":\"501\"") && data.contains("0_1.png"));
    }

    @Test
    public void reportingAPostNeedsTextThenSendsItAndCloses() throws Exception {
        SearchActivity activity = openPostMenu("认识");
        MoreDialog more = awaitShown(activity, MoreDialog.class);
        more.requireView().findViewById(R.id.tv_report).performClick();
        ReportDialog report = awaitShown(activity, ReportDialog.class);

        // Committing with an empty text field must only show the prompt toast.
        report.requireView().findViewById(R.id.tv_commit).performClick();
        until("the empty report is refused", () -> "请输入举报内容～".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the dialog is still attached, so a second commit can be made from the
        // same dialog.
        assertTrue(report.isAdded());

        ((EditText) report.requireView().findViewById(R.id.et_content)).setText("广告内容");
        report.requireView().findViewById(R.id.tv_commit).performClick();
        until("the report is sent", () -> body("flower/floreport").contains("广告内容"));
        awaitGone(report);
        // Besides the typed text, the report body carries the reported post's id, 501.
        assertTrue(body("flower/floreport"), body("flower/floreport").contains("\"501\""));
    }

    @Test
    public void theMenuCancelClosesWithoutOpeningAnything() throws Exception {
        SearchActivity activity = openPostMenu("种");
        MoreDialog more = awaitShown(activity, MoreDialog.class);
        more.requireView().findViewById(R.id.tv_cancel).performClick();
        awaitGone(more);
        // shown returns null when no dialog of that type is showing; cancel must open neither
        // follow-up dialog.
        assertEquals(null, shown(activity, ShareGardenDialog.class));
        assertEquals(null, shown(activity, ReportDialog.class));
    }

    @Test
    public void thePosterShareSheetSendsToWeChatWhichIsNotInstalled() throws Exception {
        // The poster screen is built directly with a hand-made shareData JSON, skipping the search
        // and share-sheet path that the earlier test covers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GardenBillActivity.class)
                .putExtra("shareData", "{\"id\":\"501\",\"appearance\":\"\",\"nickName\":\"花园学员\",\"level\":\"\","
                        + "\"content\":\"今天带孩子去公园\",\"imageList\":[\"a.png\"],\"creatTime\":\"\",\"isVideo\":false}");
        controller = Robolectric.buildActivity(GardenBillActivity.class, intent).setup();
        GardenBillActivity activity = (GardenBillActivity) controller.get();
        activity.findViewById(R.id.tv_share).performClick();
        ShareDialog sheet = awaitShown(activity, ShareDialog.class);

        // Tapping the friends target first closes the sheet. The app-not-installed toast follows
        // later, so the test polls for it.
        sheet.requireView().findViewById(R.id.iv_wx_friends).performClick();
        awaitGone(sheet);
        until("WeChat is reported missing", () -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A replay (yz 4) of live 101 whose catalogue has one paid item. */
    private static final String REPLAY = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":\"101\",\"title\":\"插花入门：春季花束\","
            + "\"startime\":\"2024-05-20 19:30:00\",\"endtime\":\"\",\"yz\":\"4\",\"yz_y\":false,"
            + "\"tu\":\"\",\"recall\":\"\",\"jibie\":\"1\",\"content\":[],\"if_gongsi\":\"1\","
            + "\"start_time\":\"05月20日 19:30\",\"gropuid\":\"@TGS#live101\","
            + "\"flv\":\"http://play.academy.example/live/101.flv\","
            + "\"live_url\":{\"PlayAuth\":\"auth\",\"RequestId\":\"r1\",\"VideoMeta\":"
            + "{\"CoverURL\":\"\",\"Duration\":60.0,\"Status\":\"Normal\",\"Title\":\"回放\",\"VideoId\":\"v101\"}},"
            + "\"zhiboren\":{\"nicheng\":\"林老师\",\"touxiang\":\"\"},\"h_w\":\"2\",\"if_news\":\"2\",\"zi\":\"\","
            + "\"online_num\":12,\"permission\":{\"permission\":true,\"text\":\"\"},"
            + "\"lanmu\":[{\"bofang\":false,\"kc_id\":\"\",\"zl_id\":\"\",\"title\":\"第一节：花材认识\",\"url\":\"\","
            + "\"vid\":\"\",\"id\":\"201\",\"rzx_id\":\"\",\"jianjie\":\"\",\"suo\":false,\"account_uid\":\"\","
            + "\"wz_id\":\"\",\"price\":\"9.90\"}]}}";

    /** Opens the replay, its catalogue and the pay sheet of its first item. */
    private PayStyleDialog openPaySheet(PortraitLivePlayActivity[] out) throws Exception {
        // Uninitialises the IM SDK, so the live screen built below starts it from that state.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().unInitSDK();
        SPUtil.put("TX_USERID", "10001");
        SPUtil.put("TX_USERSIG", "sig-10001");
        // The stored phone number is what the payment test later waits for in the order body.
        SPUtil.put("USER_PHONE", "13800000000");
        SPUtil.put("KE_POSITION", 0);
        // Replaces the liveintro reply with REPLAY: a replay with one paid catalogue item priced
        // 9.90.
        Backend.reply("authorliu/liveintro", REPLAY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortraitLivePlayActivity.class)
                .putExtra("live_id", "101");
        controller = Robolectric.buildActivity(PortraitLivePlayActivity.class, intent).setup();
        PortraitLivePlayActivity activity = (PortraitLivePlayActivity) controller.get();
        // The method returns the dialog, so the activity goes back to the caller through this
        // one-slot array.
        out[0] = activity;
        // The catalogue comes with a second liveintro reply; until it has landed the catalogue
        // opens empty, so it is closed and opened again.
        until("the catalogue lists the replay's items", () -> {
            CourseListDialog open = shown(activity, CourseListDialog.class);
            if (open == null) {
                // With no catalogue showing, this button opens it; the check runs again on the
                // next poll.
                activity.findViewById(R.id.iv_back_video).performClick();
                return false;
            }
            RecyclerView list = open.requireView().findViewById(R.id.rv_course_list);
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                return true;
            }
            // An empty catalogue is closed, so the next pass reopens it with the items that have
            // arrived by then.
            open.dismiss();
            return false;
        });
        CourseListDialog catalogue = shown(activity, CourseListDialog.class);
        RecyclerView rows = laidOut((RecyclerView) catalogue.requireView().findViewById(R.id.rv_course_list));
        // Tapping the single paid row opens the pay sheet for that item.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PayStyleDialog pay = awaitShown(activity, PayStyleDialog.class);
        View root = pay.requireView();
        assertEquals("第一节：花材认识", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        // The item's price string 9.90 from REPLAY is shown with a currency sign in front.
        assertEquals("¥9.90", ((TextView) root.findViewById(R.id.tv_price)).getText().toString());
        return pay;
    }

    @Test
    public void payingForAReplayItemByWeChatOrdersItAndStaysUnpaid() throws Exception {
        PortraitLivePlayActivity[] activity = new PortraitLivePlayActivity[1];
        PayStyleDialog pay = openPaySheet(activity);
        // The catalogue is captured now, so the test can later check that paying closes it as well
        // as the pay sheet.
        CourseListDialog catalogue = shown(activity[0], CourseListDialog.class);

        // No pay method is tapped, so the sheet orders with the option it starts with.
        pay.requireView().findViewById(R.id.btn_pay).performClick();
        // Polls for the phone number stored in openPaySheet; its presence shows the order request
        // has been sent.
        until("the order is asked for", () -> body("newzhifu/payment").contains("13800000000"));
        awaitGone(pay);
        awaitGone(catalogue);
        String sent = body("newzhifu/payment");
        assertTrue(sent, sent.contains("\"leixing\":\"2\""));
        assertTrue(sent, sent.contains("\"nie_id\":\"0\""));
        // The order names live 101 with leixing 2 and nie_id 0. These are the values this flow
        // sends for a replay item.
        assertTrue(sent, sent.contains("\"live_id\":\"101\""));
        // The WeChat stand-in is not installed, so nothing is paid.
        until("WeChat is reported missing", () -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payingByAlipayIsRefusedUnpaid() throws Exception {
        PortraitLivePlayActivity[] activity = new PortraitLivePlayActivity[1];
        PayStyleDialog pay = openPaySheet(activity);
        // Switches the sheet to its other pay method before paying.
        pay.requireView().findViewById(R.id.ll_zfb).performClick();
        pay.requireView().findViewById(R.id.btn_pay).performClick();
        awaitGone(pay);
        // String.valueOf keeps the predicate from throwing while no toast exists yet, since it
        // then tests the text "null".
        until("Alipay refuses", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("APPID"));
    }

    @Test
    public void theSexChooserSetsTheChosenOption() throws Exception {
        controller = Robolectric.buildActivity(TeacherApplyActivity.class).setup();
        TeacherApplyActivity activity = (TeacherApplyActivity) controller.get();
        TextView sex = activity.findViewById(R.id.tv_sex);
        // The options come from lecturer/search; tap until its reply has landed.
        until("the chooser shows", () -> {
            if (shown(activity, ChooseDialog.class) == null) {
                sex.performClick();
            }
            return shown(activity, ChooseDialog.class) != null;
        });
        ChooseDialog chooser = shown(activity, ChooseDialog.class);
        // The chooser reuses the report and share views: tv_share holds the first option and
        // tv_report the second.
        TextView second = chooser.requireView().findViewById(R.id.tv_report);
        assertEquals("男", ((TextView) chooser.requireView().findViewById(R.id.tv_share)).getText().toString());
        assertEquals("女", second.getText().toString());

        second.performClick();
        awaitGone(chooser);
        // Picking an option closes the chooser and writes that option into the form field that
        // opened it.
        assertEquals("女", sex.getText().toString());
    }
}
