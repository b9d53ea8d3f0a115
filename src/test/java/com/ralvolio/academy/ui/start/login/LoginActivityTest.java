/*
 * Robolectric tests for phone login: asking for an SMS code, logging in, the profile saved from
 * the reply, and the checks on the phone number and code fields. Each test starts the stub
 * backend, clears the preferences and opens LoginActivity with the agreement extra set. Tests that
 * wait for a server reply use settle, which idles the main looper until a condition holds.
 * BindPhoneActivityTest uses settle the same way.
 */
package com.ralvolio.academy.ui.start.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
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

import java.util.function.BooleanSupplier;

/** Phone login: the SMS code, the login itself, the profile it saves, and the checks on the phone number. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        SPUtil.clear();
        // LoginStartActivity passes this extra when its agreement is ticked. Setting it here opens
        // the screen as if the user had ticked it.
        Intent intent = new Intent().putExtra("agreeBoolean", true);
        controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        activity = controller.get();
        // Idling after setup runs any work the activity posted while starting, so that work does
        // not mix into a test's first step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void requestsTheCodeForThePhone() throws Exception {
        type(R.id.phone_edit, "13800138000");
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.code_btn).performClick();
        // The toast count is read before the click, so the wait ends on the toast caused by this
        // request.
        settle(() -> ShadowToast.shownToastCount() > toasts);

        JSONObject sent = new JSONObject(Backend.lastBody("login/code"));
        assertEquals("13800138000", sent.getString("phone"));
        // The code request must send type 2 along with the phone number.
        assertEquals(2, sent.getInt("type"));
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        // The 60 s countdown has taken over the button.
        TextView codeButton = activity.findViewById(R.id.code_btn);
        // The button's text is the assertion message, so a failure shows what the button actually
        // said.
        assertTrue(codeButton.getText().toString(), codeButton.getText().toString().endsWith("秒后重发"));
        assertFalse(codeButton.isClickable());
    }

    @Test
    public void logsInSavesTheProfileAndOpensMain() throws Exception {
        type(R.id.phone_edit, "13800138000");
        type(R.id.code_edit, "1234");
        activity.findViewById(R.id.login_btn).performClick();
        // A successful login ends by closing this screen, so the wait is on isFinishing rather
        // than on a toast.
        settle(activity::isFinishing);

        JSONObject sent = new JSONObject(Backend.lastBody("login/login"));
        assertEquals("13800138000", sent.getString("phone"));
        assertEquals("1234", sent.getString("code"));
        // None of these values are typed by the test. They come from the stub's login reply and
        // must each be saved under its own key.
        assertEquals("stub-token-10001", SPUtil.get("token", ""));
        assertEquals("10001", SPUtil.get("USER_UID", ""));
        assertEquals("花园学员", SPUtil.get("USER_NICHENG", ""));
        assertEquals("1", SPUtil.get("USER_LEVEL", ""));
        assertEquals("im_10001", SPUtil.get("TX_USERID", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedLoginShowsTheServerMessage() throws Exception {
        // Replaces the login reply with a refusal, code 1001, so the test can check that the
        // server's msg is shown as it is.
        Backend.reply("login/login", "{\"code\":1001,\"msg\":\"验证码错误\",\"data\":null}");
        type(R.id.phone_edit, "13800138000");
        type(R.id.code_edit, "0000");
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.login_btn).performClick();
        settle(() -> ShadowToast.shownToastCount() > toasts);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtil.get("token", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login must leave the screen open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyPhoneOrCodeIsRefused() throws Exception {
        // First the phone is empty and the code is filled, then the other way round. Both cases
        // must give the same toast and start nothing.
        type(R.id.code_edit, "1234");
        activity.findViewById(R.id.login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast());

        type(R.id.phone_edit, "13800138000");
        // Clearing the code covers the second case. The phone now holds a valid number, so only
        // the empty code can cause the refusal.
        type(R.id.code_edit, "");
        activity.findViewById(R.id.login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void malformedPhoneIsRefused() throws Exception {
        // Each number is wrong in one way: a second digit of 0, ten digits, a country prefix, or
        // twelve digits. Each must be refused both when asking for a code and when logging in.
        for (String phone : new String[]{"10800000000", "1380013800", "+8613800138000", "138001380001"}) {
            // Resetting before each check means a toast left over from the previous number cannot
            // pass this assertion.
            ShadowToast.reset();
            type(R.id.phone_edit, phone);
            activity.findViewById(R.id.code_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The phone is the assertion message, so a failure names the number that was let
            // through.
            assertEquals(phone, "请输入正确的手机号", ShadowToast.getTextOfLatestToast());

            ShadowToast.reset();
            // A code is typed so that the login check cannot stop at the empty-field check and has
            // to reach the phone format.
            type(R.id.code_edit, "1234");
            activity.findViewById(R.id.login_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(phone, "请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goBackOpensTheStartScreen() {
        activity.findViewById(R.id.goback_btn).performClick();
        // The back button starts the next activity at once, so no idling is needed before reading
        // it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginStartActivity.class.getName(), next.getComponent().getClassName());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Lets the requests answer (on other threads) and their callbacks run on the main looper:
     * idles the main looper until the condition holds, with a generous cap for a slow machine.
     */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // The limit is in wall-clock time because replies arrive on other threads, and idling the
        // looper does not move them forward.
        long end = System.currentTimeMillis() + 30_000;
        // One idle before the first check runs callbacks already queued, so a condition they meet
        // ends the wait with no sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // An AssertionError makes a stuck screen fail the test like any other assertion,
                // rather than hang it.
                throw new AssertionError("the screen did not answer within 30 s");
            }
            // The short sleep gives the request threads time to answer between two idles of the
            // main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
