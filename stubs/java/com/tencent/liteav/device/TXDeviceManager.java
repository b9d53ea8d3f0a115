// Stand-in for the Tencent LiteAV SDK (not the real SDK): camera controls; there is no camera here, calls return 0.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public int switchCamera(boolean frontCamera) {
        return 0;
    }

    public int enableCameraAutoFocus(boolean enable) {
        return 0;
    }
}
