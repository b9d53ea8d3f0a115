/*
 * Opens SearchActivity and checks the hot terms, the request a search sends, the results it shows,
 * and the history kept in SPUtil under "listStr". Searches are started by calling onEditorAction
 * directly with IME_ACTION_SEARCH. The history is stored as a JSON array string, which is how
 * historyIsShownAgainAndCanBeCleared seeds it.
 */
package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search: hot terms (onlinevideo/introductiontosearch), results (onlinevideo/searchlist) and the kept history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Emptying "listStr" before every test means each screen opens with no saved history
        // unless the test seeds one.
        SPUtil.put("listStr", "");
    }

    private SearchActivity open() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void showsHotSearches() throws Exception {
        SearchActivity activity = open();
        // flow_view2 holds the hot terms from onlinevideo/introductiontosearch.
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).toString(), Screens.shows(activity.findViewById(R.id.flow_view2), "绘本"));
    }

    @Test
    public void searchSendsTheTermShowsResultsAndKeepsHistory() throws Exception {
        SearchActivity activity = open();
        EditText edit = activity.findViewById(R.id.edit);
        edit.setText("植物");
        activity.onEditorAction(edit, EditorInfo.IME_ACTION_SEARCH, null);
        Screens.settle();

        String body = Backend.lastBody("onlinevideo/searchlist");
        assertNotNull(body);
        assertTrue(body, body.contains("植物"));
        // A search with results shows result_layout; the wiki results go in recyclerView3.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.result_layout).getVisibility());
        RecyclerView wiki = Screens.laidOut((RecyclerView) activity.findViewById(R.id.recyclerView3));
        assertTrue(Screens.texts(wiki).toString(), Screens.shows(wiki, "春天适合种什么花"));
        // After the search, the term has been added to the saved history string.
        assertTrue(SPUtil.get("listStr", "").toString().contains("植物"));
    }

    @Test
    public void historyIsShownAgainAndCanBeCleared() throws Exception {
        // Two terms are saved before the screen opens, so flow_view1 should show them as history.
        SPUtil.put("listStr", "[\"绘本\",\"自然课\"]");
        SearchActivity activity = open();
        assertTrue(Screens.shows(activity.findViewById(R.id.flow_view1), "自然课"));

        activity.findViewById(R.id.tv_clear_search).performClick();
        Screens.settle();
        // The default "x" means a missing key would fail the check: clearing must leave an empty
        // string under "listStr", not remove the key.
        assertEquals("", SPUtil.get("listStr", "x").toString());
        // The cleared history must also vanish from the screen, not only from storage.
        assertFalse(Screens.shows(activity.findViewById(R.id.flow_view1), "自然课"));
    }

    @Test
    public void emptyResultsShowTheEmptyLayout() throws Exception {
        // All four result lists are empty, which should bring up empty_layout instead of results.
        Backend.reply("onlinevideo/searchlist",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"js\":[],\"curriculum\":[],\"shuoshuo\":[],\"wiki\":[]}}");
        SearchActivity activity = open();
        EditText edit = activity.findViewById(R.id.edit);
        edit.setText("没有的词");
        activity.onEditorAction(edit, EditorInfo.IME_ACTION_SEARCH, null);
        Screens.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
    }
}
