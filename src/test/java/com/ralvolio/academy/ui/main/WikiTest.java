/*
 * Builds WikiFragment with Robolectric's buildActivity and follows the requests it makes.
 * Categories come from wiki/wikitype, and each one gets a WikiOneFragment page that loads
 * wiki/wikilist. Taps on rows or buttons start ArticleActivity, SearchListActivity or
 * SearchArticleActivity, and the intent each tap started is passed to buildActivity to open that
 * screen. Replies that carry no data are set before opening, and the screen is built inside
 * Screens.withoutCrashes, so a crash in a request callback fails the test.
 */
package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wiki: categories (wiki/wikitype), each category's list (wiki/wikilist), an article (wiki/wikiinfo), the search (wiki/wikisearch) and the catalogue (wiki/wikitree). */
@RunWith(RobolectricTestRunner.class)
public class WikiTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void categoriesAndTheirListsLoad() throws Exception {
        WikiFragment activity = Robolectric.buildActivity(WikiFragment.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).toString(), Screens.shows(activity.getWindow().getDecorView(), "育儿百科"));

        WikiOneFragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Several category pages can be attached at once; the one whose getIdS is "1" is taken
            // as the first category.
            if (fragment instanceof WikiOneFragment && "1".equals(((WikiOneFragment) fragment).getIdS())) {
                page = (WikiOneFragment) fragment;
            }
        }
        assertNotNull("first category page", page);
        RecyclerView list = Screens.laidOut((RecyclerView) page.requireView().findViewById(R.id.recyclerView));
        // The first category's default list has two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).toString(), Screens.shows(list, "孩子为什么爱问为什么"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Screens.nextStarted(ArticleActivity.class);
        assertNotNull(next);
        // Row 0 opens its article with id "71", the same id articleShowsItsTitleAndComments opens
        // directly.
        assertEquals("71", next.getStringExtra("id"));
    }

    @Test
    public void pullingACategoryListAsksForItsNextPage() throws Exception {
        WikiFragment activity = Robolectric.buildActivity(WikiFragment.class).setup().get();
        Screens.settle();
        // Screens.shown gives the category page currently showing, and its refresh layout is the
        // one pulled.
        WikiOneFragment page = Screens.shown(activity, WikiOneFragment.class);
        Screens.pullUp(page.requireView().findViewById(R.id.refreshLayout));
        String body = Backend.lastBody("wiki/wikilist");
        // The page opened on page 1, so the pull-up must ask for "kc_pag" 2.
        assertTrue(body, body.contains("\"kc_pag\":2"));
    }

    @Test
    public void categoriesWithoutDataLeaveTheWikiOpenWithNoPages() throws Exception {
        // A success code with null data, so there are no categories to build pages from.
        Backend.reply("wiki/wikitype", "{\"code\":200,\"msg\":\"获取成功\",\"data\":null}");
        WikiFragment wiki = Screens.withoutCrashes(() -> {
            WikiFragment opened = Robolectric.buildActivity(WikiFragment.class).setup().get();
            Screens.settle();
            return opened;
        });
        assertNotNull(Backend.lastBody("wiki/wikitype"));
        assertFalse(wiki.isFinishing());
        // With no categories there are no pages in the fragment manager, yet the activity stays
        // open.
        assertEquals(0, wiki.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void anEmptyCatalogueOpens() throws Exception {
        // The catalogue reply succeeds with an empty "info" array.
        Backend.reply("wiki/wikitree", "{\"code\":200,\"msg\":\"获取成功\",\"data\":{\"info\":[]}}");
        WikiFragment wiki = Robolectric.buildActivity(WikiFragment.class).setup().get();
        Screens.settle();
        wiki.findViewById(R.id.mulu_btn).performClick();
        // mulu_btn starts SearchListActivity, and the started intent is reused to build it.
        Intent open = Screens.nextStarted(SearchListActivity.class);
        // A crash in the reply's callback reaches the main thread's uncaught-exception handler.
        SearchListActivity catalogue = Screens.withoutCrashes(() -> {
            SearchListActivity opened = Robolectric.buildActivity(SearchListActivity.class, open).setup().get();
            Screens.settle();
            return opened;
        });
        assertNotNull(Backend.lastBody("wiki/wikitree"));
        assertEquals("检索目录", ((TextView) catalogue.findViewById(R.id.title_t)).getText().toString());
        // Screens.rows counts the left list's rows, which is zero for an empty catalogue.
        assertEquals(0, Screens.rows(catalogue.findViewById(R.id.left_recyclerview)));
    }

    @Test
    public void articleShowsItsTitleAndComments() throws Exception {
        Intent intent = new Intent().putExtra("id", "71");
        intent.setClassName("com.ralvolio.academy", ArticleActivity.class.getName());
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        Screens.settle();
        assertEquals("今天带孩子去公园认识了三种花", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        String body = Backend.lastBody("wiki/wikiinfo");
        // The id "71" from the extra must be in the wiki/wikiinfo body.
        assertTrue(body, body.contains("71"));
    }

    @Test
    public void searchingTheWikiListsArticlesThatOpen() throws Exception {
        WikiFragment wiki = Robolectric.buildActivity(WikiFragment.class).setup().get();
        Screens.settle();
        // On the wiki screen search_text starts the search screen; on SearchArticleActivity the
        // same id is the button that runs the search.
        wiki.findViewById(R.id.search_text).performClick();
        Intent open = Screens.nextStarted(SearchArticleActivity.class);
        SearchArticleActivity search = Robolectric.buildActivity(SearchArticleActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("花");
        search.findViewById(R.id.search_text).performClick();
        Screens.settle();
        // The typed word goes out as the "search_text" field of wiki/wikisearch.
        assertTrue(Backend.lastBody("wiki/wikisearch").contains("\"search_text\":\"花\""));
        RecyclerView results = Screens.laidOut((RecyclerView) search.findViewById(R.id.recyclerView));
        assertEquals(2, results.getAdapter().getItemCount());
        assertTrue(Screens.texts(results).toString(), Screens.shows(results, "多肉怕涝不怕旱"));

        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second result, at position 1, opens the article with id "73".
        assertEquals("73", Screens.nextStarted(ArticleActivity.class).getStringExtra("id"));
    }
}
