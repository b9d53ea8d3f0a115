/*
 * Robolectric tests for the course players, their playback through AudioNotificationService, the
 * floating window, the course share bill and the Rzk/Rzx training pages. Each test opens a screen
 * with extras, checks the request body it sent through Backend.lastBody, then checks the texts
 * shown and the intents it queued. Started services are only recorded under Robolectric, so the
 * audio tests fetch the queued intent with Screens.nextService and run the service by hand with
 * Robolectric.buildService. Backend.reply swaps in a canned reply for one path before the screen
 * asks for it, which is how the failure cases are built.
 */
package com.ralvolio.academy.ui.course;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.listTexts;
import static com.ralvolio.academy.ui.course.CourseScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.dialog.ShareDialog;
import com.ralvolio.academy.service.AudioNotificationService;
import com.ralvolio.academy.ui.CourseBillActivity;
import com.ralvolio.academy.ui.map.view.BaiduMapActivity;
import com.ralvolio.academy.ui.singleplayer.AudioPlayer;
import com.ralvolio.academy.view.AudioPlayerView;
import com.ralvolio.academy.view.window.FloatView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.softgarden.baselibrary.utils.RxPermissionsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** The audio and video players with their playback service, the floating window, the share bill and the training (Rzk/Rzx) pages. */
@RunWith(RobolectricTestRunner.class)
public class PlayersAndShareTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test opens its screens after Course.start rather than
        // inheriting a previous test's state.
        Course.start();
    }

    @Test
    public void audioCoursePlaysThroughTheNotificationService() throws Exception {
        // Course.open takes extras as key/value pairs, here "id"=41 and "KE_VID"=a402; both must
        // reach the columnplay request.
        AudioPlayerActivity activity = Course.open(AudioPlayerActivity.class, "id", "41", "KE_VID", "a402");
        String sent = Backend.lastBody("columon/columnplay");
        // The quotes around each value make the check match the JSON string values themselves
        // rather than any digits inside a longer number or id.
        assertTrue(sent, sent.contains("\"a402\"") && sent.contains("\"41\""));
        assertEquals("鸟鸣的秘密", text(activity, R.id.tv_title));
        // The activity does not play audio itself; it hands the course to the service, so the test
        // reads the service intent it queued.
        Intent play = Screens.nextService(AudioNotificationService.class);
        assertNotNull("playback handed to the service", play);
        assertEquals(1003, play.getIntExtra("NOTIFICATION_MODE", 0));
        // The default of -1 makes a missing KE_POSITION extra fail the check instead of passing as
        // 0 or 1.
        assertEquals(1, play.getIntExtra("KE_POSITION", -1));

        // create followed by startCommand(0, 1) delivers the queued intent to onStartCommand, as
        // the system would after startService.
        ServiceController<AudioNotificationService> service = Robolectric.buildService(AudioNotificationService.class, play).create();
        service.startCommand(0, 1);
        // settle lets the work the service posts run before its foreground notification is read.
        settle();
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull("a playing notification", shown);
        assertEquals("鸟鸣的秘密", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's content intent must target AudioPlayerActivity, so tapping it returns
        // to this player.
        assertEquals(AudioPlayerActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void audioBookChapterPlaysThroughTheNotificationService() throws Exception {
        CourseAudioPlayActivity activity = Course.open(CourseAudioPlayActivity.class, "id", "81", "KE_VID", "b801");
        assertTrue(Backend.lastBody("columon/book-play").contains("\"b801\""));
        List<String> shown = listTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("第一章 出发"));
        Intent play = Screens.nextService(AudioNotificationService.class);
        assertNotNull(play);
        // The book chapter player asks for a different notification mode than the single audio
        // course, which uses 1003.
        assertEquals(1006, play.getIntExtra("NOTIFICATION_MODE", 0));
    }

    /** Touching the seek thumb and letting it go where it is keeps the chapter where it was. */
    @Test
    public void lettingGoOfTheThumbKeepsThePlace() throws Exception {
        CourseAudioPlayActivity activity = Course.open(CourseAudioPlayActivity.class, "id", "81", "KE_VID", "b801");
        // The service is started the same way as in the first test, so the shared AudioPlayer has
        // a prepared, playing MediaPlayer.
        Robolectric.buildService(AudioNotificationService.class, Screens.nextService(AudioNotificationService.class))
                .create().startCommand(0, 1);
        settle();
        // The service and the screen's seek bar work on this one MediaPlayer from
        // AudioPlayer.getInstance, so the test can seek it directly.
        MediaPlayer player = AudioPlayer.getInstance().getMediaPlayer();
        assertTrue(player.isPlaying());
        // The seek is to 30000 ms. The real-time sleep and settle give it time to land before the
        // thumb is touched.
        player.seekTo(30000);
        Thread.sleep(300);
        settle();

        SeekBar bar = ((AudioPlayerView) activity.findViewById(R.id.av_audio_control)).getSeekBar();
        // The shadow returns the listener the view registered, so the touch callbacks can be
        // called without simulating a drag.
        SeekBar.OnSeekBarChangeListener touch = shadowOf(bar).getOnSeekBarChangeListener();
        touch.onStartTrackingTouch(bar);
        touch.onStopTrackingTouch(bar);
        settle();
        // With no movement between start and stop, the player must still be at 30000 ms.
        assertEquals(30000, player.getCurrentPosition());
    }

    /** The mode button shows the mode it switches to: 循环 after the first tap, 顺序 again after the second. */
    @Test
    public void theModeButtonShowsTheModeItSwitchesTo() throws Exception {
        CourseAudioPlayActivity activity = Course.open(CourseAudioPlayActivity.class, "id", "81", "KE_VID", "b801");
        ImageView mode = activity.findViewById(R.id.iv_play_again);
        mode.performClick();
        assertEquals("循环播放", text(activity, R.id.tv_play_state));
        // getCreatedFromResId tells which mipmap the button's drawable was built from, which
        // checks the icon as well as the label.
        assertEquals(R.mipmap.icon_play_one_again, shadowOf(mode.getDrawable()).getCreatedFromResId());
        mode.performClick();
        assertEquals("顺序播放", text(activity, R.id.tv_play_state));
        assertEquals(R.mipmap.icon_play_again, shadowOf(mode.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCatalogueLessonPlaysOnTheVideoPlayerScreen() throws Exception {
        CommonCourseMainDetailActivity detail = Course.open(CommonCourseMainDetailActivity.class, "id", "301", "KE_KIND", "KE_ONLINE");
        ((ViewPager) detail.findViewById(R.id.mViewPager)).setCurrentItem(1);
        settle();
        RecyclerView lessons = CourseScreensTest.find(detail, MuluFragment.class).requireView().findViewById(R.id.recyclerView);
        // The returned texts are discarded. The call stays before
        // findViewHolderForAdapterPosition, which returns null for rows that have not been laid
        // out.
        listTexts(lessons);
        lessons.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Intent open = Screens.nextStarted(CourseVideoPlayerActivity.class);
        assertNotNull("the player is opened", open);
        assertEquals("v301", open.getStringExtra("KE_VID"));

        // The player is built from the captured intent so it receives the same KE_VID extra the
        // catalogue sent.
        CourseVideoPlayerActivity player = Robolectric.buildActivity(CourseVideoPlayerActivity.class, open).setup().get();
        settle();
        assertTrue(Backend.lastBody("onlinevideo/onlineplay").contains("\"v301\""));
        assertEquals("第一节 走进森林", text(player, R.id.title_text));
        assertEquals("自然观察入门", text(player, R.id.title_t));
        Intent play = Screens.nextService(AudioNotificationService.class);
        assertNotNull("the lesson is handed to the playback service", play);
        // Unlike the audio tests, this one compares against the service's constant rather than a
        // literal mode number.
        assertEquals(AudioNotificationService.MODE_SP_COURSE, play.getIntExtra("NOTIFICATION_MODE", 0));
        assertEquals("v301", play.getStringExtra("KE_VID"));
    }

    @Test
    public void leavingAPlayerShowsTheFloatingWindowOnTheNextScreen() throws Exception {
        // The player is built directly, so the test holds its controller and can take it through
        // pause, stop and destroy.
        ActivityController<AudioPlayerActivity> player = Robolectric.buildActivity(AudioPlayerActivity.class,
                new Intent().putExtra("id", "41").putExtra("KE_VID", "a401")).setup();
        settle();
        player.pause().stop().destroy();

        CourseListActivity next = Course.open(CourseListActivity.class);
        ViewGroup content = next.findViewById(android.R.id.content);
        // The content frame holds the next screen's own layout at index 0 and one extra container
        // at index 1, whose first child must be the FloatView.
        assertEquals(2, content.getChildCount());
        View floating = ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertTrue(String.valueOf(floating), floating instanceof FloatView);
    }

    @Test
    public void shareBillShowsHowFarACourseHasGone() throws Exception {
        // bill("5", "12") gives updateNum 5 and totalNum 12, which the online course shows as
        // updated to section 5 of 12.
        CourseBillActivity updating = Course.open(CourseBillActivity.class, "KE_KIND", "KE_ONLINE", "shareData",
                bill("5", "12"));
        assertEquals("自然观察入门", text(updating, R.id.tv_title));
        assertEquals("更新中 已更新至5节 共12节", text(updating, R.id.tv_chapter));
        // An online course shows chapters, so the time row is hidden.
        assertEquals(View.GONE, updating.findViewById(R.id.ll_time).getVisibility());
        assertNotNull(((android.widget.ImageView) updating.findViewById(R.id.iv_qrcode)).getDrawable());

        // With updateNum equal to totalNum (12 of 12), the chapter line shows only the finished
        // state and the total.
        CourseBillActivity finished = Course.open(CourseBillActivity.class, "KE_KIND", "KE_ZL", "shareData", bill("12", "12"));
        assertEquals("已完结 共12节", text(finished, R.id.tv_chapter));

        // For a live, updateNum is empty. The time "6月1日 19:00" from bill() is shown with the 开播
        // suffix, and the chapter line is hidden.
        CourseBillActivity live = Course.open(CourseBillActivity.class, "KE_KIND", "KE_LIVE", "shareData", bill("", "1"));
        assertEquals("6月1日 19:00开播", text(live, R.id.tv_time));
        assertEquals(View.GONE, live.findViewById(R.id.tv_chapter).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBillsSavedPictureShowsTheBill() throws Exception {
        // Storage permission is granted up front, so saving does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RxPermissionsUtil.STORAGE);
        CourseBillActivity activity = Course.open(CourseBillActivity.class, "KE_KIND", "KE_ONLINE", "shareData", bill("5", "12"));
        // The bill is laid out before saving, so cl_bill has the size the saved picture is
        // compared against.
        Screens.layout(activity.getWindow().getDecorView());
        View bill = activity.findViewById(R.id.cl_bill);
        activity.findViewById(R.id.tv_share).performClick();
        Screens.awaitShown(activity, ShareDialog.class).requireView().findViewById(R.id.iv_save).performClick();
        Bitmap picture = Screens.savedPicture(activity);
        assertEquals(bill.getWidth(), picture.getWidth());
        assertEquals(bill.getHeight(), picture.getHeight());
        // The bill's QR code is in the picture: dark squares on the white it is drawn on.
        int dark = 0;
        // Every second pixel in each direction is sampled, a quarter of the picture. A luminance
        // below 0.2 counts as dark, and more than 100 dark samples are required.
        for (int y = 0; y < picture.getHeight(); y += 2) {
            for (int x = 0; x < picture.getWidth(); x += 2) {
                if (Color.luminance(picture.getPixel(x, y)) < 0.2f) {
                    dark++;
                }
            }
        }
        assertTrue("dark pixels: " + dark, dark > 100);
    }

    @Test
    public void trainingPagesListTypesAndShowAnOfflineCourse() throws Exception {
        RzkCourseListActivity list = Course.open(RzkCourseListActivity.class);
        // The request for the type list must have been sent on open; settle then lets its reply
        // fill the tabs before they are read.
        assertNotNull(Backend.lastBody("activitynew/rzxnewtype"));
        settle();
        List<String> shown = listTexts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("全部") && shown.contains("自然导师") && shown.contains("阅读推广人"));
        assertTrue(shown.toString(), shown.contains("自然导师认证"));

        NewActivityContentActivity detail = Course.open(NewActivityContentActivity.class, "id", "71");
        assertTrue(Backend.lastBody("activitynew/kcinfo").contains("\"71\""));
        shown = listTexts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("自然导师线下集训"));
    }

    @Test
    public void aFailedPageOfTheStudentGalleryEndsItsSpinnerAndIsAskedForAgain() throws Exception {
        NewRzkTrainessStyleActivity gallery = Course.open(NewRzkTrainessStyleActivity.class, "id", "71");
        SmartRefreshLayout refresh = gallery.findViewById(R.id.refreshLayout);
        // A code 500 reply makes the next load of the gallery fail.
        Backend.reply("activitynew/classimg", "{\"code\":500,\"msg\":\"服务器繁忙\",\"data\":null}");
        Screens.pullUp(refresh);
        // After the failed load the layout must be back in RefreshState.None, not left in a
        // loading state.
        assertEquals(RefreshState.None, refresh.getState());

        Backend.reply("activitynew/classimg", Backend.sample("activitynew/classimg"));
        Screens.pullUp(refresh);
        // After the failure the next pull-up must ask for page 2 again, which shows the failed
        // page did not move the page counter on.
        assertTrue(Backend.lastBody("activitynew/classimg").contains("\"kc_pag\":2"));
    }

    @Test
    public void anOfflineTicketOpensItsTrainingCourse() throws Exception {
        RzxCourseDetailsActivity training = Course.open(RzxCourseDetailsActivity.class, "id", "71", "TOPIC_TITLE", "自然导师认证");
        RzkStudyOutsideFragment outside = Screens.shown(training, RzkStudyOutsideFragment.class);
        // laidOut makes the ticket rows exist before the first holder is looked up and clicked.
        RecyclerView tickets = Screens.laidOut((RecyclerView) outside.requireView().findViewById(R.id.rv_courses));
        tickets.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The ticket carries the training course id 71 into the offline course detail screen.
        assertEquals("71", Screens.nextStarted(NewActivityContentActivity.class).getStringExtra("id"));
    }

    @Test
    public void anOfflineCoursesPlaceOpensOnTheMap() throws Exception {
        NewActivityContentActivity detail = Course.open(NewActivityContentActivity.class, "id", "71");
        detail.findViewById(R.id.iv_navigation).performClick();
        Intent open = Screens.nextStarted(BaiduMapActivity.class);
        // The course's place is sent as both the city and the ADDRESS extra to the map screen.
        assertEquals("杭州", open.getStringExtra("city"));
        assertEquals("杭州", open.getStringExtra("ADDRESS"));

        BaiduMapActivity map = Robolectric.buildActivity(BaiduMapActivity.class, open).setup().get();
        settle();
        assertEquals("导航", text(map, R.id.tv_tips));
        // The back button must finish the map screen.
        map.findViewById(R.id.iv_back).performClick();
        assertTrue(map.isFinishing());
    }

    /**
     * Builds the shareData JSON for the bill screen. Only updateNum and totalNum vary, so the
     * title, time and position checks hold for every call; bill("12", "12") yields
     * "updateNum":"12","totalNum":"12".
     */
    private static String bill(String updated, String total) {
        return "{\"id\":\"301\",\"coverImg\":\"https://img.example/course/301.png\",\"time\":\"6月1日 19:00\","
                + "\"position\":\"杭州\",\"title\":\"自然观察入门\",\"subTitle\":\"\",\"updateNum\":\"" + updated
                + "\",\"totalNum\":\"" + total + "\"}";
    }
}
