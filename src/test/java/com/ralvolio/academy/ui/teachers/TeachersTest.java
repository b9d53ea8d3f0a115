/*
 * Robolectric tests for the teacher pages. They cover the teachers tab with its screening dialog,
 * teacher details and the card drawn from them, the join progress page, the application form with
 * its photo and area results, choosing areas by tags, the demand form and the scheme list and
 * preview. Each test starts the stub backend. It builds only the activity or fragment it needs,
 * often with intent extras copied from the screen that would open it. Screens helpers wait for
 * requests, find shown dialogs and fragments, read a list's texts and return the next started
 * intent. Backend.lastBody shows what each page sent, and Backend.reply or an edited
 * Backend.sample changes the answer for a single test.
 */
package com.ralvolio.academy.ui.teachers;

import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.listTexts;
import static com.ralvolio.academy.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.dialog.TeacherScreenDialog;
import com.ralvolio.academy.ui.main.MainActivity;
import com.ralvolio.academy.ui.main.MessagerCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Teachers: the depository tab with screening, details and card, joining and applying, demand research and scheme preview. */
@RunWith(RobolectricTestRunner.class)
public class TeachersTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void depositoryTabListsTeachersAndScreensByTags() throws Exception {
        // A plain FragmentActivity hosts the tab, so the test runs without MainActivity's other
        // pages and their requests.
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeacherDepositoryFragment tab = openTab(main);
        View root = tab.getView();

        RecyclerView list = root.findViewById(R.id.rv_joined_teachers);
        // The stub's teacher list gives two rows.
        assertEquals(2, rows(list));
        List<String> texts = listTexts(list);
        assertTrue(texts.toString(), texts.contains("王雅琴") && texts.contains("从业12年") && texts.contains("常住地：上海"));
        // Clicking the second row must open details with that teacher's id, 52, and not the first
        // teacher's.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("52", nextStarted(TeacherDetailsActivity.class).getStringExtra("TEACHER_ID"));

        // Screening: the areas come grouped under their titles; choosing one reloads the list with it.
        root.findViewById(R.id.iv_screen).performClick();
        settle();
        // awaitShown waits until the dialog is on screen, so its view exists before the lists are
        // looked up.
        TeacherScreenDialog dialog = awaitShown(main, TeacherScreenDialog.class);
        RecyclerView areas = dialog.getView().findViewById(R.id.rv_teach_area);
        // Both area titles and tags count as rows, so there are six in all, and some positions
        // hold titles, not tags.
        assertEquals(6, rows(areas));
        assertEquals(2, rows(dialog.getView().findViewById(R.id.rv_teacher_sex)));
        // The returned texts are not used. Each findViewHolderForAdapterPosition here follows such
        // a call, because that lookup returns null for a row with no bound holder.
        listTexts(areas);
        // Position 4 is the tag whose id, 3, is checked as ly_id in the request.
        areas.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_tag).performClick();
        RecyclerView sexes = dialog.getView().findViewById(R.id.rv_teacher_sex);
        listTexts(sexes);
        // Position 1 of the sex list is checked as sex_id 2 in the request.
        sexes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag).performClick();
        // Only the confirm button sends the reload. The tag clicks above just select.
        dialog.getView().findViewById(R.id.iv_sure).performClick();
        settle();
        String sent = Backend.lastBody("lecturer/teacherlist");
        // The reload must carry both choices and kc_pag 1. The assertion message is the whole
        // body, to help when it fails.
        assertTrue(sent, sent.contains("\"ly_id\":\"3\"") && sent.contains("\"sex_id\":\"2\"") && sent.contains("\"kc_pag\":1"));
        // The tab keeps the chosen area, so later reloads can send it again.
        assertEquals("3", tab.getMLy_id());
    }

    @Test
    public void theTabsMessageButtonOpensTheMessageCentre() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((ViewPager) main.findViewById(R.id.mViewPager)).setCurrentItem(2, false);
        settle();
        Screens.shown(main, TeacherDepositoryFragment.class).requireView().findViewById(R.id.message).performClick();
        assertNotNull(nextStarted(MessagerCenterActivity.class));
    }

    @Test
    public void screeningTwiceOnTheSameTagClearsIt() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeacherDepositoryFragment tab = openTab(main);
        // The text tv_screen opens the same dialog as the icon iv_screen used in the first test.
        tab.getView().findViewById(R.id.tv_screen).performClick();
        settle();
        TeacherScreenDialog dialog = awaitShown(main, TeacherScreenDialog.class);
        RecyclerView areas = dialog.getView().findViewById(R.id.rv_teach_area);
        listTexts(areas);
        View tag = areas.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag);
        tag.performClick();
        // A second tap on the same tag clears it, so the confirmed request sends an empty ly_id.
        tag.performClick();
        dialog.getView().findViewById(R.id.iv_sure).performClick();
        settle();
        assertTrue(Backend.lastBody("lecturer/teacherlist").contains("\"ly_id\":\"\""));
    }

    @Test
    public void detailsShowTheTeacherAndOpenTheCard() throws Exception {
        // The details screen reads TEACHER_ID, and both of its requests must send that id as
        // js_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity.class).putExtra("TEACHER_ID", "51");
        TeacherDetailsActivity activity = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup().get();
        settle();

        assertEquals("王雅琴", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The occupation line joins the years and the city with " | ".
        assertEquals("从业12年 | 上海", ((TextView) activity.findViewById(R.id.tv_occupation)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_fengcai).getVisibility());
        assertEquals(1, rows(activity.findViewById(R.id.rv_teach_ways)));
        assertTrue(Backend.lastBody("lecturer/teacherinfo").contains("\"js_id\":\"51\""));
        assertTrue(Backend.lastBody("lecturer/teachershuo").contains("\"js_id\":\"51\""));

        activity.findViewById(R.id.btn_my_card).performClick();
        Intent next = nextStarted(TeacherCardActivity.class);
        assertNotNull(next);
        TeacherCardActivity card = Robolectric.buildActivity(TeacherCardActivity.class, next).setup().get();
        assertEquals("【王雅琴】的名片", ((TextView) card.findViewById(R.id.title_t)).getText().toString());
        // The card lists the teacher's areas one per line.
        assertEquals("商务礼仪\n职场形象", ((TextView) card.findViewById(R.id.tv_area_content)).getText().toString());
        assertEquals("12", ((TextView) card.findViewById(R.id.tv_year_num)).getText().toString());
    }

    @Test
    public void detailsOfATeacherWithoutTitlesShowTheRest() throws Exception {
        // String.replace needs the sample's exact text, spacing included. If the sample changes,
        // nothing is replaced and the test no longer covers a null title list.
        Backend.reply("lecturer/teacherinfo", Backend.sample("lecturer/teacherinfo")
                .replace("\"js_touxian\": [\"国家礼仪培训师\", \"企业内训导师\"]", "\"js_touxian\": null"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity.class).putExtra("TEACHER_ID", "51");
        TeacherDetailsActivity activity = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup().get();
        settle();

        // With js_touxian null, the titles block is hidden and the teaching-ways list still shows
        // its one row.
        assertEquals(View.GONE, activity.findViewById(R.id.cl_main_touxian).getVisibility());
        assertEquals(1, rows(activity.findViewById(R.id.rv_teach_ways)));
    }

    @Test
    public void joiningShowsTheApplicationInProgress() throws Exception {
        // No extras are needed: the page asks applejindu for the progress itself.
        TeacherJoinActivity activity = Robolectric.buildActivity(TeacherJoinActivity.class).setup().get();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_apply_info).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_aduit).getVisibility());
        // The stub's progress shows an application under review, so the page shows its box and
        // hides the apply link.
        assertEquals("审核中\n预计3个工作日内完成审核", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("申请日期：2024-05-01", ((TextView) activity.findViewById(R.id.tv_request_time)).getText().toString());
        activity.findViewById(R.id.cl_apply_info).performClick();
        Intent next = nextStarted(TeacherApplyActivity.class);
        assertEquals("51", next.getStringExtra("TEACHER_ID"));
        // The default is true, so this passes only if the box sends IS_NEED_UPDATE as false.
        assertFalse(next.getBooleanExtra("IS_NEED_UPDATE", true));
    }

    @Test
    public void withNoApplicationJoiningOffersToApply() throws Exception {
        // When both jindu and info are null, the page has no application to show and offers the
        // apply link instead.
        Backend.reply("lecturer/applejindu", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"jindu\":null,\"info\":null}}");
        TeacherJoinActivity activity = Robolectric.buildActivity(TeacherJoinActivity.class).setup().get();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_aduit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_apply_info).getVisibility());
        activity.findViewById(R.id.tv_aduit).performClick();
        assertNotNull(nextStarted(TeacherApplyActivity.class));
    }

    @Test
    public void applyingShowsTheApplicationAndSendsTheChanges() throws Exception {
        // These extras open the form as an update of application 51 that may be changed. The form
        // then loads it and shows the update button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherApplyActivity.class)
                .putExtra("IS_COMMIT_UPDATE", true).putExtra("TEACHER_ID", "51")
                .putExtra("IS_NEED_UPDATE", true).putExtra("TEACHER_JINDU_ID", "6");
        TeacherApplyActivity activity = Robolectric.buildActivity(TeacherApplyActivity.class, intent).setup().get();
        settle();

        assertEquals("王雅琴", ((TextView) activity.findViewById(R.id.et_name)).getText().toString());
        assertEquals("商务礼仪", ((TextView) activity.findViewById(R.id.tv_speciality)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_update).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_aduit).getVisibility());
        assertTrue(activity.findViewById(R.id.et_name).isEnabled());

        ((TextView) activity.findViewById(R.id.et_year)).setText("13");
        activity.findViewById(R.id.btn_update).performClick();
        settle();
        String sent = Backend.lastBody("lecturer/teachermodify");
        assertTrue(sent, sent.contains("\"js_id\":\"51\"") && sent.contains("\"js_year\":\"13\"") && sent.contains("\"ly_id\":\"1\""));
        // A successful update gives RESULT_OK to the caller and closes the form.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSavedCardPictureShowsTheCard() throws Exception {
        // The storage permissions are granted before the save is tried.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The card gets the details' reply, as TeacherDetailsActivity hands it on.
        String details = new com.google.gson.JsonParser().parse(Backend.sample("lecturer/teacherinfo")).getAsJsonObject().get("data").toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherCardActivity.class).putExtra("TEACHER_INFO", details);
        TeacherCardActivity card = Robolectric.buildActivity(TeacherCardActivity.class, intent).setup().get();
        // Laying out the window gives the views their sizes and positions before the save is
        // clicked.
        Screens.layout(card.getWindow().getDecorView());

        card.findViewById(R.id.iv_save).performClick();
        Bitmap picture = Screens.savedPicture(card);
        View whole = card.findViewById(R.id.cl_teacher_card);
        // The saved picture must match the card view's size, so the whole card was drawn and not a
        // part of it.
        assertEquals(whole.getWidth(), picture.getWidth());
        assertEquals(whole.getHeight(), picture.getHeight());
        // The name is drawn where the card shows it: dark text on the card's white.
        View name = card.findViewById(R.id.tv_name);
        // Counts pixels inside the name's bounds whose red channel is below 128. On white, red is
        // 255. More than 20 such pixels means the name's text was drawn onto the card.
        int dark = 0;
        for (int x = name.getLeft(); x < name.getRight(); x++) {
            for (int y = name.getTop(); y < name.getBottom(); y++) {
                if (Color.red(picture.getPixel(x, y)) < 128) {
                    dark++;
                }
            }
        }
        assertTrue("dark pixels of the name: " + dark, dark > 20);
    }

    @Test
    public void theApplicationFormEnablesOnceFilled() throws Exception {
        // With no extras the form starts empty, as a new application.
        TeacherApplyActivity activity = Robolectric.buildActivity(TeacherApplyActivity.class).setup().get();
        settle();
        View apply = activity.findViewById(R.id.btn_aduit);
        // An empty form can't be sent: it has no picture to upload.
        assertFalse(apply.isEnabled());

        // The photo is picked through the system's chooser, which answers with a picture.
        activity.findViewById(R.id.cl_choose_pic).performClick();
        // The click starts the photo chooser for a result. receiveResult then gives back a temp
        // PNG file as the picked photo.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(File.createTempFile("photo", ".png"))));
        ((TextView) activity.findViewById(R.id.et_name)).setText("王雅琴");
        ((TextView) activity.findViewById(R.id.tv_sex)).setText("女");
        ((TextView) activity.findViewById(R.id.et_year)).setText("12");
        ((TextView) activity.findViewById(R.id.tv_live_city)).setText("上海市");
        ((TextView) activity.findViewById(R.id.et_email)).setText("wang@example.com");
        // The photo and text fields alone do not enable the button: the areas are still missing.
        assertFalse(apply.isEnabled());

        // The areas come back from the tags screen.
        activity.findViewById(R.id.tv_speciality).performClick();
        Intent tags = nextStarted(TeacherTagsActivity.class);
        // The tags screen's answer carries both the area names and their ids.
        shadowOf(activity).receiveResult(tags, Activity.RESULT_OK,
                new Intent().putExtra("good_at_area", "商务礼仪").putExtra("good_at_area_ids", "1"));
        assertTrue(apply.isEnabled());
        // An alpha of 1 means full opacity once the form is complete. The demand form shows 0.5
        // while a field is missing.
        assertEquals(1f, apply.getAlpha(), 0f);
    }

    @Test
    public void aPhotoPickedAfterTheAreasKeepsThemAndTheApplicationSendsThem() throws Exception {
        TeacherApplyActivity activity = Robolectric.buildActivity(TeacherApplyActivity.class).setup().get();
        settle();
        ((TextView) activity.findViewById(R.id.et_name)).setText("王雅琴");
        ((TextView) activity.findViewById(R.id.tv_sex)).setText("女");
        ((TextView) activity.findViewById(R.id.et_year)).setText("12");
        ((TextView) activity.findViewById(R.id.tv_live_city)).setText("上海市");
        ((TextView) activity.findViewById(R.id.et_email)).setText("wang@example.com");
        activity.findViewById(R.id.tv_speciality).performClick();
        // The areas are set before the photo, the reverse of the order in the previous test.
        shadowOf(activity).receiveResult(nextStarted(TeacherTagsActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("good_at_area", "商务礼仪").putExtra("good_at_area_ids", "1"));

        // Then the photo: the chooser's answer is the picker's, not the tags screen's.
        activity.findViewById(R.id.cl_choose_pic).performClick();
        // The photo's answer must go only to the photo, so the areas set earlier stay as they
        // were.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(File.createTempFile("photo", ".png"))));
        assertEquals("商务礼仪", ((TextView) activity.findViewById(R.id.tv_speciality)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_aduit).isEnabled());

        activity.findViewById(R.id.btn_aduit).performClick();
        settle();
        String sent = Backend.lastBody("lecturer/teachapply");
        // The null check makes a missing request fail with a message rather than throw.
        assertTrue(sent, sent != null && sent.contains("\"ly_id\":\"1\""));
    }

    @Test
    public void anApplicationUnderReviewCannotBeChanged() throws Exception {
        // IS_NEED_UPDATE false with progress id 2 opens the application as under review, so its
        // fields cannot be edited.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherApplyActivity.class)
                .putExtra("IS_COMMIT_UPDATE", true).putExtra("TEACHER_ID", "51")
                .putExtra("IS_NEED_UPDATE", false).putExtra("TEACHER_JINDU_ID", "2");
        TeacherApplyActivity activity = Robolectric.buildActivity(TeacherApplyActivity.class, intent).setup().get();
        settle();

        assertEquals("审核中，不可修改", ((TextView) activity.findViewById(R.id.iv_tips)).getText().toString());
        assertFalse(activity.findViewById(R.id.et_name).isEnabled());

        activity.findViewById(R.id.btn_send_email).performClick();
        settle();
        assertTrue(Backend.lastBody("authorliu/send-email").contains("\"js_id\":\"51\""));
        // A second send straight after the first is refused on the spot with a toast, so there is
        // no settle before the check.
        activity.findViewById(R.id.btn_send_email).performClick();
        assertEquals("邮件已发送，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areasAreChosenByTags() throws Exception {
        // TEACHER_AREAS preselects the area with id 1, so the result must hold both it and the tag
        // clicked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherTagsActivity.class).putExtra("TEACHER_AREAS", "1");
        TeacherTagsActivity activity = Robolectric.buildActivity(TeacherTagsActivity.class, intent).setup().get();
        settle();

        RecyclerView tags = activity.findViewById(R.id.rv_tags);
        assertEquals(6, rows(tags));
        listTexts(tags);
        // Position 4 is the tag with id 3.
        tags.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_tag).performClick();
        activity.findViewById(R.id.tv_finish).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String ids = result.getStringExtra("good_at_area_ids");
        assertTrue(ids, ids.contains("1") && ids.contains("3"));
        assertTrue(result.getStringExtra("good_at_area").contains("沟通技巧"));
    }

    @Test
    public void areasComeBackInTheOrderTheyWereChosen() throws Exception {
        // With no extras nothing is preselected, so the result holds only the two clicks.
        TeacherTagsActivity activity = Robolectric.buildActivity(TeacherTagsActivity.class).setup().get();
        settle();
        RecyclerView tags = activity.findViewById(R.id.rv_tags);
        listTexts(tags);
        tags.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_tag).performClick();
        listTexts(tags);
        tags.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag).performClick();
        activity.findViewById(R.id.tv_finish).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        // The ids come back in click order, joined by ", ", and the names are joined by "/ ".
        assertEquals("3, 1", result.getStringExtra("good_at_area_ids"));
        assertEquals("沟通技巧/ 商务礼仪", result.getStringExtra("good_at_area"));
    }

    @Test
    public void sameNamedTagsAreChosenOneByOne() throws Exception {
        // The TeacherTagsActivity from the mine.teachers package, a different class from the one
        // used in the tests above.
        com.ralvolio.academy.ui.mine.teachers.TeacherTagsActivity activity =
                Robolectric.buildActivity(com.ralvolio.academy.ui.mine.teachers.TeacherTagsActivity.class).setup().get();
        RecyclerView tags = activity.findViewById(R.id.rv_tags);
        // Position 0 is tapped once and position 1 twice. Selection follows the position, so the
        // second tap on 1 clears only that tag.
        for (int position : new int[]{0, 1, 1}) {
            listTexts(tags);
            tags.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_tag).performClick();
        }
        listTexts(tags);
        // The pressed state marks a chosen tag, so only position 0 should still be pressed.
        assertTrue(tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tag).isPressed());
        assertFalse(tags.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag).isPressed());
    }

    @Test
    public void demandResearchIsSent() throws Exception {
        DemandResearchActivity activity = Robolectric.buildActivity(DemandResearchActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_business_name)).setText("某某银行");
        ((TextView) activity.findViewById(R.id.et_business_scale)).setText("100-499人");
        ((TextView) activity.findViewById(R.id.et_industry)).setText("金融");
        ((TextView) activity.findViewById(R.id.et_live_city)).setText("上海市");
        ((TextView) activity.findViewById(R.id.et_train_target)).setText("中层管理者");
        ((TextView) activity.findViewById(R.id.et_train_number)).setText("20-99人");
        // Once all six fields are filled the button's alpha is 1.
        assertEquals(1f, activity.findViewById(R.id.btn_commit).getAlpha(), 0f);

        activity.findViewById(R.id.btn_commit).performClick();
        settle();
        String sent = Backend.lastBody("lecturer/demand");
        assertTrue(sent, sent.contains("\"name\":\"某某银行\"") && sent.contains("\"duixiang\":\"中层管理者\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A sent demand shows a success toast and closes the form.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingFieldDimsTheDemandButton() throws Exception {
        DemandResearchActivity activity = Robolectric.buildActivity(DemandResearchActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_business_name)).setText("某某银行");
        // A single filled field leaves the button at half alpha.
        assertEquals(0.5f, activity.findViewById(R.id.btn_commit).getAlpha(), 0f);
    }

    @Test
    public void schemesOpenInThePreviewAndDownloadIsRecorded() throws Exception {
        SchemeDepositoryActivity activity = Robolectric.buildActivity(SchemeDepositoryActivity.class).setup().get();
        settle();
        SchemeDepositoryFragment page = awaitShown(activity, SchemeDepositoryFragment.class);
        // The page's list is found by searching its views for a RecyclerView, not by an id.
        RecyclerView list = firstRecycler(page.getView());
        assertEquals(2, rows(list));
        assertTrue(listTexts(list).contains("银行网点服务礼仪方案"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(TbsReaderActivity.class);
        // A row opens the preview with its scheme id as FANGAN_ID.
        assertEquals("61", next.getStringExtra("FANGAN_ID"));

        // An OFFICE_URL built from the academy.baseUrl system property is added to the intent, so
        // the preview has a file to load.
        next.putExtra("OFFICE_URL", System.getProperty("academy.baseUrl") + "files/61.pdf");
        TbsReaderActivity preview = Robolectric.buildActivity(TbsReaderActivity.class, next).setup().get();
        settle();
        assertEquals("方案预览", ((TextView) preview.findViewById(R.id.title_t)).getText().toString());
        assertEquals("从业12年 | 上海", ((TextView) preview.findViewById(R.id.tv_card_info)).getText().toString());
        preview.findViewById(R.id.btn_download).performClick();
        settle();
        assertTrue(Backend.lastBody("lecturer/xiazai").contains("\"fangan_id\":\"61\""));
        // After the download is recorded, the bottom card is hidden.
        assertEquals(View.GONE, preview.findViewById(R.id.cl_bottom_card).getVisibility());
    }

    @Test
    public void onlyDocumentSchemesAreListed() throws Exception {
        // Four schemes point at a PDF, a PNG, an MP4 and nothing. Only the PDF one may be listed.
        Backend.reply("authorliu/project", "{\"code\":200,\"msg\":\"ok\",\"data\":["
                + scheme("61", "https://img.example/fangan/61.pdf") + "," + scheme("63", "https://img.example/fangan/63.png") + ","
                + scheme("64", "https://img.example/fangan/64.mp4") + "," + scheme("65", "") + "]}");
        SchemeDepositoryActivity activity = Robolectric.buildActivity(SchemeDepositoryActivity.class).setup().get();
        settle();

        RecyclerView list = firstRecycler(awaitShown(activity, SchemeDepositoryFragment.class).getView());
        assertEquals(1, rows(list));
    }

    private static String scheme(String id, String con) {
        // Builds one scheme in the list's JSON form, in which only the id and the con file link
        // vary.
        return "{\"id\":\"" + id + "\",\"title\":\"方案" + id + "\",\"js_id\":\"51\",\"img\":\"\",\"ye\":\"1\",\"con\":\"" + con
                + "\",\"js_name\":\"王雅琴\",\"level\":\"1\",\"level_text\":\"金牌讲师\",\"js_address\":\"上海\",\"js_year\":\"12\","
                + "\"xuni_xiazai\":\"1\",\"if_xiazai\":false,\"pro_type\":\"1\",\"xiazai_tot\":1}";
    }

    @Test
    public void schemePreviewOpens() {
        SchemePreviewActivity activity = Robolectric.buildActivity(SchemePreviewActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.rv_preview_files));
    }

    /** The teachers tab (师库) that MainActivity shows as a page, here in a plain host. */
    private static TeacherDepositoryFragment openTab(FragmentActivity host) throws Exception {
        TeacherDepositoryFragment tab = new TeacherDepositoryFragment();
        // commitNow adds the tab at once, so getView is non-null when this returns. settle then
        // lets its list request answer.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        return tab;
    }

    /**
     * Searches depth-first, returning the view itself if it is a RecyclerView, else the first one
     * found among its children in order, or null when there is none.
     */
    private static RecyclerView firstRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstRecycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
