package com.ralvolio.academy.ui.mine.subject;

import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvolio.academy.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The material library (素材库): its categories, the posts of each, and the admin-only actions. */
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
        assertTrue(Backend.lastBody("sucai/scindex").contains("\"kc_pag\":1"));
    }

    @Test
    public void nonAdminSeesNoPinOrDelete() throws Exception {
        Backend.reply("sucai/scindex", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/server/data/sucai_scindex.json")), "UTF-8")
                .replace("\"if_admin\": true", "\"if_admin\": false"));
        SubjectDetailsActivity activity = Robolectric.buildActivity(SubjectDetailsActivity.class).setup().get();
        settle();
        texts(activity);
        android.view.View delete = activity.findViewById(com.ralvolio.academy.R.id.ll_delete);
        assertTrue(delete != null);
        assertFalse(delete.isShown());
    }
}
