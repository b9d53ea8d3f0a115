/*
 * Robolectric tests for the screen that binds a phone number to a WeChat profile. Each test starts
 * the stub backend, clears the preferences and saves an openid, province, city and sex before the
 * activity is built. A test types a phone and a code, clicks a button and waits for a toast
 * through LoginActivityTest.settle. It then checks the body sent to login/bindiphone, the saved
 * token and profile, the toast text and which activity starts next.
 */
package com.ralvolio.academy.ui.start.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.ui.main.MainActivity;
import com.softgarden.baselibrary.utils.SPUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in's second step: binding a phone to the WeChat profile that WXEntryActivity stored. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    private ActivityController<BindPhoneActivity> controller;
    private BindPhoneActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Clearing first gives every test an empty store, so a token left by an earlier test
        // cannot satisfy the refused-bind test's check for an empty token.
        SPUtil.clear();
        SPUtil.put("USER_OPENID", "wx-open-1");
        SPUtil.put("USER_PROVINCE", "广东");
        SPUtil.put("USER_CITY", "深圳");
        SPUtil.put("USER_SEX", "1");
        controller = Robolectric.buildActivity(BindPhoneActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void bindsThePhoneToTheWeChatProfile() throws Exception {
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13900139000");
        ((EditText) activity.findViewById(R.id.code_edit)).setText("5678");
        // The count is read before the click so that settle waits for a new toast, not one already
        // on record. The bind is answered on another thread, so settle keeps idling the main
        // looper until the toast arrives.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.login_btn).performClick();
        LoginActivityTest.settle(() -> ShadowToast.shownToastCount() > toasts);

        JSONObject sent = new JSONObject(Backend.lastBody("login/bindiphone"));
        assertEquals("13900139000", sent.getString("phone"));
        assertEquals("5678", sent.getString("code"));
        // The openid and city were put in the preferences during setUp, not typed, so the request
        // must have read them from the stored profile.
        assertEquals("wx-open-1", sent.getString("openid"));
        assertEquals("深圳", sent.getString("city"));
        // Neither value was set by this test, so both must come from the stub's answer to the bind
        // request.
        assertEquals("stub-token-10002", SPUtil.get("token", ""));
        assertEquals("教师", SPUtil.get("USER_ZHIYE", ""));
        assertEquals("微信登陆成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedBindShowsTheServerMessage() throws Exception {
        // A refusal with code 1002 in place of the usual answer. Its msg must reach the toast
        // unchanged.
        Backend.reply("login/bindiphone", "{\"code\":1002,\"msg\":\"该手机号已绑定\",\"data\":null}");
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13900139000");
        ((EditText) activity.findViewById(R.id.code_edit)).setText("5678");
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.login_btn).performClick();
        LoginActivityTest.settle(() -> ShadowToast.shownToastCount() > toasts);

        assertEquals("该手机号已绑定", ShadowToast.getTextOfLatestToast());
        // The token is still the default passed to get, so the refused answer saved nothing.
        assertEquals("", SPUtil.get("token", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUntickedAgreementBindsNothing() throws Exception {
        // A single click is enough to untick, so this screen must open with the agreement already
        // ticked.
        activity.findViewById(R.id.agree).performClick();
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13900139000");
        ((EditText) activity.findViewById(R.id.code_edit)).setText("5678");
        activity.findViewById(R.id.login_btn).performClick();
        // The refusal happens before any request, so a plain settle is enough. The null lastBody
        // then shows that no bind request was sent.
        Screens.settle();

        assertEquals("请确认已阅读协议", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastBody("login/bindiphone"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void malformedPhoneGetsNoCode() throws Exception {
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("12345");
        activity.findViewById(R.id.code_btn).performClick();
        // The format check fails before any request, so one idle of the main looper lets the toast
        // show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }
}
