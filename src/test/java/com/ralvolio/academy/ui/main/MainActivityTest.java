package com.ralvolio.academy.ui.main;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.ui.start.login.LoginStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The launcher: MainActivity starts with its five tabs, and a rejected token sends the user to the start screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void startsWithItsTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        ViewPager pager = activity.findViewById(R.id.mViewPager);
        assertEquals(5, pager.getAdapter().getCount());
        List<String> texts = texts(activity.getWindow().getDecorView());
        for (String title : new String[]{"选课", "花园", "师库", "活动", "我的"}) {
            assertTrue(title + " in " + texts, texts.contains(title));
        }
        assertNotNull(Backend.lastBody("member/verifytoken"));
    }

    @Test
    public void rejectedTokenOpensTheStartScreen() throws Exception {
        Backend.reply("member/verifytoken", "{\"code\":1005,\"msg\":\"token expired\",\"data\":null}");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !LoginStartActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("LoginStartActivity started", next);
    }
}
