package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Publishing a garden post (flower/flopublish), as the garden tab's publish button opens it. */
@RunWith(RobolectricTestRunner.class)
public class PublishSayActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private PublishSayActivity open() throws Exception {
        Intent intent = new Intent().putExtra("PUBLISH_SAY_MODE", "PUBLISH_SAY_TOPIC");
        intent.setClassName("com.ralvolio.academy", PublishSayActivity.class.getName());
        PublishSayActivity activity = Robolectric.buildActivity(PublishSayActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void textPostIsSent() throws Exception {
        PublishSayActivity activity = open();
        ((EditText) activity.findViewById(R.id.edit)).setText("今天的花开了");
        activity.findViewById(R.id.send).performClick();
        // The post goes out through OkHttp's own queue, which settle can't see.
        Screens.until("the post is sent", () -> sent() != null);
        String body = sent();
        assertNotNull(body);
        assertTrue(body, body.contains("今天的花开了"));
    }

    private static String sent() {
        try {
            return Backend.lastBody("flower/flopublish");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void nothingIsSentWithoutContent() throws Exception {
        PublishSayActivity activity = open();
        activity.findViewById(R.id.send).performClick();
        Screens.settle();
        assertNull(Backend.lastBody("flower/flopublish"));
    }
}
