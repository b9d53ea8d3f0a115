package com.ralvolio.academy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Temporary (helper r6): runs Host.show for each screen of part 6 in one JVM. Deleted after use. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostR6Tmp {
    @Test
    public void showAll() {
        String[] screens = {"ui.MapCityActivity", "ui.main.ArticleActivity", "ui.main.ArticleSayActivity",
                "ui.main.AudioActivity", "ui.main.AudioListActivity", "ui.main.CirclesOfFriendsVideoActivity",
                "ui.main.ForumDetailActivity", "ui.main.ForumMainOneDetailActivity", "ui.main.MainActivity",
                "ui.main.MessageActivity", "ui.main.MoodActivity", "ui.main.PublishSayActivity",
                "ui.main.SearchActivity", "ui.main.SearchArticleActivity", "ui.main.SearchListActivity",
                "ui.main.SecCommentsActivity", "ui.main.SelectTicketActivity", "ui.main.VipActivity",
                "ui.main.WikiFragment", "ui.map.view.BaiduMapActivity"};
        for (String screen : screens) {
            System.setProperty("screen", screen);
            System.out.println("=== SCREEN " + screen);
            try {
                new Host().show();
            } catch (Throwable e) {
                System.out.println("=== CRASH " + screen);
                e.printStackTrace(System.out);
            }
        }
    }
}
