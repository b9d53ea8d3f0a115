// Stand-in for the Tencent IM SDK (not the real SDK): result of a message send, with progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
