/*
 * Stubs the wiki/wikisearch reply with one article whose title begins with İ, searches for 花 in
 * SearchArticleActivity, and reads the first result's title from the RecyclerView as a Spanned.
 * Screens.settle and Screens.laidOut are called before asking for the view holder at position 0.
 */
package com.ralvolio.academy.view;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.ui.main.SearchArticleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The article search's result titles (wiki/wikisearch): the searched term is coloured where it stands. */
@RunWith(RobolectricTestRunner.class)
public class MyTextViewTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void theTermIsColouredAfterACapitalDottedI() throws Exception {
        Backend.reply("wiki/wikisearch", "{\"code\":200,\"msg\":\"获取成功\",\"data\":{\"info\":["
                + "{\"con\":\"春天的郁金香\",\"id\":\"74\",\"title\":\"İstanbul的郁金香花海\"}],\"total\":1}}");
        SearchArticleActivity search = Robolectric.buildActivity(SearchArticleActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("花");
        search.findViewById(R.id.search_text).performClick();
        Screens.settle();
        RecyclerView results = Screens.laidOut((RecyclerView) search.findViewById(R.id.recyclerView));
        Spanned title = (Spanned) ((TextView) results.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.title)).getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // İ lowercases to two chars (i plus a combining dot), so an index found in a lowercased
        // copy would sit one place off. The test needs exactly one colour span, covering 花 itself.
        assertEquals("花", title.subSequence(title.getSpanStart(spans[0]), title.getSpanEnd(spans[0])).toString());
    }
}
