/*
 * Robolectric tests for the anchor's camera push screen: starting a live, chatting in its IM group
 * and opening and saving its share bill. setUp signs out of the IM SDK, stores the IM user id,
 * signature and nickname in SPUtil and grants camera and microphone. open() then builds the screen
 * from SHARE_DATA and keeps the controller, which tearDown destroys after each test. Chat messages
 * from others come in through V2TIMStandIn.pushGroupText, and sent ones are read back through
 * LivePlayTest.chat or the chat list's rows.
 */
package com.ralvolio.academy.ui.live;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.ui.live.dialog.NewInputDialog;
import com.softgarden.baselibrary.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The anchor's camera push screen: starting the live, its chat, and its share bill. */
@RunWith(RobolectricTestRunner.class)
public class CameraPushActivityTest {

    /**
     * The live passed as the shareData extra. Its gropuid is the group the chat test pushes into,
     * and its title, user_name and startime are the texts the bill test expects.
     */
    private static final String SHARE_DATA = "{\"id\":\"501\",\"gropuid\":\"@TGS#live501\",\"title\":\"插花入门：夏日花篮\","
            + "\"startime\":\"2030-06-01 20:00\",\"tu\":\"\",\"sh\":\"2\",\"uid\":\"10001\",\"yz\":\"2\",\"live_num\":\"6\","
            + "\"user_name\":\"林老师\",\"content\":\"\",\"cause\":null,\"starting\":\"2030-06-01 20:00\"}";

    /**
     * Kept so tearDown can destroy whichever screen the test opened.
     */
    private ActivityController<CameraPushActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Each test starts as a fresh process would, signed out of the IM host.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().unInitSDK();
        // The stored user id 10001 matches the live's uid, which is what makes this user the
        // anchor in these tests.
        SPUtil.INSTANCE.put("TX_USERID", "10001");
        SPUtil.INSTANCE.put("TX_USERSIG", "sig-10001");
        SPUtil.INSTANCE.put("USER_NICHENG", "林老师");
        // Camera and microphone are granted so starting the push does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // Stays null when a test fails before open, so the teardown only runs after a screen was
        // built.
        if (controller != null) {
            // Runs the lifecycle callbacks in order, so the screen's pause, stop and destroy work
            // happens before the next test signs out again.
            controller.pause().stop().destroy();
        }
    }

    private CameraPushActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPushActivity.class)
                .putExtra("id", "501").putExtra("shareData", SHARE_DATA).putExtra("startTime", "2030-06-01 20:00");
        controller = Robolectric.buildActivity(CameraPushActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    @Test
    public void startingTheLivePushesTheCameraAndOpensTheRoom() throws Exception {
        CameraPushActivity activity = open();
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("开播时间：2030-06-01 20:00"));

        // The start button sends start-live. On success it hides itself, shows the exit control
        // and enables the chat box.
        activity.findViewById(R.id.tv_button).performClick();
        settle();

        String body = Backend.lastBody("authorliu/start-live");
        assertTrue(body, body.contains("\"live_id\":\"501\""));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_live_exit).getVisibility());
        assertTrue(activity.findViewById(R.id.tv_chat_edit).isEnabled());
    }

    @Test
    public void theAnchorChatsWithTheRoom() throws Exception {
        CameraPushActivity activity = open();
        activity.findViewById(R.id.tv_button).performClick();
        settle();

        // Delivers a group text to the live's group, the gropuid from SHARE_DATA, so it arrives as
        // a message from another member.
        V2TIMStandIn.pushGroupText("@TGS#live501", "20001", "花间客", "x.png", "老师好");
        settle();
        activity.findViewById(R.id.tv_chat_edit).performClick();
        settle();
        NewInputDialog input = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewInputDialog) {
                input = (NewInputDialog) fragment;
            }
        }
        assertNotNull(input);
        ((EditText) input.requireDialog().findViewById(R.id.et_comment_input)).setText("大家好，马上开始");
        input.requireDialog().findViewById(R.id.quizzes_send_btn).performClick();
        settle();

        // The received line comes first, then the anchor's own line, each as name:text.
        assertEquals("[花间客:老师好, 林老师:大家好，马上开始]", LivePlayTest.chat(activity).toString());
    }

    @Test
    public void theAnchorsLineShowsTheBadgeAndNotItsTag() throws Exception {
        // An avatar URL is stored before opening, so the anchor's own line is built with it.
        SPUtil.INSTANCE.put("USER_IMG", "https://img.example/avatar/10001.png");
        CameraPushActivity activity = open();
        activity.findViewById(R.id.tv_button).performClick();
        settle();
        activity.findViewById(R.id.tv_chat_edit).performClick();
        settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewInputDialog) {
                ((EditText) ((NewInputDialog) fragment).requireDialog().findViewById(R.id.et_comment_input)).setText("大家好");
                ((NewInputDialog) fragment).requireDialog().findViewById(R.id.quizzes_send_btn).performClick();
            }
        }
        settle();

        RecyclerView chat = Screens.laidOut((RecyclerView) activity.findViewById(R.id.rv_im_chat));
        // Row 0 is the anchor's own message, since nothing else was sent or received.
        Spanned line = (Spanned) ((TextView) chat.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_richtext)).getText();
        // What the line shows: its text, with each picture drawn in place of the characters it covers.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            if (line.getSpans(i, i + 1, ImageSpan.class).length == 0) {
                shown.append(line.charAt(i));
            }
        }
        // The [actor] tag must be covered by an image span, not left as visible text.
        assertFalse(shown.toString(), shown.toString().contains("[actor]"));
        // The visible text ends with the nickname and message joined by a full-width colon.
        assertTrue(shown.toString(), shown.toString().endsWith("林老师：大家好"));
        // The image at the line's first character is the icon_actor mipmap.
        assertEquals(R.mipmap.icon_actor, shadowOf(line.getSpans(0, 1, ImageSpan.class)[0].getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPushAddressThatIsNotRtmpIsRefused() throws Exception {
        // The start-live reply gives an http push address instead of an rtmp one.
        Backend.reply("authorliu/start-live", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"live_id\":\"501\",\"yz\":\"3\","
                + "\"gropuid\":\"g\",\"group\":\"g\",\"uid\":\"10001\",\"genSig\":\"s\",\"tuiliuurl\":\"http://push.example/501\"}}");
        CameraPushActivity activity = open();

        activity.findViewById(R.id.tv_button).performClick();
        settle();

        // The refused start leaves the start button and the back control showing, as before the
        // tap.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_live_back).getVisibility());
    }

    @Test
    public void theShareBillShowsTheLive() throws Exception {
        CameraPushActivity activity = open();

        activity.findViewById(R.id.v_room_share).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveNewShareBillActivity.class.getName(), next.getComponent().getClassName());
        LiveNewShareBillActivity bill = Robolectric.buildActivity(LiveNewShareBillActivity.class, next).setup().get();

        List<String> shown = shownTexts(bill.getWindow().getDecorView());
        // The bill shows the startime with a 开播 suffix and the user_name with a 主播： prefix,
        // besides the plain title and name.
        for (String text : new String[]{"生成图片", "插花入门：夏日花篮", "主播：林老师", "2030-06-01 20:00开播", "林老师"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The QR code must have been drawn into its image view.
        assertNotNull(((android.widget.ImageView) bill.findViewById(R.id.iv_qrcode)).getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedBillIsThePosterOfTheLive() throws Exception {
        CameraPushActivity activity = open();
        activity.findViewById(R.id.v_room_share).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        LiveNewShareBillActivity bill = Robolectric.buildActivity(LiveNewShareBillActivity.class, next).setup().get();
        // Storage permissions are granted only after the bill is built but still before the save
        // is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Layout gives cl_bill the size the saved picture is compared against.
        Screens.layout(bill.getWindow().getDecorView());
        View poster = bill.findViewById(R.id.cl_bill);

        bill.findViewById(R.id.iv_save).performClick();
        Bitmap picture = Screens.savedPicture(bill);
        // The picture is the poster (its size, not the screen's) and shows its content, not one colour.
        assertEquals(poster.getWidth(), picture.getWidth());
        assertEquals(poster.getHeight(), picture.getHeight());
        // More than 20 distinct colours are required, a stricter bar than the two the other
        // saved-picture tests use.
        assertTrue(Screens.colours(picture) > 20);
    }
}
