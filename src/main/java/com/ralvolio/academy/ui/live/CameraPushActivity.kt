/*
 * Runs a broadcaster's camera live session: it pushes camera video over RTMP, shows a chat fed by
 * an IM group, and switches the screen between a pre-live or failed layout and an on-air layout.
 * The start button calls startLive, which asks the presenter for a push URL and group IDs.
 * startPush then requests camera and microphone permission and starts the pusher, and
 * onPushStart(0) unlocks the controls and calls initIM, which connects, logs in if needed and
 * joins the group. Lifecycle callbacks and a phone-call listener share mIsError and mIsResume
 * through pause and resume, which swap a still image into the stream and leave or rejoin the
 * group. Member events, incoming text messages and the user's own sent messages all reach the chat
 * list through addMessage on the UI thread.
 */
package com.ralvolio.academy.ui.live

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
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
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.V2TXLivePusherObserver
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.event.LiveOnlineMemberEvent
import com.ralvolio.academy.ui.live.adapter.RichTextAdapter
import com.ralvolio.academy.ui.live.bean.PersonalChatBean
import com.ralvolio.academy.ui.live.bean.StartLiveRequestBean
import com.ralvolio.academy.ui.live.bean.StartLiveResponseBean
import com.ralvolio.academy.ui.live.dialog.LiveBeautyDialog
import com.ralvolio.academy.ui.live.dialog.LiveExitDialog
import com.ralvolio.academy.ui.live.dialog.LiveForbiddenWordsDialog
import com.ralvolio.academy.ui.live.dialog.LiveRecoCoursesDialog
import com.ralvolio.academy.ui.live.dialog.NewInputDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.GlideUtil
import kotlinx.android.synthetic.main.activity_camera_push.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraPushActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        // Sets the base class flag isImmer as a side effect of supplying the layout id.
        isImmer = true
        return R.layout.activity_camera_push
    }

    override fun initialize() {
        EventBus.getDefault().register(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Missing extras fall back to empty strings, so a launch without "id" still sends a start
        // request, with an empty live id.
        mId = intent.getStringExtra("id") ?: ""
        mShareData = intent.getStringExtra("shareData") ?: ""
        mStartTime = intent.getStringExtra("startTime") ?: ""
        // The IM credentials are read once here; login and every later re-login reuse these
        // values.
        userId = SPUtil.get("TX_USERID", "").toString()
        userSign = SPUtil.get("TX_USERSIG", "").toString()

        GlideUtil.loadPicOSSIMG(SPUtil.get("USER_IMG", "").toString(),riv_avatar,this)
        tv_name.text = SPUtil.get("USER_NICHENG", "").toString()
        tv_tips.text = "开播时间："+mStartTime

        // initEvents only registers listeners; the ones that dereference mAdapter with !! rely on
        // the adapter being assigned on the next line before they fire.
        initEvents()
        mAdapter = RichTextAdapter()
        rv_im_chat.adapter = mAdapter
        rv_im_chat.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The pusher is created in RTMP mode, and beauty, whiteness and ruddy are all set to
        // mBeautyLevel (0f at this point) so they match what the beauty dialog later changes
        // together.
        mLivePusher = V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP)
        mLivePusher?.beautyManager?.setBeautyStyle(0)
        mLivePusher?.beautyManager?.setBeautyLevel(mBeautyLevel)
        mLivePusher?.beautyManager?.setWhitenessLevel(mBeautyLevel)
        mLivePusher?.beautyManager?.setRuddyLevel(mBeautyLevel)
        // The phone, member and message listeners are registered before any push or IM login, so
        // chat events can be shown as soon as initIM joins the group.
        initListener()
        setGroupMemberStatus()
        getRichMessage()
    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        // Returning null means no toolbar is built; the isPotrait flag is cleared here as a side
        // effect.
        isPotrait = false
        return null
    }

    override fun onResume() {
        super.onResume()
        // resume returns at once while mIsError is set or when the screen is already marked as
        // resumed.
        resume()
    }

    override fun onStop() {
        super.onStop()
        // pause runs on onStop rather than onPause, so the still image is pushed only once the
        // activity is no longer visible.
        pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: EventBus, then the phone listener, then stopPush (a no-op unless
        // pushing, and it also uninitializes IM), and finally the video view.
        EventBus.getDefault().unregister(this)
        unInitPhoneListener()
        stopPush()
        tv_cloud_view?.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveOnlineMemberEvent) {
    }

    private var mId: String? = ""//直播id
    /**
     * mGroupId holds the response's gropuid and goes to the adapter and the mute and course
     * dialogs; mIMGroupId holds the response's group and is used for IM join, send and exit.
     */
    private var mGroupId: String? = ""
    private var mIMGroupId = ""
    private var mStartTime = ""//开播时间
    private var mAdapter: RichTextAdapter? = null//聊天适配器
    private var userId = ""//腾讯云userId
    private var userSign = ""//腾讯云userSign
    private val mChatList = ArrayList<PersonalChatBean>()
    private val mSdkAppId = 0//腾讯云IM SDKAppID
    /**
     * Created in initialize and used for every push, camera and beauty call; the ?. calls do
     * nothing while it is null.
     */
    var mLivePusher: V2TXLivePusher?=null//腾讯推流对象
    private var mShareData = ""

    private fun initEvents() {
        // These controls stay disabled until updatePage(true) enables them after a successful
        // push.
        v_forbid_talk.isEnabled = false
        v_turn_camera.isEnabled = false
        v_beauty_face.isEnabled = false
        tv_chat_edit.isEnabled = false
        v_live_course.isEnabled = false
        //返回
        v_live_back.setOnClickListener {
            finish()
        }
        //退出
        v_live_exit.setOnClickListener {
            val dialog = LiveExitDialog()
            dialog.live_id = mId ?: ""
            // The exit dialog gets the current memberNum value as its count.
            dialog.num = memberNum
            dialog.show(this)
        }
        //禁言
        v_forbid_talk.setOnClickListener {
            val dialog = LiveForbiddenWordsDialog()
            dialog.mGroupId = mGroupId ?: ""
            dialog.show(this)
        }
        //美颜
        v_beauty_face.setOnClickListener {
            val dialog = LiveBeautyDialog()
            // The dialog is given the stored level multiplied by ten, e.g. 0.5f is passed as 5f.
            dialog.mBeautyLevel = mBeautyLevel*10
            dialog.setSeekPositionListener(object : LiveBeautyDialog.SeekPositionListener {
                override fun onSeekPosition(position: Float) {
                    // The reported position is stored and applied to all three beauty settings so
                    // they stay equal.
                    mBeautyLevel = position
                    mLivePusher?.beautyManager?.setBeautyLevel(mBeautyLevel)
                    mLivePusher?.beautyManager?.setWhitenessLevel(mBeautyLevel)
                    mLivePusher?.beautyManager?.setRuddyLevel(mBeautyLevel)
                }
            })
            dialog.show(this)
        }
        //分享
        v_room_share.setOnClickListener {
            val intent = Intent(this, LiveNewShareBillActivity::class.java)
            intent.putExtra("shareData", mShareData)
            startActivity(intent)
        }
        //切换镜头
        v_turn_camera.setOnClickListener {
            switchCamera()
        }
        //编辑发言
        tv_chat_edit.setOnClickListener {
            val dialog = NewInputDialog(this, SPUtil.get("USER_UID", "").toString())
            dialog.setmOnTextSendListener {
                // Each text confirmed in the input dialog is sent to the IM group; it shows in the
                // list only after the send succeeds.
                sendRichTextMessage(it)
            }
            dialog.show(this.getActivity() as FragmentActivity?)
        }
        //开始直播
        tv_button.setOnClickListener {
            // The same button retries after a failure (updatePage(false) relabels it), repeating
            // the whole start request rather than only the push.
            startLive()
        }
        //推荐课程
        v_live_course.setOnClickListener {
            val dialog = LiveRecoCoursesDialog()
            dialog.groupid = mGroupId ?: ""
            dialog.live_id = mId ?: ""
            dialog.isRecommend = false
            dialog.show(activity)
        }
        tv_chat_to_bottom.setOnClickListener {
            (rv_im_chat?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mAdapter!!.itemCount - 1, Int.MIN_VALUE)
            tv_chat_to_bottom.visibility = View.GONE
        }
        rv_im_chat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastPosition = (rv_im_chat.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()//获取最后一个可见view的位置
                // With five or fewer items the button's visibility is left unchanged.
                if (mAdapter!!.itemCount > 5) {
                    // With 20 items, a last visible position of 16 or more hides the button and 15
                    // or less shows it.
                    if (lastPosition > mAdapter!!.itemCount - 5) {
                        tv_chat_to_bottom.visibility = View.GONE
                    } else {
                        tv_chat_to_bottom.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun startLive() {
        val bean = StartLiveRequestBean(mId ?: "")
        // The request body is the JSON of StartLiveRequestBean, and the returned subscription is
        // not kept, hence the CheckResult suppression.
        presenter?.startLive(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type: TypeToken<StartLiveResponseBean> = object : TypeToken<StartLiveResponseBean>() {}
                // The callback gives an untyped Any, so it is turned back into JSON and parsed as
                // StartLiveResponseBean to reach its fields.
                val bean: StartLiveResponseBean = Gson().fromJson(Gson().toJson(data), type.type)
                mGroupId = bean.gropuid
                mIMGroupId = bean.group
                // Only the first "###"-separated part of this URL is later used by startPush.
                mPusherURL = bean.tuiliuurl
                mAdapter?.setGroupId(mGroupId)
                startPush()
            }

            override fun onFailed(msg: String) {
                // A failed request switches to the error layout and sets mIsError, which makes
                // pause and resume do nothing until a push succeeds.
                updatePage(false, msg)
            }
        })
    }

    private fun initIM(){
        //配置IM
        val config = V2TIMSDKConfig()
        config.logLevel = 4
        // Called only from onPushStart(0), so IM connects after the stream is live, and
        // getActivity()!! needs the activity to still be attached then.
        IMMannager.initConnectTXService(getActivity()!!, mSdkAppId, config, object : V2TIMSDKListener() {
            override fun onConnecting() {
                super.onConnecting()
                L.d("正在连接腾讯云服务器")
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
                L.d("连接腾讯云服务器成功")
                // An existing IM session goes straight to joining; otherwise any old session is
                // logged out and a fresh login with the stored credentials follows.
                if (IMMannager.isLoginIMService()) {
                    joinRoom()
                } else {
                    IMMannager.userLogout()
                    login()
                }
            }

            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                L.d("连接腾讯云服务器失败")
            }

            override fun onKickedOffline() {
                super.onKickedOffline()
                L.d("当前用户被踢下线")
                // Being kicked offline and an expired signature both lead to another login with
                // the userId and userSign read in initialize.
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

    private fun login() {
        IMMannager.login(userId, userSign, object : V2TIMCallback {
            override fun onSuccess() {
                L.e("登录成功")
                val v2TIMUserInfo = V2TIMUserFullInfo()
                // The nickname falls back to the userId when no stored nickname exists.
                v2TIMUserInfo.nickname = SPUtil.get("USER_NICHENG", userId).toString()
                v2TIMUserInfo.faceUrl = SPUtil.get("USER_IMG", "").toString()
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                        L.e("用户信息修改成功")
                    }

                    override fun onError(code: Int, desc: String) {
                        L.e("用户信息修改失败，错误码为" + code +
                                "，原因为" + desc)
                    }
                })
                // The join starts right after the profile update is sent, without waiting for its
                // callback, so the join does not depend on the profile update succeeding.
                joinRoom()
            }

            override fun onError(code: Int, desc: String) {
                L.e("登录错误，错误码为" + code +
                        "，原因为" + desc)
            }
        })
    }

    fun joinRoom() {
        // resume calls this on every return to the foreground, including before startLive has
        // filled mIMGroupId.
        IMMannager.joinToLiveRoom(mIMGroupId, "测试", object : V2TIMCallback {
            override fun onSuccess() {
                L.e("加入房间成功")
            }

            override fun onError(code: Int, desc: String) {
                L.e("加入房间失败，错误码：" + code +
                        "，错误信息：" + desc)
            }
        })
    }

    private fun setGroupMemberStatus(){
        IMMannager.addMemberStatus(object : V2TIMGroupListener() {
            override fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>?) {
                super.onMemberEnter(groupID, memberList)
                // The watcher text shows memberNum, which these member callbacks do not change.
                tv_watch_num.text = memberNum.toString() + "观看"
                if (memberList != null) {
                    // 跳过与上一个成员相同的用户
                    var userId = ""
                    // Only back-to-back repeats are skipped: members a, a, b, a produce lines for
                    // a, b, a.
                    for (index in memberList.indices) {
                        if (memberList[index].userID != userId) {
                            userId = memberList[index].userID
                            addMessage(memberList[index].userID, memberList[index].nickName,
                                memberList[index].faceUrl, "加入了房间")
                        }
                    }
                }
            }

            override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo?) {
                super.onMemberLeave(groupID, member)
                tv_watch_num.text = memberNum.toString() + "观看"
                if (member != null) {
                    addMessage(member.userID, member.nickName, member.faceUrl, "退出了房间")
                }
            }

            override fun onMemberKicked(groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>?) {
                super.onMemberKicked(groupID, opUser, memberList)
                tv_watch_num.text = memberNum.toString() + "观看"
                if (memberList != null) {
                    for (index in memberList.indices) {
                        // Every member in the kicked list gets its own line, with no skipping of
                        // repeats.
                        addMessage(memberList[index].userID, memberList[index].nickName, memberList[index].faceUrl, "被群主禁言")
                    }
                }
            }
        })
    }

    private fun getRichMessage(){
        IMMannager.receiveMsg(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                // memberNum, the watcher count, is left as it is.
                // Only text messages are shown in the chat list; other element types are ignored.
                if (msg?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    addMessage(msg.sender, msg.nickName, msg.faceUrl, msg.textElem.text)
                }
            }

            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)
            }

            override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
                super.onRecvC2CReadReceipt(receiptList)
            }
        })
    }

    private fun sendRichTextMessage(msg:String){
        val v2TIMMessage = IMMannager.createTextMessage(msg)
        // The text goes to mIMGroupId; a failed send only logs and adds nothing to the chat list.
        IMMannager.sendRichTextMessage(v2TIMMessage, null, mIMGroupId, 2, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) {
                L.e("发送成功")
                memberNum++
                addMessage(v2TIMMessage.sender, v2TIMMessage.nickName, v2TIMMessage.faceUrl, msg)
            }

            override fun onError(code: Int, desc: String) {
                L.d("发送失败，错误码：" + code +
                        "，错误信息：" + desc)
            }

            override fun onProgress(progress: Int) {
                L.e("发送进度====>"+progress)
            }
        })
    }

    /**
     * 添加消息
     */
    private fun addMessage(userId: String?, nickname: String, imgUrl: String, content: String) {
        // Runs the adapter and RecyclerView updates on the UI thread, because SDK listener
        // callbacks also call this method.
        getActivity()?.runOnUiThread {
            mAdapter?.let {
                // The first message seeds mChatList and hands it to setNewData; later messages are
                // appended with addData.
                if (it.itemCount <= 0) {
                    // The own-message flag is true whenever the avatar URL equals the stored
                    // USER_IMG, so matching is by avatar URL, not by user id.
                    if (imgUrl == SPUtil.get("USER_IMG", "").toString()) {
                        mChatList.add(PersonalChatBean(userId, nickname, imgUrl, content, true))
                    } else {
                        mChatList.add(PersonalChatBean(userId, nickname, imgUrl, content, false))
                    }
                    it.setNewData(mChatList)
                } else {
                    if (imgUrl == SPUtil.get("USER_IMG", "").toString()) {
                        it.addData(PersonalChatBean(userId, nickname, imgUrl, content, true))
                    } else {
                        it.addData(PersonalChatBean(userId, nickname, imgUrl, content, false))
                    }
                }
                // Every added message scrolls the list to its newest item, wherever the user had
                // scrolled.
                if (it.itemCount > 0) {
                    (rv_im_chat?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it.itemCount - 1, Int.MIN_VALUE)
                }
            }
        }
    }

    private var mFrontCamera = true // 是否前置摄像头
    private var mBeautyLevel = 0f // 美颜等级
    private var mIsFocusEnable = false // 是否开启摄像头自动对焦
    private var mIsEarMonitoringEnable = false // 是否开启耳返
    private var mIsLandscape = false //是否横屏
    private var mIsMirrorEnable = false //是否镜像
    private var mIsDebugInfo = false //是否显示调试信息
    private var mIsMuteAudio = false //是否关闭麦克风
    /**
     * mIsPushing lets stopPush run only once; mIsResume stops resume from repeating; mIsError
     * blocks pause and resume while the error layout is shown.
     */
    private var mIsPushing = false
    private var mIsError = false //保存当前错误状态
    private var mIsResume = false //用于标记是否处于onResume状态
    private var mPusherURL = ""
    private var memberNum = 0
    /**
     * The encoder is fixed at 1920x1080; startPush sets its portrait or landscape mode from
     * mIsLandscape before each push.
     */
    private val mVideoEncoderParam = V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080)
    private var mAudioQuality: V2TXLiveDef.V2TXLiveAudioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault
    private var mPhoneListener: TXPhoneStateListener? = null

    /**
     * Maps the start code to the page state: 0 goes on air, -5 and -2 get their own tips, and any
     * other code shows a generic error.
     */
    private fun onPushStart(code: Int) {
        L.e("onPusherStart: code -> $code")
        when (code) {
            -5 -> updatePage(false, "LICENSE过期")
            -2 -> updatePage(
                false,
                getString(R.string.livepusher_url_illegal)
            )
            0 -> {
                ToastUtil.s("推流成功")
                mIsError = false
                updatePage(true)
                // IM is set up only here, so chat joins after the broadcast has started.
                initIM()
            }
            else -> updatePage(false, "未知错误")
        }
    }

    /**
     * Calls pause the stream while ringing or off hook and resume it when idle; both return early
     * while mIsError is set.
     */
    private inner class TXPhoneStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            L.e("onCallStateChanged: state -> $state")
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> resume()
                TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> pause()
            }
        }
    }

    private fun startPush() {
        // 开始推流
        PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.MICROPHONE)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    val pushURL: String =
                        if (!TextUtils.isEmpty(mPusherURL)) mPusherURL.split("###".toRegex())
                            .toTypedArray()[0] else ""
                    val result: Int
                    if (TextUtils.isEmpty(pushURL) ||
                        !pushURL.trim { it <= ' ' }.lowercase().startsWith("rtmp://")) {
                        result = -2
                    } else {
                        val urlTemp = pushURL.trim { it <= ' ' }
                        // The observer is attached before the push starts, so warnings and errors
                        // from this push reach MyPusherObserver.
                        mLivePusher?.setObserver(MyPusherObserver())
                        mVideoEncoderParam.videoResolutionMode =
                            if (mIsLandscape) V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape else V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait
                        mLivePusher?.setVideoQuality(mVideoEncoderParam)
                        mLivePusher?.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
                        mLivePusher?.setEncoderMirror(mIsMirrorEnable)
                        tv_cloud_view!!.showLog(mIsDebugInfo)
                        mLivePusher?.deviceManager?.enableCameraAutoFocus(mIsFocusEnable)
                        mLivePusher?.audioEffectManager?.enableVoiceEarMonitor(mIsEarMonitoringEnable)
                        setAudioQuality(mAudioQuality)
                        // The render view is set before the camera starts, and the camera opens as
                        // the front one; if mFrontCamera is false, the switchCamera call right
                        // after turns to the back camera.
                        mLivePusher?.setRenderView(tv_cloud_view)
                        mLivePusher?.startCamera(mFrontCamera)
                        mLivePusher?.startMicrophone()
                        if (!mFrontCamera) {
                            mLivePusher?.deviceManager?.switchCamera(mFrontCamera)
                        }
                        result = mLivePusher!!.startPush(urlTemp)
                        // The flag is set once startPush has been called, whatever code it
                        // returned, so a later stopPush still tears down the camera and IM.
                        mIsPushing = true
                    }
                    L.e("start: mIsResume -> $mIsResume")
                    onPushStart(result)
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    updatePage(false, "缺少相机或麦克风权限，请在设置中打开")
                }
            }).request()
    }

    private fun stopPush() {
        // Returns early unless a push was started, so onDestroy and repeated errors can call this
        // freely.
        if (!mIsPushing) {
            return
        }
        mLivePusher?.stopCamera()
        // Detaching the observer comes before the stop call.
        mLivePusher?.setObserver(null)
        mLivePusher?.stopPush()
        mIsPushing = false
        // IM is torn down with the stream, so chat comes back only when a later successful push
        // calls initIM again.
        IMMannager.unInitIMSDk()
    }

    private fun togglePush() {
        if (mIsPushing) {
            stopPush()
        } else {
            startPush()
        }
    }

    private fun resume() {
        if (mIsError) {
            return
        }

        if (mIsResume) {
            return
        }

        tv_cloud_view!!.onResume()
        // Replaces the pause image with the live camera again.
        mLivePusher?.stopVirtualCamera() //切到前台，停止推流暂停画面
        // The microphone follows mIsMuteAudio instead of always being turned back on.
        if (mIsMuteAudio) {
            mLivePusher?.pauseAudio()
        } else {
            mLivePusher?.resumeAudio()
        }
        mLivePusher?.resumeVideo()
        mIsResume = true
        // Rejoins the IM group that pause left.
        joinRoom()
    }

    private fun pause() {
        if (mIsError) {
            return
        }

        tv_cloud_view!!.onPause()
        // While hidden, viewers get the pause drawable in place of the camera, and audio is
        // paused.
        mLivePusher?.startVirtualCamera(BitmapFactory.decodeResource(resources, R.drawable.livepusher_pause_publish)) //把暂停画面推送给对端
        mLivePusher?.pauseAudio()
        mIsResume = false
        // Leaves the IM group while in the background; resume rejoins it.
        IMMannager.exitLiveRoom(mIMGroupId)
    }

    private fun switchCamera() {
        // The toggled value is kept, so a later startPush reopens the camera on the side last
        // chosen.
        mFrontCamera = !mFrontCamera
        mLivePusher?.deviceManager?.switchCamera(mFrontCamera)
    }

    private fun setAudioQuality(quality: V2TXLiveDef.V2TXLiveAudioQuality) {
        // Storing the quality lets startPush apply the same value again on each new push.
        mAudioQuality = quality
        mLivePusher?.setAudioQuality(mAudioQuality)
    }

    /**
     * true shows the on-air layout and clears mIsError; false shows the retry layout and sets
     * mIsError; both replace tv_tips with tips, which defaults to an empty string.
     */
    private fun updatePage(push: Boolean, tips: String? = "") {
        if (push) {
            mIsError = false
            //开播后UI变化
            v_live_back.visibility = View.GONE
            tv_live_status.visibility = View.VISIBLE
            tv_network_status.visibility = View.VISIBLE

            rv_im_chat.visibility = View.VISIBLE
            v_live_exit.visibility = View.VISIBLE
            tv_button.visibility = View.GONE

            v_forbid_talk.isEnabled = true
            v_turn_camera.isEnabled = true
            v_beauty_face.isEnabled = true
            tv_chat_edit.isEnabled = true
            v_live_course.isEnabled = true
        } else {
            mIsError = true
            //开播失败后UI变化
            v_live_back.visibility = View.VISIBLE
            tv_live_status.visibility =View.GONE
            tv_network_status.visibility = View.GONE

            rv_im_chat.visibility = View.GONE
            v_live_exit.visibility = View.GONE
            tv_button.visibility = View.VISIBLE
            // The start button comes back relabelled so the user can run startLive again.
            tv_button.text = "继续直播"

            v_forbid_talk.isEnabled = false
            v_turn_camera.isEnabled = false
            v_beauty_face.isEnabled = false
            tv_chat_edit.isEnabled = false
            v_live_course.isEnabled = false
        }
        tv_tips.text = tips
    }

    private fun initListener() {
        mPhoneListener = TXPhoneStateListener()
        val TM = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // Call state events go to TXPhoneStateListener; the same instance must be kept for
        // unInitPhoneListener to remove it.
        TM.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    private fun unInitPhoneListener() {
        val TM = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // LISTEN_NONE stops updates for the listener instance stored in mPhoneListener.
        TM.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE)
    }

    /**
     * Observer set in startPush: code 1101 warnings and all errors stop the push and switch to the
     * retry layout.
     */
    private inner class MyPusherObserver : V2TXLivePusherObserver() {
        override fun onPushStatusUpdate(status: V2TXLiveDef.V2TXLivePushStatus, msg: String, extraInfo: Bundle) {
            L.e("[Pusher] onPushStatusUpdate===>msg")
        }

        override fun onWarning(code: Int, msg: String, extraInfo: Bundle) {
            L.e("[Pusher] onWarning errorCode: $code, msg $msg")
            // Only this warning code stops the stream; other warnings are just logged.
            if (code == 1101) {
                stopPush()
                updatePage(false, "直播中断，请检查网络是否正常")
            }
        }

        override fun onError(code: Int, msg: String, extraInfo: Bundle) {
            L.e("[Pusher] onError: $msg, extraInfo $extraInfo")
            stopPush()
            updatePage(false, msg)
        }

        override fun onCaptureFirstAudioFrame() {
            L.e("[Pusher] onCaptureFirstAudioFrame")
        }

        override fun onCaptureFirstVideoFrame() {
            L.e("[Pusher] onCaptureFirstVideoFrame")
        }

        override fun onMicrophoneVolumeUpdate(volume: Int) {
            L.e("[Pusher] onMicrophoneVolumeUpdate")
        }

        override fun onSnapshotComplete(image: Bitmap) {
            L.e("[Pusher] onSnapshotComplete")
        }

        @SuppressLint("SetTextI18n")
        override fun onStatisticsUpdate(statistics: V2TXLiveDef.V2TXLivePusherStatistics) {
            // Statistics callbacks also refresh the watcher text, so memberNum changes show up
            // here.
            tv_watch_num.text = memberNum.toString() + "观看"
            val data = Bundle()
            data.putInt("VIDEO_WIDTH", statistics.width)
            data.putInt("VIDEO_HEIGHT", statistics.height)
            // The CPU text divides appCpu by ten and systemCpu by a hundred with integer division,
            // e.g. 250 and 4500 give "25/45%".
            data.putCharSequence("CPU_USAGE", "" + statistics.appCpu / 10 + "/" + statistics.systemCpu / 100 + "%")
            // NET_SPEED is the video plus audio bitrate; the Bundle only feeds the log line and
            // the threshold below.
            data.putInt("NET_SPEED", statistics.videoBitrate + statistics.audioBitrate)
            data.putInt("AUDIO_BITRATE", statistics.audioBitrate)
            data.putInt("VIDEO_BITRATE", statistics.videoBitrate)
            data.putInt("VIDEO_FPS", statistics.fps)
            data.putInt("VIDEO_GOP", 5)
            L.e("Current status, CPU:"+data.getString("CPU_USAGE")+", RES:"+data.getInt("VIDEO_WIDTH")+"*"+data.getInt("VIDEO_HEIGHT")+
            ", SPD:"+data.getInt("NET_SPEED")+"Kbps, FPS:"+data.getInt("VIDEO_FPS")+", ARA:"+data.getInt("AUDIO_BITRATE")+"Kbps, VRA:"+data.getInt("VIDEO_BITRATE")+"Kbps")
            // Strictly above 200 counts as smooth: 160 + 48 = 208 shows green, while 150 + 48 =
            // 198 shows orange.
            if (data.getInt("NET_SPEED")>200){
                tv_network_status.background = ContextCompat.getDrawable(getActivity()!!, R.drawable.bg_live_light_green)
                tv_network_status.text = "网络：流畅"
            }else{
                tv_network_status.background = ContextCompat.getDrawable(getActivity()!!, R.drawable.bg_live_light_orange)
                tv_network_status.text = "网络：卡顿"
            }
        }
    }
}
