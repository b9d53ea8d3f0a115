// Stand-in for the Tencent IM SDK (not the real SDK): builds and sends messages locally; nothing leaves the device.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Hands a message from someone else to every listener, for V2TIMStandIn. */
    void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener listener : new ArrayList<>(listeners)) {
            listener.onRecvNewMessage(message);
        }
    }

    /**
     * Sends to a user or to a joined group. Like the real service, the sender's own listeners are
     * not told about the message: only the callback hears of it.
     */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                            boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                            V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().send(message, receiver, groupID, callback);
    }
}
