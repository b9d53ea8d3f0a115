package com.ralvolio.academy;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's MediaPlayer, answering getDuration as a device does before the player has a track
 * (-1, where Robolectric's own player fails on its missing media info). The app's audio screen asks
 * the shared player for it every 50 ms while no track is set (robolectric.properties names this).
 */
@Implements(MediaPlayer.class)
public class ShadowTracklessMediaPlayer extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected int getDuration() {
        return getMediaInfo() == null ? -1 : super.getDuration();
    }
}
