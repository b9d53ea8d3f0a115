// Stand-in for the Tencent IM SDK (not the real SDK): offline push options type; there is no offline push here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
