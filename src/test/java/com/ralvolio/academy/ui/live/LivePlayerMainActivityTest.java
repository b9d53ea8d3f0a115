/*
 * Tests LivePlayerMainActivity, the tabbed live room, in Robolectric: playback, joining the live's
 * IM group, sending and receiving chat, and which tabs exist. setUp resets the IM SDK and stores
 * USER_UID and USER_NICHENG in SPUtil. open then builds the room for live 101, keeps its
 * controller for tearDown and settles before assertions. Chat is read from the rv_live_chat
 * adapter as nickname:content:type; in these tests the user's own row has type 0 and a received
 * one type 1. Two tests swap in LivePlayTest.intro replies to cover a recording and a live whose
 * group id is empty.
 */
package com.ralvolio.academy.ui.live;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.bean.LiveChatBean;
import com.ralvolio.academy.ui.singleplayer.SingleTxVideoContainer;
import com.softgarden.baselibrary.base.BaseRVAdapter;
import com.softgarden.baselibrary.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The pulled-stream room with tabs (LivePlayerMainActivity): introduction, the chat of the live's
 * IM group (LiveConversationFragment, signed in with the id from course/jionchatroom) and the
 * related courses.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerMainActivityTest {

    /**
     * Kept so tearDown can destroy the room; null in any test that never opens one.
     */
    private ActivityController<LivePlayerMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Each test starts as a fresh process would, signed out of the IM host.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().unInitSDK();
        // USER_UID is the value the course/jionchatroom body must carry as "uid":"10001".
        SPUtil.INSTANCE.put("USER_UID", "10001");
        SPUtil.INSTANCE.put("USER_NICHENG", "我");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private LivePlayerMainActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayerMainActivity.class)
                .putExtra("live_id", "101");
        controller = Robolectric.buildActivity(LivePlayerMainActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    private static List<String> chat(LivePlayerMainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_live_chat);
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseRVAdapter<?>) list.getAdapter()).getData()) {
            // Each row becomes nickname:content:type; a received message from 花间客 saying 老师讲得真好
            // reads "花间客:老师讲得真好:1".
            out.add(((LiveChatBean) item).getNickname() + ":" + ((LiveChatBean) item).getContent()
                    + ":" + ((LiveChatBean) item).getType());
        }
        return out;
    }

    @Test
    public void aLiveOpensOnItsChatWithTheGroupJoined() throws Exception {
        LivePlayerMainActivity activity = open();

        // A live opens on page 1, the chat tab between 简介 and 相关课程.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.mViewPager)).getCurrentItem());
        assertTrue(SingleTxVideoContainer.Companion.getInstance().isPlaying());
        String body = Backend.lastBody("course/jionchatroom");
        assertTrue(body, body.contains("\"uid\":\"10001\""));
        // setUp signed the SDK out, so a logged-in status here comes from opening the room.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        // Before any message arrives, the chat tab's title reads 互动(...).
        assertTrue(shown.toString(), shown.contains("简介") && shown.contains("互动(...)") && shown.contains("相关课程"));
    }

    @Test
    public void aSentMessageShowsOnceAsTheUsersOwn() throws Exception {
        LivePlayerMainActivity activity = open();

        EditText input = activity.findViewById(R.id.et_chat);
        input.setText("请问花材在哪里买？");
        // Sending goes through the IME send action on et_chat, not a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();

        // One row of type 0 under the stored nickname 我: the sent message is not added a second
        // time as a received one.
        assertEquals("[我:请问花材在哪里买？:0]", chat(activity).toString());
        // The input must be emptied after a send.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void anEmptyInputSendsNothing() throws Exception {
        LivePlayerMainActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_chat)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();

        assertEquals("[]", chat(activity).toString());
    }

    @Test
    public void othersMessagesAreShownAsReceived() throws Exception {
        LivePlayerMainActivity activity = open();

        V2TIMStandIn.pushGroupText("@TGS#live101", "20001", "花间客", "", "老师讲得真好");
        settle();

        assertEquals("[花间客:老师讲得真好:1]", chat(activity).toString());
    }

    @Test
    public void theChatTabCountsTheGroupsMembers() throws Exception {
        LivePlayerMainActivity activity = open();

        V2TIMStandIn.pushGroupText("@TGS#live101", "20001", "花间客", "", "老师讲得真好");
        V2TIMStandIn.pushGroupText("@TGS#live101", "20002", "兰心", "", "学到了");
        settle();

        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        // After two messages from two senders the title reads 互动(1), so the count follows neither
        // the number of messages nor the number of senders.
        assertTrue(shown.toString(), shown.contains("互动(1)"));
    }

    @Test
    public void turningARecordingKeepsItsPicture() throws Exception {
        // A finished live (yz "4"), so the room shows a recording.
        Backend.reply("authorliu/liveintro", LivePlayTest.intro("4", "2024-05-20 19:30:00", true));
        LivePlayerMainActivity activity = open();

        activity.findViewById(R.id.btn_or).performClick();
        settle();

        // After btn_or is clicked, al_video_view must still hold exactly one player view.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.al_video_view)).getChildCount());
    }

    @Test
    public void aLiveWithoutGroupHasNoChatTab() throws Exception {
        // Removing the group id leaves gropuid empty in the reply.
        Backend.reply("authorliu/liveintro", LivePlayTest.intro("2", "2030-06-01 20:00:00", true)
                .replace("@TGS#live101", ""));
        LivePlayerMainActivity activity = open();

        // Only two pages remain, 简介 and 相关课程, with no chat tab.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.mViewPager)).getAdapter().getCount());
        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("简介") && shown.contains("相关课程"));
    }
}
