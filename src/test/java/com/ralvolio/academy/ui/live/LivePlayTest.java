/*
 * Exercises PortraitLivePlayActivity, the live room, under Robolectric's native graphics: playback
 * per state, permission, chat through V2TIMStandIn and notices drawn on the DanmakuView. setUp
 * resets the IM SDK and writes the TX user id, signature and nickname into SPUtil before any room
 * opens. open keeps the ActivityController in a field, so tests can recreate or turn the same room
 * and tearDown can destroy it. intro builds a liveintro reply that the other test classes reuse,
 * and messages are pushed to GROUP, the group id that reply names. chat reads the adapter's data
 * rather than views, so rows count even before layout.
 */
package com.ralvolio.academy.ui.live;

import static com.ralvolio.academy.Screens.layout;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.ui.live.bean.PersonalChatBean;
import com.ralvolio.academy.ui.live.dialog.NewInputDialog;
import com.ralvolio.academy.ui.singleplayer.SingleTxVideoContainer;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The live room (PortraitLivePlayActivity): watching a live or a replay, its chat through the IM
 * host and the danmaku over the picture. The player, the IM service and the danmaku view are the
 * stand-ins of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePlayTest {

    /**
     * The same value intro writes as gropuid, so the pushes in these tests target the group the
     * room was given by its reply.
     */
    private static final String GROUP = "@TGS#live101";

    /**
     * JUnit makes a new instance per test, so this is null unless the running test called open.
     */
    private ActivityController<PortraitLivePlayActivity> controller;

    /** A liveintro reply for live 101 in the given state (yz 2 coming, 3 on, 4 finished). */
    static String intro(String yz, String startime, boolean permission) {
        // Only a finished live (yz "4") gets a live_url object with replay metadata; any other
        // state gets null. permission is written unquoted, as a JSON true or false. Example:
        // intro("2", "2030-06-01 20:00:00", true) gives a coming live with a future start, a null
        // live_url and permission true.
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":\"101\",\"title\":\"插花入门：春季花束\","
                + "\"startime\":\"" + startime + "\",\"endtime\":\"\",\"yz\":\"" + yz + "\",\"yz_y\":false,"
                + "\"tu\":\"\",\"recall\":\"\",\"jibie\":\"1\",\"content\":[],\"if_gongsi\":\"1\","
                + "\"start_time\":\"05月20日 19:30\",\"gropuid\":\"" + GROUP + "\","
                + "\"flv\":\"http://play.academy.example/live/101.flv\","
                + ("4".equals(yz) ? "\"live_url\":{\"PlayAuth\":\"auth\",\"RequestId\":\"r1\",\"VideoMeta\":"
                + "{\"CoverURL\":\"\",\"Duration\":60.0,\"Status\":\"Normal\",\"Title\":\"回放\",\"VideoId\":\"v101\"}},"
                : "\"live_url\":null,")
                + "\"zhiboren\":{\"nicheng\":\"林老师\",\"touxiang\":\"\"},\"h_w\":\"2\",\"if_news\":\"2\",\"zi\":\"\","
                + "\"online_num\":12,\"permission\":{\"permission\":" + permission + ",\"text\":\"开通会员后观看\"},"
                + "\"lanmu\":[{\"bofang\":false,\"kc_id\":\"\",\"zl_id\":\"\",\"title\":\"第一节：花材认识\",\"url\":\"\","
                + "\"vid\":\"\",\"id\":\"201\",\"rzx_id\":\"\",\"jianjie\":\"\",\"suo\":false,\"account_uid\":\"\","
                + "\"wz_id\":\"\",\"price\":\"9.90\"}]}}";
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Each test starts as a fresh process would, signed out of the IM host.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().unInitSDK();
        // Stored before open, so they are in place when the room starts.
        SPUtil.INSTANCE.put("TX_USERID", "10001");
        SPUtil.INSTANCE.put("TX_USERSIG", "sig-10001");
        SPUtil.INSTANCE.put("USER_NICHENG", "我");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pause, stop, destroy in the order the lifecycle needs, after each test that opened a
            // room.
            controller.pause().stop().destroy();
        }
    }

    private PortraitLivePlayActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortraitLivePlayActivity.class)
                .putExtra("live_id", "101");
        // setup() runs the room through create to resume; the controller itself is kept, not just
        // the activity.
        controller = Robolectric.buildActivity(PortraitLivePlayActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /** The chat rows of a live room (the watcher's or the anchor's), as "nickname:content". */
    static List<String> chat(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_im_chat);
        List<String> out = new ArrayList<>();
        // Each item is cast to PersonalChatBean, so a row of any other type fails the test. A row
        // from 花间客 saying 学到了 becomes "花间客:学到了".
        for (Object item : ((BaseRVAdapter<?>) list.getAdapter()).getData()) {
            out.add(((PersonalChatBean) item).getNickName() + ":" + ((PersonalChatBean) item).getContent());
        }
        return out;
    }

    @Test
    public void watchingALivePlaysItsStream() throws Exception {
        PortraitLivePlayActivity activity = open();

        String body = Backend.lastBody("authorliu/liveintro");
        assertTrue(body, body.contains("\"live_id\":\"101\""));
        // The default reply is a live that is on with permission true, so the shared
        // SingleTxVideoContainer must be playing.
        assertTrue(SingleTxVideoContainer.Companion.getInstance().isPlaying());
        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("林老师"));
        // 12观看 is the reply's online_num of 12 followed by 观看.
        assertTrue(shown.toString(), shown.contains("12观看"));
        // The course advertised in the room comes from kec-live.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_advertisement).getVisibility());
        assertEquals("插花系统课（12节）", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theAnchorIsNamedInTheRoomsOwnBar() throws Exception {
        PortraitLivePlayActivity activity = open();

        // Not in the members' entry animation, which has views of the same ids.
        View bar = activity.findViewById(R.id.cl_avatar_bg);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("林老师", ((TextView) bar.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void watchingAReplayUsesTheVideoPlayer() throws Exception {
        // A finished live, so the reply carries the live_url replay object that intro writes only
        // for yz "4".
        Backend.reply("authorliu/liveintro", intro("4", "2024-05-20 19:30:00", true));
        PortraitLivePlayActivity activity = open();

        assertEquals(View.GONE, activity.findViewById(R.id.tx_cloud_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.al_video_view).getVisibility());
        // Exactly one child checks that a single player view sits in al_video_view.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.al_video_view)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_chat_edit).getVisibility());
    }

    @Test
    public void chatMessagesLeaveTheWatcherCount() throws Exception {
        PortraitLivePlayActivity activity = open();

        // Two messages from different members arrive after opening; the shown count must still
        // read the reply's 12.
        V2TIMStandIn.pushGroupText(GROUP, "20001", "花间客", "", "这束花真好看");
        V2TIMStandIn.pushGroupText(GROUP, "20002", "兰心", "", "学到了");
        settle();

        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("12观看"));
    }

    @Test
    public void withoutPermissionTheRoomShowsNoPicture() throws Exception {
        // yz 3 with permission false: a live that is on but that this user may not watch.
        Backend.reply("authorliu/liveintro", intro("3", "2024-05-20 19:30:00", false));
        PortraitLivePlayActivity activity = open();

        assertEquals(View.GONE, activity.findViewById(R.id.tx_cloud_view).getVisibility());
        // Passes when no player exists at all or when one exists but is not playing.
        assertFalse(SingleTxVideoContainer.Companion.getInstance().getVideoPlayer() != null
                && SingleTxVideoContainer.Companion.getInstance().getVideoPlayer().isPlaying());
        boolean dialogShown = false;
        // The dialog is found by type among all fragments; |= keeps the flag true once any match
        // is seen.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            dialogShown |= fragment instanceof com.ralvolio.academy.dialog.PermissionDialog;
        }
        assertTrue(dialogShown);
    }

    @Test
    public void aChatMessageIsSentToTheGroupAndShown() throws Exception {
        PortraitLivePlayActivity activity = open();

        // Settling lets the dialog's fragment transaction run before the fragments are searched.
        activity.findViewById(R.id.tv_chat_edit).performClick();
        settle();
        NewInputDialog input = null;
        // If more than one NewInputDialog were present, the last one found is used.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewInputDialog) {
                input = (NewInputDialog) fragment;
            }
        }
        assertNotNull(input);
        ((EditText) input.requireDialog().findViewById(R.id.et_comment_input)).setText("老师好，花泥要提前泡吗？");
        // quizzes_send_btn sends the text just set in et_comment_input.
        input.requireDialog().findViewById(R.id.quizzes_send_btn).performClick();
        settle();

        List<String> chat = chat(activity);
        assertEquals(chat.toString(), 1, chat.size());
        // Only the content after the colon is checked, so the test does not depend on the nickname
        // the room gives the user's own row.
        assertTrue(chat.toString(), chat.get(0).endsWith(":老师好，花泥要提前泡吗？"));
        // With if_news "2" the room also keeps the message on the server.
        String body = Backend.lastBody("authorliu/livenewsinfo");
        // The text and live_id must both be in the same livenewsinfo body.
        assertTrue(body, body.contains("老师好，花泥要提前泡吗？") && body.contains("\"live_id\":\"101\""));
    }

    @Test
    public void theChatInputComesBackWhenTheRoomIsRecreated() throws Exception {
        PortraitLivePlayActivity activity = open();
        activity.findViewById(R.id.tv_chat_edit).performClick();
        settle();

        // recreate destroys and rebuilds the activity, so the check goes through controller.get(),
        // the new instance, not the destroyed one held in activity.
        controller.recreate();
        settle();
        boolean restored = false;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            restored |= fragment instanceof NewInputDialog;
        }
        assertTrue(restored);
    }

    @Test
    public void aMessageFromAnotherMemberIsShown() throws Exception {
        PortraitLivePlayActivity activity = open();

        V2TIMStandIn.pushGroupText(GROUP, "20001", "花间客", "", "这束花真好看");
        settle();

        // chat() joins nickname and content with ":", so one received row from 花间客 reads
        // "[花间客:这束花真好看]".
        assertEquals("[花间客:这束花真好看]", chat(activity).toString());
    }

    @Test
    public void aMessageFromAMemberWithoutAnAvatarShowsItsText() throws Exception {
        PortraitLivePlayActivity activity = open();

        V2TIMStandIn.pushGroupText(GROUP, "20001", "花间客", "", "这束花真好看");
        settle();
        // Layout is needed so findViewHolderForAdapterPosition(0) returns a bound row.
        layout(activity.getWindow().getDecorView());

        RecyclerView list = activity.findViewById(R.id.rv_im_chat);
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_richtext);
        // The row joins nickname and content with a full-width colon, unlike the ASCII colon
        // chat() uses.
        assertEquals("花间客：这束花真好看", row.getText().toString());
    }

    @Test
    public void turningTheScreenKeepsTheRoomAndItsChat() throws Exception {
        PortraitLivePlayActivity activity = open();
        V2TIMStandIn.pushGroupText(GROUP, "20001", "花间客", "", "这束花真好看");
        settle();

        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric rebuilds an activity on a configuration change unless it handles that change
        // itself; assertSame proves the room was kept, so the chat list is the one filled before
        // the turn.
        controller.configurationChange(landscape);
        settle();

        assertSame(activity, controller.get());
        assertEquals("[花间客:这束花真好看]", chat(activity).toString());
    }

    @Test
    public void aDanmakuNoticeRunsOverThePicture() throws Exception {
        PortraitLivePlayActivity activity = open();

        // The payload is sent as UTF-8 bytes of a "|"-separated string carrying a name and an
        // action text.
        V2TIMStandIn.pushGroupCustomData(GROUP, "51|花间客|送出了一束花".getBytes("UTF-8"));
        settle();
        // Advances the main looper clock by 1.5 seconds so the notice has been added to the view
        // before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        DanmakuView danmaku = activity.findViewById(R.id.dv_info);
        // The view is measured, laid out and drawn by hand at 1080×600 so
        // getCurrentVisibleDanmakus has a frame to report; the NATIVE graphics mode lets the
        // Canvas really draw.
        danmaku.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        danmaku.layout(0, 0, 1080, 600);
        danmaku.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));

        List<BaseDanmaku> shown = danmaku.getCurrentVisibleDanmakus().getItems();
        assertEquals(1, shown.size());
        // The expected text joins name and action with no separator and pads one space on each
        // side.
        assertEquals(" 花间客送出了一束花 ", shown.get(0).text.toString());
    }

    @Test
    public void anAdvertNoticeShowsTheCourseCardAndACancelHidesIt() throws Exception {
        // kec-live returns null data, so the course card starts hidden and only the pushed notice
        // can show it.
        Backend.reply("authorliu/kec-live", "{\"code\":200,\"msg\":\"ok\",\"data\":null}");
        PortraitLivePlayActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.cl_advertisement).getVisibility());

        // The fourth "|" field, 99.00, is what tv_price must show; the third field is empty.
        V2TIMStandIn.pushGroupCustomData(GROUP, "52|花艺色彩搭配||99.00|1|302".getBytes("UTF-8"));
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_advertisement).getVisibility());
        assertEquals("99.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());

        // A payload of a single value with no "|" fields hides the card again.
        V2TIMStandIn.pushGroupCustomData(GROUP, "53".getBytes("UTF-8"));
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.cl_advertisement).getVisibility());
    }
}
