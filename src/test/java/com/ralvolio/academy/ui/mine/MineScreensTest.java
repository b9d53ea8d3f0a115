/*
 * Builds the member screens with Robolectric against Backend, started in setUp, and checks what
 * each shows, what it sends and which screen it starts next. Screens that need a member get
 * intent(), which carries uid 10001, and the request bodies are searched for that uid. The
 * certificate edit screens read and write the one ApplyCertificateRequest instance from
 * Companion.getInstance(). Those tests therefore clear its school or job list first and, when
 * editing, seed one entry with Gson before opening. Failure paths set an error reply and then
 * check the toast text, the refresh state, or that the next load asks for the same page.
 */
package com.ralvolio.academy.ui.mine;

import static com.ralvolio.academy.Screens.laidOut;
import static com.ralvolio.academy.Screens.nextStarted;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.shownAlone;
import static com.ralvolio.academy.Screens.texts;
import static com.ralvolio.academy.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.bean.ApplyCertificateRequest;
import com.ralvolio.academy.ui.main.MainActivity;
import com.ralvolio.academy.ui.mine.purchase.CashierActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The mine tab and the screens it opens: personal page, profile and avatar, fans, attention, orders,
 * invitations, QR code, feedback, study list, and the certificate's education and work entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static Intent intent(Class<?> screen) {
        // The uid extra "10001" is what the fans and personal page tests later find in their
        // request bodies.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("uid", "10001");
    }

    @Test
    public void mineTabShowsTheMember() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(4, false);
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("花园学员"));
        assertTrue(texts.contains("5"));
        // The member data shown on the tab comes from flower/menberwo.
        assertNotNull(Backend.lastBody("flower/menberwo"));
    }

    @Test
    public void personPageShowsTheOwnerAndStudying() throws Exception {
        PersonPageActivity activity = Robolectric.buildActivity(PersonPageActivity.class, intent(PersonPageActivity.class)).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("花园学员"));
        // The personal page sends the uid from its intent to flower/newflohomepage.
        assertTrue(Backend.lastBody("flower/newflohomepage").contains("10001"));
    }

    @Test
    public void failedPersonPageRefreshesEndAndAFailedPageIsAskedAgain() throws Exception {
        PersonPageActivity activity = Robolectric.buildActivity(PersonPageActivity.class, intent(PersonPageActivity.class)).setup().get();
        settle();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        Backend.reply("flower/newflohomepage", "{\"code\":500,\"msg\":\"加载失败\",\"data\":null}");
        // With the error reply, a pull-down must leave the layout at RefreshState.None, closed
        // rather than still refreshing.
        Screens.pullDown(refresh);
        assertEquals(RefreshState.None, refresh.getState());
        Screens.pullUp(refresh);
        Backend.reply("flower/newflohomepage", "{\"code\":200,\"msg\":\"ok\",\"data\":null}");
        Screens.pullUp(refresh);
        // Page 1 loaded on opening, and the first pull-up, failing, asked for page 2. The retry
        // after the null-data reply must ask for page 2 again, not 3.
        assertTrue(Backend.lastBody("flower/newflohomepage").contains("\"kc_pag\":2"));
    }

    @Test
    public void thePersonFragmentFactoryShowsTheLikedPosts() throws Exception {
        // The Kotlin factory on PersonFragment's Companion builds the fragment, and once shown it
        // asks flower/flothumbsup for the liked posts.
        shownAlone(PersonFragment.Companion.newInstance());
        assertNotNull(Backend.lastBody("flower/flothumbsup"));
    }

    @Test
    public void failedReplayTrainRefreshAndLoadMoreEnd() throws Exception {
        ReplayTrainActivity activity = Robolectric.buildActivity(ReplayTrainActivity.class).setup().get();
        settle();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        Backend.reply("member/retraining", "{\"code\":500,\"msg\":\"加载失败\",\"data\":null}");
        Screens.pullUp(refresh);
        // After a failed load-more the layout must be back to RefreshState.None, and the same goes
        // for the pull-down that follows.
        assertEquals(RefreshState.None, refresh.getState());
        Screens.pullDown(refresh);
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void fansListsTheFollowers() throws Exception {
        FansActivity activity = Robolectric.buildActivity(FansActivity.class, intent(FansActivity.class)).setup().get();
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("礼友小王"));
        // The followers request to flower/flofenshiren carries the uid from intent().
        assertTrue(Backend.lastBody("flower/flofenshiren").contains("10001"));
    }

    @Test
    public void attentionListsTheFollowed() throws Exception {
        AttentionActivity activity = Robolectric.buildActivity(AttentionActivity.class, intent(AttentionActivity.class)).setup().get();
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("礼仪讲师张老师"));
    }

    @Test
    public void ordersListTheMembersOrders() throws Exception {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("礼坊VIP年卡"));
        assertTrue(texts.contains("商务礼仪入门"));
    }

    @Test
    public void aTapOnPayOpensTheCashier() throws Exception {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        settle();
        View window = activity.getWindow().getDecorView();
        // Laying out the decor view gives every view a real size and position, which
        // getLocationInWindow and the touch below depend on.
        Screens.layout(window);
        // The third order (国学文化精讲) is unpaid: its button reads 去支付.
        RecyclerView orders = activity.findViewById(R.id.rv_order);
        TextView pay = orders.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_commit);
        assertEquals("去支付", pay.getText().toString());

        // A finger taps the middle of the button.
        int[] at = new int[2];
        pay.getLocationInWindow(at);
        // The touch lands at the centre of the button. For example, a button whose left edge is at
        // 100 and which is 80 wide is tapped at x 140, and y is found the same way from the top
        // edge and the height.
        float x = at[0] + pay.getWidth() / 2f;
        float y = at[1] + pay.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The tap is dispatched on the decor view, not sent with performClick, so it passes
        // through the list and the row's touch handling to whichever view lies under that point.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view handles ACTION_UP by posting its click to the main looper, so the looper is idled
        // before the started screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent cashier = nextStarted(CashierActivity.class);
        assertNotNull(cashier);
        // The cashier receives the third order's id "32" as its NIE_ID extra.
        assertEquals("32", cashier.getStringExtra("NIE_ID"));
    }

    @Test
    public void inviteRecordsListTheInvited() throws Exception {
        InviteRecordActivity activity = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        // The records load on pull-to-refresh.
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("受邀礼友甲"));
    }

    @Test
    public void inviteRecordsShowOnOpening() throws Exception {
        // This test does not call autoRefresh; the records must already show after opening and
        // settling.
        InviteRecordActivity activity = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("受邀礼友甲"));
        // people_num shows the invited count, 2 in the default reply.
        assertEquals("2", ((TextView) activity.findViewById(R.id.people_num)).getText().toString());
    }

    @Test
    public void inviteFriendsAsksForThePosters() throws Exception {
        Robolectric.buildActivity(InviteFriendsActivity.class).setup();
        settle();
        assertNotNull(Backend.lastBody("member/extension"));
    }

    @Test
    public void posterButtonsWithoutPostersDoNothing() throws Exception {
        Backend.reply("member/extension", "{\"code\":500,\"msg\":\"海报生成失败\",\"data\":null}");
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.wx_btn).performClick();
        activity.findViewById(R.id.save_btn).performClick();
        settle();
        // The latest toast is still the poster load error, so neither button showed a toast of its
        // own, and the screen stays open.
        assertEquals("海报生成失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void qrCodeShowsTheMembersCode() throws Exception {
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        settle();
        assertTrue(texts(activity).contains("花园学员"));
        // The QR image view has a drawable once member/exclusivecode has answered.
        assertNotNull(((ImageView) activity.findViewById(R.id.img_qr)).getDrawable());
    }

    @Test
    public void qrCodeErrorLeavesTheScreenAndShowsTheMessage() throws Exception {
        Backend.reply("member/exclusivecode", "{\"code\":500,\"msg\":\"二维码生成失败\",\"data\":null}");
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        settle();
        assertEquals("二维码生成失败", ShadowToast.getTextOfLatestToast());
        // On an error reply the toast carries the server's message and the member's name is not
        // shown.
        assertFalse(texts(activity).contains("花园学员"));
    }

    @Test
    public void feedbackWithoutContentSendsNothing() throws Exception {
        IdeaFeedbackActivity activity = Robolectric.buildActivity(IdeaFeedbackActivity.class).setup().get();
        activity.findViewById(R.id.btn_aduit).performClick();
        settle();
        // An empty form gets the prompt asking for content and pictures, and no request goes to
        // lecturer/feedback.
        assertEquals("请添加内容和图片～", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastBody("lecturer/feedback"));
    }

    @Test
    public void officialAccountOpens() throws Exception {
        CareOfficialAccountActivity activity = Robolectric.buildActivity(CareOfficialAccountActivity.class).setup().get();
        assertTrue(texts(activity).contains("关注公众号"));
    }

    @Test
    public void cooperationLegalAsksForTheQuota() throws Exception {
        Robolectric.buildActivity(CooperationLegalActivity.class).setup();
        settle();
        assertNotNull(Backend.lastBody("activitynew/hzqy"));
    }

    @Test
    public void cooperationLegalShowsTheShareDealt() throws Exception {
        CooperationLegalActivity legal = Robolectric.buildActivity(CooperationLegalActivity.class).setup().get();
        settle();
        // VIP: 30 of 50 places dealt.
        View vip = laidOut((RecyclerView) legal.findViewById(R.id.rv_vip_legalrights)).getChildAt(0);
        // The progress bar shows the share dealt in percent: 30 × 100 / 50 = 60.
        assertEquals(60, ((ProgressBar) vip.findViewById(R.id.pb_percent)).getProgress());
    }

    @Test
    public void dealDetailsListTheVipDeals() throws Exception {
        CooperationLegalActivity legal = Robolectric.buildActivity(CooperationLegalActivity.class).setup().get();
        settle();
        laidOut((RecyclerView) legal.findViewById(R.id.rv_vip_legalrights))
                .getChildAt(0).performClick();
        // Tapping the first VIP row starts DealDetailsActivity, which is built from the started
        // intent.
        DealDetailsActivity deals = Robolectric.buildActivity(DealDetailsActivity.class, nextStarted(DealDetailsActivity.class)).setup().get();
        settle();
        assertTrue(texts(deals).toString(), texts(deals).contains("成交礼友甲"));
    }

    @Test
    public void studyListShowsCoursesAndColumns() throws Exception {
        // The "title" and "index" extras pick the list; index 0 here should show both the courses
        // and the columns.
        Intent intent = intent(MineStudyListActivity.class).putExtra("title", "我的课程").putExtra("index", 0);
        MineStudyListActivity activity = Robolectric.buildActivity(MineStudyListActivity.class, intent).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("商务礼仪入门"));
        assertTrue(texts.contains("礼仪专栏"));
    }

    @Test
    public void profileEditShowsTheMemberAndSavesTheChange() throws Exception {
        // Opened from the settings and the personal page's edit button, with no extras.
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.name);
        // Screens.until polls until the name field holds the loaded nickname, and only then is the
        // sex field checked.
        until("the profile loads", () -> name.getText().toString().equals("花园学员"));
        assertEquals("男", ((TextView) activity.findViewById(R.id.sex)).getText().toString());
        name.setText("礼坊新人");
        activity.findViewById(R.id.save).performClick();
        // Saving finishes the screen, so isFinishing marks the moment the save has come back.
        until("the profile is saved", activity::isFinishing);
        String sent = Backend.lastBody("member/changename");
        // The body must contain the new name and also the untouched field text "热爱礼仪", so the save
        // sends the rest of the profile along with the name.
        assertTrue(sent, sent.contains("礼坊新人") && sent.contains("热爱礼仪"));
        assertEquals("礼坊新人", SPUtil.get("USER_NICKNAME", ""));
        // After the save the new nickname is kept under USER_NICKNAME, and MainActivity is
        // started.
        assertNotNull(nextStarted(MainActivity.class));
    }

    @Test
    public void aPickedAvatarIsCutAndUploaded() throws Exception {
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        File file = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The picked picture is a 16 by 8 PNG written to its own temp file.
            Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.avatar).performClick();
        // The system's chooser answers with the picture, as the user's choice.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The avatar tile asks for content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The USER_IMG path containing "crop_" shows that the saved avatar is the cut file and not
        // the picked one; it must also exist as a file.
        until("the upload answers", () -> SPUtil.get("USER_IMG", "").toString().contains("crop_"));
        assertTrue(new File(SPUtil.get("USER_IMG", "").toString()).isFile());
        // The upload to member/editpicture carries an "img" string field.
        assertTrue(Backend.lastBody("member/editpicture").contains("\"img\":\""));
    }

    @Test
    public void educationFormEnablesNextOnceFilled() throws Exception {
        // Opened from the teacher application with no extras: a new entry, saved with Next.
        EducationEditActivity activity = Robolectric.buildActivity(EducationEditActivity.class).setup().get();
        settle();
        View next = activity.findViewById(R.id.btn_next);
        // Next stays disabled until both text fields and all three pickers hold a value.
        assertFalse(next.isEnabled());
        ((EditText) activity.findViewById(R.id.et_school_name)).setText("礼仪学院");
        ((EditText) activity.findViewById(R.id.et_specialty_name)).setText("礼仪");
        pickStudyFields(activity);
        assertTrue(next.isEnabled());
    }

    @Test
    public void educationAddedFromTheDetailIsSentOnceOnARetry() throws Exception {
        // The school list lives on the shared instance, so it is emptied to keep entries from
        // earlier tests out of the body.
        List<ApplyCertificateRequest.SchoolUndergoBean> schools = ApplyCertificateRequest.Companion.getInstance().getSchool_undergo();
        schools.clear();
        Backend.reply("certificate/cert-edit", "{\"code\":500,\"msg\":\"保存失败\",\"data\":null}");
        Intent add = new Intent(RuntimeEnvironment.getApplication(), EducationEditActivity.class).putExtra("IS_FROM_DETAIL", true);
        EducationEditActivity activity = Robolectric.buildActivity(EducationEditActivity.class, add).setup().get();
        settle();
        ((EditText) activity.findViewById(R.id.et_school_name)).setText("礼仪学院");
        ((EditText) activity.findViewById(R.id.et_specialty_name)).setText("礼仪");
        pickStudyFields(activity);
        // The first save fails; the user taps save again.
        activity.findViewById(R.id.btn_save).performClick();
        settle();
        activity.findViewById(R.id.btn_save).performClick();
        settle();
        String sent = Backend.lastBody("certificate/cert-edit");
        // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the name's occurrences. A body with the name once splits into 2 pieces, giving 1.
        // If the failed first save had left its entry in the list, the count would be 2.
        assertEquals(sent, 1, sent.split("礼仪学院", -1).length - 1);
    }

    /** Picks a value in each of the education form's three pickers. */
    private static void pickStudyFields(EducationEditActivity activity) throws Exception {
        // Each picker field opens a picker when clicked, and btnSubmit confirms its current
        // choice.
        for (int id : new int[]{R.id.tv_study_ex, R.id.tv_study_time, R.id.tv_study_address}) {
            TextView field = activity.findViewById(id);
            field.performClick();
            activity.findViewById(R.id.btnSubmit).performClick();
            // The loop moves to the next field only once the chosen value appears in this one.
            until("the pick shows", () -> field.getText().length() > 0);
        }
    }

    /** The certificate as the detail screen loaded it, opened at its first entry as the entry lists do. */
    private static Intent entry(Class<?> screen) {
        // Opens the entry at position 0 as an existing certificate's entry from the detail screen,
        // one that needs updating and has not passed audit.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("IS_NEED_UPDATE", true)
                .putExtra("IS_FROM_DETAIL", true).putExtra("IS_AUDIT_SUCCESS", false).putExtra("position", 0);
    }

    @Test
    public void educationEditSendsTheChangedSchool() throws Exception {
        List<ApplyCertificateRequest.SchoolUndergoBean> schools = ApplyCertificateRequest.Companion.getInstance().getSchool_undergo();
        schools.clear();
        schools.add(new Gson().fromJson("{schoolName:'礼仪学院',recordOfFormalSchooling:'本科',major:'礼仪',"
                + "schoolDate:'2010-2014',educationalLocations:'北京市'}", ApplyCertificateRequest.SchoolUndergoBean.class));
        EducationEditActivity activity = Robolectric.buildActivity(EducationEditActivity.class, entry(EducationEditActivity.class)).setup().get();
        EditText name = activity.findViewById(R.id.et_school_name);
        // The form opens filled from the seeded entry at position 0.
        assertEquals("礼仪学院", name.getText().toString());
        name.setText("国际礼仪学院");
        activity.findViewById(R.id.btn_save).performClick();
        settle();
        String sent = Backend.lastBody("certificate/cert-edit");
        // The changed school goes out together with the untouched study dates "2010-2014", so the
        // edit resends the whole entry.
        assertTrue(sent, sent.contains("国际礼仪学院") && sent.contains("2010-2014"));
    }

    @Test
    public void workInfoEditSendsTheChangedCompany() throws Exception {
        List<ApplyCertificateRequest.JobUndergoBean> jobs = ApplyCertificateRequest.Companion.getInstance().getJob_undergo();
        jobs.clear();
        jobs.add(new Gson().fromJson("{companyName:'礼坊文化',startTime:'2015-01',endTime:'2020-01',"
                + "workingYears:'3-5年',workingLocal:'上海市',jobTitle:'讲师'}", ApplyCertificateRequest.JobUndergoBean.class));
        WorkInfoEditActivity activity = Robolectric.buildActivity(WorkInfoEditActivity.class, entry(WorkInfoEditActivity.class)).setup().get();
        EditText company = activity.findViewById(R.id.et_company_name);
        // The company field opens filled from the seeded job at position 0.
        assertEquals("礼坊文化", company.getText().toString());
        company.setText("礼坊教育");
        activity.findViewById(R.id.btn_save).performClick();
        settle();
        String sent = Backend.lastBody("certificate/cert-edit");
        // The new company goes out together with the untouched working years "3-5年".
        assertTrue(sent, sent.contains("礼坊教育") && sent.contains("3-5年"));
    }
}
