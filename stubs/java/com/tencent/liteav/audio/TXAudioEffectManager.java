// Stand-in for the Tencent LiteAV SDK (not the real SDK): audio effect switches; there is no audio path, so they are ignored.
package com.tencent.liteav.audio;

public class TXAudioEffectManager {
    public void enableVoiceEarMonitor(boolean enable) {
    }
}
