/*
 * Checks that XReceiver turns the extras of a tapped notification into the screen it starts. Each
 * of the first three tests sets up MainActivity, runs the main looper and empties the
 * started-activity queue with drain. It then passes JSON extras to onNotifyMessageOpened through
 * opened and finds the resulting intent with next. jg_type is accepted both as a number and as a
 * string. A url is opened in H5WebViewActivity or by an ACTION_VIEW intent, depending on jg_wai.
 * The last test puts the message JSON under JMessageExtra in MainActivity's starting intent and
 * expects the same live screen without calling the receiver.
 */
package com.ralvolio.academy.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.ui.live.LiveDetailsActivity;
import com.ralvolio.academy.ui.main.MainActivity;
import com.ralvolio.academy.ui.mine.purchase.ChooseVipActivity;
import com.ralvolio.academy.ui.webView.H5WebViewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.NotificationMessage;

/**
 * A tapped notification opens the screen that its extras name: the receiver hands the extras to
 * MainActivity (toIntent), and a notification that starts the app reaches handleOpenClick.
 */
@RunWith(RobolectricTestRunner.class)
public class XReceiverTest {

    /**
     * Each test assigns the controller; tearDown destroys it when set.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void openedNotificationOpensItsLive() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Empties the queue so that next only sees intents started by the notification.
        drain();

        // jg_type 9 with jg_id 12 and an empty jg_url leads to LiveDetailsActivity with live_id
        // 12.
        opened("{\"jg_type\":9,\"jg_id\":\"12\",\"jg_url\":\"\",\"jg_wai\":false}");
        Intent next = next(LiveDetailsActivity.class);
        assertEquals("12", next.getStringExtra("live_id"));
    }

    @Test
    public void typeAsStringOpensTheVipPage() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        drain();

        // jg_type arrives as the string "8" and still leads to ChooseVipActivity, with jg_id 3
        // passed on as id.
        opened("{\"jg_type\":\"8\",\"jg_id\":\"3\"}");
        assertEquals("3", next(ChooseVipActivity.class).getStringExtra("id"));
    }

    @Test
    public void urlGoesToTheWebPageOrTheBrowser() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        drain();

        // With jg_wai false, the url is passed to H5WebViewActivity as its url extra.
        opened("{\"jg_type\":9,\"jg_url\":\"https://www.school.example/n/1\",\"jg_wai\":false}");
        assertEquals("https://www.school.example/n/1", next(H5WebViewActivity.class).getStringExtra("url"));

        // With jg_wai true and no jg_type, the url is the data of an ACTION_VIEW intent; the loop
        // skips started intents with any other action.
        opened("{\"jg_url\":\"https://www.school.example/n/2\",\"jg_wai\":true}");
        Intent view = app().getNextStartedActivity();
        while (view != null && !Intent.ACTION_VIEW.equals(view.getAction())) {
            view = app().getNextStartedActivity();
        }
        assertNotNull(view);
        assertEquals("https://www.school.example/n/2", view.getDataString());
    }

    @Test
    public void notificationThatStartsTheAppIsHandled() throws Exception {
        // n_extras holds the extras as a JSON string inside the message JSON. jg_type "9" with
        // jg_id 21 should lead to live_id 21.
        JSONObject message = new JSONObject()
                .put("msg_id", "m1")
                .put("rom_type", 0)
                .put("n_title", "直播")
                .put("n_extras", "{\"jg_type\":\"9\",\"jg_id\":\"21\"}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("JMessageExtra", message.toString());
        controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        settle();

        assertEquals("21", next(LiveDetailsActivity.class).getStringExtra("live_id"));
    }

    /**
     * Only notificationExtras is set on the message before it goes to a fresh receiver, and settle
     * then runs whatever the receiver posted.
     */
    private static void opened(String extras) throws Exception {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new XReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        settle();
    }

    /**
     * Pops started intents in order, dropping those without a component or for another class,
     * until one for screen is found. The test fails if none is found. Dropped intents are gone for
     * later calls.
     */
    private static Intent next(Class<?> screen) {
        Intent next = app().getNextStartedActivity();
        while (next != null && (next.getComponent() == null
                || !screen.getName().equals(next.getComponent().getClassName()))) {
            next = app().getNextStartedActivity();
        }
        assertNotNull(screen.getSimpleName() + " started", next);
        return next;
    }

    private static void drain() {
        // getNextStartedActivity removes each intent it returns, so the loop ends once the queue
        // is empty.
        while (app().getNextStartedActivity() != null) {
            // drop what the launcher started on its own
        }
    }

    private static org.robolectric.shadows.ShadowApplication app() {
        return shadowOf((Application) RuntimeEnvironment.getApplication());
    }

    /**
     * Runs what is due on the main looper. The receiver's event and the launcher's own reading of
     * its intent are handled there synchronously, so nothing has to be waited for.
     */
    private static void settle() {
        // idle runs only the tasks already due on the main looper; delayed tasks stay queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
