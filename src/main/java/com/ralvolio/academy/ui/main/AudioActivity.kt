/*
 * Plays one chapter's audio through the shared AudioPlayer singleton and lists the chapter's
 * follow-along readings, which users can like and add to by recording and uploading their own.
 * initialize takes the article and chapter ids either from the intent or, when INTENT_TYPE is -1,
 * from the values last saved in SPUtil. It then wires the views and loads page 1 through
 * initNetWork. A page-1 result fills the header and chapter catalog, works out the previous and
 * next chapter ids used by playPre/playNext, and may start AudioNotificationService to play the
 * chapter. A Timer started in onResume drives the handler that moves the seek bar and refreshes
 * the time text and play button. CommonPlayerEvent messages from EventBus trigger previous, next
 * or exit, and onDestroy hands playback over to the floating window.
 */
package com.ralvolio.academy.ui.main

import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.AppUtil
import com.softgarden.baselibrary.utils.RxPermissionsUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.AudioAdapter
import com.ralvolio.academy.adapter.WzAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AudioBean
import com.ralvolio.academy.bean.AudioBeanGendu
import com.ralvolio.academy.bean.AudioBeanInfo
import com.ralvolio.academy.bean.AudioInfo
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.bean.FloatWindowBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.ZanArticleInfo
import com.ralvolio.academy.dialog.ReadDialog
import com.ralvolio.academy.event.CommonPlayerEvent
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.service.FloatVideoAudioService
import com.ralvolio.academy.ui.singleplayer.AudioPlayer
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.DialogUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class AudioActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        isShow = false
        return R.layout.activity_audio
    }

    /**
     * Returns null instead of a builder; the screen relies on the layout's own back_btn and title
     * views.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        // 设置toolbar
        return null
    }

    /**
     * 音频播放
     */
    var audioPlayer: MediaPlayer? = null

    /**
     * 音频列表 adapter
     */
    var audioAdapter: AudioAdapter? = null

    /**
     * Created in initialize; the chapter catalog bottom dialog is opened and closed through it.
     */
    var dialogUtil: DialogUtil? = null

    // 播放是否为上一首或下一首
    private var leftOrRightClick: Boolean = false
    //当前播放位置
    private var mPosition = 0
    /**
     * Created once by upDateSeekBar while null, and set back to null only by destroyTimer.
     */
    private var mTimer: Timer? = null
    /**
     * 0 by default. -1 means the ids came from SPUtil, or the last action came from a
     * CommonPlayerEvent; in that case a page-1 load keeps the current vid and does not start
     * playback unless leftOrRightClick is set.
     */
    private var mType = 0
    //子文章
    private var main_info: AudioBeanInfo? = null
    //悬浮球数据
    private var audioInfo: FloatWindowBean? = null

    //读写弹窗
    var readDialog: ReadDialog? = null
    // handler消息
    var handler: Handler = object : Handler() {
        // Message 136 is sent by the timer task. It moves the seek bar to the player's position,
        // scaled to 0..2000.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                136 -> try {
                    val currentPosition = if (audioPlayer != null) audioPlayer!!.currentPosition else 0
                    var duration = if (audioPlayer != null) audioPlayer!!.duration else 0
                    if (duration > 0) {
                        if (findViewById<SeekBar>(R.id.seekBar) != null) {
                            // The multiplication is done in Long because 2000 * position overflows
                            // Int past about 1,073,741 ms. Example: position 30000 ms of 120000 ms
                            // gives 2000 * 30000 / 120000 = 500.
                            val pos: Int = (2000L * currentPosition / duration).toInt()
                            // A position that scales to 0 leaves the bar where it is.
                            if (pos > 0) {
                                findViewById<SeekBar>(R.id.seekBar)?.progress = pos
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    // MediaPlayer throws IllegalStateException when queried in a state that does
                    // not allow it; the tick is then skipped.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 文章id
     */
    private var wz_id = ""

    /**
     * 目录id
     */
    var vid: String = "0"

    /**
     *文章目录
     */
    private var wz_info: MutableList<Catalog> = ArrayList()

    /**
     * 音频列表
     */
    private var audioList: MutableList<Catalog> = ArrayList()

    /**
     * 上一首id
     */
    private var left_id = ""

    /**
     * 下一首id
     */
    private var right_id = ""

    /**
     * The setup order matters. EventBus is registered first so player events reach
     * onChangePlayInfo. The ids are resolved and saved before initNetWork(page) runs at the end,
     * because the request reads wz_id and vid.
     */
    override fun initialize() {
        EventBus.getDefault().register(this)
        // Stops the floating audio window service while this screen shows the player itself.
        stopService(Intent(this@AudioActivity, FloatVideoAudioService::class.java))
        AudioPlayer.getInstance().initFloatWindow(getContext().applicationContext)
        mType = intent.getIntExtra("INTENT_TYPE", 0)
        dialogUtil = DialogUtil(this@AudioActivity)
        // With INTENT_TYPE -1 the ids are the ones saved on the previous visit; otherwise a
        // missing extra becomes "".
        wz_id = if (mType == -1) {
            SPUtil.get("id", "").toString() // 文章id
        } else {
            intent.getStringExtra("id") ?: ""
        }
        vid = if (mType == -1) {
            SPUtil.get("KE_VID", "").toString() // 目录id
        } else {
            intent.getStringExtra("KE_VID") ?: ""
        }
        // Saving the ids here lets a later launch with INTENT_TYPE -1 reopen the same article and
        // chapter.
        SPUtil.put("id", wz_id)
        SPUtil.put("KE_VID", vid)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        // 点击跳出子读弹窗
        findViewById<ImageView>(R.id.sondu_btn).setOnClickListener {
            // main_info is set once page 1 has loaded; a tap before that does nothing.
            if (main_info == null) return@setOnClickListener
            // A new dialog is created on each tap. It shows the chapter text, and the recording
            // path it reports is sent to upLoadAudio.
            readDialog = ReadDialog()
            readDialog?.setTextShow(main_info!!.con)
            readDialog?.setOnItemClickListener(object : ReadDialog.OnItemClickListener {
                override fun onItemClick(path: String) {
                    upLoadAudio(path)
                }
            })
            // The dialog is shown only once the permissions are granted; a refusal sends the user
            // to the app settings screen.
            RxPermissionsUtil.check(getActivity(), readDialog!!.RECORD_AUDIO, "您未打开录音及读写权限，请在设置中打开", object : RxPermissionsUtil.OnPermissionRequestListener {
                override fun onSucceed() {
                    readDialog?.let {
                        getActivity()?.let { it1 -> it.show(it1) }
                    }
                }

                override fun onFailed() {
                    AppUtil.openAppSetting(getContext())
                }
            })
        }

        // 底部文章目录显示
        findViewById<View>(R.id.menu_layout).setOnClickListener {
            // Builds the chapter catalog each time the menu is tapped, from wz_info as set by the
            // last page-1 load.
            val view1: View = dialogUtil!!.showBottomDialog(R.layout.dialog_select_zhijie)
            val recycleview = view1.findViewById<RecyclerView>(R.id.dialog_recyclerView)
            val wzAdapter = WzAdapter()

            recycleview.addItemDecoration(SpaceItemDecoration(getActivity())
                    .setSpaceColor(ContextCompat.getColor(getActivity(), R.color.hint_font_color))
                    .setSpace(1.0f))
            recycleview.adapter = wzAdapter
            // A freshly created adapter is empty, so this branch always loads the current wz_info.
            if (wzAdapter.itemCount <= 0) {
                wzAdapter.setNewData(wz_info)
            }
            wzAdapter.setOnItemListener(object : WzAdapter.OnItemListener {
                override fun onClick(data: Catalog) {
                    // Picking a chapter pauses the current audio and reloads page 1 for the chosen
                    // vid, then closes the dialog.
                    if (audioPlayer != null) {
                        if (audioPlayer!!.isPlaying()) {
                            audioPlayer!!.pause()
                        }
                    }
                    vid = data?.id ?: ""
                    page = 1
                    initNetWork(page)
                    dialogUtil?.closeBottomDialog()
                }
            })
            view1.findViewById<TextView>(R.id.bottom_dialog_cancel).setOnClickListener { dialogUtil?.closeBottomDialog() }
        }

        // Makes sure the singleton has a MediaPlayer and binds this screen's seek bar to it.
        // audioPlayer keeps that reference; initNetWork reads it again when it restarts playback.
        if (AudioPlayer.getInstance().getMediaPlayer() == null) {
            AudioPlayer.getInstance().init()
        }
        AudioPlayer.getInstance().setSeekBar(findViewById(R.id.seekBar))
        audioPlayer = AudioPlayer.getInstance().getMediaPlayer()

        audioAdapter = AudioAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = audioAdapter
        audioAdapter?.setOnItemClickListener(object : AudioAdapter.OnItemClickListener{
            // Toggles playBoolean of the tapped reading and clears it on every other one, so at
            // most one reading is marked. Example: with three items and item 1 already on, tapping
            // 1 turns all off, and tapping 2 turns on only 2. Each item must be an AudioBeanGendu
            // or the cast throws.
            override fun onClick(position: Int) {
                var i = 0
                val lastIndex = audioAdapter!!.data.size - 1
                if (i <= lastIndex) {
                    do {
                        if (i == position) {
                            (audioAdapter!!.data[position] as AudioBeanGendu).playBoolean = !(audioAdapter!!.data[position] as AudioBeanGendu).playBoolean
                        } else {
                            (audioAdapter!!.data[i] as AudioBeanGendu).playBoolean = false
                        }
                        i++
                    } while (i <= lastIndex)
                }
                audioAdapter?.notifyDataSetChanged()
            }
        })

        audioAdapter?.setZanListener(object : AudioAdapter.ZanListener{
            override fun onClick(datas: AudioBeanGendu) {
                // "1" asks the server to like the reading and "2" to remove the like, chosen from
                // the reading's current if_dianzan.
                var zanStatus = "1"
                if (datas.if_dianzan) {
                    zanStatus = "2"
                } else {
                    zanStatus = "1"
                }
                val yp_gd_id: String = datas.yp_gd_id.toString()

                // Request body: reading id, like action, type 2, timestamp, fixed-input MD5 sign
                // and the stored token ("" if none).
                val requestGuidInfo = ZanArticleInfo(
                        yp_gd_id,
                        zanStatus,
                        2,
                        DateUtil.getTimeStame(),
                        MD5Util.ToMD5("wiki", "wikiplzan"),
                        //TOKEN
                        SPUtil.get("token", "").toString()
                )
                val gson = Gson()
                val body = HttpUtils.getRequestBody(gson.toJson(requestGuidInfo))
                presenter
                        .getwikiplzan(body)
                        .subscribe(object : RxCallback<JsonBean<*>>() {
                            override fun onSuccess(data: JsonBean<*>?) {
                                val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                                val bean = Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(data), type)
                                // A non-200 code only shows the server message; the reading's like
                                // state and count stay as they were.
                                if (bean.code != 200) {
                                    ScreenUtil.adaptScreenPortrait(this@AudioActivity.getActivity(), 750)
                                    ToastUtil.s(bean.msg)
                                    return
                                } else {

                                    ToastUtil.s(bean.msg)
                                    // On success the local item is flipped to match the request.
                                    // Example: not liked with 4 likes becomes liked with 5; a
                                    // second successful tap returns it to 4.
                                    if (zanStatus == "1") {
                                        zanStatus = "2"
                                        datas.if_dianzan = true
                                        datas.dianzan_num += 1
                                    } else {
                                        zanStatus = "1"
                                        datas.if_dianzan = false
                                        datas.dianzan_num -= 1
                                    }
                                    audioAdapter!!.notifyDataSetChanged()
                                }
                            }
                        })
            }
        })

        // Stops parent views from taking over touches on the list; returning false lets the
        // RecyclerView still handle the event itself.
        findViewById<RecyclerView>(R.id.recyclerView).setOnTouchListener { v, event ->
            v.getParent().requestDisallowInterceptTouchEvent(true)
            false
        }
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(getActivity()).setSpace(15.0f).setSpaceColor(ContextCompat.getColor(getActivity(), R.color.gray_color)))
        //下拉刷新上拉加载
        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            // Content is disabled while a refresh runs.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setDisableContentWhenRefresh(true)
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnRefreshListener { refreshLayout ->
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }

        // Pull-to-refresh empties the reading list, stops the audio and reloads page 1.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refreshLayout ->
            page = 1
            audioAdapter!!.getData().clear()
            audioAdapter!!.notifyDataSetChanged()
            closeAudio()
            initNetWork(page)
        }

        // 加载更多
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener { refreshLayout ->
            ++page
            initNetWork(page)
        }

        // seekbar拖动监听
        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Target position in milliseconds, worked out from the bar's value. Example: 500 of
            // max 2000 on a 120000 ms track gives 30000.
            private var progress = 0
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    if (audioPlayer != null) {
                        this.progress = (progress.toLong() * audioPlayer!!.duration / seekBar.max).toInt()
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The seek happens only on release. While the bar is pressed the timer does not send
            // message 136, so the thumb is not pulled back during a drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (audioPlayer != null) {
                    audioPlayer!!.seekTo(progress)
                }
            }
        })

        //播放暂停
        findViewById<ImageView>(R.id.audio_play).setOnClickListener {
            // Clears every reading's playBoolean so no reading shows as playing. It then posts
            // NotificationPlayEvent(0), and whichever subscriber receives it does the actual play
            // or pause.
            var i = 0
            val lastIndex = audioAdapter!!.data.size - 1
            if (i <= lastIndex) {
                do {
                    (audioAdapter!!.data[i] as AudioBeanGendu).playBoolean = false
                    i++
                } while (i <= lastIndex)
            }
            audioAdapter?.notifyDataSetChanged()
            // 发送播放；
            EventBus.getDefault().post(NotificationPlayEvent(0))
        }

        //下一首
        findViewById<ImageView>(R.id.audio_right).setOnClickListener {
            playNext()
        }

        //上一首
        findViewById<ImageView>(R.id.audio_left).setOnClickListener {
            playPre()
        }
        initNetWork(page)
    }

    /**
     * 播放控制事件：上一首、下一首、退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePlayInfo(event: CommonPlayerEvent) {
        // Any player event marks the screen as not launched normally. After prev or next, a page-1
        // load then keeps the vid chosen here, and leftOrRightClick makes it restart playback.
        mType = -1
        when {
            event.type == "PLAY_STATUS_PRE" -> {
                playPre()
            }
            event.type == "PLAY_STATUS_NEXT" -> {
                playNext()
            }
            event.type == "PLAY_STATUS_EXIT" -> {
                finish()
            }
        }
    }

    // 网络请求
    var page = 1
    /**
     * Fetches one page of 10 readings for chapter vid of article wz_id. Page 1 also brings the
     * chapter info and catalog and resets the chapter state; the other pages only add readings.
     */
    fun initNetWork(pageNum: Int) {

        val requestGuidInfo: AudioInfo = AudioInfo(
                wz_id = wz_id,
                id = vid,
                kc_pag = pageNum,
                fy_num = 10,
                type = 2,
                timestamp = DateUtil.getTimeStame(),
                sign = MD5Util.ToMD5("flower", "floparticulars"),
                //TOKEN
                token = SPUtil.get("token", "").toString()
        )
        val gson = Gson()
        val body: RequestBody = HttpUtils.getRequestBody(gson.toJson(requestGuidInfo))
        presenter
                .getfloparticulars(body)
                .subscribe(object : RxCallback<JsonBean<*>>() {
                    override fun onSuccess(data: JsonBean<*>) {
                        val type = object : TypeToken<JsonBean<AudioBean>>() {}.type
                        val bean = Gson().fromJson<JsonBean<AudioBean>>(Gson().toJson(data), type)
                        // On an error code the progress dialog and load-more spinner are stopped
                        // and nothing else changes.
                        if (bean.code != 200) {
                            hideProgressDialog()
                            ScreenUtil.adaptScreenPortrait(getActivity(), 750)
                            ToastUtil.s(bean.msg)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            return
                        }
                        // A missing data object is taken as the end of the list, so load-more is
                        // switched off.
                        if (bean.data == null) {
                            hideProgressDialog()
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                            return
                        }
                        var i: Int
                        if (pageNum == 1) {
                            // The catalog and the audio list come from the same list, so they stay
                            // in step.
                            main_info = bean.data.info
                            wz_info = bean.data.list as MutableList<Catalog>
                            audioList = bean.data.list as MutableList<Catalog>
                            findViewById<TextView>(R.id.title_t).text = main_info!!.title
                            findViewById<TextView>(R.id.title_text).text = main_info!!.con
                            findViewById<TextView>(R.id.menu_text).text = "共${bean.data.list.size}章"
                            GlideUtil.loadPicOSSIMG(main_info!!.img, findViewById<ImageView>(R.id.img), getActivity())

                            // On a normal launch vid follows the chapter id returned by the
                            // server, even when an empty id was sent.
                            if (mType != -1) {
                                vid = main_info!!.id
                            }
                            // Finds the current chapter's 1-based place in the catalog. Example:
                            // info id equal to list[2].id in a 5-entry list shows "播放3/5".
                            i = 0
                            val lastCatalogIndex = bean.data.list.size - 1
                            if (i <= lastCatalogIndex) {
                                do {
                                    //第？章
                                    if (bean.data.info.id == bean.data.list[i].id) {
                                        findViewById<TextView>(R.id.jindu).text = "播放${i + 1}/" + "${bean.data.list.size}"
                                    }
                                    i++
                                } while (i <= lastCatalogIndex)
                            }
                            i = 0
                            val lastAudioIndex = audioList.size - 1
                            if (i <= lastAudioIndex) {
                                do {
                                    if (bean.data.info.id == audioList[i].id) {
                                        // "-1" in left_id/right_id marks that there is no previous
                                        // or next chapter; playPre/playNext check for it. When the
                                        // list has one entry, both ids are set to "-1".
                                        if (i - 1 >= 0 && i + 1 < audioList.size) {
                                            // Example: in a 5-entry list with the current chapter
                                            // at index 0, left_id is "-1" and right_id is
                                            // list[1].id; at index 4 the ids are list[3].id and
                                            // "-1".
                                            left_id = audioList[i - 1].id
                                            right_id = audioList[i + 1].id
                                        } else if (i - 1 < 0 && i + 1 < audioList.size) {
                                            left_id = "-1"
                                            right_id = audioList[i + 1].id
                                        } else if (i - 1 >= 0 && i + 1 == audioList.size) {
                                            left_id = audioList[i - 1].id
                                            right_id = "-1"
                                        } else {
                                            left_id = "-1"
                                            right_id = "-1"
                                        }
                                    }
                                    i++
                                } while (i <= lastAudioIndex)
                            }
                            // Page 1 replaces all readings; the empty view shows only when this
                            // page has none.
                            audioAdapter!!.setNewData(bean.data.gendu)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            if (bean.data.gendu.isEmpty()) {
                                findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
                            } else {
                                findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.GONE
                            }
                            //保存目录id，生成悬浮窗数据
                            SPUtil.put("KE_VID", vid)
                            // Floating-window data kept for onDestroy, built from the current
                            // chapter's image, time, title and text.
                            audioInfo = bean.data.info?.let {
                                FloatWindowBean(
                                        imgUrl = it.img
                                        , time = it.time
                                        , title = it.title
                                        , subTitle = it.con
                                )}
                            //重新播放
                            if (mType != -1 || leftOrRightClick) {
                                // Playback restarts only on a normal launch or after a prev or
                                // next move. It re-binds the seek bar, re-reads the player and has
                                // AudioNotificationService play in mode 1002 with the current ids
                                // and mPosition.
                                if (AudioPlayer.getInstance().getMediaPlayer() == null) {
                                    AudioPlayer.getInstance().init()
                                }
                                AudioPlayer.getInstance().setSeekBar(findViewById(R.id.seekBar))
                                audioPlayer = AudioPlayer.getInstance().getMediaPlayer()
                                // 发送
                                val intent = Intent(this@AudioActivity, AudioNotificationService::class.java)
                                intent.putExtra("NOTIFICATION_MODE", 1002)
                                intent.putExtra("INTENT_TYPE", 0)
                                intent.putExtra("id", wz_id)
                                intent.putExtra("KE_VID", vid)
                                intent.putExtra("KE_POSITION", mPosition)
                                startService(intent)
                            }
                        } else {
                            // Pages after the first are appended and the load-more spinner is
                            // stopped.
                            audioAdapter!!.addData(bean.data.gendu)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        }
                    }
                })
    }


    /**
     * Starts the progress timer; upDateSeekBar does nothing if a timer already exists.
     */
    override fun onResume() {
        super.onResume()
        upDateSeekBar()
    }

    /**
     * 同步播放进度
     */
    private fun syncProgress() {
        // Shows "elapsed/total". Elapsed is formatted by generateTime from milliseconds, and the
        // total comes from DateUtil using the raw duration.
        try {
            if (audioPlayer != null) {
                val currentPosition = audioPlayer!!.currentPosition
                val button = findViewById<TextView>(R.id.date)
                val playTimeStr: String? = generateTime(currentPosition.toLong())
                val totalTimeStr: String? = DateUtil.secToTimeStr(audioPlayer!!.duration)
                button.text = "$playTimeStr/$totalTimeStr"
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 更新暂停播放
     */
    private fun updatePausePlay() {
        // Shows the pause icon while audio plays and the play icon otherwise.
        try {
            if (audioPlayer != null) {
                if (audioPlayer!!.isPlaying()) {
                    findViewById<ImageView>(R.id.audio_play).background = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_audio_pause)
                } else {
                    findViewById<ImageView>(R.id.audio_play).background = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_audio_play)
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * leftOrRightClick is set even when the move is refused, and nothing shown resets it. From
     * then on every page-1 load restarts playback.
     */
    private fun playPre() {
        leftOrRightClick = true
        // vid is changed only after the "-1" check, so a refused move keeps the current vid.
        if (left_id == "-1") {
            ToastUtil.s("已经是第一章了")
        } else {
            vid = left_id
            closeAudio()
            // mPosition starts at 0 and moves only here and in playNext, with no bounds, so it can
            // go negative. It is passed to the service as KE_POSITION.
            mPosition--
            page = 1
            initNetWork(page)
        }
    }

    private fun playNext() {
        leftOrRightClick = true
        if (right_id == "-1") {
            ToastUtil.s("已经是最后一章了")
        } else {
            vid = right_id
            closeAudio()
            mPosition++
            page = 1
            initNetWork(page)
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, and adds the hour field only when it is
     * non-zero. Example: 3725000 ms gives 3725 s, shown as "01:02:05"; 125000 ms gives "02:05".
     */
    private fun generateTime(time: Long): String? {
        var totalSeconds = (time / 1000).toInt()
        var seconds = totalSeconds % 60
        var minutes = totalSeconds / 60 % 60
        var hours = totalSeconds / 3600
        return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds) else String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Unregisters from EventBus, stops the timer and clears every reading's playing flag. If a
     * player reference exists, it drops pending handler work and opens the floating window with
     * audioInfo as JSON, which is "null" before any page-1 load.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        destroyTimer()
        if (audioAdapter != null) {
            var i = 0
            val lastIndex = audioAdapter!!.getData().size - 1
            if (i <= lastIndex) {
                do {
                    (audioAdapter!!.getData()[i] as AudioBeanGendu).playBoolean = false
                    i++
                } while (i <= lastIndex)
            }
            audioAdapter?.notifyDataSetChanged()
        }
        if (audioPlayer != null) {
            handler.removeCallbacksAndMessages(null)
            AudioPlayer.getInstance().startFloatWindow(1, Gson().toJson(audioInfo))
        }
    }


    /**
     * 音频上传接口
     */
    fun upLoadAudio(path: String) {
        var file = File(path)
        var requestBody: RequestBody = RequestBody.create("audio/*".toMediaTypeOrNull(), file)
        //表单标题,一般是文件名
        var formData: MultipartBody.Part = MultipartBody.Part.createFormData("liu",
                file.name, requestBody)
        presenter
                .getfilelisong(main_info!!.wz_id, vid,
                        SPUtil.get("token", " ").toString(),
                        "2",
                        DateUtil.getTimeStame(),
                        MD5Util.ToMD5("fileuplode", "filelisong"),
                        formData)
                .subscribe(object : HttpCallback<JsonBean<*>>() {

                    // On success the readings reload from page 1, so the new recording appears,
                    // and the record dialog closes.
                    override fun onRececived(data: Any) {
                        ToastUtil.s("上传成功！")
                        initNetWork(1)
                        readDialog?.dismiss()
                    }

                })
    }


    /**
     * 更新seekBar
     */
    private fun upDateSeekBar() {
        // Schedules a task every 50 ms from the start. Each tick queues a play-button and
        // time-text refresh 200 ms later on the handler, and sends message 136 unless the seek bar
        // is being pressed.
        try {
            if (mTimer == null) {
                mTimer = Timer()
                val timerTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        handler.postDelayed({
                            updatePausePlay()
                            syncProgress()
                        }, 200)
                        if (audioPlayer == null || findViewById<SeekBar>(R.id.seekBar) == null) {
                            return
                        }
                        try {
                            if (!findViewById<SeekBar>(R.id.seekBar).isPressed) {
                                handler.sendEmptyMessage(136)
                            }
                        } catch (e: IllegalStateException) {
                            // On failure the task and timer stop but mTimer stays non-null, so
                            // onResume will not start a new timer.
                            this.cancel()
                            if (mTimer != null) mTimer!!.cancel()
                            e.printStackTrace()
                        }
                    }
                }
                if (mTimer != null) {
                    mTimer!!.schedule(timerTask, 0, 50)
                }
            }
        } catch (e: Exception) {
            if (mTimer != null) mTimer!!.cancel()
            e.printStackTrace()
        }
    }

    /**
     * 销毁计时器
     */
    private fun destroyTimer() {
        // Setting mTimer to null lets a later upDateSeekBar create a fresh timer.
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }


    /**
     * 关闭音频
     */
    fun closeAudio() {
        // Stops the shared player at once and drops queued progress messages and delayed UI
        // refreshes for the old track.
        try {
            if (audioPlayer != null) {
                AudioPlayer.getInstance().stopNow()
                handler.removeCallbacksAndMessages(null)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
