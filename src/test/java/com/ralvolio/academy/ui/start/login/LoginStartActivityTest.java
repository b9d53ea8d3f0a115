/*
 * Robolectric tests for the start screen. They cover the agreement tick, which the screen passes
 * to phone login as an extra, the two agreement pages, WeChat sign-in when WeChat is absent,
 * closing on a login event, and the exit that needs two presses of back. Each test starts the stub
 * backend and builds a fresh LoginStartActivity. Tests check the tick's state by the mipmap its
 * image was loaded from, and check the screen's results by the next started intent or by
 * isFinishing.
 */
package com.ralvolio.academy.ui.start.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.event.MessageEvent;
import com.ralvolio.academy.ui.webView.H5WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The start screen: the agreement tick, its two agreement pages, phone and WeChat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartActivityTest {

    private ActivityController<LoginStartActivity> controller;
    private LoginStartActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        controller = Robolectric.buildActivity(LoginStartActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void tickIsCarriedToThePhoneLogin() {
        ImageView tick = activity.findViewById(R.id.agree_btn);
        tick.performClick();
        // getCreatedFromResId gives the resource the tick's drawable was made from, so the tick's
        // state is read from its image.
        assertEquals(R.mipmap.icon_chosen_round, shadowOf(tick.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.phone_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The ticked state must travel to LoginActivity as the agreeBoolean extra.
        assertTrue(next.getBooleanExtra("agreeBoolean", false));
    }

    @Test
    public void secondTapUnticks() {
        ImageView tick = activity.findViewById(R.id.agree_btn);
        tick.performClick();
        tick.performClick();
        // A second tap must return the image to the unchosen mipmap.
        assertEquals(R.mipmap.icon_unchosen_round, shadowOf(tick.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.phone_btn).performClick();
        // The default here is true, so the test passes only if the extra is present and set to
        // false.
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("agreeBoolean", true));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        // Both agreement links open the same web view activity. The title and url extras tell the
        // two pages apart.
        activity.findViewById(R.id.tv_user_xy).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals("https://www.school.example/agreement", user.getStringExtra("url"));

        activity.findViewById(R.id.tv_user_zc).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("隐私条款", privacy.getStringExtra("title"));
        assertEquals("https://www.school.example/privacy", privacy.getStringExtra("url"));
    }

    @Test
    public void weChatSignInWithoutWeChatInstalled() {
        // The test expects a "not installed" toast and no started activity, so WeChat must not be
        // found in the test environment.
        activity.findViewById(R.id.btn_sign_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginEventClosesTheStartScreen() {
        // isFinishing is checked right after each post with no idling, so the screen must handle
        // the event on the posting thread. A false event leaves the screen open and a true one
        // closes it.
        EventBus.getDefault().post(new MessageEvent(false));
        assertFalse(activity.isFinishing());
        EventBus.getDefault().post(new MessageEvent(true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstBackOnlyWarns() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The screen must consume the first back press and only warn, not finish.
        assertTrue(activity.dispatchKeyEvent(back));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次，退出应用！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Sent at once after the first, the second back must start the home screen, as the
        // CATEGORY_HOME check shows.
        activity.dispatchKeyEvent(back);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
