/*
 * Follows the exam screens under Robolectric: the list with paging, the details, the start form,
 * the question pager with its answer card, the commit and result dialogs, history, and review.
 * Each test starts Backend and clears the shared AnswersSingleBean, which the question screen
 * fills and committing reads. Next screens are built from the intents nextStarted returns. The
 * exam screen is built from examIntent, so it does not depend on going through the start form.
 * Assertions check either the views or the last body Backend recorded for a path.
 */
package com.ralvolio.academy.ui.mine.exam;

import static com.ralvolio.academy.Screens.rows;
import static com.ralvolio.academy.Screens.settle;
import static com.ralvolio.academy.Screens.awaitShown;
import static com.ralvolio.academy.Screens.listTexts;
import static com.ralvolio.academy.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.Screens;
import com.ralvolio.academy.ui.mine.exam.bean.AnswersSingleBean;
import com.ralvolio.academy.ui.mine.exam.dialog.ExamAnswersDialog;
import com.ralvolio.academy.ui.mine.exam.dialog.ExamAnswersResultDialog;
import com.ralvolio.academy.ui.mine.exam.dialog.ExamCommitDialog;
import com.ralvolio.academy.ui.mine.exam.dialog.ExamResultDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** Exams: my exams, the exam's details, starting, answering with the answer card, committing, results, review and history. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // AnswersSingleBean is one shared instance, so answers left by one test would otherwise
        // leak into the next; the size of 3 checked later relies on this.
        AnswersSingleBean.Companion.getInstance().clear();
    }

    @Test
    public void myExamsListTheExamsAndOpenTheirDetails() throws Exception {
        MyExamListActivity activity = Robolectric.buildActivity(MyExamListActivity.class).setup().get();
        settle();

        RecyclerView list = activity.findViewById(R.id.rv_exams);
        // The default list reply holds two exams.
        assertEquals(2, rows(list));
        assertTrue(listTexts(list).contains("礼仪培训师初级认证考试"));
        // fy_num must be sent as the number 10, without quotes.
        assertTrue(Backend.lastBody("examination/woexamination").contains("\"fy_num\":10"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(InformationSureActivity.class);
        assertNotNull(next);
        InformationSureActivity details = Robolectric.buildActivity(InformationSureActivity.class, next).setup().get();
        // The label joins the first exam's 45 minutes and 3 questions into one text, and the next
        // line joins the pass mark of 60 and full marks of 100 the same way.
        assertEquals("45分钟,3题", ((TextView) details.findViewById(R.id.tv_exam_time)).getText().toString());
        assertEquals("60分及格(满分100分)", ((TextView) details.findViewById(R.id.tv_exam_standard)).getText().toString());
        details.findViewById(R.id.tv_sure_info).performClick();
        // Confirming the details starts StartExamActivity with the exam id 31 as a string extra.
        assertEquals("31", nextStarted(StartExamActivity.class).getStringExtra("id"));
    }

    @Test
    public void pullingTheExamListTwiceForMoreThenDownAsksPages2Then3Then1() throws Exception {
        MyExamListActivity activity = Robolectric.buildActivity(MyExamListActivity.class).setup().get();
        settle();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Each pull-up asks for the next page and a pull-down goes back to the first: the load
        // asks for page 1, then the two pulls ask for 2 and 3, then 1 again.
        Screens.pullUp(refresh);
        assertTrue(Backend.lastBody("examination/woexamination").contains("\"kc_pag\":2"));
        Screens.pullUp(refresh);
        assertTrue(Backend.lastBody("examination/woexamination").contains("\"kc_pag\":3"));
        Screens.pullDown(refresh);
        assertTrue(Backend.lastBody("examination/woexamination").contains("\"kc_pag\":1"));
        // Once the pull-down's request has answered, the layout must no longer be refreshing or
        // loading.
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void noExamsShowsTheEmptyPage() throws Exception {
        // An empty info list is the case that shows the empty page.
        Backend.reply("examination/woexamination", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"info\":[]}}");
        MyExamListActivity activity = Robolectric.buildActivity(MyExamListActivity.class).setup().get();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(0, rows(activity.findViewById(R.id.rv_exams)));
    }

    @Test
    public void startingAnExamFillsTheFormAndSendsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartExamActivity.class).putExtra("id", "31");
        StartExamActivity activity = Robolectric.buildActivity(StartExamActivity.class, intent).setup().get();
        settle();

        // Name and phone are prefilled from the examinforation reply.
        assertEquals("李园园", ((TextView) activity.findViewById(R.id.et_exam_name)).getText().toString());
        assertEquals("13800001234", ((TextView) activity.findViewById(R.id.et_exam_phone)).getText().toString());
        // No exam number is asked for, so its row is hidden and the button is enabled.
        assertEquals(View.GONE, activity.findViewById(R.id.et_exam_num).getVisibility());
        assertTrue(activity.findViewById(R.id.tv_start_exam).isEnabled());
        // The form's request carries the id 31 from the intent, quoted as a string.
        assertTrue(Backend.lastBody("examination/examinforation").contains("\"31\""));

        activity.findViewById(R.id.tv_start_exam).performClick();
        settle();
        String sent = Backend.lastBody("examination/examstart");
        // The start request sends the prefilled name and the id card.
        assertTrue(sent, sent.contains("李园园") && sent.contains("110101199001011234"));
        Intent next = nextStarted(ExamInfomationActivity.class);
        assertNotNull(next);
        // The exam screen receives the start reply as the string extra data, which holds the exam
        // record id E20240501.
        assertTrue(next.getStringExtra("data").contains("E20240501"));
    }

    @Test
    public void anExamNumberMustBeTypedBeforeStarting() throws Exception {
        // This reply includes ks_code, so the number row appears and start stays disabled until a
        // number is typed; the test types K1, the same code as in the reply.
        Backend.reply("examination/examinforation", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"info\":{\"ks_id\":\"31\",\"name\":\"李园园\","
                + "\"shouji\":\"138\",\"id_card\":\"1101\",\"ks_code\":\"K1\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartExamActivity.class).putExtra("id", "31");
        StartExamActivity activity = Robolectric.buildActivity(StartExamActivity.class, intent).setup().get();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_exam_num).getVisibility());
        assertFalse(activity.findViewById(R.id.tv_start_exam).isEnabled());
        ((TextView) activity.findViewById(R.id.et_exam_num)).setText("K1");
        assertTrue(activity.findViewById(R.id.tv_start_exam).isEnabled());
    }

    @Test
    public void aClearedNameKeepsStartDisabledWhileTheIdCardIsTyped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartExamActivity.class).putExtra("id", "31");
        StartExamActivity activity = Robolectric.buildActivity(StartExamActivity.class, intent).setup().get();
        settle();

        ((TextView) activity.findViewById(R.id.et_exam_name)).setText("");
        ((TextView) activity.findViewById(R.id.et_exam_id)).setText("110101199001011235");
        // Start stays disabled even though the id card is edited after the name is cleared, so the
        // check cannot be looking at the last edited field alone.
        assertFalse(activity.findViewById(R.id.tv_start_exam).isEnabled());
    }

    @Test
    public void answeringWithTheAnswerCardAndCommitting() throws Exception {
        ExamInfomationActivity activity = openExam();
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        // The sample start reply has three questions, and the pager, the /3 total and the shared
        // answer list must all agree on that count.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("/3", ((TextView) activity.findViewById(R.id.use_record)).getText().toString());
        assertEquals(3, AnswersSingleBean.Companion.getInstance().getAnswers().size());

        // Answer the first (judge) question with option A.
        RecyclerView options = page(activity, 0).getView().findViewById(R.id.rv_answers);
        // The returned texts are not used; the call only makes the option rows exist before a view
        // holder is read.
        listTexts(options);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first option records A for question 0 in the shared bean.
        assertEquals("A", AnswersSingleBean.Companion.getInstance().getAnswers().get(0).getAnswer());

        // The answer card groups questions by type and jumps to the tapped one.
        activity.findViewById(R.id.tv_answers_card).performClick();
        settle();
        ExamAnswersDialog card = awaitShown(activity, ExamAnswersDialog.class);
        RecyclerView more = card.getView().findViewById(R.id.rv_more_choose_ques);
        // The card groups by type: one judge row, one multiple-choice row, and the remaining
        // question in another group.
        assertEquals(1, rows(card.getView().findViewById(R.id.rv_judge_ques)));
        assertEquals(1, rows(more));
        listTexts(more);
        more.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mark).performClick();
        settle();
        // The multiple-choice question is the third of the three, so tapping its mark moves the
        // pager to index 2.
        assertEquals(2, pager.getCurrentItem());

        // Commit: two questions are unanswered, then confirm.
        activity.findViewById(R.id.tv_commit).performClick();
        settle();
        ExamCommitDialog confirm = awaitShown(activity, ExamCommitDialog.class);
        // Two of the three questions are unanswered, so the dialog shows the unfinished warning;
        // tv_two confirms the commit.
        assertEquals("您有题目尚未完成\n确认交卷吗?", ((TextView) confirm.getView().findViewById(R.id.tv_title)).getText().toString());
        confirm.getView().findViewById(R.id.tv_two).performClick();
        settle();
        String sent = Backend.lastBody("examination/exampost");
        // The answers are sent as a JSON string nested inside the body, so the quotes around
        // answer and A arrive escaped, which is why the match has backslashes.
        assertTrue(sent, sent.contains("E20240501") && sent.contains("\\\"answer\\\":\\\"A\\\""));

        ExamResultDialog result = awaitShown(activity, ExamResultDialog.class);
        View root = result.getView();
        // The result comes from the exampost reply: score 86 with one wrong answer, a pass that
        // offers 去领证书.
        assertEquals("86", ((TextView) root.findViewById(R.id.tv_get_grade_num)).getText().toString());
        assertEquals("1", ((TextView) root.findViewById(R.id.tv_wrong_num)).getText().toString());
        assertEquals("去领证书", ((TextView) root.findViewById(R.id.tv_two)).getText().toString());
        // tv_one leaves the result and returns to the exam list.
        root.findViewById(R.id.tv_one).performClick();
        assertNotNull(nextStarted(MyExamListActivity.class));
    }

    @Test
    public void confirmingTheExitClosesTheExamAndItsTimerSubmitsNothing() throws Exception {
        // The controller is kept so the activity can be paused, stopped and destroyed after the
        // exit.
        ActivityController<ExamInfomationActivity> controller = Robolectric.buildActivity(ExamInfomationActivity.class, examIntent()).setup();
        settle();
        controller.get().findViewById(R.id.back_btn).performClick();
        settle();
        // In the exit dialog, tv_one confirms leaving the exam.
        awaitShown(controller.get(), ExamCommitDialog.class).getView().findViewById(R.id.tv_one).performClick();
        assertTrue(controller.get().isFinishing());

        controller.pause().stop().destroy();
        // Idling the main looper for 46 minutes runs anything posted within that time, which is
        // past the 45-minute exam, so a timer that kept running would have sent exampost.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(46));
        settle();
        assertNull(Backend.lastBody("examination/exampost"));
    }

    @Test
    public void aFailedExamOffersToRetakeTheSameExam() throws Exception {
        // A failed result: with this reply the dialog must offer 重新考试 instead of the certificate
        // button.
        Backend.reply("examination/exampost", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"info\":{\"title\":\"t\",\"if_adopt\":2,"
                + "\"fen\":40,\"error_ti_num\":3,\"meida_ti_num\":0,\"use_time\":10}}}");
        MyExamListActivity exams = Robolectric.buildActivity(MyExamListActivity.class).setup().get();
        settle();
        RecyclerView list = exams.findViewById(R.id.rv_exams);
        // rows is called only so the list rows exist before the first one is tapped.
        rows(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        InformationSureActivity details = Robolectric.buildActivity(InformationSureActivity.class, nextStarted(InformationSureActivity.class)).setup().get();
        details.findViewById(R.id.tv_sure_info).performClick();
        StartExamActivity start = Robolectric.buildActivity(StartExamActivity.class, nextStarted(StartExamActivity.class)).setup().get();
        settle();
        start.findViewById(R.id.tv_start_exam).performClick();
        settle();
        // The whole chain from the list onward is followed, so the result dialog knows which exam
        // to offer again.
        ExamInfomationActivity activity = Robolectric.buildActivity(ExamInfomationActivity.class, nextStarted(ExamInfomationActivity.class)).setup().get();
        settle();
        activity.findViewById(R.id.tv_commit).performClick();
        settle();
        awaitShown(activity, ExamCommitDialog.class).getView().findViewById(R.id.tv_two).performClick();
        settle();

        View root = awaitShown(activity, ExamResultDialog.class).getView();
        assertEquals("重新考试", ((TextView) root.findViewById(R.id.tv_two)).getText().toString());
        root.findViewById(R.id.tv_two).performClick();
        InformationSureActivity again = Robolectric.buildActivity(InformationSureActivity.class, nextStarted(InformationSureActivity.class)).setup().get();
        // Retaking opens the same exam's details again, shown by the same 45 minutes and 3
        // questions.
        assertEquals("45分钟,3题", ((TextView) again.findViewById(R.id.tv_exam_time)).getText().toString());
    }

    @Test
    public void committedAnswersAreSentWithoutSeparators() {
        AnswersSingleBean bean = AnswersSingleBean.Companion.getInstance();
        java.util.ArrayList<com.ralvolio.academy.ui.mine.exam.bean.AnswerInfo> answers = new java.util.ArrayList<>();
        answers.add(new com.ralvolio.academy.ui.mine.exam.bean.AnswerInfo("3", "103", "A, C", "A,C"));
        bean.setAnswers(answers);

        // An answer built from A, C and A,C must be committed as AC, with commas and spaces
        // removed.
        assertTrue(bean.getAnswers_2(), bean.getAnswers_2().contains("\"answer\":\"AC\""));
    }

    @Test
    public void historyListsPastExamsAndOpensTheirReview() throws Exception {
        HistoryRecordActivity activity = Robolectric.buildActivity(HistoryRecordActivity.class).setup().get();
        settle();

        RecyclerView list = activity.findViewById(R.id.rv_exams_history);
        assertEquals(2, rows(list));
        List<String> texts = listTexts(list);
        // The score is matched as the text 86.5, and the exam title comes from the second row.
        assertTrue(texts.toString(), texts.contains("86.5") && texts.contains("商务礼仪中级考试"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_check_details).performClick();
        Intent next = nextStarted(ExamErrorInfoActivity.class);
        // The second row's details button opens the review with that row's id, E20240420.
        assertEquals("E20240420", next.getStringExtra("id"));
    }

    @Test
    public void reviewShowsTheAnswersAndTheResultCard() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamErrorInfoActivity.class).putExtra("id", "E20240501");
        ExamErrorInfoActivity activity = Robolectric.buildActivity(ExamErrorInfoActivity.class, intent).setup().get();
        settle();

        ViewPager pager = activity.findViewById(R.id.mViewPager);
        // The review reply has two questions, so the pager and the /2 total both show 2.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("/2", ((TextView) activity.findViewById(R.id.use_record)).getText().toString());
        assertTrue(Backend.lastBody("examination/examerror").contains("E20240501"));

        activity.findViewById(R.id.tv_answers_card).performClick();
        settle();
        ExamAnswersResultDialog card = awaitShown(activity, ExamAnswersResultDialog.class);
        RecyclerView single = card.getView().findViewById(R.id.rv_one_choose_ques);
        assertEquals(1, rows(single));
        // There is one single-choice question and no multiple-choice questions, so the
        // multiple-choice heading is hidden.
        assertEquals(View.GONE, card.getView().findViewById(R.id.tv_more_choose_ques).getVisibility());
        listTexts(single);
        single.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mark).performClick();
        settle();
        // Tapping the single-choice mark jumps the pager to index 1, that question's place among
        // the two.
        assertEquals(1, pager.getCurrentItem());
    }

    /** Opens the exam screen with the questions the start request answers, as StartExamActivity does. */
    private static ExamInfomationActivity openExam() throws Exception {
        ExamInfomationActivity activity = Robolectric.buildActivity(ExamInfomationActivity.class, examIntent()).setup().get();
        settle();
        return activity;
    }

    /** The intent StartExamActivity opens the exam screen with: the start request's questions under "data". */
    private static Intent examIntent() throws Exception {
        // examIntent reuses the body Backend answers examstart with, so the exam screen sees the
        // same questions as after a real start.
        String reply = Backend.sample("examination/examstart");
        // Only the data object is passed on, written back out as JSON text.
        String data = new com.google.gson.JsonParser().parse(reply).getAsJsonObject().get("data").toString();
        return new Intent(RuntimeEnvironment.getApplication(), ExamInfomationActivity.class).putExtra("data", data);
    }

    /**
     * Finds the attached page fragment whose getIndex matches, instead of relying on fragment
     * order; it fails the test when the pager has not created that page.
     */
    private static Fragment page(FragmentActivity activity, int index) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExamInfoFragment && ((ExamInfoFragment) fragment).getIndex() == index) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + index);
    }
}
