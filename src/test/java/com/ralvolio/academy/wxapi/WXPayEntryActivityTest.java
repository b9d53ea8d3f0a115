/*
 * Feeds WXPayEntryActivity.onResp hand-made responses and checks the outcome. Code 0 opens
 * CashierActivity with a pay extra of 0, while -2 and -1 each give their own toast, and all three
 * finish the screen. A sign-in response or null leaves the screen open.
 */
package com.ralvolio.academy.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.ui.mine.purchase.CashierActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WeChat's payment results as WXPayEntryActivity handles them. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private WXPayEntryActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
    }

    @Test
    public void paidGoesBackToTheCashier() {
        activity.onResp(pay(0));
        // No looper idling is needed here, because Robolectric records a started activity as soon
        // as startActivity is called.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from a real 0.
        assertEquals(0, next.getIntExtra("pay", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPaymentIsReported() {
        activity.onResp(pay(-2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        // A cancel starts nothing, so the cashier is not told of it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedPaymentIsReported() {
        activity.onResp(pay(-1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付错误", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherAnswersLeaveTheScreenOpen() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        activity.onResp(resp);
        // Null must be passed over without an exception, or the test fails here.
        activity.onResp(null);
        assertFalse(activity.isFinishing());
    }

    /**
     * Builds a payment response that carries only the given code.
     */
    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }
}
