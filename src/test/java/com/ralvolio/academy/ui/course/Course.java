package com.ralvolio.academy.ui.course;

import android.app.Activity;
import android.content.Intent;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Helpers for the course, player and training screen tests. */
final class Course {

    private Course() {
    }

    /**
     * Starts the stand-in backend and gives every MediaPlayer a one-minute medium, so the audio
     * screens' progress timers can read a duration under Robolectric.
     */
    static void start() throws Exception {
        Backend.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("idle")));
    }

    /** Opens a screen the way the app does (an intent with string extras) and lets it load. */
    static <T extends Activity> T open(Class<T> screen, String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.settle();
        return activity;
    }
}
