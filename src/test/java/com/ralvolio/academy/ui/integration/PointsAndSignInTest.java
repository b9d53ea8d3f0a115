/*
 * Robolectric tests for the points task list and the daily sign-in card screen with its rule
 * dialog and share picture. The tests open each screen on Backend.start's sample replies, or first
 * swap one reply with Backend.reply to set up today's card or an empty refresh. They then check
 * row counts, shown texts and, with Backend.lastBody, whether a request was sent at all. Sign-in
 * happens on open, so the sign-in tests only build the activity and read what it sent.
 */
package com.ralvolio.academy.ui.integration;

import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.dialog.ShareDialog;
import com.ralvolio.academy.dialog.SignInRuleDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The points task list and the daily sign-in with its rule dialog. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndSignInTest {

    @Before
    public void setUp() throws Exception {
        // Starts the stub backend before every test, which also clears earlier replies, so an
        // override set in one test does not leak into the next.
        Backend.start();
    }

    @Test
    public void taskListShowsNewAndDailyTasks() throws Exception {
        IntegralTaskActivity activity = Robolectric.buildActivity(IntegralTaskActivity.class).setup().get();
        settle();

        RecyclerView newTasks = activity.findViewById(R.id.rv_new);
        RecyclerView dayTasks = activity.findViewById(R.id.rv_tasks);
        // The sample reply holds one new-user task and two daily tasks.
        assertEquals(1, rows(newTasks));
        assertEquals(2, rows(dayTasks));
        List<String> texts = listTexts(dayTasks);
        assertTrue(texts.toString(), texts.contains("每日签到"));
        // A finished task shows "done" in place of its "go" button.
        listTexts(newTasks);
        View finished = newTasks.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, finished.findViewById(R.id.tv_already_finish).getVisibility());
        assertEquals(View.GONE, finished.findViewById(R.id.tv_to_finish).getVisibility());
    }

    /** Today's card not yet signed signs in by itself and shows the flowers as received. */
    @Test
    public void todaysCardSignsIn() throws Exception {
        // Today's date in the same pattern as the card's cretime, so the screen counts the single
        // card as today's.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        // One card dated today, not yet signed (if_sign false), with flower_num 30 and shuoshuo_id
        // 777.
        Backend.reply("flower/everydaysay", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"info\":[{\"comment_num\":\"0\",\"cretime\":\""
                + today + "\",\"dianzan_num\":\"3\",\"flower_num\":30,\"if_sign\":false,\"if_dianzan\":false,\"img\":\"\","
                + "\"nicheng\":\"每日一言\",\"shuoshuo_id\":\"777\",\"touxiang\":\"\"}]}}");
        EverydaySignInActivity activity = Robolectric.buildActivity(EverydaySignInActivity.class).setup().get();
        settle();

        // Opening the screen alone must have sent the sign-in request with that card's id.
        assertTrue(Backend.lastBody("authorliu/sign-in").contains("\"shuoshuo_id\":\"777\""));
        // The 30 from flower_num reappears in the received line.
        assertEquals("签到花朵30已到账", ((TextView) activity.findViewById(R.id.tv_sign_in_get)).getText().toString());
        assertEquals(today, ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
    }

    /** Cards of other days never sign in. */
    @Test
    public void oldCardsDoNotSignIn() throws Exception {
        EverydaySignInActivity activity = Robolectric.buildActivity(EverydaySignInActivity.class).setup().get();
        settle();

        assertEquals(2, rows(activity.findViewById(R.id.recyclerView)));
        // With the default reply's two cards, no sign-in request is recorded, so lastBody returns
        // null.
        assertNull(Backend.lastBody("authorliu/sign-in"));
    }

    /** A refresh that finds no cards empties the list and ends. */
    @Test
    public void refreshFindingNoCardsEmptiesTheList() throws Exception {
        EverydaySignInActivity activity = Robolectric.buildActivity(EverydaySignInActivity.class).setup().get();
        settle();
        // The empty reply is set after the first load, so only the pull-down refresh gets it.
        Backend.reply("flower/everydaysay", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"info\":[]}}");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        Screens.pullDown(refresh);

        assertEquals(RefreshState.None, refresh.getState());
        // The refresh replaces the earlier rows rather than adding to them, so none remain.
        assertEquals(0, rows(activity.findViewById(R.id.recyclerView)));
    }

    @Test
    public void ruleDialogShowsTheSignInRule() throws Exception {
        EverydaySignInActivity activity = Robolectric.buildActivity(EverydaySignInActivity.class).setup().get();
        settle();

        activity.findViewById(R.id.tv_rule).performClick();
        settle();
        SignInRuleDialog dialog = null;
        // The dialog is found among the activity's fragments; if there were more than one, the
        // last would be kept.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SignInRuleDialog) {
                dialog = (SignInRuleDialog) fragment;
            }
        }
        assertTrue(dialog != null);
        String rule = ((TextView) dialog.requireView().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(rule, rule.contains("每次签到可得20朵花"));
        // The rule text comes from the sign-rule request, which must have been sent.
        assertTrue(Backend.lastBody("authorliu/sign-rule") != null);
    }

    /** Saving a day's card from its share button saves a picture of the card, not one flat colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedCardShowsTheDay() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EverydaySignInActivity activity = Robolectric.buildActivity(EverydaySignInActivity.class).setup().get();
        settle();
        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        listTexts(cards);

        // The share button sits inside the first card's row, not on the screen.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_layout).performClick();
        // awaitShown waits for the ShareDialog before its save button is pressed.
        awaitShown(activity, ShareDialog.class).requireView().findViewById(R.id.iv_save).performClick();
        assertTrue(Screens.colours(Screens.savedPicture(activity)) > 2);
    }
}
