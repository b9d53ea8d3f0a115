/*
 * Exercises the questionnaire flow across four screens under Robolectric. The kind list opens the
 * edit form, and committing the form opens the share screen. The my-questionnaire list previews,
 * creates and e-mails questionnaires, and the share screen draws and saves a QR code. Tests check
 * RecyclerView rows and texts, toasts, the request bodies the backend recorded per path, and the
 * intents started next. Most tests read a started intent's extras instead of launching the next
 * screen; the share tests build that screen themselves from the expected extras.
 */
package com.ralvolio.academy.ui.mine.questionnaire;

import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.listTexts;
import static com.ralvolio.academy.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.dialog.QuestionnaireDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Questionnaires: the kinds, filling one in and committing it, my questionnaires and sharing one. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void kindsAreListedAndOpenTheForm() throws Exception {
        QuestionnaireKindActivity activity = Robolectric.buildActivity(QuestionnaireKindActivity.class).setup().get();
        settle();

        // rows(list) counts the two kinds in the backend's reply.
        RecyclerView list = activity.findViewById(R.id.rv_ques_naire);
        assertEquals(2, rows(list));
        List<String> texts = listTexts(list);
        assertTrue(texts.toString(), texts.contains("培训需求调研问卷") && texts.contains("共10题 | 被使用3次"));
        // Tapping position 1, the second kind, must start the edit form with id "12", so the id
        // comes from the tapped row rather than from the first row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("12", nextStarted(QuestionnaireEditActivity.class).getStringExtra("id"));
    }

    @Test
    public void fillingInAndCommittingOpensTheShareScreen() throws Exception {
        // Id "11" picks the questionnaire to edit, and it must reach lecturer/wendeit as juan_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireEditActivity.class).putExtra("id", "11");
        QuestionnaireEditActivity activity = Robolectric.buildActivity(QuestionnaireEditActivity.class, intent).setup().get();
        settle();

        assertEquals("培训需求调研问卷", ((TextView) activity.findViewById(R.id.tv_subtitle)).getText().toString());
        RecyclerView questions = activity.findViewById(R.id.rv_questions);
        assertEquals(3, rows(questions));
        // The second of the three questions appears with its number prefix.
        assertTrue(listTexts(questions).contains("2.您希望学习哪些内容？"));
        assertTrue(Backend.lastBody("lecturer/wendeit").contains("\"juan_id\":\"11\""));

        ((TextView) activity.findViewById(R.id.et_title)).setText("新员工调研");
        activity.findViewById(R.id.tv_new_create).performClick();
        settle();

        // The committed body must carry both the questionnaire id and the typed title.
        String sent = Backend.lastBody("lecturer/wenpost");
        assertTrue(sent, sent.contains("\"juan_id\":\"11\"") && sent.contains("新员工调研"));
        Intent next = nextStarted(QuestionnaireShareActivity.class);
        // The share url joins id 11 with u=88, and toMine is set so that leaving the share screen
        // returns to my questionnaires; the edit screen also finishes itself.
        assertEquals("https://example.com/wenjuan/11?u=88", next.getStringExtra("url"));
        assertTrue(next.getBooleanExtra("toMine", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aQuestionnaireNeedsATitle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireEditActivity.class).putExtra("id", "11");
        QuestionnaireEditActivity activity = Robolectric.buildActivity(QuestionnaireEditActivity.class, intent).setup().get();
        settle();

        // The body recorded before the click is kept, so an equal body afterwards proves no commit
        // was sent while the title was empty (this also holds when both are null).
        String before = Backend.lastBody("lecturer/wenpost");
        activity.findViewById(R.id.tv_new_create).performClick();
        settle();
        assertEquals("请输入问卷标题", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Backend.lastBody("lecturer/wenpost"));
    }

    @Test
    public void myQuestionnairesAreListedAndPreviewed() throws Exception {
        MyQuestionnaireActivity activity = Robolectric.buildActivity(MyQuestionnaireActivity.class).setup().get();
        settle();

        RecyclerView list = activity.findViewById(R.id.rv_ques_naire);
        assertEquals(2, rows(list));
        List<String> texts = listTexts(list);
        // The first row shows title and subtitle joined with no separator, and the collected-data
        // line shows the phone number.
        assertTrue(texts.toString(), texts.contains("新员工礼仪培训调研培训需求调研问卷") && texts.contains("收集数据：13800001234"));
        // The list asks for page 1 first.
        assertTrue(Backend.lastBody("lecturer/mewen").contains("\"kc_pag\":1"));

        // Row 0's preview icon opens the share screen for questionnaire 21, and this url has no u
        // parameter, unlike the one from a commit.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check_question).performClick();
        Intent next = nextStarted(QuestionnaireShareActivity.class);
        assertEquals("https://example.com/wenjuan/21", next.getStringExtra("url"));
        // This screen's create button leads to the kind list, where a new questionnaire starts.
        activity.findViewById(R.id.tv_new_create).performClick();
        assertNotNull(nextStarted(QuestionnaireKindActivity.class));
    }

    @Test
    public void sharingShowsTheQrCodeAndGoesBackToMine() throws Exception {
        // With toMine true, the back button must return to my questionnaires.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireShareActivity.class)
                .putExtra("url", "https://example.com/wenjuan/21").putExtra("title", "新员工调研")
                .putExtra("subtitle", "培训需求调研问卷").putExtra("toMine", true);
        QuestionnaireShareActivity activity = Robolectric.buildActivity(QuestionnaireShareActivity.class, intent).setup().get();

        // The title view shows the title and subtitle on two lines.
        assertEquals("新员工调研\n培训需求调研问卷", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // No settle() is needed, since the QR drawable already exists right after setup.
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_qrcode)).getDrawable());
        activity.findViewById(R.id.back_btn).performClick();
        Intent next = nextStarted(MyQuestionnaireActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP is expected, so an existing my-questionnaire screen is brought
        // back instead of a second one being stacked.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * NATIVE graphics mode gives the saved bitmap real pixels, which the QR decoder needs; the
     * storage permissions are granted first so the save can go ahead.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSavedPictureHoldsTheQrCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireShareActivity.class)
                .putExtra("url", "https://example.com/wenjuan/21").putExtra("title", "新员工调研").putExtra("subtitle", "培训需求调研问卷");
        QuestionnaireShareActivity activity = Robolectric.buildActivity(QuestionnaireShareActivity.class, intent).setup().get();
        // The decor view is laid out before saving so the views have sizes when the picture is
        // made.
        Screens.layout(activity.getWindow().getDecorView());

        activity.findViewById(R.id.tv_save_photo).performClick();
        Bitmap picture = Screens.savedPicture(activity);
        // The bitmap's pixels are copied row by row, with a stride equal to the width, into one
        // int array, the form RGBLuminanceSource takes.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        // Decoding with ZXing proves that the saved picture holds a readable QR code of the share
        // url, not merely some image.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
        assertEquals("https://example.com/wenjuan/21", link);
    }

    @Test
    public void aQuestionnaireIsSentToTheEmail() throws Exception {
        MyQuestionnaireActivity activity = Robolectric.buildActivity(MyQuestionnaireActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_ques_naire);
        // The result is unused; the call is made so the rows are bound before a view holder is
        // looked up.
        listTexts(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_download_question).performClick();
        settle();

        // awaitShown returns the QuestionnaireDialog that the download icon opened.
        View root = awaitShown(activity, QuestionnaireDialog.class).getView();
        // This questionnaire has an email, so the change-email action is offered.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_change_email).getVisibility());
        // An invalid address must show the format toast and leave the last email body unchanged,
        // using the same before-and-after comparison as the title check.
        String before = Backend.lastBody("lecturer/email");
        ((TextView) root.findViewById(R.id.et_input_email)).setText("not-an-email");
        root.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Backend.lastBody("lecturer/email"));

        ((TextView) root.findViewById(R.id.et_input_email)).setText("hr@example.com");
        root.findViewById(R.id.tv_submit).performClick();
        settle();
        // A valid address is sent together with id 21, the questionnaire in row 0, and the success
        // toast follows.
        String sent = Backend.lastBody("lecturer/email");
        assertTrue(sent, sent.contains("\"id\":\"21\"") && sent.contains("hr@example.com"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }
}
