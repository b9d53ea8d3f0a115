/*
 * Checks the garden post detail screen under Robolectric against the Backend test server: loading
 * the post and its comments, collecting, following, commenting, replying to a comment, reporting,
 * and opening a comment's full reply list. Every test opens post 501 through open(), which settles
 * so the detail reply is shown before anything is read. Actions are judged by the last request
 * body Backend recorded for a path and by which dialog fragment the activity shows. Where a case
 * needs other data, the canned reply is read with Backend.sample, changed as JSON and set with
 * Backend.reply before the screen opens.
 */
package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.dialog.CommentDialog;
import com.ralvolio.academy.dialog.ReportDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** A garden post (flower/flodetails): its text and comments, collect, follow, comment, reply and report. */
@RunWith(RobolectricTestRunner.class)
public class ArticleSayActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started first, because opening the post sends flower/flodetails right away.
        Backend.start();
    }

    private ArticleSayActivity open() throws Exception {
        // The post id travels as the string extra id, and every request in these tests is checked
        // for 501.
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
        // The comment count from the reply is shown as the number followed by 评论.
        assertEquals("2评论", ((TextView) activity.findViewById(R.id.dajia)).getText().toString());
        // laidOut is called first so that the comment rows exist before their texts are read.
        RecyclerView comments = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView_pinlun));
        assertTrue(Screens.texts(comments).toString(), Screens.shows(comments, "写得真好"));
    }

    @Test
    public void collectAndFollowSendThePost() throws Exception {
        ArticleSayActivity activity = open();
        // Collect and follow each send their own request. settle follows each click so the request
        // is recorded before its body is read.
        activity.findViewById(R.id.soucang).performClick();
        Screens.settle();
        String collect = Backend.lastBody("flower/flocollect");
        assertNotNull(collect);
        assertTrue(collect, collect.contains("501"));

        activity.findViewById(R.id.attention_img).performClick();
        Screens.settle();
        // For follow, it is enough that a request was sent.
        assertNotNull(Backend.lastBody("wiki/wikiguanzhu"));
    }

    @Test
    public void commentIsSentToThePost() throws Exception {
        ArticleSayActivity activity = open();
        activity.findViewById(R.id.commtent_edit).performClick();
        Screens.settle();
        // The dialog is found by scanning the activity's fragments after settle. If more than one
        // CommentDialog were present, the last one in the list would be used.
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
        // The body must hold both the typed text and the post id.
        String body = Backend.lastBody("flower/flocommentreply");
        assertNotNull(body);
        assertTrue(body, body.contains("我也想去") && body.contains("501"));
    }

    @Test
    public void actionsBeforeThePostHasLoadedDoNothing() throws Exception {
        // A failing detail reply, with code 500 and null data, leaves the post unloaded. Collect,
        // like and comment clicks must then send nothing and open no dialog.
        Backend.reply("flower/flodetails", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        ArticleSayActivity activity = open();
        activity.findViewById(R.id.soucang).performClick();
        activity.findViewById(R.id.zan).performClick();
        activity.findViewById(R.id.commtent_edit).performClick();
        Screens.settle();
        // lastBody gives null for a path that has no recorded request.
        assertNull(Backend.lastBody("flower/flocollect"));
        assertNull(Backend.lastBody("flower/flodianzan"));
        assertNull(Screens.shown(activity, CommentDialog.class));
    }

    @Test
    public void aPostedCommentStartsTheCommentPagesAgain() throws Exception {
        ArticleSayActivity activity = open();
        // Pulling up loads the next comment page, so the detail request asks for kc_pag 2.
        Screens.pullUp(activity.findViewById(R.id.refreshLayout));
        assertTrue(Backend.lastBody("flower/flodetails").contains("\"kc_pag\":2"));

        activity.findViewById(R.id.commtent_edit).performClick();
        View dialog = Screens.awaitShown(activity, CommentDialog.class).requireView();
        ((EditText) dialog.findViewById(R.id.comment_edit)).setText("又去了一次");
        dialog.findViewById(R.id.send_btn).performClick();
        Screens.settle();
        // Posting a comment reloads the comments from page 1.
        assertTrue(Backend.lastBody("flower/flodetails").contains("\"kc_pag\":1"));

        // The page counter restarts as well, so the next pull asks for page 2 again instead of
        // page 3.
        Screens.pullUp(activity.findViewById(R.id.refreshLayout));
        String body = Backend.lastBody("flower/flodetails");
        assertTrue(body, body.contains("\"kc_pag\":2"));
    }

    @Test
    public void reportSendsTheTextAndRefusesEmptyText() throws Exception {
        ArticleSayActivity activity = open();
        // The report dialog is built and shown directly, and it gets post id 501 through
        // setShuo_id.
        ReportDialog dialog = new ReportDialog();
        dialog.setShuo_id("501");
        dialog.show(activity);
        Screens.settle();

        // Committing with empty text sends no report.
        dialog.requireView().findViewById(R.id.tv_commit).performClick();
        Screens.settle();
        assertNull(Backend.lastBody("flower/floreport"));

        ((EditText) dialog.requireView().findViewById(R.id.et_content)).setText("广告内容");
        // Once text is filled in, the body holds the post id and the text.
        dialog.requireView().findViewById(R.id.tv_commit).performClick();
        Screens.settle();
        String body = Backend.lastBody("flower/floreport");
        assertNotNull(body);
        assertTrue(body, body.contains("501") && body.contains("广告内容"));
    }

    @Test
    public void replyingToACommentSendsItUnderThatComment() throws Exception {
        ArticleSayActivity activity = open();
        RecyclerView comments = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView_pinlun));
        // Tapping pinlun_layout on the first comment opens the comment dialog as a reply to that
        // comment.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pinlun_layout).performClick();
        View dialog = Screens.awaitShown(activity, CommentDialog.class).requireView();
        ((EditText) dialog.findViewById(R.id.comment_edit)).setText("同感");
        dialog.findViewById(R.id.send_btn).performClick();
        Screens.settle();
        String body = Backend.lastBody("flower/flocommentreply");
        // Besides the text, a reply carries the comment's id as pid, which is 801, and the post's
        // id as hy_id, which is 501.
        assertTrue(body, body.contains("同感") && body.contains("\"pid\":\"801\"") && body.contains("\"hy_id\":\"501\""));
    }

    @Test
    public void allRepliesOfACommentOpenOnTheirOwnScreen() throws Exception {
        // A comment with three replies shows two and a "view all" row.
        JsonObject post = JsonParser.parseString(Backend.sample("flower/flodetails")).getAsJsonObject();
        // The first reply of the second comment is appended twice to its erji_pinglu array, so its
        // one reply becomes three.
        JsonArray replies = post.getAsJsonObject("data").getAsJsonArray("pinglun").get(1).getAsJsonObject().getAsJsonArray("erji_pinglu");
        replies.add(replies.get(0));
        replies.add(replies.get(0));
        Backend.reply("flower/flodetails", post.toString());
        ArticleSayActivity activity = open();
        RecyclerView comments = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView_pinlun));
        // Each comment row has its own nested RecyclerView of replies, which must be laid out
        // separately.
        RecyclerView nested = Screens.laidOut((RecyclerView) comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView));
        assertTrue(Screens.texts(nested).toString(), Screens.shows(nested, "查看全部3条回复"));
        // Position 2 is the row after the two shown replies, which is the view-all row. Clicking
        // it starts SecCommentsActivity.
        nested.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = Screens.nextStarted(SecCommentsActivity.class);
        // p_id is the id of the comment whose replies are listed: 802 for the second comment.
        assertEquals("802", next.getStringExtra("p_id"));

        SecCommentsActivity all = Robolectric.buildActivity(SecCommentsActivity.class, next).setup().get();
        Screens.settle();
        // The full list asks flower/floanswerinfo for that comment id.
        assertTrue(Backend.lastBody("flower/floanswerinfo").contains("\"802\""));
        assertTrue(Screens.shows(Screens.laidOut((RecyclerView) all.findViewById(R.id.recyclerView)), "谢谢"));
    }
}
