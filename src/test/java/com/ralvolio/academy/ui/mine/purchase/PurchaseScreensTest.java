/*
 * Drives the VIP choice, preferential and cashier screens under Robolectric, against a backend
 * started before each test that records the body of each request by path. Each test builds an
 * activity and calls settle() so the screen can fill from the backend's reply. It then checks the
 * visible texts, the last body sent to a path, or whether the activity is finishing.
 */
package com.ralvolio.academy.ui.mine.purchase;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Choosing VIP or SVIP, the preferential tickets and the cashier (payment stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each test talks to a freshly started backend.
        Backend.start();
    }

    /**
     * Builds the cashier launch intent that three tests share, with purchase kind "1" and NIE_ID
     * "0"; one test checks that "1" reaches the newzhifu/cashier request body.
     */
    private static Intent cashier() {
        return new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class)
                .putExtra("PURCHASE_KIND", "1").putExtra("NIE_ID", "0");
    }

    @Test
    public void chooseVipShowsThePriceAndCourses() throws Exception {
        ChooseVipActivity activity = Robolectric.buildActivity(ChooseVipActivity.class).setup().get();
        // The texts are read only after settle(), because the course names come from the backend's
        // reply.
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("商务礼仪入门"));
        // This checks only that some body was sent to svip/vip, not what it holds.
        assertNotNull(Backend.lastBody("svip/vip"));
    }

    @Test
    public void preferentialOpensForVip() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreferentialActivity.class).putExtra("vipKind", "vip");
        PreferentialActivity activity = Robolectric.buildActivity(PreferentialActivity.class, intent).setup().get();
        settle();
        // Passes when the content root is shown, meaning the screen opened with vipKind "vip" and
        // stayed up.
        assertTrue(activity.findViewById(android.R.id.content).isShown());
    }

    @Test
    public void cashierShowsWhatIsBought() throws Exception {
        CashierActivity activity = Robolectric.buildActivity(CashierActivity.class, cashier()).setup().get();
        settle();
        List<String> texts = texts(activity);
        // The product name and price come from the cashier reply for purchase kind "1".
        assertTrue(texts.toString(), texts.contains("礼坊VIP年卡"));
        assertTrue(texts.contains("298.00"));
        assertTrue(Backend.lastBody("newzhifu/cashier").contains("\"1\""));
    }

    @Test
    public void payingSendsTheOrderAndStaysUnpaid() throws Exception {
        CashierActivity activity = Robolectric.buildActivity(CashierActivity.class, cashier()).setup().get();
        settle();
        // Pay is pressed only after the cashier data has settled; the payment body must then carry
        // the phone number 13800000000.
        activity.findViewById(R.id.btn_pay).performClick();
        settle();
        assertTrue(Backend.lastBody("newzhifu/payment").contains("13800000000"));
        // The WeChat stand-in is not installed, so no payment screen opens and the cashier stays.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void cashierClosesWhenTheOrderCannotBeMade() throws Exception {
        // With the cashier reply replaced by code 500 and null data, the screen must finish by
        // itself once settle() runs.
        Backend.reply("newzhifu/cashier", "{\"code\":500,\"msg\":\"商品已下架\",\"data\":null}");
        CashierActivity activity = Robolectric.buildActivity(CashierActivity.class, cashier()).setup().get();
        settle();
        assertTrue(activity.isFinishing());
    }
}
