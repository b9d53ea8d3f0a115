/*
 * Tests the dialogs raised by the main screen, its tabs and a few screens that share the app's
 * sheets, each reached as a user would reach it. Many tests first replace a Backend reply, such as
 * the version check, the VIP level or the home selection, because MainActivity decides on launch
 * which dialog to show. Then openMain builds the screen and settles. The tab helper switches the
 * ViewPager and searches the nested fragment managers for a page of the wanted type. Results are
 * read from the dialogs' views, the intents of started activities, clickable spans, the clipboard
 * and toasts.
 */
package com.ralvolio.academy.dialog;

import static com.ralvolio.academy.Screens.awaitGone;
import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.laidOut;
import static com.ralvolio.academy.Screens.nextStarted;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shown;
import static com.ralvolio.academy.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.ui.CourseBillActivity;
import com.ralvolio.academy.ui.course.CourseListActivity;
import com.ralvolio.academy.ui.main.ArticleSayActivity;
import com.ralvolio.academy.ui.main.AudioListActivity;
import com.ralvolio.academy.ui.main.MainActivity;
import com.ralvolio.academy.ui.main.MainHomeFragment;
import com.ralvolio.academy.ui.main.MainHomeTwoFragment;
import com.ralvolio.academy.ui.main.PublishSayActivity;
import com.ralvolio.academy.ui.mine.CooperativeAllianceActivity;
import com.ralvolio.academy.ui.mine.MineFragment;
import com.ralvolio.academy.ui.webView.H5WebViewActivity;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The dialogs of the main screen, its tabs and the share sheets, each opened from its caller. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // A logged-in token, stored before any screen loads.
        SPUtil.put("token", "tok-1");
    }

    private static MainActivity openMain() throws Exception {
        // Builds MainActivity and then settles, so the launch requests have replied and any dialog
        // they raise is already shown.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Shows a tab of MainActivity and returns its fragment (or a child page) of this type. */
    private static <T extends Fragment> T tab(MainActivity activity, int index, Class<T> type) throws Exception {
        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(index, false);
        // Switching without animation and then settling lets the chosen page create its view and
        // load before the fragments are searched.
        settle();
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /** The first fragment of this type with a view, here or in their children, or null. */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        // A copy, because children are appended while searching; that leaves the manager's own
        // list unchanged.
        List<Fragment> all = new ArrayList<>(fragments);
        // An index loop rather than an iterator, so fragments appended during the walk are visited
        // too. The search is breadth-first: a top-level match wins over a nested one.
        for (int i = 0; i < all.size(); i++) {
            // A fragment without a view, such as a page not yet created, is passed over even when
            // its type matches.
            if (type.isInstance(all.get(i)) && all.get(i).getView() != null) {
                return type.cast(all.get(i));
            }
            // Only added fragments are expanded, since getChildFragmentManager throws for a
            // fragment that is not attached.
            if (all.get(i).isAdded()) {
                all.addAll(all.get(i).getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    private static void update(boolean forced) throws Exception {
        // The version reply must be staged before openMain, because the check runs on launch. For
        // example, forced=true writes "coerce":true.
        Backend.reply("member/memversion", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"info\":{\"explain\":\"修复已知问题\","
                + "\"url\":\"https://download.example/academy-2.apk\",\"version\":\"2\",\"coerce\":" + forced + "}}}");
    }

    /** The address of the latest started activity. */
    private static String latestData() {
        // Reads the data URI of a started activity, such as the download address or a tel: URI.
        // This throws a NullPointerException when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    /** The plus button of MainActivity's own layout, first in it, so the lookup meets it before the tabs' views with its id. */
    private static View plusButton(MainActivity activity) {
        return activity.findViewById(R.id.img);
    }

    private static String text(View root, int id) {
        // Reads the text of the view with this id, as a String for comparison.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewVersionShowsItsNotesOpensTheDownloadAndCanBePutOff() throws Exception {
        update(false);
        MainActivity activity = openMain();
        VersionDialog dialog = awaitShown(activity, VersionDialog.class);
        View root = dialog.requireView();
        assertEquals("修复已知问题", text(root, R.id.text));
        // Without a forced update, the strong-update button is hidden and the normal agree and
        // put-off buttons stay.
        assertEquals(View.GONE, root.findViewById(R.id.btn_strong_update).getVisibility());
        // While an update is offered, the home page shows no advert.
        assertNull(shown(activity, AdvertismentDialog.class));

        // Agreeing starts an activity whose data is the download URL from the reply.
        root.findViewById(R.id.agree).performClick();
        assertEquals("https://download.example/academy-2.apk", latestData());
        // The put-off button dismisses the dialog.
        root.findViewById(R.id.agree_no).performClick();
        awaitGone(dialog);
    }

    @Test
    public void aForcedUpdateOffersOnlyTheUpdate() throws Exception {
        update(true);
        VersionDialog dialog = awaitShown(openMain(), VersionDialog.class);
        View root = dialog.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.agree_no).getVisibility());
        // A forced update cannot be dismissed by back or by touching outside it.
        assertFalse(shadowOf(dialog.requireDialog()).isCancelable());
        root.findViewById(R.id.btn_strong_update).performClick();
        assertEquals("https://download.example/academy-2.apk", latestData());
        // After the download is started, the forced dialog stays up.
        assertTrue(dialog.isAdded());
    }

    @Test
    public void theVersionDialogMadeByItsFactoryShowsTheNotes() throws Exception {
        MainActivity activity = openMain();
        DialogFragment made = VersionDialog.Companion.newInstance();
        ((VersionDialog) made).setData("修复已知问题", "https://download.example/academy-2.apk", false);
        made.show(activity.getSupportFragmentManager(), "version");
        // Settling lets the show transaction run, so requireView does not throw.
        settle();
        assertEquals("修复已知问题", text(made.requireView(), R.id.text));
    }

    @Test
    public void theAgreementLinksOpenTheTermsAndItsButtonsAnswer() throws Exception {
        MainActivity activity = openMain();
        List<String> answers = new ArrayList<>();
        AgreementDialogFragment dialog = AgreementDialogFragment.Companion.newInstance();
        dialog.setOnBackClickListener(new AgreementDialogFragment.OnBackClickListener() {
            @Override
            public void OnQuit() {
                answers.add("quit");
            }

            @Override
            public void OnAgree() {
                answers.add("agree");
            }
        });
        dialog.show(activity.getSupportFragmentManager());
        View root = awaitShown(activity, AgreementDialogFragment.class).requireView();
        TextView text = root.findViewById(R.id.text);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The agreement text holds exactly two clickable spans, the terms link and the privacy
        // link, in that order.
        assertEquals(2, links.length);
        String[][] linkAndTitle = {{"用户协议", "用户协议"}, {"隐私政策", "隐私条款"}};
        for (int i = 0; i < 2; i++) {
            // The span covers exactly the link words. For the second link, the page title it opens
            // differs from the link text.
            assertEquals(linkAndTitle[i][0], spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString());
            // Clicking a span starts H5WebViewActivity, and its title extra names the page.
            links[i].onClick(text);
            assertEquals(linkAndTitle[i][1], nextStarted(H5WebViewActivity.class).getStringExtra("title"));
        }
        root.findViewById(R.id.agree).performClick();
        root.findViewById(R.id.agree_no).performClick();
        // Each button calls the matching listener method, so the list records agree and then quit
        // in tap order.
        assertEquals(List.of("agree", "quit"), answers);
    }

    @Test
    public void theHomeAdvertOpensItsPageAndTheMineAdvertTheAlliance() throws Exception {
        MainActivity activity = openMain();
        AdvertismentDialog advert = awaitShown(activity, AdvertismentDialog.class);
        advert.requireView().findViewById(R.id.iv_bg).performClick();
        // The advert's background opens the advert's page URL from the sample reply in a web
        // screen.
        assertEquals("https://media.example/pop_url/1201.mp4", nextStarted(H5WebViewActivity.class).getStringExtra("url"));
        advert.requireView().findViewById(R.id.iv_exit).performClick();
        awaitGone(advert);

        // A member below level 5 gets the alliance advert from the mine tab.
        tab(activity, 4, MineFragment.class).requireView().findViewById(R.id.coop_legal).performClick();
        AdvertismentDialog alliance = awaitShown(activity, AdvertismentDialog.class);
        alliance.requireView().findViewById(R.id.iv_bg).performClick();
        assertTrue(nextStarted(CooperativeAllianceActivity.class) != null);
    }

    @Test
    public void onTheBirthdayTheCardShowsTheMemberInsteadOfTheAdvert() throws Exception {
        // The course tab's VIP page stores the member's level from svip/vip as it loads.
        for (String vip : new String[]{"svip/vip", "svip/svip"}) {
            // Raises the level in both VIP replies from 1 to 6. The course tab's VIP page stores
            // that level, and the card maps level 6 to its partner title.
            Backend.reply(vip, Backend.sample(vip).replaceFirst("\"jibie\": \"1\"", "\"jibie\": \"6\""));
        }
        Backend.reply("onlinevideo/onlineselection", Backend.sample("onlinevideo/onlineselection")
                .replace("\"shengri\": false", "\"shengri\": true"));
        SPUtil.put("USER_NICHENG", "花园学员");
        // The card reads the member's nickname and level from these stored values.
        SPUtil.put("USER_LEVEL", "6");
        MainActivity activity = openMain();
        BirthdayDialog card = awaitShown(activity, BirthdayDialog.class);
        assertEquals("花园学员", text(card.requireView(), R.id.tv_name));
        assertEquals("合伙人", text(card.requireView(), R.id.tv_job));
        // On the birthday, the card shows in place of the home advert, so no advert is up.
        assertNull(shown(activity, AdvertismentDialog.class));
        card.requireView().findViewById(R.id.iv_exit).performClick();
        awaitGone(card);
    }

    @Test
    public void aBirthdayCardWithNoStoredLevelShowsTheDefaultTitle() throws Exception {
        // No member level is stored: the VIP pages get no level to store.
        for (String vip : new String[]{"svip/vip", "svip/svip"}) {
            // An error reply carries no level, so none is stored and the card falls back to its
            // default title.
            Backend.reply(vip, "{\"code\":500,\"msg\":\"\",\"data\":null}");
        }
        Backend.reply("onlinevideo/onlineselection", Backend.sample("onlinevideo/onlineselection")
                .replace("\"shengri\": false", "\"shengri\": true"));
        MainActivity activity = openMain();
        BirthdayDialog card = awaitShown(activity, BirthdayDialog.class);
        assertEquals("导师", text(card.requireView(), R.id.tv_job));
    }

    @Test
    public void contactUsShowsTheNumberAndDialsIt() throws Exception {
        MainActivity activity = openMain();
        tab(activity, 4, MineFragment.class).requireView().findViewById(R.id.tv_contact).performClick();
        PhoneDialog sheet = awaitShown(activity, PhoneDialog.class);
        // The number comes from the sample reply and is shown as it is.
        assertEquals("400-000-0000", text(sheet.requireView(), R.id.tv_call));
        sheet.requireView().findViewById(R.id.ll_call).performClick();
        // Tapping the call row starts a dial with a tel: URI of the shown number, then closes the
        // sheet.
        assertEquals("tel:400-000-0000", latestData());
        awaitGone(sheet);
    }

    @Test
    public void thePlusMenuOpensTheDailyWordAndTheAudioList() throws Exception {
        // Sets the daily-gift id to 88 in the floindex reply; the plus menu's daily-word item
        // passes this id on.
        Backend.reply("flower/floindex", Backend.sample("flower/floindex").replace("\"dailygift\": \"0\"", "\"dailygift\": \"88\""));
        MainActivity activity = openMain();
        MainHomeFragment home = tab(activity, 1, MainHomeFragment.class);
        // The home page may have loaded before this tab was shown. If the stored id is not yet 88,
        // the page is refreshed so it reads floindex again.
        if (!"88".equals(SPUtil.get("MEIRIYILI_ID", ""))) {
            home.refreshPage();
            settle();
        }
        // Opens the menu three times, once per item: the daily word, the audio list and cancel.
        // Each item must close the menu.
        for (int item : new int[]{R.id.liyi, R.id.lison, R.id.tvCancel}) {
            plusButton(activity).performClick();
            PlusDialog menu = awaitShown(activity, PlusDialog.class);
            menu.requireView().findViewById(item).performClick();
            awaitGone(menu);
        }
        // The latest started screen comes first.
        assertTrue(nextStarted(AudioListActivity.class) != null);
        // The daily-word screen gets the stored id, 88, as its id extra.
        assertEquals("88", nextStarted(ArticleSayActivity.class).getStringExtra("id"));
    }

    @Test
    public void aRewardedPostFromThePlusMenuShowsTheFlowersForASecond() throws Exception {
        // A publish reply that awards 5 flowers; the toast shows this count as +5.
        Backend.reply("flower/flopublish", "{\"code\":200,\"msg\":\"发布成功\",\"data\":{\"flower\":5}}");
        MainActivity activity = openMain();
        plusButton(activity).performClick();
        awaitShown(activity, PlusDialog.class).requireView().findViewById(R.id.liji).performClick();
        // The plus menu's post item starts PublishSayActivity for a result. The same intent builds
        // that screen and later returns its result.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;

        PublishSayActivity publish = Robolectric.buildActivity(PublishSayActivity.class, request).setup().get();
        settle();
        ((EditText) publish.findViewById(R.id.edit)).setText("春天的花");
        publish.findViewById(R.id.send).performClick();
        // Publishing finishes the screen, so the test polls isFinishing to wait for the reply.
        until("the post is published", publish::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        // Hands the publish screen's result back to MainActivity, as the system would when the
        // screen closes.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(publish).getResultIntent());

        ToastDialog toast = awaitShown(activity, ToastDialog.class);
        assertEquals("发表成功", text(toast.requireView(), R.id.mLoadingTextView));
        assertEquals("+5朵花", text(toast.requireView(), R.id.mToastTextView));
        // Moving the main looper on by one second runs the toast dialog's timed dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitGone(toast);
        // Closing the toast must not close the main screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theFeedbackSheetOfAFollowedPostThanksAndCloses() throws Exception {
        MainActivity activity = openMain();
        MainHomeTwoFragment followed = tab(activity, 1, MainHomeTwoFragment.class);
        RecyclerView feed = followed.requireView().findViewById(R.id.recyclerView);
        // An empty followed feed is refreshed once and settled, so the first row exists before it
        // is laid out.
        if (feed.getAdapter().getItemCount() == 0) {
            followed.refreshPage();
            settle();
        }
        laidOut(feed).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_btn).performClick();
        // The page shows the sheet with its own fragment manager.
        until("the feedback sheet shows", () -> find(followed.getParentFragmentManager().getFragments(), FeedBackDailog.class) != null);
        // The sheet is looked up among the fragments of the page's parent manager, where the page
        // shows it.
        FeedBackDailog sheet = find(followed.getParentFragmentManager().getFragments(), FeedBackDailog.class);
        sheet.requireView().findViewById(R.id.btn_2).performClick();
        awaitGone(sheet);
        // The feedback option closes the sheet and confirms with a toast.
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingACourseAsAPosterOpensItsBill() throws Exception {
        CourseListActivity activity = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        settle();
        RecyclerView rows = laidOut((RecyclerView) activity.findViewById(R.id.recyclerView));
        // The invitation button of the first course row opens the course share sheet.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.invitation).performClick();
        ShareCourseDialog sheet = awaitShown(activity, ShareCourseDialog.class);
        sheet.requireView().findViewById(R.id.iv_load_pic).performClick();
        awaitGone(sheet);
        Intent bill = nextStarted(CourseBillActivity.class);
        // The bill screen is told the course kind, KE_RZX, and gets the course as shareData JSON
        // holding its title.
        assertEquals("KE_RZX", bill.getStringExtra("KE_KIND"));
        assertTrue(bill.getStringExtra("shareData"), bill.getStringExtra("shareData").contains("自然笔记线下课"));
    }

    @Test
    public void copyingAnArticleLinkPutsItOnTheClipboard() throws Exception {
        SPUtil.put("invitation", "INV9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5WebViewActivity.class)
                .putExtra("id", "31").putExtra("title", "给孩子读诗").putExtra("url", "https://app.example/wechat?id=31");
        FragmentActivity activity = Robolectric.buildActivity(H5WebViewActivity.class, intent).setup().get();
        activity.findViewById(R.id.share_btn).performClick();
        ShareAudioCourseDialog sheet = awaitShown(activity, ShareAudioCourseDialog.class);
        sheet.requireView().findViewById(R.id.iv_copy).performClick();
        awaitGone(sheet);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        until("the link is copied", clipboard::hasPrimaryClip);
        // The link joins the fixed share address, the article id 31 and the stored invitation INV9
        // as the token.
        assertEquals("https://share.example/m/apph5/indexbook?id=31&token=INV9",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
