// Stand-in for the Tencent IM SDK (not the real SDK): in-process login, groups and sending; callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * One user per process. Login always succeeds for a non-empty user id once the SDK is initialised;
 * joined groups are kept in memory. Sent messages get the sender's profile and a sequence number
 * and are reported through the callback only: the sender's own listeners never receive them, as
 * with the real service (the app adds its own messages in the success callback).
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    private static final int V2TIM_STATUS_LOGOUT = 3;

    private static final int ERR_SDK_NOT_INITIALIZED = 6013;
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private boolean initialized;
    private V2TIMSDKListener sdkListener;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser = "";
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
    private final Set<String> joinedGroups = new HashSet<>();
    private final Set<V2TIMSimpleMsgListener> simpleMsgListeners = new HashSet<>();
    private V2TIMGroupListener groupListener;
    private long nextSeq = 1;
    private int nextGroup = 1;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Connects at once: the listener hears onConnecting and then onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = true;
        sdkListener = listener;
        post(() -> {
            if (listener != null) {
                listener.onConnecting();
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        sdkListener = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = "";
        joinedGroups.clear();
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    /** The user signature is not checked. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginStatus = V2TIM_STATUS_LOGINING;
        post(() -> {
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = "";
        joinedGroups.clear();
        ok(callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!loggedIn(callback)) {
            return;
        }
        // Only the nickname and face URL are copied in this stub, while the Tencent SDK also
        // stores the other profile fields the info carries, such as the signature and gender.
        if (info != null) {
            selfInfo.setNickname(info.getNickname());
            selfInfo.setFaceUrl(info.getFaceUrl());
        }
        V2TIMSDKListener listener = sdkListener;
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            if (listener != null) {
                listener.onSelfInfoUpdated(selfInfo);
            }
        });
    }

    /** An empty groupID gets a generated one; the creator is a member of the new group. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (!loggedIn(callback)) {
            return;
        }
        String id = groupID == null || groupID.isEmpty() ? "@TGS#" + (nextGroup++) : groupID;
        joinedGroups.add(id);
        post(() -> {
            if (callback != null) {
                callback.onSuccess(id);
            }
        });
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!loggedIn(callback)) {
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        joinedGroups.add(groupID);
        ok(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        joinedGroups.remove(groupID);
        ok(callback);
    }

    /**
     * This stub only forgets the group locally and reports success, whereas the Tencent SDK asks
     * the server and refuses a user who lacks the right to dismiss the group.
     */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        joinedGroups.remove(groupID);
        ok(callback);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null) {
            simpleMsgListeners.add(listener);
        }
    }

    /**
     * priority is ignored in this stub, unlike the Tencent SDK, where it sets the delivery
     * priority of the group message.
     */
    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        send(MESSAGE_MANAGER.createTextMessage(text), null, groupID, callback);
    }

    /**
     * customData is ignored as well: the message goes out as a custom element with no payload,
     * whereas the Tencent SDK delivers the given bytes to the group.
     */
    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        send(new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null), null, groupID, callback);
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        send(MESSAGE_MANAGER.createTextMessage(text), userID, null, callback);
    }

    /** The next message sequence number, for V2TIMStandIn. */
    long takeSeq() {
        return nextSeq++;
    }

    /** The group listener the app set, for V2TIMStandIn. */
    V2TIMGroupListener groupListener() {
        return groupListener;
    }

    boolean isMember(String groupID) {
        return loginStatus == V2TIM_STATUS_LOGINED && joinedGroups.contains(groupID);
    }

    /** A group message needs a joined group; a one-to-one message needs a receiver. */
    void send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!loggedIn(callback)) {
            return;
        }
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || (!toGroup && (receiver == null || receiver.isEmpty()))) {
            fail(callback, ERR_INVALID_PARAMETERS, "message, receiver or groupID is missing");
            return;
        }
        if (toGroup && !joinedGroups.contains(groupID)) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return;
        }
        message.stamp(loginUser, selfInfo, nextSeq++);
        post(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
    }

    private boolean loggedIn(Object callback) {
        if (loginStatus == V2TIM_STATUS_LOGINED) {
            return true;
        }
        fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return false;
    }

    private static void ok(V2TIMCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    private static void fail(Object callback, int code, String desc) {
        post(() -> {
            if (callback instanceof V2TIMCallback) {
                ((V2TIMCallback) callback).onError(code, desc);
            } else if (callback instanceof V2TIMValueCallback) {
                ((V2TIMValueCallback<?>) callback).onError(code, desc);
            }
        });
    }
}
