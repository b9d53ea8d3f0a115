package com.ralvolio.academy.ui.course;

import android.app.Activity;
import android.content.Intent;

import com.ralvolio.academy.ui.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Temporary: opens each screen of the part and prints what fails. */
@RunWith(RobolectricTestRunner.class)
public class SmokeI7Test {
    @Test
    public void openAll() throws Exception {
        Screens.start();
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((p, sh) -> sh.doSetDataSource(org.robolectric.shadows.util.DataSource.toDataSource("idle")));
        Object[][] screens = {
            {"ui.course.AskActivity", new String[]{"id", "1", "ZJ_ID", "2"}},
            {"ui.course.AudioMainDetailsActivity", new String[]{}},
            {"ui.course.AudioPlayerActivity", new String[]{"id", "1", "KE_VID", "2"}},
            {"ui.course.CommonCourseMainDetailActivity", new String[]{"id", "1", "KE_KIND", "KE_ONLINE"}},
            {"ui.course.CommonCourseMainDetailActivity", new String[]{"id", "1", "KE_KIND", "KE_ZL"}},
            {"ui.course.CourseAudioBooksActivity", new String[]{}},
            {"ui.course.CourseAudioListActivity", new String[]{"id", "1"}},
            {"ui.course.CourseAudioPlayActivity", new String[]{"id", "1", "KE_VID", "2"}},
            {"ui.course.CourseListActivity", new String[]{}},
            {"ui.course.CourseMainActivity", new String[]{"title", "x"}},
            {"ui.course.CourseMoreKindsActivity", new String[]{}},
            {"ui.course.CourseOnlineCurrentActivity", new String[]{"id", "1"}},
            {"ui.course.CourseOnlineOneActivity", new String[]{"id", "1"}},
            {"ui.course.CourseRenQIActivity", new String[]{}},
            {"ui.course.CourseShareBillActivity", new String[]{"shareData", "{\"id\":\"1\",\"coverImg\":\"a\",\"time\":\"t\",\"position\":\"p\",\"title\":\"x\",\"subTitle\":\"s\",\"updateNum\":\"1\",\"totalNum\":\"2\"}"}},
            {"ui.course.CourseTuijianActivity", new String[]{}},
            {"ui.course.CourseVideoPlayerActivity", new String[]{"id", "1", "KE_KIND", "KE_ONLINE", "KE_VID", "2"}},
            {"ui.course.CourseWeekHotActivity", new String[]{}},
            {"ui.course.EnrollActivity", new String[]{"id", "1", "keid", "2", "price", "9.9", "kc_title", "t"}},
            {"ui.course.GoLearnActivity", new String[]{"id", "1"}},
            {"ui.course.NewActivityContentActivity", new String[]{"id", "1"}},
            {"ui.course.NewRzkRuleActivity", new String[]{"id", "1"}},
            {"ui.course.NewRzkTrainessStyleActivity", new String[]{"id", "1"}},
            {"ui.course.NewRzkXZSayActivity", new String[]{"id", "1"}},
            {"ui.course.NoteActivity", new String[]{"id", "1", "zj_id", "2"}},
            {"ui.course.PersonalCardActivity", new String[]{"TEACHER_ID", "1"}},
            {"ui.course.PersonalCardIntroActivity", new String[]{"TEACHER_ID", "1"}},
            {"ui.course.RzkCourseListActivity", new String[]{}},
            {"ui.course.RzxCourseDetailsActivity", new String[]{"id", "1", "KC_ID", "2"}},
            {"ui.course.RzxCourseMainDetailActivity", new String[]{"id", "1", "KC_ID", "2"}},
            {"ui.course.SelectActivity", new String[]{"id", "1", "zj_id", "2"}},
            {"ui.course.SelectErrorActivity", new String[]{"id", "1", "zj_id", "2", "lei", "1", "id_now", "1", "zj_id_now", "2", "select", "A", "jieshuo", "j"}},
            {"ui.course.SelectSuccessActivity", new String[]{"id", "1", "zj_id", "2", "lei", "1", "id_now", "1", "zj_id_now", "2", "select", "A", "jieshuo", "j"}},
            {"ui.CourseBillActivity", new String[]{"KE_KIND", "KE_RZX", "shareData", "{\"id\":\"1\",\"coverImg\":\"a\",\"time\":\"t\",\"position\":\"p\",\"title\":\"x\",\"subTitle\":\"s\",\"updateNum\":\"1\",\"totalNum\":\"2\"}"}},
        };
        StringBuilder report = new StringBuilder();
        for (Object[] s : screens) {
            String name = "com.ralvolio.academy." + s[0];
            String[] extras = (String[]) s[1];
            Intent intent = new Intent();
            intent.setClassName("com.ralvolio.academy", name);
            for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(name);
                Robolectric.buildActivity(c, intent).setup();
                Screens.settle();
                report.append("OK   ").append(s[0]).append('\n');
            } catch (Throwable t) {
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                StackTraceElement at = null;
                for (StackTraceElement e : c.getStackTrace()) if (e.getClassName().startsWith("com.ralvolio")) { at = e; break; }
                report.append("FAIL ").append(s[0]).append(": ").append(c).append(" at ").append(at).append('\n');
            }
        }
        System.out.println("SMOKE-REPORT\n" + report);
    }
}
