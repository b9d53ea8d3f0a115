/*
 * Drives the settings screen under Robolectric and checks what each row does to stored
 * preferences, the app cache directory and the next started screen. setUp starts Backend, stores a
 * token and a first-launch flag through SPUtil, and writes one 1536-byte file into the cache
 * directory before the activity is built. So every test begins with a logged-in user and a known
 * cache size. Tests click views by id and idle the main looper where the result is posted rather
 * than immediate. They read toasts and started intents from Robolectric shadows.
 */
package com.ralvolio.academy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.dialog.SureAddDateDialog;
import com.ralvolio.academy.ui.start.login.LoginStartActivity;
import com.ralvolio.academy.ui.webView.H5WebViewActivity;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings: the version, the cache size and its clearing, the web pages, log out and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity activity;
    /**
     * A file of known size; whether it still exists after an action tells whether that action
     * cleared the cache.
     */
    private File cached;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The token and flag are written before the activity is built so the screen starts as a
        // logged-in user; the logout and deletion tests read them back.
        SPUtil.put("token", "stub-token-10001");
        SPUtil.put("IS_FIRST_LAUNCH", true);
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        cached = new File(app.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 1536 bytes is 1536 / 1024 = 1.5 KiB, which the screen shows as 1.50KB.
            out.write(new byte[1536]);
        }
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void showsVersionAndCacheSize() {
        assertEquals("设置", text(R.id.title_t));
        assertEquals("1.0", text(R.id.version_name));
        assertEquals("1.50KB", text(R.id.size_text));
    }

    @Test
    public void clearsTheCache() {
        activity.findViewById(R.id.clear_layout).performClick();
        // Clearing completes only once queued main-thread work runs, so the looper is idled before
        // the file, the label and the toast are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cached.exists());
        assertEquals("0.00B", text(R.id.size_text));
        assertEquals("清理缓存成功～", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutReturnsToTheStartScreen() {
        activity.findViewById(R.id.out_btn).performClick();

        assertEquals("", SPUtil.get("token", ""));
        // setUp stored true and the fallback is true, so reading false proves logout wrote the
        // flag.
        assertEquals(false, SPUtil.get("IS_FIRST_LAUNCH", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Other intents may be queued before the login screen; this loop pops them until it
        // reaches the LoginStartActivity one.
        while (next != null && !LoginStartActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(LoginStartActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps only these two bits, so extra flags on the intent do not fail the check
        // while both of these must be set.
        assertEquals(flags, next.getFlags() & flags);
        // Logging out leaves the cache file in place, unlike account deletion below.
        assertTrue(cached.exists());
    }

    @Test
    public void accountDeletionAsksFirst() {
        activity.findViewById(R.id.rl_log_off).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SureAddDateDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SureAddDateDialog) {
                dialog = (SureAddDateDialog) fragment;
            }
        }
        assertEquals("您确认注销吗？", ((TextView) dialog.requireView().findViewById(R.id.tv_exit_warn)).getText().toString());
        // Opening the confirmation dialog changes nothing yet: the token is still the one from
        // setUp.
        assertEquals("stub-token-10001", SPUtil.get("token", ""));

        dialog.requireView().findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SPUtil.get("token", ""));
        assertFalse(cached.exists());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !LoginStartActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(LoginStartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void opensTheAgreementPages() {
        activity.findViewById(R.id.yonghu_layout).performClick();
        // Each click queues one intent, and getNextStartedActivity returns them in order, so the
        // second call sees the privacy page.
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));

        activity.findViewById(R.id.yingsi_layout).performClick();
        assertEquals("隐私条款", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
