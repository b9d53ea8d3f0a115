/*
 * Covers the material library under Robolectric: the details screen with its categories and posts,
 * admin-only actions, and the tag manager's delete, add and rename. It also covers posting with a
 * chosen tag and search with paging. Screens reached by a click are rebuilt from the intent that
 * nextStarted returns, and a result between screens is handed over by hand with receiveResult.
 * Checks read the visible texts, or the last body the backend recorded for a path after settle().
 */
package com.ralvolio.academy.ui.mine.subject;

import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.laidOut;
import static com.ralvolio.academy.Screens.nextStarted;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.dialog.ChooseDialog;
import com.ralvolio.academy.dialog.SureAddDateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The material library (素材库): its categories, the posts of each, the admin-only actions, tags, posting and search. */
@RunWith(RobolectricTestRunner.class)
public class SubjectScreensTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void subjectsShowCategoriesAndPosts() throws Exception {
        SubjectDetailsActivity activity = Robolectric.buildActivity(SubjectDetailsActivity.class).setup().get();
        settle();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("课程海报"));
        assertTrue(texts.contains("新课海报"));
        // The first load asks for page 1.
        assertTrue(Backend.lastBody("sucai/scindex").contains("\"kc_pag\":1"));
    }

    @Test
    public void nonAdminSeesNoPinOrDelete() throws Exception {
        // The sample reply is edited so that if_admin becomes false; the replace works only while
        // the sample holds the exact text "\"if_admin\": true" with that spacing.
        Backend.reply("sucai/scindex", Backend.sample("sucai/scindex")
                .replace("\"if_admin\": true", "\"if_admin\": false"));
        SubjectDetailsActivity activity = Robolectric.buildActivity(SubjectDetailsActivity.class).setup().get();
        settle();
        // The result is unused; the call readies the views before ll_delete is looked up.
        texts(activity);
        android.view.View delete = activity.findViewById(com.ralvolio.academy.R.id.ll_delete);
        // The delete view exists in the layout, but it must not be shown to a non-admin.
        assertTrue(delete != null);
        assertFalse(delete.isShown());
    }

    /** Opens the library and, from its manage button, the tag manager (admins only). */
    private static SubTagsManageActivity openManager() throws Exception {
        SubjectDetailsActivity details = Robolectric.buildActivity(SubjectDetailsActivity.class).setup().get();
        settle();
        // The manage button only starts an intent; the manager is then built from that intent so
        // it receives the same extras.
        details.findViewById(R.id.iv_manage).performClick();
        SubTagsManageActivity manage = Robolectric.buildActivity(SubTagsManageActivity.class, nextStarted(SubTagsManageActivity.class)).setup().get();
        settle();
        return manage;
    }

    @Test
    public void tagManagerListsTheTagsAndDeletesOne() throws Exception {
        SubTagsManageActivity manage = openManager();
        // laidOut makes the tag rows children of the RecyclerView, which getChildAt relies on.
        RecyclerView tags = laidOut((RecyclerView) manage.findViewById(R.id.rv_tags));
        assertTrue(texts(tags).toString(), texts(tags).contains("活动视频"));
        // Child 1 is the second tag. Deleting it goes through the choice dialog's tv_report action
        // and then the confirm dialog's commit, in that order, and must send tag id "2".
        tags.getChildAt(1).performClick();
        awaitShown(manage, ChooseDialog.class).requireView().findViewById(R.id.tv_report).performClick();
        awaitShown(manage, SureAddDateDialog.class).requireView().findViewById(R.id.tv_commit).performClick();
        settle();
        assertTrue(Backend.lastBody("sucai/suleidelete").contains("\"2\""));
    }

    @Test
    public void addingATagSendsItsTitle() throws Exception {
        // The add screen shows its add title, sends the typed text to suleiadd, and then finishes.
        openManager().findViewById(R.id.tv_add).performClick();
        SubTagsUpdateActivity add = Robolectric.buildActivity(SubTagsUpdateActivity.class, nextStarted(SubTagsUpdateActivity.class)).setup().get();
        assertEquals("添加分类", ((TextView) add.findViewById(R.id.title_t)).getText().toString());
        ((EditText) add.findViewById(R.id.et_text)).setText("礼仪文案");
        add.findViewById(R.id.tv_save).performClick();
        settle();
        assertTrue(Backend.lastBody("sucai/suleiadd").contains("礼仪文案"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void renamingATagSendsTheNewTitle() throws Exception {
        // The extras that the manager's rename choice passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubTagsUpdateActivity.class)
                .putExtra("id", "1").putExtra("TOPIC_TITLE", "修改分类名称").putExtra("content", "课程海报");
        // The rename extras prefill the field with the current name, and save starts disabled
        // while the field still holds that name.
        SubTagsUpdateActivity rename = Robolectric.buildActivity(SubTagsUpdateActivity.class, intent).setup().get();
        EditText text = rename.findViewById(R.id.et_text);
        assertEquals("课程海报", text.getText().toString());
        assertFalse(rename.findViewById(R.id.tv_save).isEnabled());
        text.setText("新课海报");
        rename.findViewById(R.id.tv_save).performClick();
        settle();
        // The edit body must carry tag id "1" and the new name.
        String body = Backend.lastBody("sucai/suleiedit");
        assertTrue(body, body.contains("\"1\"") && body.contains("新课海报"));
    }

    @Test
    public void postingSendsTheTextWithTheChosenTag() throws Exception {
        SubjectEditActivity edit = Robolectric.buildActivity(SubjectEditActivity.class).setup().get();
        // The kinds row starts the tag picker, which is built from that intent so its result can
        // be sent back against the same request.
        edit.findViewById(R.id.cl_kinds).performClick();
        Intent pick = nextStarted(SubTagsAddActivity.class);
        SubTagsAddActivity tags = Robolectric.buildActivity(SubTagsAddActivity.class, pick).setup().get();
        settle();
        // Row 0 is tag id "1", whose name 课程海报 must appear on the edit screen once the result is
        // received.
        laidOut((RecyclerView) tags.findViewById(R.id.rv_tags)).getChildAt(0).performClick();
        tags.findViewById(R.id.tv_finish).performClick();
        Intent chosen = shadowOf(tags).getResultIntent();
        assertEquals("1", chosen.getStringExtra("id"));
        // receiveResult hands the picker's result intent to the edit screen as RESULT_OK for the
        // pick request.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, chosen);
        assertEquals("课程海报", ((TextView) edit.findViewById(R.id.tv_add_sign_tips)).getText().toString());

        ((EditText) edit.findViewById(R.id.edit)).setText("本周新课海报");
        edit.findViewById(R.id.send).performClick();
        settle();
        // The post body must send the text with lei_id "1" from the chosen tag, and the editor
        // then finishes.
        String body = Backend.lastBody("sucai/scimg");
        assertTrue(body, body.contains("本周新课海报") && body.contains("\"lei_id\":\"1\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void searchShowsTheMatchingPosts() throws Exception {
        SubjectDetailsActivity details = Robolectric.buildActivity(SubjectDetailsActivity.class).setup().get();
        // Search is opened from the details screen and then built from the started intent.
        details.findViewById(R.id.tv_search).performClick();
        SubjectSearchActivity search = Robolectric.buildActivity(SubjectSearchActivity.class, nextStarted(SubjectSearchActivity.class)).setup().get();
        EditText edit = search.findViewById(R.id.edit);
        edit.setText("海报");
        // IME_ACTION_SEARCH runs the query the way the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(texts(search).toString(), texts(search).contains("新课海报"));
        assertTrue(Backend.lastBody("sucai/scsearch").contains("海报"));
    }

    @Test
    public void aNewSearchAfterMoreWasLoadedStartsFromTheFirstPage() throws Exception {
        SubjectSearchActivity search = Robolectric.buildActivity(SubjectSearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.edit);
        edit.setText("海报");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // pullUp loads more results, which must ask for page 2 of the same query.
        Screens.pullUp(search.findViewById(R.id.refreshLayout));
        assertTrue(Backend.lastBody("sucai/scsearch").contains("\"kc_pag\":2"));

        // A new query must reset paging to page 1 and replace the rows, leaving 2 rows instead of
        // the rows from both pages.
        edit.setText("新课");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(Backend.lastBody("sucai/scsearch").contains("\"kc_pag\":1"));
        assertEquals(2, Screens.rows(search.findViewById(R.id.rv_subjects)));
    }
}
