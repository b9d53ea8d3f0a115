// Stand-in for the Tencent IM SDK (not the real SDK): group queries answered from the groups joined in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    /** Each group counts the logged-in user as its one member when joined, else none. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        if (groupIDList != null) {
            for (String id : groupIDList) {
                results.add(new V2TIMGroupInfoResult(new V2TIMGroupInfo(manager.isMember(id) ? 1 : 0)));
            }
        }
        V2TIMManager.post(() -> {
            if (callback != null) {
                callback.onSuccess(results);
            }
        });
    }
}
