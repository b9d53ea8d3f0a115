// Stand-in for the Tencent IM SDK (not the real SDK): read receipt type, only named in listener signatures.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
