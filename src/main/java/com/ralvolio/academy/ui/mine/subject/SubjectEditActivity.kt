/*
 * Lets the user compose a post from text plus either up to nine images or one video, pick topic
 * tags and a pin flag, and publish it. initialize sets up the photo grid with an add-tile
 * placeholder and then initEvents wires every listener. weChat opens the media picker and refills
 * mPhotoList, mOrgImgPathList and picList, which are removed from by the same position on delete
 * and must stay index-aligned for real items. The send button routes to publishWordsWithVideo, or
 * to compressImage and then publishWordsWithPhotos. isSend (text present) and isSendImg (media
 * present) together decide whether sending is allowed and the send button's alpha; a successful
 * upload posts SucaiKindFreshEvent and closes the screen.
 */
package com.ralvolio.academy.ui.mine.subject

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.AppUtil
import com.softgarden.baselibrary.utils.BitmapUtil
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.vincent.videocompressor.VideoCompress
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.PhotoAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PhotoPInfo
import com.ralvolio.academy.dialog.ChooseDialog
import com.ralvolio.academy.event.SucaiKindFreshEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.subject.bean.SubPicsPublishRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.SystemUtils
import com.ralvolio.academy.utils.WeChatPresenter
import com.ralvolio.academy.view.emjio.ClassicEmojiAdapter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.presenter.IPickerPresenter

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumSet
import java.util.Locale

import kotlinx.android.synthetic.main.activity_subject_edit.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import top.zibin.luban.Luban

/**
 * The grid and the upload share state: mIsVideoShuo decides both how the grid is shown (no add
 * tile for video) and which publish path the send button takes.
 */
class SubjectEditActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * mPhotoList is the adapter's data. An entry PhotoPInfo("0", false) is the add tile; real
     * items carry the local path, true, and the video flag.
     */
    var mPhotoAdapter: PhotoAdapter? = null
    val mPhotoList = mutableListOf<PhotoPInfo>()

    /**
     * 压缩后图片的Base64 List
     */
    private val mZipImgPathList: MutableList<String> = ArrayList()

    /**
     * 原始图片文件路径List
     */
    val mOrgImgPathList: MutableList<String> = ArrayList()
    /*
* 是否可发送
* */
    internal var isSend = false
    /**
     * True while at least one image or video is selected; it lets the post be sent even with empty
     * text.
     */
    private var isSendImg = false
    private var isShowEmoji = false
    /**
     * mVideoPath is the picked source file; mOutputVideoPath is the file actually uploaded, equal
     * to the source when no compression is needed.
     */
    private var mVideoPath = ""
    private var mOutputVideoPath = ""

    //话题标签
    private var mLeiIds = ""
    /**
     * mLeiIds and mTitles hold the tag result from SubTagsAddActivity and are sent back to it when
     * it is reopened.
     */
    private var mTitles = ""

    //置顶 0否 1是
    var mZhiding = "0"

    /**
     * Returns null rather than a builder; the layout has its own back button, wired in initEvents.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_subject_edit
    }

    override fun initialize() {
        // Three columns; with at most nine images plus the add tile this gives up to four rows.
        val layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        recyclerView_photo.layoutManager = layoutManager
        mPhotoAdapter = PhotoAdapter()
        recyclerView_photo.adapter = mPhotoAdapter
        recyclerView_photo.addItemDecoration(SpaceItemDecoration(activity).setSpace(15f))
        // Seeds exactly one add tile on first run; the size check stops a second placeholder being
        // added.
        if (mPhotoList.size <= 0) mPhotoList.add(PhotoPInfo("0", false))
        // The adapter only gets the list when it is still empty, so existing items are not
        // replaced.
        if (mPhotoAdapter!!.itemCount <= 0) mPhotoAdapter?.setNewData(mPhotoList)
        // The adapter's click callback always opens the picker; the picker itself reapplies the
        // previous selection.
        mPhotoAdapter?.setOnItemOnClick(object : PhotoAdapter.OnItemOnClick {
            override fun onClick() {
                weChat()
            }
        })
        // Must run after the adapter is created, because initEvents registers the delete listener
        // on mPhotoAdapter through a safe call that would otherwise do nothing.
        initEvents()
    }

    private fun initEvents() {
        back.setOnClickListener { finish() }
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Tracks whether the text is non-empty. When text is cleared the button stays fully
            // opaque if media is still selected, otherwise it dims to 0.5.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    isSend = true
                    send.alpha = 1f
                } else {
                    isSend = false
                    if (isSendImg) send.alpha = 1f else send.alpha = 0.5f
                }
            }
        })

        // Taps that AppUtil.isFastClick flags are ignored. A post needs text or media; video goes
        // straight to upload, while everything else, including text-only posts, goes through
        // compressImage.
        send.setOnClickListener {
            if (!AppUtil.isFastClick()) {
                if (!isSend && !isSendImg) {
                    ToastUtil.s("请添加内容或视频图片～")
                } else {
                    if (mIsVideoShuo) {
                        publishWordsWithVideo()
                    } else {
                        compressImage()
                    }
                }

            }
        }

        // position indexes mPhotoList, mOrgImgPathList and picList alike. With nine images there
        // is no add tile, so one is appended first: nine images, delete position 3 → ten entries →
        // remove index 3 → eight images plus the tile.
        mPhotoAdapter?.setOnItemOnDeleteClick { position ->
            if (picList.size == 9) {
                mPhotoList.add(PhotoPInfo("0", false))
            }
            //如果是视频说说，删除完后增加个+号
            if (mIsVideoShuo) {
                mPhotoList.add(PhotoPInfo("0", false))
                mPhotoAdapter?.notifyDataSetChanged()
            }
            mPhotoAdapter?.remove(position)
            mOrgImgPathList.removeAt(position)
            picList.removeAt(position)
            // Once the last real item is gone, media flags are reset and the button alpha falls
            // back to the text state alone.
            if (mOrgImgPathList.size == 0) {
                isSendImg = false
                mIsVideoShuo = false
                if (isSend) {
                    send.alpha = 1f
                } else {
                    send.alpha = 0.5f
                }
            }
        }
        //监听软键盘
        edit.viewTreeObserver.addOnGlobalLayoutListener {
            // Keyboard detection compares the visible frame with the root view height: root 2400,
            // r.bottom 1400 gives a difference of 1000, above 2400/3 = 800, so the bottom bar is
            // shown. Nothing here hides it again.
            val r = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(r)
            //获取屏幕的高度
            val screenHeight: Int = activity.window.decorView.rootView.height
            Log.e("TAG", "" + r.bottom + "#" + screenHeight)
            //计算被键盘遮挡的高度
            val heightDifference: Int = screenHeight - r.bottom
            if (heightDifference > screenHeight / 3) {
                bottom_layout.visibility = View.VISIBLE
            }
        }
        //初始化表情栏adapter
        val mAdapter = ClassicEmojiAdapter(activity)
        // Emoji grid inside panelLayout, toggled by smile_btn.
        grid.adapter = mAdapter
        //获取输入法管理器
        val manager = edit.context
            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        //显示软键盘
        manager.showSoftInput(edit, 0)
        // Tapping the text field closes the emoji panel so the keyboard can take its place.
        edit.setOnClickListener {
            panelLayout.visibility = View.GONE
        }
        // Switches between the emoji panel and the soft keyboard, flipping isShowEmoji each time.
        smile_btn.setOnClickListener {
            if (isShowEmoji) {
                isShowEmoji = !isShowEmoji
                panelLayout.visibility = View.GONE
                manager.showSoftInput(edit, 0)
            } else {
                isShowEmoji = !isShowEmoji
                panelLayout.visibility = View.VISIBLE
                manager.hideSoftInputFromWindow(edit.windowToken, 0)
            }
        }

        // Emoji are appended at the end of the text, not at the cursor.
        mAdapter.setmOnEmojiClickListener { s -> edit.append("" + s) }
        // The tag screen returns "id" and "TOPIC_TITLE"; missing extras become empty strings, and
        // an empty title shows the fallback label. Any other result code leaves the previous tags
        // unchanged.
        val mStartForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                mLeiIds = result.data?.getStringExtra("id") ?: ""
                mTitles = result.data?.getStringExtra("TOPIC_TITLE") ?: ""
                if (mTitles.isNotEmpty()) {
                    tv_add_sign_tips.text = mTitles
                } else {
                    tv_add_sign_tips.text = "无"
                }
            }
        }
        // Opens the tag screen, passing the current ids and titles along with it.
        cl_kinds.setOnClickListener {
            val intent = Intent(this, SubTagsAddActivity::class.java)
            intent.putExtra("ids", mLeiIds)
            intent.putExtra("titles", mTitles)
            mStartForResult.launch(intent)
        }
        // Dialog position 0 sets mZhiding to "1" (pinned); any other position sets "0".
        cl_settop.setOnClickListener {
            val dialog = ChooseDialog()
            dialog.setAdapterText("置顶", "不置顶", false)
            dialog.setOnItemClickListener(object : ChooseDialog.OnItemClickListener {
                override fun onItemClick(positon: Int) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (positon == 0) {
                            mZhiding = "1"
                            tv_settop.text = "置顶"
                        } else {
                            mZhiding = "0"
                            tv_settop.text = "不置顶"
                        }
                        dialog.dismiss()
                    }
                }
            })
            dialog.show(this)
        }
    }

    /**
     * The last picker result, passed back to the picker as the previous selection; it is replaced
     * wholesale on each pick.
     */
    var picList = ArrayList<ImageItem>()

    /**
     * Configures a multi-select picker: up to nine images, or one video with no mixing of types,
     * camera shown, GIF filtered out of the offered types.
     */
    fun weChat() {
        //选择图片
        val brand = SystemUtils.getDeviceBrand()
        //判断如果选中华为手机 视频最大选取限制调整为 120秒 如需其他品牌手机兼容可添加上去
        //一般非常规品牌手机 视频选择限制 150s
        val maxvideodurationh = if ("Huawei" == brand || "HUAWEI" == brand || "HONOR" == brand) 120000L else 150000L
        val weChatPresenter: IPickerPresenter = WeChatPresenter()
        ImagePicker
            .withMulti(weChatPresenter) //指定presenter
            .setMaxCount(9) //设置选择图片最大数量
            .setColumnCount(4) //设置列数
            .setOriginal(true)//显示原图按钮
            .mimeTypes(ofImageAndVideo()) //设置要加载的文件类型，可指定单一类型
            .filterMimeTypes(MimeType.GIF) //设置需要过滤掉的文件类型,在mimeTypes范围内
            .setSelectMode(1)
            .setDefaultOriginal(false)
            .setPreviewVideo(true)
            .showCamera(true)
            .showCameraOnlyInAllMediaSet(true)
            .setPreview(true)
            .setVideoSinglePick(true)
            .setSinglePickImageOrVideoType(true)
            .setMaxVideoDuration(maxvideodurationh)
            .setSingleCropCutNeedTop(true)
            .setLastImageList(picList)
            .pick(
                activity, object : OnImagePickCompleteListener2 {
                    // The first item decides the mode, since images and video cannot be mixed.
                    // Video compression starts before the lists below are rebuilt.
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        if (items[0].isVideo) {
                            mIsVideoShuo = true
                            mVideoPath = items[0].path
                            compressVideo()
                        } else {
                            mIsVideoShuo = false
                        }
                        // The selection is rebuilt from scratch: previous grid entries and paths
                        // are cleared, not merged.
                        picList = items
                        mPhotoList.clear()
                        if (items.size == 0) {
                            isSendImg = false
                            if (isSend) {
                                send.alpha = 1f
                            } else {
                                send.alpha = 0.5f
                            }
                        } else {
                            isSendImg = true
                            send.alpha = 1f
                            mOrgImgPathList.clear()
                            for (i in items.indices) {
                                if (null == items[i].path) {
                                    return
                                }
                                mOrgImgPathList.add(items[i].path)
                                //本地图片地址
                                val cmurl = items[i].path
                                //是否视频说说
                                val isvideo = mIsVideoShuo
                                mPhotoList.add(PhotoPInfo(cmurl, true, isvideo))
                            }
                            // The add tile is appended only for 1 to 8 images: three images give
                            // four entries, nine images give nine, and a video never gets one.
                            if (1 <= mPhotoList.size && mPhotoList.size <= 8 && !mIsVideoShuo) {
                                mPhotoList.add(PhotoPInfo("0", false)) //判断小于9添加+号
                            }
                            mPhotoAdapter?.setNewData(mPhotoList) //更新适配器
                        }
                    }

                    override fun onPickFailed(error: PickerError) {
                        // 图片选取失败
                    }
                })
    }

    /**
     * 获取系统当前Locale.
     * 注意，Android7.0后的API有所修改，传统方法已标记为过期
     *
     * @return 系统当前的Locale.
     */
    private val locale: Locale
        get() {
            // Chooses the API-level-appropriate way to read the current locale, which is used for
            // the timestamp in compressVideo.
            val config = resources.configuration
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getSystemLocale(config)
            } else {
                getSystemLocaleLegacy(config)
            }
        }

    /**
     * 获得系统首选Locale(传统方法）.
     *
     * @param config 系统当前的[Configuration]对象
     * @return 系统首选Locale
     */
    private fun getSystemLocaleLegacy(config: Configuration): Locale {
        val l10N: Locale
        l10N = config.locale
        return l10N
    }

    /**
     * 获得系统首选Locale（处理API24后的方案).
     *
     * @param config 系统当前的[Configuration]对象
     * @return 系统首选Locale
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration): Locale {
        // On API 24 and above the first entry of the locale list is the preferred one.
        val locale: Locale = config.getLocales().get(0)
        return locale
    }

    /**
     * GIF is listed here but removed again by filterMimeTypes in weChat.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun ofImageAndVideo(): Set<MimeType> {
        return EnumSet.of(
            MimeType.JPEG,
            MimeType.PNG,
            MimeType.GIF,
            MimeType.BMP,
            MimeType.WEBP,
            MimeType.MPEG,
            MimeType.MP4
        )
    }

    /**
     * 图片压缩
     */
    private fun compressImage() {
        // With no images, publishes straight away with an empty Base64 list, which is how
        // text-only posts are sent.
        showProgressDialog("发表中...")
        if (mOrgImgPathList.isEmpty()) {
            publishWordsWithPhotos()
        } else {
            // Cleared first so a retried send does not upload images twice.
            mZipImgPathList.clear()
            //异步压缩图片操作，防止ANR
            Flowable.just(mOrgImgPathList)
                .observeOn(Schedulers.io())
                .map {
                    // Luban compression runs on the io scheduler; ignoreBy(100) sets its size
                    // threshold below which files are left as they are, and output goes to the
                    // disk cache directory.
                    Luban.with(activity)
                        .load(mOrgImgPathList)
                        .ignoreBy(100)
                        .setTargetDir(FileUtil.getDiskCacheDir().path)
                        .get()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each compressed file is decoded and converted to Base64 at quality 75, in
                    // the same order as mOrgImgPathList. An error only hides the progress dialog.
                    if (!it.isNullOrEmpty() && it.isNotEmpty()) {
                        for (i in 0 until it.size) {
                            val bit = BitmapFactory.decodeFile(it[i].path)
                            mZipImgPathList.add(BitmapUtil.bitmaptoBase64(bit, 75))
                        }
                        publishWordsWithPhotos()
                    }
                }, { hideProgressDialog() })
        }
    }

    /*
*压缩视频
* */
    private fun compressVideo() {
        // Files below this byte size are uploaded unchanged and no progress dialog is shown.
        if (FileUtil.getFileSize(File(mVideoPath)) < 83886080L) {
            mOutputVideoPath = mVideoPath
            return
        }
        showProgressDialog("视频处理中...")
        lifecycleScope.launch {
            val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", locale).format(Date())
            // The output file is "VID" plus a yyyyMMddHHmmss timestamp plus the source extension,
            // placed in the disk cache directory.
            mOutputVideoPath = FileUtil.getDiskCacheDir().toString() + "/VID" + timeStamp + "." + FileUtil.getFileType(
                mVideoPath
            )
            VideoCompress.compressVideoLow(
                mVideoPath,
                mOutputVideoPath,
                object : VideoCompress.CompressListener {
                    // mOutputVideoPath is already set before compression starts, so success only
                    // closes the dialog.
                    override fun onSuccess() {
                        ToastUtil.s("处理完毕!")
                        hideProgressDialog()
                    }

                    override fun onStart() {
                    }

                    // On failure the video is dropped the same way the delete handler drops
                    // position 0: the add tile is restored, and the flags are reset once the lists
                    // are empty.
                    override fun onFail() {
                        ToastUtil.s("处理失败!")
                        hideProgressDialog()
                        if (mIsVideoShuo) {
                            mPhotoList.add(PhotoPInfo("0", false))
                            mPhotoAdapter?.notifyDataSetChanged()
                        }
                        mPhotoAdapter?.remove(0)
                        mOrgImgPathList.removeAt(0)
                        picList.removeAt(0)
                        if (mOrgImgPathList.size == 0) {
                            isSendImg = false
                            mIsVideoShuo = false
                            if (isSend) {
                                send.alpha = 1f
                            } else {
                                send.alpha = 0.5f
                            }
                        }
                    }

                    override fun onProgress(percent: Float) {
                    }
                })
        }
    }

    /**
     * Sends text, the Base64 image list, tag ids, pin flag, token, timestamp and a signature as a
     * Gson-serialized JSON body.
     */
    private fun publishWordsWithPhotos() {
        showProgressDialog("发表中...")
        val content = edit.text.toString()

        val data = SubPicsPublishRequestBean(
            content,
            "1",
            mZipImgPathList,
            mLeiIds,
            mZhiding, 2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("sucai", "scimg")
        )
        // With a null presenter the call yields null and nothing is sent; the progress dialog
        // stays open.
        presenter?.publishSucaiImg(HttpUtils.getRequestBody(Gson().toJson(data)))
            .let {
                it?.subscribe(object : HttpCallback<JsonBean<Any?>>() {
                    // Success is handled here: the dialog closes, the tag list is told to refresh
                    // for mLeiIds, and the screen finishes.
                    override fun onReceivedWithNull() {
                        hideProgressDialog()
                        EventBus.getDefault().post(SucaiKindFreshEvent(mLeiIds, true))
                        finish()
                    }

                    override fun onFailed(msg: String) {
                        super.onFailed(msg)
                        hideProgressDialog()
                    }

                    // Left empty, so a response delivered here neither closes the screen nor hides
                    // the dialog.
                    override fun onRececived(data: Any) {
                    }
                })
            }
    }

    /**
     * Uploads the possibly compressed file from mOutputVideoPath as a multipart body, together
     * with a Base64 thumbnail taken from that same file at quality 75.
     */
    private fun publishWordsWithVideo() {
        showProgressDialog("发表中...")
        val vbase64 = BitmapUtil.bitmaptoBase64(FileUtil.getVideoThumb(mOutputVideoPath), 75)
        presenter?.publishSucaiVideo(
            edit.text.toString(),
            vbase64,
            mLeiIds,
            mZhiding,
            "2",
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("fileuplode", "scvideo"),
            HttpUtils.getVideoRequestBody(mOutputVideoPath)
        )
            ?.subscribe(object : HttpCallback<JsonBean<Any?>>() {
                // Same success handling as the photo path: hide the dialog, post the refresh
                // event, close the screen.
                override fun onReceivedWithNull() {
                    hideProgressDialog()
                    EventBus.getDefault().post(SucaiKindFreshEvent(mLeiIds, true))
                    finish()
                }

                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    hideProgressDialog()
                }

                override fun onRececived(data: Any) {
                }
            })
    }

    //是否视频说说
    var mIsVideoShuo = false
}
