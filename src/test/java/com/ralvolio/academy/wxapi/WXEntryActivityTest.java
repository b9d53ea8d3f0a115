/*
 * Drives WXEntryActivity.onResp directly with hand-made WeChat responses and checks what follows:
 * the toast text, the LoadingEvents caught on the default EventBus and whether the activity
 * finishes. For a share it also checks the request sent to the local Backend and the reward screen
 * that is started. Each test gets a started Backend, a fresh activity and a Loading collector that
 * is registered before the test and unregistered after it. Toasts and posted work only show once
 * the main looper is idled, so every case idles before asserting.
 */
package com.ralvolio.academy.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.event.LoadingEvent;
import com.ralvolio.academy.ui.ToastActivity;
import com.softgarden.baselibrary.utils.SPUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WeChat's answers to sign-in and share requests as WXEntryActivity handles them. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Collects the LoadingEvents that tell the start screen to drop its dialog. */
    public static class Loading {
        final List<LoadingEvent> events = new ArrayList<>();

        @Subscribe
        public void on(LoadingEvent event) {
            events.add(event);
        }
    }

    private final Loading loading = new Loading();
    private WXEntryActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        EventBus.getDefault().register(loading);
        activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
    }

    @After
    public void tearDown() {
        // The default bus is process-wide, so a collector left registered would keep catching
        // events from later tests.
        EventBus.getDefault().unregister(loading);
    }

    @Test
    public void cancelledSignInClosesAndReleasesTheStartScreen() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        activity.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("您取消了操作", ShadowToast.getTextOfLatestToast());
        assertEquals(1, loading.events.size());
        assertTrue(loading.events.get(0).getABoolean());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedSignInIsReported() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        activity.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("您拒绝了操作", ShadowToast.getTextOfLatestToast());
        // A denial ends the same way as a cancel: one event and a finished activity.
        assertEquals(1, loading.events.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherFailureAsksToRetry() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        activity.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharedMessageEarnsFlowers() throws Exception {
        // The token stored here must come back in the body of the share request.
        SPUtil.put("token", "stub-token-10001");
        // This is the canned answer for the share path; its flower count of 5 should reappear in
        // the reward text.
        Backend.reply("authorliu/ss-share", "{\"code\":200,\"msg\":\"分享成功\",\"data\":{\"flower\":5}}");
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        activity.onResp(resp);
        // Idle the main looper until the reward screen is asked for (the request answers on
        // another thread), with a generous cap for a slow machine.
        long end = System.currentTimeMillis() + 30_000;
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the intent in place, so getNextStartedActivity below can still take it. The
        // 30 s cap ends the wait without failing and leaves the asserts to report.
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // lastBody gives the body the activity sent to that path, which is read here as JSON.
        JSONObject sent = new JSONObject(Backend.lastBody("authorliu/ss-share"));
        assertEquals("stub-token-10001", sent.getString("token"));
        assertTrue(activity.isFinishing());
        // The reward is shown by ToastActivity, as no screen was given to the callback.
        Intent reward = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(reward);
        assertEquals(ToastActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("+5朵花", reward.getStringExtra("textTwo"));
    }
}
