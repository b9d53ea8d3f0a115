// Stand-in for the Tencent IM SDK (not the real SDK): what the IM service would push to this process.
package com.tencent.imsdk.v2;

/**
 * Not part of the SDK: lets a run play the IM service's side, pushing to a group this process has
 * joined what other members or the service's REST API send. Listeners hear it on the main thread;
 * nothing reaches a group the user has not joined.
 */
public final class V2TIMStandIn {
    private V2TIMStandIn() {
    }

    /** A text message from another member of the group. */
    public static void pushGroupText(String groupID, String senderID, String nickName, String faceUrl, String text) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.isMember(groupID)) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname(nickName);
        profile.setFaceUrl(faceUrl);
        message.stamp(senderID, profile, manager.takeSeq());
        V2TIMManager.post(() -> V2TIMManager.getMessageManager().deliver(message));
    }

    /** Custom data that the service's REST API sends to the whole group. */
    public static void pushGroupCustomData(String groupID, byte[] data) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.isMember(groupID)) {
            return;
        }
        V2TIMManager.post(() -> {
            V2TIMGroupListener listener = manager.groupListener();
            if (listener != null) {
                listener.onReceiveRESTCustomData(groupID, data);
            }
        });
    }
}
