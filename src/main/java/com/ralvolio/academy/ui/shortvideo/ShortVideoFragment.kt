/*
 * Plays one short video with the Aliyun player and shows like, comment and share controls around
 * it. initEventAndData runs initPlayer, which wires the click handlers, then either hides the
 * social controls (empty mId) or fetches the article through initNetwork, and then installs the
 * gesture detector, the seek gesture listener and the player listeners; only after that does it
 * start playUrl as a looping source. Touches on the player go to a GestureDetector, and horizontal
 * drags move the rsb_bottom bar as a preview. On finger-up the player seeks to the value read back
 * from the bar, which holds progress as a 0–100 percent. mPlayerState, mCurrentPosition, mDuration
 * and inSeek are shared by the player callbacks and the gesture code, while zan_status, mZanNum
 * and mCommentNum hold the like and comment counts shown on screen.
 */
package com.ralvolio.academy.ui.shortvideo

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig.CACHE_DIR_PATH
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig.PlayCacheConfig
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig.PlayConfig
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.ArticleBeanInfo
import com.ralvolio.academy.bean.ArticleSayInfo
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.CommentDialog
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.ShareGardenDialog
import com.ralvolio.academy.event.TestEvent
import com.ralvolio.academy.player.AliyunPlayerView
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.ui.GardenBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.PersonPageActivity
import com.ralvolio.academy.ui.shortvideo.bean.DianzanEvent
import com.ralvolio.academy.ui.shortvideo.dialog.CommentListDialog
import com.ralvolio.academy.ui.teachers.TeacherDetailsActivity
import com.ralvolio.academy.ui.test.GestureListener
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ScreenUtils
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.view.window.FloatWindowManager

import kotlinx.android.synthetic.main.item_short_video.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own GestureDetector.OnGestureListener, so the detector built in
 * initGestureDetector sends onDown and onScroll here.
 */
class ShortVideoFragment :
    ToolbarFragment<MainMvpPresenter>(),
    GestureDetector.OnGestureListener {

    /**
     * Only TestEvents posted while this fragment is registered are delivered. Each event with a
     * true flag adds exactly one to the comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTestEvent(event: TestEvent) {
        if (event.boolean) {
            mCommentNum++
            tv_comment?.text = if (mCommentNum == 0) "评论" else mCommentNum.toString()
        }
    }


    /**
     * 阿里云播放器部分
     */
    private var mPlayerState = 0
    /**
     * Playback position in milliseconds from CurrentPosition info events; each drag step starts
     * from it.
     */
    private var mCurrentPosition: Long = 0
    /**
     * Refreshed from getVideoDuration on every position event and drag step instead of being
     * cached once.
     */
    private var mDuration: Long = 0
    /**
     * X of the last touch-down, used by onScroll to decide whether a vertical drag belongs to the
     * left or right side.
     */
    private var mXDown = 0f
    /**
     * Set once a vertical drag starts on that side, so the same gesture cannot switch to
     * horizontal; cleared on up or cancel.
     */
    private var isInLeftGesture = false
    private var isInRightGesture = false
    /**
     * Always true, so onScroll returns early only for null events.
     */
    private val isGestureEnable = true

    private var mGestureDetector: GestureDetector? = null
    private var mGestureListener: GestureListener? = null
    /**
     * Once set it stays set until up or cancel, so a drag that later turns vertical still seeks.
     */
    private var isInHorizenalGesture = false     //手势是否在水平方向上滑动


    /**
     * Registration lasts from onCreate to onDestroy, which outlives the view, so onTestEvent
     * reaches tv_comment through a safe call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * initPlayer must come first so the config, cache and listeners are in place before the source
     * starts.
     */
    override fun initEventAndData() {

        initPlayer()

        //本地源
        val source = UrlSource()
        // playUrl is passed as given, even when empty.
        source.uri = playUrl
        setLocalSource(source)
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Prepares the player the first time the page resumes; onUserVisible prepares it again
        // each time the page comes back.
        alivc_player.prepare()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Shows the cover again until the loading-end or started callbacks hide it, so the stopped
        // frame is not visible.
        iv_cover.visibility = View.VISIBLE
        alivc_player.prepare()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Resets the bar and stops the player, so the next onUserVisible prepares playback from
        // the start.
        rsb_bottom.setProgress(0f)
        alivc_player.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released together with the view.
        alivc_player.onDestroy()
    }


    private fun initPlayer() {
        // initEvents runs before the mId check because it needs the views; with no id there is
        // nothing to fetch or like, so the social controls are hidden.
        initEvents()
        //从后台接口获取数据
        if (mId.isEmpty()) {
            //不让点赞了
            iv_zan.visibility = View.GONE
            tv_zan.visibility = View.GONE
            tv_comment.visibility = View.GONE
            tv_share.visibility = View.GONE
            riv_avatar.visibility = View.GONE
            cl_bottom.visibility = View.GONE
        } else {
            initNetwork()
        }
        initGestureDetector()
        initGestureListener()
        initPlayerListener()
    }

    private fun initGestureListener() {

        // Only the horizontal and gesture-end callbacks act; tap and vertical callbacks are empty.
        setGrestureListener(object : GestureListener {
            override fun onSingleTap() {

            }

            override fun onDoubleTap() {

            }

            // nStartX is the touch-down x, so offset is the total drag so far. Example: width 1080
            // px, duration 120000 ms, 270 px drag gives delta 270*120000/1080 = 30000; a 2-minute
            // video is not scaled, so 10000 becomes 40000 and the bar shows 33.3. Only the bar
            // moves here; inSeek tells onGestureEnd to commit.
            override fun onHorizontalDistance(nStartX: Float, nEndX: Float) {
                mDuration = alivc_player.getVideoDuration()
                val offset = nEndX - nStartX
                val startPosition = mCurrentPosition
                if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused || mPlayerState == IPlayer.started) {
                    inSeek = true
                    // The offset is truncated to whole pixels before it is multiplied by the
                    // duration.
                    val delta = (offset).toLong() * mDuration / alivc_player.width

                    val targetPosition = getTargetPosition(
                        mDuration,
                        startPosition, delta
                    )
                    rsb_bottom.setProgress(
                        targetPosition.toFloat() / mDuration * 100
                    )
                }
            }

            override fun onLeftVerticalDistance(nStartY: Float, nEndY: Float) {


            }

            override fun onRightVerticalDistance(
                nStartY: Float,
                nEndY: Float
            ) {

            }

            // Runs on every up or cancel and converts the bar back to milliseconds
            // (33.3/100*120000 ≈ 40000). It seeks only when a drag set inSeek, so a plain tap
            // never seeks.
            override fun onGestureEnd() {
                if (mDuration < 0) return

                val f =
                    (rsb_bottom.rangeSeekBarState[0].value / 100) * mDuration                    //推算当前播放进度

                if (inSeek) {

                    alivc_player.seekToPosition(
                        f.toLong()
                    )

                    inSeek = false
                }

            }

        })
    }

    private fun initPlayerListener() {
        //监听SEEK是否完成
        alivc_player.setOnSeekCompleteListener {
        }
        alivc_player.setOnOutInfoListener {

        }

        //监听缓冲进度
        alivc_player.setOnLoadingListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {  //缓冲开始
                if (ll_loading != null && ll_loading.visibility == View.GONE) {
                    ll_loading?.visibility = View.VISIBLE
                }
                mLoadingTextView?.text = "loading..."
            }

            override fun onLoadingProgress(i: Int, v: Float) { //缓冲进度
                mLoadingTextView?.text = "$i%"
            }

            override fun onLoadingEnd() {  //缓冲结束
                ll_loading?.visibility = View.GONE
                iv_cover.visibility = View.GONE
            }
        })
        alivc_player.setOnPlayerStateListener(
            object : AliyunPlayerView.OnPlayerStateListener {

                // On started the loading overlay is hidden at once and the cover 100 ms later
                // through mHandler.
                override fun onPlayerState(newState: Int) {
                    mPlayerState = newState
                    if (mPlayerState == IPlayer.started) {
                        ll_loading?.visibility = View.GONE
                        mHandler.postDelayed(
                            { iv_cover.visibility = View.GONE },
                            100
                        )
                    }
                }

            })
        // This listener replaces the empty one set above. Each CurrentPosition event updates the
        // position and the bar. The ratio is clamped to 0..1 (130000 of 120000 gives 1.08, then 1,
        // then 100). A zero duration gives a non-finite ratio that is outside the range and not
        // below 0, so it becomes 1.
        alivc_player.setOnOutInfoListener { infoBean ->
            if (infoBean.code == InfoCode.CurrentPosition) {  //currentPosition
                mCurrentPosition = infoBean.extraValue

                mDuration = alivc_player.getVideoDuration()
                var progressFlt = mCurrentPosition.toFloat() / mDuration
                if (progressFlt !in 0.0..1.0) {
                    progressFlt = if (progressFlt < 0) 0f else 1f

                }
                rsb_bottom?.setProgress(progressFlt * 100)
            }

        }

    }

    /**
     * 播放本地源
     */
    private fun setLocalSource(source: UrlSource?) {
        // The loading overlay is shown before the source starts, and looping restarts the video
        // when it ends. A null source throws at the !!.
        if (ll_loading != null && ll_loading.visibility == View.GONE) {
            ll_loading?.visibility = View.VISIBLE
        }
        mLoadingTextView?.text = "loading..."
        alivc_player.setLoop(true)
        alivc_player.startLocalResource(source!!)
    }

    private fun initGestureDetector() {
        // The detector is created with the activity as context and this fragment as its gesture
        // listener.
        mGestureDetector = GestureDetector(activity, this)
        mGestureDetector!!.setOnDoubleTapListener(object :
            GestureDetector.OnDoubleTapListener {
            // Both tap callbacks only forward to mGestureListener and return false.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val gestureListener = mGestureListener
                gestureListener?.onSingleTap()
                return false
            }

            override fun onDoubleTap(e: MotionEvent?): Boolean {
                val gestureListener = mGestureListener
                gestureListener?.onDoubleTap()
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }
        })
        // Up and cancel fire onGestureEnd and clear the three direction flags before the event
        // reaches the detector, so the next gesture starts fresh. The listener returns the
        // detector's result; since onDown returns true, the detector keeps getting the stream.
        alivc_player.setOnTouchListener { _, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val gestureListener = mGestureListener
                    gestureListener?.onGestureEnd()
                    isInRightGesture = false
                    isInLeftGesture = isInRightGesture
                    isInHorizenalGesture = isInLeftGesture
                }
            }
            if (mGestureDetector != null) {
                return@setOnTouchListener mGestureDetector!!.onTouchEvent(event)
            }
            false
        }
        initPlayerView()
    }

    private fun initPlayerView() {
        // Stops AudioNotificationService and destroys the FloatWindowManager window before this
        // player is set up.
        mContext?.stopService(
            Intent(
                mContext,
                AudioNotificationService::class.java
            )
        )
        FloatWindowManager.getInstance().onDestroy()

        alivc_player.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
        alivc_player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)

        //同视频一样，业务方可以保存此对象，然后对这个对象设置属性，再设置进player中
        val config = alivc_player.playerConfig ?: return
        //设置网络超时时间
        config.mNetworkTimeout = PlayConfig.mNetworkTimeout
        //设置网络重试次数
        config.mNetworkRetryCount = PlayConfig.mNetworkRetryCount
        //设置开始缓冲区时长
        config.mStartBufferDuration = PlayConfig.mStartBufferDuration
        //设置高缓冲区时长
        config.mHighBufferDuration = PlayConfig.mHighBufferDuration
        //设置最大缓冲区时长
        config.mMaxBufferDuration = PlayConfig.mMaxBufferDuration
        //设置最大延迟时间
        config.mMaxDelayTime = PlayConfig.mMaxDelayTime
        //设置http referer
        config.mReferrer = PlayConfig.mReferrer
        //网络代理
        config.mHttpProxy = PlayConfig.mHttpProxy
        //最大探测大小
        config.mMaxProbeSize = PlayConfig.mMaxProbeSize
        //支持SEI提取
        config.mEnableSEI = PlayConfig.mEnableSei
        //停止时清除画面
        config.mClearFrameWhenStop = PlayConfig.mEnableClearWhenStop
        alivc_player.setPlayerConfig(config)
        //基础设置
        PlayConfig.mEnableAccurateSeekModule = true
        PlayConfig.mEnablePlayBackground = true
        PlayCacheConfig.mEnableCache = true
        initCacheConfig()
    }

    /**
     * Cache dir is the app dir from FileUtil plus CACHE_DIR_PATH, stored back in
     * PlayCacheConfig.mDir. The duration limit is fixed at 180 seconds; the size limit comes from
     * PlayCacheConfig.
     */
    private fun initCacheConfig() {
        val config = CacheConfig()
        PlayCacheConfig.mDir =
            FileUtil.getDir(mContext) + CACHE_DIR_PATH
        config.mEnable = true
        config.mDir = PlayCacheConfig.mDir
        config.mMaxDurationS = 180
        config.mMaxSizeMB = PlayCacheConfig.mMaxSizeMB
        alivc_player.setCacheConfig(config)
    }

    private fun setGrestureListener(listener: GestureListener) {
        mGestureListener = listener
    }

    /**
     * No toolbar is built for this page.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null


    override fun getLayoutId(): Int = R.layout.item_short_video


    //点赞有关部分
    private var zan_status = "1"    //1为未点赞 2为已经点赞

    /**
     * Seeded from dianzan_num by initNetwork, then changed by one on each completed like or
     * unlike.
     */
    private var mZanNum = 0

    /**
     * Empty; loading happens in initEventAndData and the resume callbacks.
     */
    override fun lazyLoad() {
    }

    /**
     * Longer videos scale the drag down. length is in whole minutes: 75 min divides by 10, 45 min
     * by 5, 20 min by 3, 5 min by 2, 3 min or less is unchanged. Example: 20-minute video, delta
     * 300000 gives 100000 from 10000 = 110000. The result is clamped to 0..duration and returned
     * as an Int.
     */
    private fun getTargetPosition(
        duration: Long,
        currentPosition: Long,
        _delta: Long
    ): Int {
        var delta = _delta
        val length = duration / 1000 / 60    //毫秒转换成分钟
        val hour = length / 60
        // minute is length mod 60, but it is only read when hour is 0.
        val minute = length % 60
        if (hour >= 1) { //超过1小时
            delta /= 10
        } else {
            if (minute > 30) {
                delta /= 5
            } else {
                if (minute > 10) {
                    delta /= 3
                } else if (minute > 3) {
                    delta /= 2
                }
            }

        }


        var targetPosition = currentPosition + delta

        if (targetPosition < 0) { //快退时小于视频开头
            targetPosition = 0
        }
        if (targetPosition > duration) { //快进时大于视频结尾
            targetPosition = duration
        }
        return targetPosition.toInt()
    }

    override fun onDown(e: MotionEvent?): Boolean {
        // Saves the x for onScroll; a null event throws at the !!. Returning true lets the
        // detector deliver the later scroll events.
        mXDown = e!!.x
        return true
    }

    override fun onLongPress(e: MotionEvent?) {

    }

    /**
     * Fling, long press, show press and single tap up carry no behaviour; only onDown and onScroll
     * do.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {


        return false
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent?) {

    }

    /**
     * dx and dy are the step since the last scroll event. A step with more horizontal than
     * vertical movement marks the gesture horizontal unless a side-vertical gesture already
     * started; otherwise the touch-down x picks the left or right vertical callback. Any non-null
     * pair of events returns true.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        dx: Float,
        dy: Float
    ): Boolean {
        if (!isGestureEnable || e1 == null || e2 == null) return false
        val exceedTouchSlop =
            Math.abs(dx) > Math.abs(dy) && !isInLeftGesture && !isInRightGesture
        if (exceedTouchSlop) isInHorizenalGesture = true
        if (isInHorizenalGesture) {
            val gestureListener = mGestureListener
            gestureListener?.onHorizontalDistance(e1.x, e2.x)
        } else if (ScreenUtils.isInLeft(mContext, mXDown.toInt())) {
            isInLeftGesture = true
            val gestureListener = mGestureListener
            gestureListener?.onLeftVerticalDistance(e1.y, e2.y)
        } else if (ScreenUtils.isInRight(mContext, mXDown.toInt())) {
            isInRightGesture = true
            val gestureListener = mGestureListener
            gestureListener?.onRightVerticalDistance(e1.y, e2.y)
        }
        return true
    }


    //阿里云播放所用字段
    private var inSeek = false
    /**
     * Created on the thread that builds the fragment; it delays hiding the cover.
     */
    private var mHandler: Handler = Handler()


    /**
     * playUrl and mId are set by the owner before the view is initialised; an empty mId turns the
     * social controls off.
     */
    var playUrl: String = ""
    var mId: String = ""

    /**
     * Filled by initNetwork and null until the response arrives; the share handler returns early
     * while it is null.
     */
    private var articleBeanInfo: ArticleBeanInfo? = null
    /**
     * Copied from if_setIn in the response, or false when missing.
     */
    private var ifSetIn = false
    private var mCommentNum = 0
    /**
     * Picks the profile screen opened from the avatar; set to "3" when the response has no value.
     */
    private var mTiao: String = ""
    private fun initEvents() {


        iv_back.setOnClickListener {
            activity?.finish()
        }
        riv_avatar.setOnClickListener {

            // "1" opens PersonalVideosActivity with uid, "2" opens TeacherDetailsActivity with
            // js_id, and anything else opens PersonPageActivity with uid.
            if (mTiao == "1") {
                //云园
                val intent = Intent(activity, PersonalVideosActivity::class.java)
                intent.putExtra("id", articleBeanInfo?.uid)
                startActivity(intent)
            } else if (mTiao == "2") {
                //老师
                val intent = Intent(activity, TeacherDetailsActivity::class.java)
                intent.putExtra("TEACHER_ID", articleBeanInfo?.js_id)
                startActivity(intent)
            } else {
                //用户
                val intent = Intent(activity, PersonPageActivity::class.java)
                intent.putExtra("uid", articleBeanInfo?.uid)
                startActivity(intent)
            }
        }
        // Opens CommentDialog for this article with the fixed arguments shown.
        cl_bottom.setOnClickListener {
            val commentDialog = CommentDialog()
            commentDialog.setData(
                mId,
                "",
                "1",
                2
            )
            commentDialog.show(requireActivity())
        }
        // Sends the article id, the current zan_status, a timestamp, an MD5Util signature and the
        // stored token as JSON. The icon, colour and count change only in the callbacks, and both
        // callbacks run the same toggle, so an empty reply counts as success too.
        iv_zan.setOnClickListener {
            //点赞接口
            val timeStame = DateUtil.getTimeStame()
            val toMD5 =
                MD5Util.ToMD5("flower", "flodianzan")
            val token = SPUtil.get("token", "").toString()
            val zhuanfu = ZanMainInfo(
                articleBeanInfo!!.id,
                "1", "",
                zan_status, 2, timeStame, toMD5, token
            )
            val body = HttpUtils.getRequestBody(Gson().toJson(zhuanfu))
            presenter?.getflodianzan(body)
                ?.subscribe(object : HttpCallback<JsonBean<*>>(requireActivity(), false) {
                    override fun onRececived(data: Any) {
                        // The event is posted before mZanNum changes, so it carries the count from
                        // before this click.
                        EventBus.getDefault()
                            .post(DianzanEvent(true, mZanNum, 0))    //事件回传

                        // Like: count 0 becomes 1 and the label shows "1"; unlike: 1 becomes 0 and
                        // the label returns to the placeholder text.
                        if (zan_status == "1") {
                            mZanNum++
                            tv_zan.text = if (mZanNum <= 0) "点赞" else mZanNum.toString()
                            iv_zan.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context!!,
                                    R.mipmap.icon_details_zan_true
                                )
                            )
                            tv_zan.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.cata_text_color
                                )
                            )
                            zan_status = "2"
                        } else {

                            mZanNum--

                            tv_zan.text = if (mZanNum > 0) mZanNum.toString() else "点赞"
                            iv_zan.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context!!,
                                    R.mipmap.icon_details_zan_false
                                )
                            )
                            tv_zan.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.white
                                )
                            )
                            zan_status = "1"
                        }

                    }

                    // Same toggle as onRececived, run when the reply has no data.
                    override fun onReceivedWithNull() {
                        EventBus.getDefault()
                            .post(DianzanEvent(true, mZanNum, 0))
                        if (zan_status == "1") {
                            mZanNum++
                            tv_zan.text = if (mZanNum <= 0) "点赞" else mZanNum.toString()
                            iv_zan.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context!!,
                                    R.mipmap.icon_details_zan_true
                                )
                            )
                            tv_zan.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.cata_text_color
                                )
                            )
                            zan_status = "2"
                        } else {
                            mZanNum--
                            tv_zan.text = if (mZanNum > 0) mZanNum.toString() else "点赞"
                            iv_zan.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context!!,
                                    R.mipmap.icon_details_zan_false
                                )
                            )
                            tv_zan.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                            zan_status = "1"

                        }
                    }
                })
        }
        // Opens the comment list for this article id.
        tv_comment.setOnClickListener {
            val commentListDialog = CommentListDialog()
            commentListDialog.mId = mId
            commentListDialog.show(requireActivity())
        }
        // The share dialog reports a position from 0 to 4; each branch below handles one.
        tv_share.setOnClickListener {

            val shareGardenDialog = ShareGardenDialog()
            var zhuanfa_type = "" //1 代表云园文章 2代表云园视频

            // No share action runs until initNetwork has filled articleBeanInfo.
            shareGardenDialog.setOnItemClickListener { position ->

                if (articleBeanInfo == null) return@setOnItemClickListener

                // Defaults to "" and is replaced by the cover picture when there is one, so it
                // never stays null.
                var share_url: String? = ""
                if (articleBeanInfo?.video_picture != null) {
                    share_url = articleBeanInfo!!.video_picture
                }
                // Position 0 forwards inside the app through ForwardDialog; articles of type 2 are
                // refused with a toast.
                if (position == 0) {
                    if (articleBeanInfo!!.type == 2) {
                        ToastUtil.s("该类型不支持转发")
                        return@setOnItemClickListener
                    }
                    zhuanfa_type = "1"
                    val forwardDialog = ForwardDialog()
                    forwardDialog.setData(
                        articleBeanInfo?.title ?: "",
                        share_url,
                        articleBeanInfo!!.id,
                        zhuanfa_type
                    )
                    forwardDialog.show(requireActivity())
                }
                // Positions 1 and 2 build the page URL from the article id and the stored
                // invitation value, then call WxUtil.shareWeb on a background thread; they differ
                // only in the 0 or 1 argument.
                if (position == 1) {
                    //转发给微信聊天/群聊
                    ThreadUtils.runOnSubThread {
                        val context: Context? = activity
                        val url =
                            "https://wx.edu-platform.example/m/apph5/indexss?id=" + articleBeanInfo!!.id + "&token=" + SPUtil.get(
                                "invitation",
                                ""
                            )
                        val des = AppUtils.getFirstLine(articleBeanInfo!!.title)
                        val userName = SPUtil.get("USER_NICHENG", "").toString()
                        WxUtil.shareWeb(context, url, des, share_url, userName, 0, true)
                    }

                }
                if (position == 2) {
                    //转发给朋友圈
                    ThreadUtils.runOnSubThread {
                        val context: Context? = activity
                        val url =
                            "https://wx.edu-platform.example/m/apph5/indexss?id=" + articleBeanInfo!!.id + "&token=" + SPUtil.get(
                                "invitation",
                                ""
                            )
                        val des = AppUtils.getFirstLine(articleBeanInfo!!.title)
                        val userName = SPUtil.get("USER_NICHENG", "").toString()
                        WxUtil.shareWeb(context, url, des, share_url, userName, 1, true)
                    }
                }
                // Position 3 packs the cover picture as a one-item list with the author and
                // article fields into GardenBillShareBean and hands it to GardenBillActivity as
                // JSON.
                if (position == 3) {
                    //转发到云园
                    val imgUrlList: MutableList<String?> =
                        ArrayList()
                    imgUrlList.add(share_url)
                    val shareBean = GardenBillShareBean(
                        articleBeanInfo!!.id,
                        articleBeanInfo?.touxiang ?: "",
                        articleBeanInfo?.nicheng ?: "",
                        articleBeanInfo?.jibie_z ?: "",
                        articleBeanInfo?.title ?: "",
                        imgUrlList as List<String>,
                        articleBeanInfo?.cretime ?: "",
                        isVideo = true
                    )
                    val intent = Intent(activity, GardenBillActivity::class.java)
                    intent.putExtra("shareData", Gson().toJson(shareBean))
                    startActivity(intent)

                }
                // Position 4 copies the same page URL to the clipboard.
                if (position == 4) {
                    //复制链接
                    val shareUrl = "https://wx.edu-platform.example/m/apph5/indexss?id=" + articleBeanInfo!!.id + "&token=" + SPUtil.get(
                        "invitation",
                        ""
                    )
                    AppUtils.copyToBoard(requireContext(), shareUrl)
                }
            }.show(activity)
        }
    }


    /**
     * 网络请求部分
     */
    private var mPager = 1        //分页加载
    /**
     * Requests page mPager with size 10 and type 2, signed like the like request. The reply is
     * turned back into JSON and parsed again as ArticleBean.
     */
    private fun initNetwork() {

        val timeStame = DateUtil.getTimeStame()
        val toMD5 = MD5Util.ToMD5("flower", "flodetails")
        val token = SPUtil.get("token", "").toString()
        val info = ArticleSayInfo(
            mId,
            mPager,
            10,
            2,
            timeStame,
            toMD5,
            token
        )
        val json = Gson().toJson(info)
        val body = HttpUtils.getRequestBody(json)
        presenter?.getflodetails(body)?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val typeToken = object : TypeToken<ArticleBean>() {}.type
                val gsonBean = Gson().fromJson<ArticleBean>(Gson().toJson(data), typeToken)
                articleBeanInfo = gsonBean.info
                ifSetIn = articleBeanInfo?.if_setIn ?: false
                mTiao = articleBeanInfo?.tiao ?: "3"
                iv_cover.visibility = View.VISIBLE
                // The cover is loaded twice: once as a bitmap to check its shape, once into
                // iv_cover. A portrait cover (width < height) switches the player to ASPECT_FILL
                // and the cover to CENTER_CROP; otherwise the ASPECT_FIT from initPlayerView
                // stays.
                Glide.with(activity!!)
                    .asBitmap()
                    .load(gsonBean.info.video_picture)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            if (resource.width < resource.height) {
                                alivc_player.setScaleMode(
                                    IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                                iv_cover.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                        }
                    })

                Glide.with(activity!!).load(gsonBean.info.video_picture).into(iv_cover)
                Glide.with(activity!!).load(gsonBean.info.touxiang).into(riv_avatar)
                tv_title.text = gsonBean.info.title
                tv_content.text = gsonBean.info.nicheng
                tv_watch_num.text = gsonBean.info.num.toString() + "人观看"

                // A zero count shows the placeholder text. mCommentNum is seeded from the reply so
                // TestEvents add to the server count.
                tv_zan.text =
                    if (gsonBean.info.dianzan_num == 0) "点赞" else gsonBean.info.dianzan_num.toString()
                mCommentNum = gsonBean.comment_num
                tv_comment.text =
                    if (gsonBean.comment_num == 0) "评论" else gsonBean.comment_num.toString()
                mZanNum = gsonBean.info.dianzan_num
                // Sets the starting zan_status, icon and colour from the reply, so the first click
                // sends the correct state.
                if (gsonBean.info.if_dianzan) {
                    zan_status = "2"    //代表已经点赞了
                    iv_zan.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.mipmap.icon_details_zan_true
                        )
                    )
                    tv_zan.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.cata_text_color
                        )
                    )
                } else {
                    zan_status = "1"    //代表还没有点赞
                    iv_zan.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.mipmap.icon_details_zan_false
                        )
                    )
                    tv_zan.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                }

            }

        })
    }


}
