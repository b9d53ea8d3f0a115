/*
 * Runs the chat panel of a live room. On lazy load it sets up the message list and registers group
 * and message listeners. It then requests IM credentials over HTTP and reads the room from the
 * "liveData" argument before starting the IM SDK. Once connected, the SDK either joins the group
 * directly or first logs in, sets the profile and then joins. Every incoming or outgoing event
 * ends in addMessage, which appends a LiveChatBean on the UI thread. userId, userSign, mGroupId
 * and live_id stay empty until the HTTP response arrives, so every IM call made before that uses
 * empty values.
 */
package com.ralvolio.academy.ui.live

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.LiveChatAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.JoinRoomRequestBean
import com.ralvolio.academy.bean.JoinRoomResponseBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LiveChatBean
import com.ralvolio.academy.bean.LiveIntroResponseBean
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.event.CurrentFragEvent
import com.ralvolio.academy.event.LiveOnlineMemberEvent
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

import kotlinx.android.synthetic.main.fragment_live_conversation.*

import org.greenrobot.eventbus.EventBus

/**
 * 会话
 */
class LiveConversationFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Stays null until initView runs in lazyLoad; addMessage silently drops entries while it is
     * null.
     */
    private var mChatAdapter: LiveChatAdapter? = null

    /**
     * Set only in the HTTP callback, and only when the "liveData" argument is present; the share
     * button does nothing while this is null.
     */
    var mShareBean: CourseBillShareBean? = null

    /**
     * Starts at 0 and is changed only by a successful own send. The online-member event is
     * therefore posted only after more than 100 successful sends.
     */
    private var memberNum = 0

    /**
     * A val, so every call to initConnectTXService gets this same value.
     */
    private val mSdkAppId = 0 //应用的标识 其实就是 SDKAppID
    /**
     * Filled from the room data in the HTTP callback. Joining, sending, liking, counting and
     * exiting all address this group id.
     */
    private var mGroupId = ""
    /**
     * userId and userSign come from the chatroom part of the HTTP response. login reuses them,
     * including on re-login after a kick or an expired signature.
     */
    private var userId = ""//用户唯一身份标识 userId
    private var userSign = ""//userId身份凭证 userId
    /**
     * Public, and empty until the room data is parsed; the three share links are built from it.
     */
    var live_id = ""

    /**
     * Kinds stored in each LiveChatBean through addMessage's last argument: own message, received
     * message, or a member-status line.
     */
    companion object {
        const val IM_GROUP_SEND_MESSAGE = 0
        const val IM_GROUP_RECEIVE_MESSAGE = 1
        const val IM_GROUP_MEMBER_STATUS = -1//房间人数增加，人数减少，删除成员
    }

    /**
     * Receives an entry only when the adapter is empty, and is then handed to setNewData; later
     * entries go through addData instead.
     */
    private val mChatList = ArrayList<LiveChatBean>()

    override fun initEventAndData() {
        et_chat.setHorizontallyScrolling(false)
        et_chat.maxLines = 3
        // The listener returns true for every action, so the editor event is always consumed.
        // Blank text is ignored, and the field is cleared as soon as the send starts, not when it
        // succeeds.
        et_chat.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEND
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (et_chat.text.length>0){
                    sendRichTextMessage(et_chat.text.toString())//发送消息
                    et_chat.setText("")
                }
            }
            true
        }

        // Only posts CurrentFragEvent(2) on the default EventBus; any response to it happens
        // outside this fragment.
        iv_shopcart.setOnClickListener {
            EventBus.getDefault().post(CurrentFragEvent(2))
        }

        varietyBarrage()
        // Opens the dialog only when both the activity and mShareBean exist. Positions 0 and 1
        // call WxUtil.shareWeb on a background thread, differing only in the last argument.
        // Position 2 opens CourseBillActivity with the bean serialized as "shareData". Position 3
        // copies the link.
        iv_live_share.setOnClickListener {
            activity?.let { it2 ->
                mShareBean?.let { it ->
                    ShareCourseDialog()
                            .setOnItemClickListener { position: Int ->
                                when (position) {

                                    0 -> ThreadUtils.runOnSubThread {
                                        // The link combines live_id with the "invitation" token,
                                        // which is read from SPUtil at click time, not when the
                                        // dialog opens.
                                        var url = "https://h5.academy.example/m/apph5/indexzb?id=" + live_id + "&token=${SPUtil.get("invitation", "")}"
                                        WxUtil.shareWeb(activity, url, mShareBean?.title, mShareBean?.coverImg, "", 0)
                                    }

                                    1 -> ThreadUtils.runOnSubThread {
                                        var url = "https://h5.academy.example/m/apph5/indexzb?id=" + live_id + "&token=${SPUtil.get("invitation", "")}"
                                        WxUtil.shareWeb(activity, url, mShareBean?.title, mShareBean?.coverImg, "", 1)
                                    }

                                    2 -> {
                                        val intent = Intent(activity, CourseBillActivity::class.java)
                                        intent.putExtra("KE_KIND", "KE_LIVE")
                                        intent.putExtra("shareData", Gson().toJson(mShareBean))
                                        startActivity(intent)
                                    }
                                    3 -> {
                                        var url = "https://h5.academy.example/m/apph5/indexzb?id=" + live_id + "&token=${SPUtil.get("invitation", "")}"
                                        AppUtils.copyToBoard(activity!!, url);
                                    }
                                }
                            }.show(it2)
                }
            }
        }
    }

    /**
     * 点赞
     */
    private fun varietyBarrage() {
        // The heart animation runs locally first, whatever the result of the send. The callback
        // only logs the outcome.
        iv_live_gift.setOnClickListener {
            iv_live_heart.addFavor()
            IMMannager.sendGroupCustomMessage("{ \"command\": \"favor\", \"value\": 101 }", mGroupId, 2, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onError(code: Int, desc: String) {
                    L.e("点赞失败，错误码：" + code + "--错误信息：" + desc)
                }

                override fun onSuccess(result: V2TIMMessage?) {
                    L.e("点赞成功")
                }
            })
        }

    }

    /**
     * Order matters: the adapter must exist before the listeners can add lines. The listeners are
     * registered at once, while initNetWork completes asynchronously and starts the IM SDK later.
     */
    override fun lazyLoad() {
        initView()
        initNetWork()
        setGroupMemberStatus()
        getRichMessage()
    }

    private fun initView() {
        mChatAdapter = LiveChatAdapter()
        val manager = LinearLayoutManager(activity)
        // Makes a short list sit at the bottom of the RecyclerView, next to the input field.
        manager.stackFromEnd = true
        rv_live_chat.layoutManager = manager
        rv_live_chat.adapter = mChatAdapter

    }

    /**
     * The request carries the stored USER_UID and token, the constant 2, a timestamp and an MD5
     * value from MD5Util.
     */
    private fun initNetWork() {
        val user_id = SPUtil.get("USER_UID", "").toString()
        val token = SPUtil.get("token", "").toString()
        val stame = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("course", "jionchatroom")
        val join = JoinRoomRequestBean(user_id, token, 2, stame, md5)
        presenter!!.getsig(HttpUtils.getRequestBody(Gson().toJson(join)))
                .subscribe(object : HttpCallback<JsonBean<*>?>() {
                    override fun onRececived(data: Any) {
                        // The untyped payload is serialized back to JSON and parsed again so that
                        // Gson can map it onto JoinRoomResponseBean.
                        val type = object : TypeToken<JoinRoomResponseBean?>() {}.type
                        val joinRoom = Gson().fromJson<JoinRoomResponseBean>(Gson().toJson(data), type)
                        userId = joinRoom.chatroom.uid
                        userSign = joinRoom.chatroom.genSig

                        // Without "liveData", live_id and mGroupId stay empty and mShareBean stays
                        // null, but initIM still runs.
                        val liveData = arguments?.getString("liveData")
                        if (liveData != null) {
                            val responseType = object : TypeToken<LiveIntroResponseBean?>() {}.type
                            val liveInfo = Gson().fromJson<LiveIntroResponseBean>(liveData, responseType)
                            live_id = liveInfo.id
                            mGroupId = liveInfo.gropuid
                            mShareBean = CourseBillShareBean(liveInfo.id, liveInfo.tu, liveInfo.start_time, "", liveInfo.title, "", "", "")
                        }
                        // Called only after userId and userSign are set, so the login triggered by
                        // a connection already has credentials.
                        initIM()
                    }
                })

    }

    /**
     * 初始化IM SDK
     */
    private fun initIM() {
        val config = V2TIMSDKConfig()
        config.logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
        // When the connection succeeds, an existing login goes straight to joinRoom. Otherwise the
        // user is logged out and login runs, which joins on success. A kick or an expired
        // signature also leads back to login.
        IMMannager.initConnectTXService(activity!!, mSdkAppId, config, object : V2TIMSDKListener() {
            override fun onConnecting() {
                super.onConnecting()
                L.d("正在连接腾讯云服务器")
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
                L.d("连接腾讯云服务器成功")
                if (IMMannager.isLoginIMService()) {
                    joinRoom()
                } else {
                    IMMannager.userLogout()
                    login()
                }

            }

            // A failed connection is only logged; nothing here retries it.
            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                L.d("连接腾讯云服务器失败")
            }

            override fun onKickedOffline() {
                super.onKickedOffline()
                L.d("当前用户被踢下线")
                login()
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                L.d("登录票据已经过期")
                login()
            }

            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                super.onSelfInfoUpdated(info)
            }


        })

    }

    /**
     * 创建群
     */
    private fun createRoom() {
        // Creates an "AVChatRoom" group under mGroupId and joins it once creation succeeds; a
        // failure is only logged.
        IMMannager.createLiveRoom("AVChatRoom", mGroupId, "测试", object : V2TIMValueCallback<String> {

            override fun onError(code: Int, s: String?) {
                L.e("创建失败，错误码：" + code + "，错误信息：" + s)
            }

            override fun onSuccess(s: String?) {
                L.e("创建成功")
                joinRoom()
            }
        })
    }

    /*
登录IM，设置用户资料并加入房间
 */
    private fun login() {
        // On success, setSelfInfo is started and joinRoom runs at once, without waiting for the
        // profile result. The nickname falls back to userId when no USER_NICHENG is stored.
        IMMannager.login(userId, userSign, object : V2TIMCallback {
            override fun onSuccess() {
                L.e("登录成功")
                val userInfo = V2TIMUserFullInfo()
                userInfo.nickname = SPUtil.get("USER_NICHENG", userId).toString()
                userInfo.faceUrl = SPUtil.get("USER_IMG", "").toString()
                V2TIMManager.getInstance().setSelfInfo(userInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                        L.e("用户信息修改成功")
                    }

                    override fun onError(code: Int, desc: String) {
                        L.e("用户信息修改失败，错误码为" + code + "，原因为" + desc)
                    }
                })
                joinRoom()
            }

            override fun onError(code: Int, desc: String) {
                L.e("登录错误，错误码为" + code + "，原因为" + desc)
            }
        })
    }

    /**
     * 获取成员在线状态：添加群成员进出的监听器
     */
    private fun setGroupMemberStatus() {
        // Enter and kick events become status lines in the chat. Enter and leave events may also
        // post the member count.
        IMMannager.addMemberStatus(object : V2TIMGroupListener() {
            //当有成员加入群时，群成员会收到该回调
            override fun onMemberEnter(groupID: String?, memberList: List<V2TIMGroupMemberInfo>?) {
                super.onMemberEnter(groupID, memberList)
                if (memberList != null) {
                    // For an empty list, 0..-1 is an empty range, so no line is added. Members
                    // whose userID is empty are skipped.
                    for (index in 0..(memberList.size - 1)) {
                        if (memberList[index].userID != "") {
                            addMessage(memberList[index].nickName, memberList[index].faceUrl, "加入了房间", IM_GROUP_MEMBER_STATUS)
                        }
                    }
                }
                // Enter and leave never change memberNum; the event is posted only above 100. At
                // 100 nothing is posted, and at 101 the event carries "101".
                if (memberNum > 100) EventBus.getDefault().post(LiveOnlineMemberEvent(memberNum.toString()))
            }

            //当有成员离开群时，群成员会收到该回调
            override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                super.onMemberLeave(groupID, member)
                if (memberNum > 100) EventBus.getDefault().post(LiveOnlineMemberEvent(memberNum.toString()))
            }

            override fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
                super.onMemberKicked(groupID, opUser, memberList)
                if (memberList != null) {
                    for (index in 0..(memberList.size - 1)) {
                        // Every member in the kicked list gets a status line; unlike
                        // onMemberEnter, there is no userID filter here.
                        addMessage(memberList[index].nickName, memberList[index].faceUrl, "被群主禁言", IM_GROUP_MEMBER_STATUS)
                    }
                }
            }

        })
    }

    /**
     * 接收群消息
     */
    private fun getRichMessage() {
        IMMannager.receiveMsg(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                // The group's member count is requested for every incoming message, before the
                // element type is checked; getMenmberNum posts the count event when it arrives.
                IMMannager.getMenmberNum(mGroupId)
                // Only text elements reach the chat, so custom messages such as the like command
                // are not shown. A null msg fails this check.
                if (msg?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    addMessage(msg.nickName, msg.faceUrl, msg.textElem.text, IM_GROUP_RECEIVE_MESSAGE)
                }
            }

            override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
                super.onRecvC2CReadReceipt(receiptList)
            }

            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)
            }

        })
    }

    /*
    加入群
     */
    fun joinRoom() {
        // Public, so the host can trigger a join as well. A failure is only logged and not
        // retried.
        IMMannager.joinToLiveRoom(mGroupId, "测试", object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                L.e("加入房间失败，错误码：" + code + "，错误信息：" + desc)
            }

            override fun onSuccess() {
                L.e("加入房间成功")
            }
        })
    }

    /**
     * 发送消息：V2TIM_PRIORITY_NORMAL，消息优先级例如：在聊天室里我们一般用普通消息即可
     */
    private fun sendRichTextMessage(message: String) {
        // The message is created before sending so that its nickName and faceUrl can label the own
        // line once the send succeeds.
        val TIMMessage = IMMannager.createTextMessage(message)
        IMMannager.sendRichTextMessage(TIMMessage, null, mGroupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {
                L.e("发送进度====>$progress")
            }

            override fun onError(code: Int, desc: String) {
                L.d("发送失败，错误码：" + code + "，错误信息：" + desc)
            }

            override fun onSuccess(t: V2TIMMessage?) {
                L.e("发送成功")
                // Each successful own send raises memberNum by one; this is the only change to it
                // in this class.
                memberNum++
                addMessage(TIMMessage.nickName, TIMMessage.faceUrl, message, IM_GROUP_SEND_MESSAGE)
            }
        })

    }


    /**
     * All list changes happen on the UI thread. If the fragment has no activity, the entry is
     * dropped. The first entry seeds mChatList through setNewData; every later one is appended
     * with addData. The list then scrolls to the last index, itemCount - 1.
     */
    private fun addMessage(nickname: String, imgUrl: String, content: String, i: Int) {
        activity?.runOnUiThread {
            mChatAdapter?.let {
                if (it.itemCount <= 0) {
                    mChatList.add(LiveChatBean(nickname, imgUrl, content, i))
                    it.setNewData(mChatList)
                } else {
                    it.addData(LiveChatBean(nickname, imgUrl, content, i))
                }

                if (it.itemCount > 0) {
                    (rv_live_chat.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(it.itemCount - 1, Int.MIN_VALUE)
                }
            }
        }
    }

    /**
     * 退出直播房间
     */
    fun onExitLiveRoom() {
        // Leaves the group with the current mGroupId, which is empty if the room data was never
        // parsed.
        IMMannager.exitLiveRoom(mGroupId)
    }

    /**
     * 销毁IM
     */
    fun onUnInitIMSdk() {
        IMMannager.unInitIMSDk()
    }

    /**
     * Hides the keyboard only when it is judged to be showing and the touch falls outside et_chat,
     * when v is et_chat.
     */
    fun onTouchEvent(v: View, ev: MotionEvent) {
        if (isSoftShowing()) {
            //点击位置不在输入框内时隐藏软键盘
            if (isShouldHideInput(v, ev)) {
                hideSOftInput(v)
            }
        }

    }

    /**
     * Any gap between the decor view height and the visible frame bottom counts as a keyboard. For
     * example, height 2000 and bottom 1200 gives true. It returns false when there is no window.
     */
    private fun isSoftShowing(): Boolean {
        //获取当前屏幕内容的高度
        val screenHeight = activity?.window?.decorView?.height
        //获取View可见区域的bottom
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        return screenHeight != null && screenHeight - rect.bottom != 0
    }

    /**
     * Returns false for any view other than et_chat. The bounds are strict, so with left 0 and
     * width 500, x = 500 counts as outside and hides the keyboard.
     */
    private fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.et_chat) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event
                    .y < bottom)
        }
        return false
    }

    private fun hideSOftInput(v: View) {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }


    /**
     * The layout supplies et_chat, rv_live_chat and the other views that the synthetic imports
     * resolve.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_live_conversation
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }


}
