/*
 * Tests the garden tab of MainActivity under Robolectric with the Backend test server: the post
 * feed and its paging, opening, liking and deleting a post, and the follow page with its empty
 * state and paging. openFeed and openFollowPage each build a new MainActivity, move the main pager
 * to index 1, and search nested fragment managers for the page under test. Requests are judged by
 * the last body Backend recorded for flower/floindex and the other paths. Cases that need other
 * data change the canned sample with Gson and set it through Backend.reply before the page opens.
 */
package com.ralvolio.academy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The garden tab of MainActivity: the post feed (flower/floindex), opening, liking and deleting a post, the follow page. */
@RunWith(RobolectricTestRunner.class)
public class GardenTabTest {

    @Before
    public void setUp() throws Exception {
        // Started before any screen, because the tabs send their requests as they open.
        Backend.start();
    }

    /** Opens MainActivity on the garden tab and returns the feed list of its first page. */
    private RecyclerView openFeed() throws Exception {
        // Index 1 of the main pager is the garden tab.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(1);
        Screens.settle();
        // MainHomeFragment sits inside the garden tab's MainFragment, so the search goes through
        // the child fragments of each MainFragment. The last match is the one kept.
        MainHomeFragment home = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MainFragment) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child instanceof MainHomeFragment) {
                        home = (MainHomeFragment) child;
                    }
                }
            }
        }
        assertNotNull("garden home page", home);
        RecyclerView feed = home.requireView().findViewById(R.id.recyclerView);
        // If the feed is still empty after settling, refreshPage asks for it once more. When rows
        // are already present, nothing is sent again.
        if (feed.getAdapter().getItemCount() == 0) {
            home.refreshPage();
            Screens.settle();
        }
        // The list is returned laid out, so view holders for the visible posts exist.
        return Screens.laidOut(feed);
    }

    /** Opens MainActivity on the garden tab's follow page. */
    private MainHomeTwoFragment openFollowPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(1);
        Screens.settle();
        MainFragment garden = Screens.shown(activity, MainFragment.class);
        ((ViewPager) garden.requireView().findViewById(R.id.mViewPager)).setCurrentItem(1);
        Screens.settle();
        MainHomeTwoFragment follow = null;
        for (Fragment page : garden.getChildFragmentManager().getFragments()) {
            if (page instanceof MainHomeTwoFragment) {
                follow = (MainHomeTwoFragment) page;
            }
        }
        // This is null when no MainHomeTwoFragment is found among MainFragment's children.
        return follow;
    }

    @Test
    public void feedShowsThePosts() throws Exception {
        RecyclerView feed = openFeed();
        // The sample feed holds three posts.
        assertEquals(3, feed.getAdapter().getItemCount());
        assertTrue(Screens.texts(feed).toString(), Screens.shows(feed, "花园学员"));
        assertNotNull(Backend.lastBody("flower/floindex"));
    }

    @Test
    public void pullingTheFeedAsksForItsNextPage() throws Exception {
        View refresh = openFeed();
        // The refresh layout is an ancestor of the feed list, found by walking up the parent
        // chain. pullUp needs that layout, not the list.
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        Screens.pullUp(refresh);
        String body = Backend.lastBody("flower/floindex");
        // A pull-up asks for page 2 through kc_pag.
        assertTrue(body, body.contains("\"kc_pag\":2"));
    }

    @Test
    public void tappingAPostOpensItsDetail() throws Exception {
        RecyclerView feed = openFeed();
        // The click target is cl_body inside the row, not the whole row.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_body).performClick();
        Intent next = Screens.nextStarted(ArticleSayActivity.class);
        assertNotNull(next);
        assertEquals("501", next.getStringExtra("id"));
    }

    @Test
    public void aPostWithoutTitleStillOpensItsDetail() throws Exception {
        JsonObject sample = JsonParser.parseString(Backend.sample("flower/floindex")).getAsJsonObject();
        // The first post's title is set to JSON null, and the detail must still open with id 501.
        sample.getAsJsonObject("data").getAsJsonArray("info").get(0).getAsJsonObject()
                .getAsJsonObject("list").add("title", JsonNull.INSTANCE);
        Backend.reply("flower/floindex", sample.toString());
        RecyclerView feed = openFeed();
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_body).performClick();
        Intent next = Screens.nextStarted(ArticleSayActivity.class);
        assertNotNull(next);
        assertEquals("501", next.getStringExtra("id"));
    }

    @Test
    public void likeSendsThePostAndCounts() throws Exception {
        RecyclerView feed = openFeed();
        // Liking sends post 501. The row is laid out again so the new count is read, which is 4
        // with the sample.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zan_layout).performClick();
        Screens.settle();
        String body = Backend.lastBody("flower/flodianzan");
        assertNotNull(body);
        assertTrue(body, body.contains("501"));
        Screens.laidOut(feed);
        assertTrue(Screens.texts(feed).toString(), Screens.shows(feed.findViewHolderForAdapterPosition(0).itemView, "4"));
    }

    @Test
    public void ownPostCanBeDeleted() throws Exception {
        // A token and user id 10002 are stored before the feed opens, so the first post counts as
        // the user's own and shows its delete button.
        SPUtil.put("token", "tok-1");
        SPUtil.put("USER_UID", "10002");
        RecyclerView feed = openFeed();
        View delete = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Deleting asks for confirmation, which the button labelled 确定 in the latest dialog gives.
        Screens.withText(Screens.latestDialogView(), "确定").performClick();
        Screens.settle();
        String body = Backend.lastBody("flower/flodelect");
        assertNotNull(body);
        assertTrue(body, body.contains("501"));
        // The deleted post leaves the list, so three rows become two.
        assertEquals(2, feed.getAdapter().getItemCount());
    }

    @Test
    public void followPageWithNothingFollowedRecommendsBloggersToFollow() throws Exception {
        JsonObject feed = JsonParser.parseString(Backend.sample("flower/floindex")).getAsJsonObject();
        // An empty info array makes the follow feed empty.
        feed.getAsJsonObject("data").add("info", new JsonArray());
        Backend.reply("flower/floindex", feed.toString());
        MainHomeTwoFragment follow = openFollowPage();
        // The follow page sends flower/floindex with type_id 2.
        assertTrue(Backend.lastBody("flower/floindex").contains("\"type_id\":\"2\""));
        // With nothing followed, the empty layout is shown with recommended bloggers in
        // recyclerView_liyou.
        assertEquals(View.VISIBLE, follow.requireView().findViewById(R.id.empty_liyou_layout).getVisibility());
        RecyclerView bloggers = Screens.laidOut((RecyclerView) follow.requireView().findViewById(R.id.recyclerView_liyou));
        assertTrue(Screens.texts(bloggers).toString(), Screens.shows(bloggers, "园艺老师"));

        // Following the first blogger sends their uid, 10010, with status 1.
        bloggers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention).performClick();
        Screens.settle();
        String body = Backend.lastBody("wiki/wikiguanzhu");
        assertTrue(body, body.contains("\"guanzhu_uid\":\"10010\"") && body.contains("\"status\":\"1\""));
    }

    @Test
    public void theFollowedPostsStayShownWhenALaterPageIsEmpty() throws Exception {
        MainHomeTwoFragment follow = openFollowPage();
        RecyclerView posts = follow.requireView().findViewById(R.id.recyclerView);
        // The row count after the first page is kept for comparison after an empty later page.
        int shown = posts.getAdapter().getItemCount();
        assertTrue(shown > 0);
        JsonObject feed = JsonParser.parseString(Backend.sample("flower/floindex")).getAsJsonObject();
        feed.getAsJsonObject("data").add("info", new JsonArray());
        // The empty reply is set only after the first page is shown, so it answers the page-2
        // request.
        Backend.reply("flower/floindex", feed.toString());
        Screens.pullUp(follow.requireView().findViewById(R.id.refreshLayout));
        assertTrue(Backend.lastBody("flower/floindex").contains("\"kc_pag\":2"));
        // An empty page 2 keeps the list visible, the empty layout hidden and the row count
        // unchanged.
        assertEquals(View.VISIBLE, posts.getVisibility());
        assertEquals(View.GONE, follow.requireView().findViewById(R.id.empty_liyou_layout).getVisibility());
        assertEquals(shown, posts.getAdapter().getItemCount());
    }

    @Test
    public void pullingTheFollowListAsksForItsNextPage() throws Exception {
        MainHomeTwoFragment follow = openFollowPage();
        Screens.pullUp(follow.requireView().findViewById(R.id.refreshLayout));
        String body = Backend.lastBody("flower/floindex");
        // Paging on the follow page keeps type_id 2 and moves kc_pag to 2.
        assertTrue(body, body.contains("\"type_id\":\"2\"") && body.contains("\"kc_pag\":2"));
    }
}
