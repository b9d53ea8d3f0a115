// Stand-in for the Tencent IM SDK (not the real SDK): simple-message listener type; the app overrides nothing in it.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
}
