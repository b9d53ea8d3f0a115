package com.ralvolio.academy.ui.mine;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The mine tab and the screens it opens: personal page, fans, attention, orders, invitations, QR code, feedback, study list. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static Intent intent(Class<?> screen) {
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
        assertNotNull(Backend.lastBody("flower/menberwo"));
    }

    @Test
    public void personPageShowsTheOwnerAndStudying() throws Exception {
        PersonPageActivity activity = Robolectric.buildActivity(PersonPageActivity.class, intent(PersonPageActivity.class)).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("花园学员"));
        assertTrue(Backend.lastBody("flower/newflohomepage").contains("10001"));
    }

    @Test
    public void fansListsTheFollowers() throws Exception {
        FansActivity activity = Robolectric.buildActivity(FansActivity.class, intent(FansActivity.class)).setup().get();
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("礼友小王"));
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
    public void inviteRecordsListTheInvited() throws Exception {
        InviteRecordActivity activity = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        // The records load on pull-to-refresh.
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("受邀礼友甲"));
    }

    @Test
    public void inviteFriendsAsksForThePosters() throws Exception {
        Robolectric.buildActivity(InviteFriendsActivity.class).setup();
        settle();
        assertNotNull(Backend.lastBody("member/extension"));
    }

    @Test
    public void qrCodeShowsTheMembersCode() throws Exception {
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        settle();
        assertTrue(texts(activity).contains("花园学员"));
        assertNotNull(((ImageView) activity.findViewById(R.id.img_qr)).getDrawable());
    }

    @Test
    public void qrCodeErrorLeavesTheScreenAndShowsTheMessage() throws Exception {
        Backend.reply("member/exclusivecode", "{\"code\":500,\"msg\":\"二维码生成失败\",\"data\":null}");
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        settle();
        assertEquals("二维码生成失败", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(activity).contains("花园学员"));
    }

    @Test
    public void feedbackWithoutContentSendsNothing() throws Exception {
        IdeaFeedbackActivity activity = Robolectric.buildActivity(IdeaFeedbackActivity.class).setup().get();
        Thread.sleep(500); // past the repeated-tap guard of an earlier test's tap
        activity.findViewById(R.id.btn_aduit).performClick();
        settle();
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
    public void studyListShowsCoursesAndColumns() throws Exception {
        Intent intent = intent(MineStudyListActivity.class).putExtra("title", "我的课程").putExtra("index", 0);
        MineStudyListActivity activity = Robolectric.buildActivity(MineStudyListActivity.class, intent).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("商务礼仪入门"));
        assertTrue(texts.contains("礼仪专栏"));
    }
}
