/*
 * Wraps the Tencent IM SDK calls that a live room needs: setting up the SDK, logging in, creating
 * or joining the room's group, sending and receiving messages, and fetching the member count.
 * Every method forwards to V2TIMManager or one of its sub-managers, so all connection and listener
 * state lives in the SDK and not in this object. The SDK has to be initialized with
 * initConnectTXService before login, and login has to finish before group or message calls.
 * Teardown is unInitIMSDk, which logs out before uninitializing. The member count comes back
 * through an EventBus post rather than a return value.
 */
package com.ralvolio.academy.ui.live

import android.content.Context
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.ralvolio.academy.event.LiveOnlineMemberEvent
import org.greenrobot.eventbus.EventBus

/**
 * A stateless singleton whose methods can be called from anywhere once the SDK is initialized.
 */
object IMMannager {
    /**
     * 腾讯直播服务是否已登录
     * @return true 已登录， false 未登录
     */
    fun isLoginIMService(): Boolean {
        // A login still in progress counts as logged in.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
            || V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING
        ) {
            return true
        }
        return false
    }

    /**
     * 登录腾讯直播
     * @param userID
     * @param userSig
     */
    fun login(userID: String, userSig: String, callback: V2TIMCallback) {
        // Reports success at once only when already logged in; otherwise the SDK login result is reported.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            callback.onSuccess()
            return
        }
        V2TIMManager.getInstance().login(userID, userSig, callback)

    }

    /**
     * 初始化腾讯im
     */
    fun initConnectTXService(context: Context, imSdkAppId: Int, imSDKConfig: V2TIMSDKConfig, listener: V2TIMSDKListener) {
        // The SDK listener passed here receives connection events for the whole SDK, not just for
        // one room.
        V2TIMManager.getInstance().initSDK(context, imSdkAppId, imSDKConfig, listener)

    }

    /**
     * 创建直播聊天室(直播群)
     */
    fun createLiveRoom(
        groupType: String,
        groupId: String,
        groupName: String,
        callback: V2TIMValueCallback<String>
    ) {
        V2TIMManager.getInstance().createGroup(groupType, groupId, groupName, callback)
    }

    /**
     * 进入直播需先加入群组
     */
    fun joinToLiveRoom(
        groupId: String,
        msg: String,
        listener: V2TIMCallback
    ) {
        V2TIMManager.getInstance().joinGroup(groupId, msg, listener)

    }

    /**
     * 退出直播
     */
    fun exitLiveRoom(
        groupId: String
    ) {
        // A null callback means the result of leaving the group is never observed.
        V2TIMManager.getInstance().quitGroup(groupId, null)
    }

    /**
     * 文本发送
     */
    fun sendTextMsg(
        msg: String,
        groupId: String,
        priority: Int,
        callback: V2TIMValueCallback<V2TIMMessage>
    ) {
        V2TIMManager.getInstance().sendGroupTextMessage(msg, groupId, priority, callback)
    }

    /**
     * 富文本发送  发送 表情 图片  音频等
     */
    fun sendRichTextMessage(
        v2TiMessage: V2TIMMessage,
        toUserID: String?,
        groupId: String,
        priority: Int,
        onlineUserOnly: Boolean,
        offlinePushInfo: V2TIMOfflinePushInfo?,
        callback: V2TIMSendCallback<V2TIMMessage>
    ) {
        V2TIMManager.getMessageManager().sendMessage(
            v2TiMessage,
            toUserID,
            groupId,
            priority,
            onlineUserOnly,
            offlinePushInfo,
            callback
        )
    }

    /**
     * 发送自定义消息
     */
    fun sendGroupCustomMessage(
        msg: String,
        groupId: String,
        priority: Int,
        callback: V2TIMValueCallback<V2TIMMessage>
    ) {
        // The custom payload is the string's bytes, and Kotlin's toByteArray encodes them as
        // UTF-8, so receivers must decode with the same charset.
        V2TIMManager.getInstance().sendGroupCustomMessage(msg.toByteArray(), groupId, priority,callback)
    }

    /**
     * @param listener 用户加入，退出侦听
     * 用于统计观众实时加入退出直播间的状态
     */
    fun addMemberStatus(listener: V2TIMGroupListener) {
        // This calls the same setGroupListener as receiveSystemMsg, so both register through one
        // SDK slot.
        V2TIMManager.getInstance().setGroupListener(listener)
    }

    /**
     *@param groupId 当前群组ID
     *获取成员数量
     */
    fun getMenmberNum(groupId: String) {
        // getGroupsInfo takes a list, so the single group ID is wrapped in a one-element list.
        val groupIDList = ArrayList<String>()
        groupIDList.add(groupId)
        V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult>?) {
                // A null or empty result posts nothing, so subscribers keep whatever count they
                // last received.
                if (v2TIMGroupInfoResults != null && v2TIMGroupInfoResults.isNotEmpty()) {
                    // Only index 0 is read because exactly one ID was requested; a memberCount of
                    // 35 is posted as "35".
                    val resultNum = v2TIMGroupInfoResults[0].groupInfo.memberCount
                    EventBus.getDefault().post(LiveOnlineMemberEvent(resultNum.toString()))

                }
            }

            // Errors are swallowed, so no event is posted when the lookup fails.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     *文字消息组装
     */
    fun createTextMessage(msg: String): V2TIMMessage {
        return V2TIMManager.getMessageManager().createTextMessage(msg)
    }

    /**
     * @param msg 要发送的内容
     * @param userID 发送给谁
     */
    fun sendC2CTextMsg(msg: String, userID: String, callback: V2TIMValueCallback<V2TIMMessage>) {
        V2TIMManager.getInstance().sendC2CTextMessage(msg, userID, callback)
    }

    /**
     * 接收C2C消息
     * @param callback
     */
    fun receiveMsg(callback: V2TIMSimpleMsgListener) {
        // Kotlin picks this overload when given a simple listener; the overload below takes an
        // advanced listener through the message manager.
        V2TIMManager.getInstance().addSimpleMsgListener(callback)
    }

    /**
     * 接收直播间所有的群组消息
     * @param callback 回调
     */
    fun receiveMsg(callback: V2TIMAdvancedMsgListener) {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(callback)
    }


    /**
     * 接收系统消息  比如被踢出群  群组删除消息等
     * @param callback 回调
     */
    fun receiveSystemMsg(callback: V2TIMGroupListener) {
        V2TIMManager.getInstance().setGroupListener(callback)
    }


    /**
     * 解散群组
     * @param groupId 群组id
     */
    fun dismissGroup(groupId: String) {
        // An empty ID skips the call, and the dismiss result is not observed because the callback
        // is null.
        if (groupId.length > 0) {
            V2TIMManager.getInstance().dismissGroup(groupId, null)
        }
    }

    /**
     * 退出未登录
     */
    fun userLogout() {
        V2TIMManager.getInstance().logout(null)
    }

    /**
     * 注销IM
     */
    fun unInitIMSDk() {
        // Logout runs before uninitializing so the session is ended while the SDK is still
        // available.
        userLogout()
        V2TIMManager.getInstance().unInitSDK()
    }

}
