/*
 * Builds H5WebViewActivity with Robolectric from an Intent carrying "title" and "url" extras. It
 * checks the title bar text, the URL the X5WebView last loaded as recorded by its Robolectric
 * shadow, and that the back button finishes the activity. Backend.start() runs before every test,
 * so each activity is built after it. Both tests go through open(), so the views exist before any
 * findViewById.
 */
package com.ralvolio.academy.ui.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.X5WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page: its title bar and the URL it loads. */
@RunWith(RobolectricTestRunner.class)
public class H5WebViewActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        H5WebViewActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), H5WebViewActivity.class)
                .putExtra("title", "用户协议")
                .putExtra("url", "https://www.school.example/agreement"));

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.title_t)).getText().toString());
        X5WebView web = activity.findViewById(R.id.webview);
        assertEquals("https://www.school.example/agreement", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backClosesWhenThereIsNoHistory() {
        // No title extra is given here, since only the back button is checked, on a page that has
        // just been loaded.
        H5WebViewActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), H5WebViewActivity.class)
                .putExtra("url", "https://www.school.example/agreement"));
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    private static H5WebViewActivity open(Intent intent) {
        // setup() drives create, start, post-create, resume and visible, so the layout is inflated
        // and the extras are read before the test looks up any view.
        return Robolectric.buildActivity(H5WebViewActivity.class, intent).setup().get();
    }
}
