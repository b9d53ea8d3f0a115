// Stand-in for the Tencent IM SDK (not the real SDK): group profile; only the member count is kept.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final int memberCount;

    V2TIMGroupInfo(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
