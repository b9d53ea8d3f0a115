/*
 * Robolectric tests for the medal wall, one medal's level pages and share card, the garden flower
 * records and the garden growth page. Each test builds the activity with setup(), which runs
 * create, start and resume, then calls settle so the stub replies from Backend.start have filled
 * the views. The checks cover texts, row counts through Screens.rows, request bodies through
 * Backend.lastBody and the next started activity. The two share-card tests pass the same medal
 * JSON as the "bean" extra, and the saving test checks the picture through Screens.colours.
 */
package com.ralvolio.academy.ui.integration;

import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** My medal wall, one medal's levels and its share card, my garden flowers and the garden growth page. */
@RunWith(RobolectricTestRunner.class)
public class MedalAndGardenTest {

    @Before
    public void setUp() throws Exception {
        // Starts the stub backend before every test, so each screen gets the same sample replies.
        Backend.start();
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView, so a wrong id
     * fails loudly.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void medalWallShowsCommonAndSpecialMedals() throws Exception {
        MyMedalWallActivity activity = Robolectric.buildActivity(MyMedalWallActivity.class).setup().get();
        settle();

        assertEquals("花园园丁", text(activity, R.id.tv_name));
        // The total of 4 agrees with the two lists below: 3 common medals plus 1 special one.
        assertEquals("共获得 4 枚勋章", text(activity, R.id.tv_medal_num));
        assertEquals(3, rows(activity.findViewById(R.id.rv_common_medal)));
        assertEquals(1, rows(activity.findViewById(R.id.rv_special_medal)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_speciality).getVisibility());
    }

    @Test
    public void tappingAMedalOpensItsLevels() throws Exception {
        MyMedalWallActivity activity = Robolectric.buildActivity(MyMedalWallActivity.class).setup().get();
        settle();
        RecyclerView medals = activity.findViewById(R.id.rv_common_medal);
        // The texts are discarded. The call lays out the rows so the holder at position 0 is not
        // null.
        listTexts(medals);

        medals.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedalShowActivity.class.getName(), next.getComponent().getClassName());
        // The first common medal passes its id m1 to the level screen.
        assertEquals("m1", next.getStringExtra("id"));
    }

    @Test
    public void medalShowPagesTheLevelsAndSharesAGotOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalShowActivity.class).putExtra("id", "m1");
        MedalShowActivity activity = Robolectric.buildActivity(MedalShowActivity.class, intent).setup().get();
        settle();

        // The id extra is forwarded to the medal-list request as medal_id.
        assertTrue(Backend.lastBody("authorliu/medal-list").contains("\"medal_id\":\"m1\""));
        ViewPager pager = activity.findViewById(R.id.vp_medals);
        // Medal m1 has two levels in the sample reply, one pager page each.
        assertEquals(2, pager.getAdapter().getCount());
        // The first page is a level already got, so its button offers sharing.
        assertEquals("分享一下", text(activity, R.id.btn_share));
        List<String> texts = listTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("2024-02-10日获得"));

        activity.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedalShareActivity.class.getName(), share.getComponent().getClassName());

        // The second level is not got yet, so it cannot be shared.
        pager.setCurrentItem(1);
        settle();
        assertEquals("未获得", text(activity, R.id.btn_share));
        assertFalse(activity.findViewById(R.id.btn_share).isEnabled());
    }

    @Test
    public void medalPagesStillShowTheirMedalAfterRotation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalShowActivity.class).putExtra("id", "m1");
        ActivityController<MedalShowActivity> controller = Robolectric.buildActivity(MedalShowActivity.class, intent).setup();
        settle();

        // recreate destroys and rebuilds the activity as a rotation would. The rebuilt pages must
        // still show the level title and its date.
        controller.recreate();
        settle();
        List<String> texts = listTexts(controller.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("早起达人·一级") && texts.contains("2024-02-10日获得"));
    }

    @Test
    public void medalShareCardShowsTheMedal() throws Exception {
        // The bean marks the level as got (if_get true, get_at 2024-02-10) and gives level_exper
        // 100.
        String bean = "{\"id\":\"1\",\"medal_img\":\"\",\"medal_id\":\"m1\",\"title\":\"早起达人·一级\",\"intro\":\"\","
                + "\"created_at\":\"\",\"metype\":{},\"level_exper\":100,\"if_get\":true,\"get_at\":\"2024-02-10\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalShareActivity.class).putExtra("bean", bean);
        MedalShareActivity activity = Robolectric.buildActivity(MedalShareActivity.class, intent).setup().get();
        settle();

        assertEquals("早起达人·一级", text(activity, R.id.tv_name_two));
        assertEquals("2024-02-10日获得", text(activity, R.id.tv_date));
        // level_exper 100 from the bean becomes 成长值满100.
        assertEquals("成长值满100", text(activity, R.id.tv_growth));
        // The QR code must have been drawn into the image view.
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.iv_qrcode)).getDrawable());
    }

    @Test
    public void gardenFlowersShowTheTotalAndRecords() throws Exception {
        MyGardenFlowerActivity activity = Robolectric.buildActivity(MyGardenFlowerActivity.class).setup().get();
        settle();

        // The total comes from the my-flower reply, the same 1280 the growth page shows.
        assertEquals("1280", text(activity, R.id.tv_current_flowers_num));
        RecyclerView records = activity.findViewById(R.id.rv_add_flower_detail);
        assertEquals(3, rows(records));
        // A spent record shows with its minus sign, as -100.
        assertTrue(listTexts(records).contains("-100"));
        String sent = Backend.lastBody("authorliu/my-flower");
        // The first load asks for page 1 with an fy_num of 10.
        assertTrue(sent, sent.contains("\"kc_pag\":1") && sent.contains("\"fy_num\":10"));
    }

    @Test
    public void gardenGrowthShowsMyLevelTheLevelWallAndDailyTasks() throws Exception {
        GardenGrowActivity activity = Robolectric.buildActivity(GardenGrowActivity.class).setup().get();
        settle();

        // The growth page shows the same 1280 total, with a prefix and suffix.
        assertEquals("当前1280花朵", text(activity, R.id.tv_current_flowers));
        assertEquals("花园园丁", text(activity, R.id.tv_name));
        assertEquals(3, rows(activity.findViewById(R.id.rv_medal_background)));
        assertEquals(2, rows(activity.findViewById(R.id.rv_tasks)));

        // The flower total is also a link to the flower record screen.
        activity.findViewById(R.id.tv_current_flowers).performClick();
        assertEquals(MyGardenFlowerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Saving the medal card saves a picture of the card, not one flat colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedMedalCardShowsTheMedal() throws Exception {
        // Storage permissions are granted so the save does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String bean = "{\"id\":\"1\",\"medal_img\":\"\",\"medal_id\":\"m1\",\"title\":\"早起达人·一级\",\"intro\":\"\","
                + "\"created_at\":\"\",\"metype\":{},\"level_exper\":100,\"if_get\":true,\"get_at\":\"2024-02-10\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalShareActivity.class).putExtra("bean", bean);
        MedalShareActivity activity = Robolectric.buildActivity(MedalShareActivity.class, intent).setup().get();
        settle();

        activity.findViewById(R.id.iv_save).performClick();
        // More than two distinct colours must appear, so a blank or two-tone picture fails.
        assertTrue(Screens.colours(Screens.savedPicture(activity)) > 2);
    }
}
