/*
 * Drives five screens in Robolectric, each to the dialog it opens, and checks what the dialog
 * shows, what request body Backend recorded and what it leaves behind, such as a toast, a started
 * intent or a clipboard entry. setUp starts Backend and stores a token in SPUtil before any screen
 * is built. Every test opens its screen through open, which keeps the ActivityController in a
 * field so tearDown can end its lifecycle. Waiting for loads, dialogs and layout goes through the
 * Screens helpers. body and field let a test read recorded requests and private state of a screen
 * or dialog.
 */
package com.ralvolio.academy.dialog;

import static com.ralvolio.academy.Screens.awaitGone;
import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.laidOut;
import static com.ralvolio.academy.Screens.listTexts;
import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shown;
import static com.ralvolio.academy.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.ui.activity.SpecialTopicFragment;
import com.ralvolio.academy.ui.activity.TopicActivity;
import com.ralvolio.academy.ui.main.AudioActivity;
import com.ralvolio.academy.ui.map.view.BaiduMapActivity;
import com.ralvolio.academy.ui.mine.certificate.logistics.MyLogisticsActivity;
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
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The dialogs that one screen each opens: the topic host's menu, the map chooser,
 * the parcel's tracking, the read-aloud recorder and the topic share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenDialogsTest {

    /**
     * Set by open and read by tearDown; it is null until a screen has been opened.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Stored before open runs, so the value is already in SPUtil when the screen first reads
        // it.
        SPUtil.put("token", "tok-1");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pause, stop and destroy are chained in lifecycle order so the activity is torn down
            // before the next test starts.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds an explicit intent for the screen and copies in any extras, which may be null. It
     * then runs setup, so the activity is created and resumed before it is returned. The cast
     * returns the screen's own type, and the controller is kept for tearDown.
     */
    private <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        controller = Robolectric.buildActivity(screen, intent).setup();
        return screen.cast(controller.get());
    }

    /**
     * Turns a missing body into an empty string, so until conditions can call isEmpty or contains
     * without a null check. An IOException fails the test as an AssertionError.
     */
    private static String body(String path) {
        try {
            String body = Backend.lastBody(path);
            return body == null ? "" : body;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * getDeclaredField searches only the owner's own class, so a field declared in a superclass is
     * not found and NoSuchFieldException reaches the test.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Opens topic 21 (whose user hosts it) and its host menu on a post of the shown page. */
    private TopicHostDialog openHostMenu(TopicActivity[] out, int row) throws Exception {
        // The sample reply, with if_zlr switched from false to true, is handed to Backend.reply
        // before the screen opens, so the topic's first load already sees it.
        Backend.reply("authorliu/ht-info", Backend.sample("authorliu/ht-info").replace("\"if_zlr\": false", "\"if_zlr\": true"));
        Intent extras = new Intent().putExtra("TOPIC_ID", "21");
        TopicActivity activity = open(TopicActivity.class, extras);
        out[0] = activity;
        RecyclerView[] posts = new RecyclerView[1];
        // Posts arrive asynchronously, so until re-checks every SpecialTopicFragment whose
        // getLeixing is "2" and whose view exists. It succeeds once that page's rv_clockin_ss list
        // holds exactly two rows.
        until("the posts are listed", () -> {
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page instanceof SpecialTopicFragment && "2".equals(((SpecialTopicFragment) page).getLeixing())
                        && page.getView() != null) {
                    posts[0] = page.requireView().findViewById(R.id.rv_clockin_ss);
                }
            }
            return posts[0] != null && rows(posts[0]) == 2;
        });
        // laidOut gives the list a layout so a view holder exists for row. Clicking that row's
        // share_layout opens the menu, which awaitShown returns once it is showing.
        laidOut(posts[0]).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.share_layout).performClick();
        return awaitShown(activity, TopicHostDialog.class);
    }

    @Test
    public void theHostMenuUnrecommendsARecommendedPost() throws Exception {
        // Row 1 is the post whose menu must start with 取消推荐.
        TopicHostDialog menu = openHostMenu(new TopicActivity[1], 1);
        TextView first = menu.requireView().findViewById(R.id.tv_jx);
        assertEquals("取消推荐", first.getText().toString());

        first.performClick();
        awaitGone(menu);
        // The request is recorded asynchronously, so the body is awaited before it is checked for
        // post 402, leixing 2 and topic 21 from the intent.
        until("the change is sent", () -> !body("authorliu/ht-jx").isEmpty());
        String sent = body("authorliu/ht-jx");
        assertTrue(sent, sent.contains("\"ss_id\":\"402\"") && sent.contains("\"leixing\":\"2\"")
                && sent.contains("\"hy_topic_id\":\"21\""));
        until("the result is told", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theHostMenuOffersRecommendingAndItsShareOpensTheShareSheet() throws Exception {
        TopicActivity[] activity = new TopicActivity[1];
        // Row 0 is the post whose menu offers 推荐 instead.
        TopicHostDialog menu = openHostMenu(activity, 0);
        assertEquals("推荐", ((TextView) menu.requireView().findViewById(R.id.tv_jx)).getText().toString());

        menu.requireView().findViewById(R.id.tv_share).performClick();
        awaitGone(menu);
        awaitShown(activity[0], ShareCourseDialog.class);
        // lastBody stays null because choosing share sent nothing to authorliu/ht-jx.
        assertNull(Backend.lastBody("authorliu/ht-jx"));
    }

    @Test
    public void theMapChooserNavigatesWithGaodeToTheFoundPlace() throws Exception {
        // A package named com.autonavi.minimap is installed in the shadow package manager, so the
        // chooser's tv_gd entry has an app to hand the navigation to.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        Intent extras = new Intent().putExtra("ADDRESS", "北京市东城区礼仪路1号").putExtra("city", "北京");
        BaiduMapActivity activity = open(BaiduMapActivity.class, extras);
        settle();
        // The map SDK stand-in finds no address; here the search answers with a place, as the SDK would.
        OnGetGeoCoderResultListener search = (OnGetGeoCoderResultListener) field(field(activity, "mCoder"), "listener");
        Constructor<GeoCodeResult> result = GeoCodeResult.class.getDeclaredConstructor(SearchResult.ERRORNO.class, LatLng.class);
        result.setAccessible(true);
        search.onGetGeoCodeResult(result.newInstance(SearchResult.ERRORNO.NO_ERROR, new LatLng(39.91, 116.4)));

        View map = activity.findViewById(R.id.mv_navigation);
        assertEquals("北京市东城区礼仪路1号", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        map.findViewById(R.id.tv_navigation).performClick();
        MapChooseDialog chooser = awaitShown(activity, MapChooseDialog.class);
        chooser.requireView().findViewById(R.id.tv_gd).performClick();
        awaitGone(chooser);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents without data may have been started first; the loop drops them until the first
        // with a Uri, or null when none is left.
        while (next != null && next.getData() == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        Uri navigation = next.getData();
        assertEquals("androidamap", navigation.getScheme());
        // The query parameters repeat the numbers given to the LatLng: lat 39.91 and lon 116.4.
        assertEquals("39.91", navigation.getQueryParameter("lat"));
        assertEquals("116.4", navigation.getQueryParameter("lon"));
    }

    @Test
    public void theParcelTrackingListsItsStepsAndCloses() throws Exception {
        MyLogisticsActivity activity = open(MyLogisticsActivity.class, null);
        RecyclerView parcels = activity.findViewById(R.id.rv_logistics);
        // The parcels load asynchronously; the first row only exists once at least one is listed.
        until("the parcels are listed", () -> rows(parcels) > 0);
        // Tapping the expand icon of the first parcel opens its tracking dialog.
        laidOut(parcels).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show_hide).performClick();

        LogisticsInfoDialog tracking = awaitShown(activity, LogisticsInfoDialog.class);
        RecyclerView steps = tracking.requireView().findViewById(R.id.rv_loglist);
        // Exactly two tracking steps are expected. listTexts gathers every text of the list, so
        // one status and one time can be looked up in it.
        until("the steps are listed", () -> rows(steps) == 2);
        List<String> texts = listTexts(steps);
        assertTrue(texts.toString(), texts.contains("已签收") && texts.contains("2024-01-06 15:00:00"));
        // The tracking request names parcel 95.
        assertTrue(body("certificatenew/logisticsinfo"), body("certificatenew/logisticsinfo").contains("\"id\":\"95\""));

        tracking.requireView().findViewById(R.id.iv_exit).performClick();
        awaitGone(tracking);
    }

    @Test
    public void theReadDialogRecordsATakeAndUploadsIt() throws Exception {
        // The three permissions are granted before the screen opens, so recording is not stopped
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AudioActivity activity = open(AudioActivity.class, new Intent().putExtra("id", "91"));
        settle();
        activity.findViewById(R.id.sondu_btn).performClick();
        ReadDialog read = awaitShown(activity, ReadDialog.class);
        View root = read.requireView();
        assertEquals("小熊找春天的故事", ((TextView) root.findViewById(R.id.text)).getText().toString());

        // Starting a take hides the start layout; the right button then turns into 发送 and the left
        // into 取消.
        root.findViewById(R.id.read_layout_start).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.read_layout_start).getVisibility());
        TextView right = root.findViewById(R.id.text_right);
        right.performClick();
        assertEquals("发送", right.getText().toString());
        assertEquals("取消", ((TextView) root.findViewById(R.id.text_left)).getText().toString());

        // The recorder of the test runtime writes no sound; the take is put where it records.
        String take = (String) field(read, "voicePath");
        Files.write(Paths.get(take), "AMR-TAKE".getBytes(StandardCharsets.UTF_8));
        right.performClick();
        // Waits until the upload body contains the bytes written above.
        until("the take is uploaded", () -> body("fileuplode/filelisong").contains("AMR-TAKE"));
        awaitGone(read);
        // The upload also carries the take's file name, taken from the last part of voicePath.
        assertTrue(body("fileuplode/filelisong").contains(Paths.get(take).getFileName().toString()));
        until("the upload is told", () -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theTopicShareSheetCopiesTheTopicLinkAndCloses() throws Exception {
        // Stored before the screen opens, the invitation becomes the token parameter of the copied
        // link. With TOPIC_ID 21 and INV9 the link ends in indexht?id=21&token=INV9.
        SPUtil.put("invitation", "INV9");
        TopicActivity activity = open(TopicActivity.class, new Intent().putExtra("TOPIC_ID", "21"));
        settle();
        activity.findViewById(R.id.share_btn).performClick();
        ActTopicDialog sheet = awaitShown(activity, ActTopicDialog.class);
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.tv_cancel).getVisibility());

        sheet.requireView().findViewById(R.id.iv_copy).performClick();
        awaitGone(sheet);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://wx.topics.example/m/apph5/indexht?id=21&token=INV9",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
