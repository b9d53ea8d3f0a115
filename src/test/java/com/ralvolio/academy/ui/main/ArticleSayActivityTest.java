package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.dialog.CommentDialog;
import com.ralvolio.academy.dialog.ReportDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A garden post (flower/flodetails): its text and comments, collect, follow, comment and report. */
@RunWith(RobolectricTestRunner.class)
public class ArticleSayActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private ArticleSayActivity open() throws Exception {
        Intent intent = new Intent().putExtra("id", "501");
        intent.setClassName("com.ralvolio.academy", ArticleSayActivity.class.getName());
        ArticleSayActivity activity = Robolectric.buildActivity(ArticleSayActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsThePostAndItsComments() throws Exception {
        ArticleSayActivity activity = open();
        assertTrue(Backend.lastBody("flower/flodetails").contains("501"));
        assertEquals("今天带孩子去公园认识了三种花", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("2评论", ((TextView) activity.findViewById(R.id.dajia)).getText().toString());
        RecyclerView comments = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView_pinlun));
        assertTrue(Screens.texts(comments).toString(), Screens.shows(comments, "写得真好"));
    }

    @Test
    public void collectAndFollowSendThePost() throws Exception {
        ArticleSayActivity activity = open();
        activity.findViewById(R.id.soucang).performClick();
        Screens.settle();
        String collect = Backend.lastBody("flower/flocollect");
        assertNotNull(collect);
        assertTrue(collect, collect.contains("501"));

        activity.findViewById(R.id.attention_img).performClick();
        Screens.settle();
        assertNotNull(Backend.lastBody("wiki/wikiguanzhu"));
    }

    @Test
    public void commentIsSentToThePost() throws Exception {
        ArticleSayActivity activity = open();
        activity.findViewById(R.id.commtent_edit).performClick();
        Screens.settle();
        CommentDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommentDialog) {
                dialog = (CommentDialog) fragment;
            }
        }
        assertNotNull("comment dialog", dialog);
        ((EditText) dialog.requireView().findViewById(R.id.comment_edit)).setText("我也想去");
        dialog.requireView().findViewById(R.id.send_btn).performClick();
        Screens.settle();
        String body = Backend.lastBody("flower/flocommentreply");
        assertNotNull(body);
        assertTrue(body, body.contains("我也想去") && body.contains("501"));
    }

    @Test
    public void reportSendsTheTextAndRefusesEmptyText() throws Exception {
        ArticleSayActivity activity = open();
        ReportDialog dialog = new ReportDialog();
        dialog.setShuo_id("501");
        dialog.show(activity);
        Screens.settle();

        dialog.requireView().findViewById(R.id.tv_commit).performClick();
        Screens.settle();
        assertNull(Backend.lastBody("flower/floreport"));

        ((EditText) dialog.requireView().findViewById(R.id.et_content)).setText("广告内容");
        dialog.requireView().findViewById(R.id.tv_commit).performClick();
        Screens.settle();
        String body = Backend.lastBody("flower/floreport");
        assertNotNull(body);
        assertTrue(body, body.contains("501") && body.contains("广告内容"));
    }
}
