package com.ralvolio.academy.ui.mine.exam;

import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchI10Test {
    @Test
    public void timing() throws Exception {
        Backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartExamActivity.class).putExtra("id", "31");
        StartExamActivity activity = Robolectric.buildActivity(StartExamActivity.class, intent).setup().get();
        com.ralvolio.academy.ui.activity.Screens.settle();
        System.out.println("XX pre " + Backend.lastBody("examination/examinforation"));
        long t0 = System.currentTimeMillis();
        activity.findViewById(R.id.tv_start_exam).performClick();
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String b = Backend.lastBody("examination/examstart");
            if (b != null) { System.out.println("XX got after " + (System.currentTimeMillis() - t0) + " " + b); break; }
            if (i % 20 == 0) System.out.println("XX waiting " + i + " next=" + shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
        System.out.println("XX end " + (System.currentTimeMillis() - t0));
    }
}
