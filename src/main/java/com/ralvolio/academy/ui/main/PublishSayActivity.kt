/*
 * Builds a post from text, emoji, up to nine pictures or one video, an optional topic and an
 * optional city, then sends it and closes the screen. Three lists are kept aligned by index:
 * picList holds the picker items, mImageList their paths, and list the adapter rows, which may end
 * in a PhotoPInfo("0", false) placeholder row. On send, a video goes through uploadVideo.
 * Otherwise compressImage shrinks the pictures, base64-encodes them into imgList and hands off to
 * publishWordsWithPhotos. On success either path stores "isTuijian", posts MainHomeEvent, sets the
 * result and finishes.
 */
package com.ralvolio.academy.ui.main

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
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

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.ralvolio.academy.bean.ClockinPublishRequest
import com.ralvolio.academy.bean.FloppublishInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PhotoPInfo
import com.ralvolio.academy.event.MainHomeEvent
import com.ralvolio.academy.ui.activity.TopicKindsActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.DialogUtil
import com.ralvolio.academy.utils.LocationUtil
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

import kotlinx.android.synthetic.main.activity_publish_say.*
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import top.zibin.luban.Luban

class PublishSayActivity : ToolbarActivity<MainMvpPresenter>() {

    private var dialogUtil: DialogUtil? = null
    /**
     * True while the text field is non-empty; together with isSendImg it decides whether sending
     * is allowed and whether the send button is drawn at full or half alpha.
     */
    var isSend = false
    /**
     * True once the picker has returned at least one item; it is cleared when the picker returns
     * nothing or the last item is deleted.
     */
    private var isSendImg = false
    private var isShowEmoji = false
    /**
     * Set when the first picked item is a video; the send button then calls uploadVideo instead of
     * compressImage, and no placeholder row is appended after the video.
     */
    var mIsVideoShuo: Boolean = false
    var photoAdapter: PhotoAdapter? = null
    /**
     * Adapter rows. Media rows carry a path and true; a trailing PhotoPInfo("0", false) is the
     * placeholder row, present when fewer than nine pictures are shown.
     */
    val list: ArrayList<PhotoPInfo> = ArrayList()
    /**
     * Filled only by compressImage, one entry per compressed picture at quality 75, and sent as
     * the request's picture field.
     */
    private val imgList: ArrayList<String> = ArrayList()//图片base64
    /**
     * Must stay index-aligned with picList and the media rows of list, because the delete handler
     * and the video-failure path remove the same index from all of them.
     */
    val mImageList: ArrayList<String> = ArrayList()// 图片地址
    /**
     * When false, an empty string is sent instead of mLocation.
     */
    private var isShowLocation = true
    /**
     * Read from the "PUBLISH_SAY_MODE" extra; "PUBLISH_SAY_ACT" selects ClockinPublishRequest and
     * mode "1", while "PUBLISH_SAY_TOPIC" selects FloppublishInfo and mode "0".
     */
    private var mMode = "PUBLISH_SAY_TOPIC"
    private var mTopicId = ""
    private var mLocation = ""
    private var mTopicTitle = ""

    /**
     * Source path of the picked video; mOutputVideoPath is the file actually uploaded, which is
     * either this same path or a compressed copy, and it is emptied when compression fails.
     */
    private var mVideoPath = ""
    private var mOutputVideoPath = ""

    /**
     * Matched in onActivityResult to recognise the reply from TopicKindsActivity.
     */
    private val TOPIC_TITLE_REQUEST_CODE = 1001

    override fun initialize() {
        initEventAndData()
    }

    /**
     * Must run after initRecyclerViewv, because the delete listener is attached through
     * photoAdapter?. and would be skipped if the adapter were still null.
     */
    private fun initListener() {
        back.setOnClickListener { _ -> finish() }

        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The button stays at full alpha if either text or media is present. For example,
            // clearing the text with one picture selected keeps alpha 1, and with no pictures it
            // drops to 0.5.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    isSend = true
                    send.alpha = 1f
                } else {
                    isSend = false
                    if (isSendImg)
                        send.alpha = 1f
                    else
                        send.alpha = 0.5f
                }
            }

        })

        // isFastClick filters repeated taps. With neither text nor media only a toast is shown.
        // Picture or text-only posts go through compressImage, which publishes directly when
        // mImageList is empty.
        send.setOnClickListener {
            if (!AppUtil.isFastClick())
                if (!isSend && !isSendImg) {
                    ToastUtil.s("请添加内容或视频图片～")
                } else {
                    if (mIsVideoShuo) {
                        uploadVideo()
                    } else {
                        compressImage()
                    }
                }
        }

        photoAdapter?.setOnItemOnDeleteClick(object : PhotoAdapter.OnItemOnDeleteClick {
            override fun onClick(position: Int) {
                // Nine picked items means the grid had no placeholder row, so one is appended
                // before removal. For example, deleting index 3 of nine pictures leaves eight
                // pictures plus the placeholder.
                if (picList.size == 9) {
                    list.add(PhotoPInfo("0", false))
                }

                // A video row has no placeholder after it, so deleting it adds one back.
                if (mIsVideoShuo) {
                    list.add(PhotoPInfo("0", false))
                    photoAdapter?.notifyDataSetChanged()
                }

                photoAdapter?.remove(position)
                mImageList.removeAt(position)


                picList.removeAt(position)

                // After the last media item is gone, the send alpha again depends only on whether
                // text is present.
                if (mImageList.size == 0) {
                    isSendImg = false
                    mIsVideoShuo = false
                    if (isSend)
                        send.alpha = 1f
                    else
                        send.alpha = 0.5f
                }
            }
        })

        // Treats the keyboard as open when more than a third of the root view lies below the
        // visible frame. With a root height of 2400 and r.bottom at 1400, 1000 > 800, so
        // bottom_layout is shown. This listener only ever shows it.
        edit.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            // 获取当前界面可视部分
            activity.window.decorView.getWindowVisibleDisplayFrame(r)
            // 获取屏幕的高度
            val screenHeight = activity.window.decorView.rootView.height
            Log.e("TAG", r.bottom.toString() + "#" + screenHeight)
            if (screenHeight - r.bottom > screenHeight / 3) {
                bottom_layout.visibility = View.VISIBLE
            }
        }

        val classicEmojiAdapter = ClassicEmojiAdapter(activity)
        grid.adapter = classicEmojiAdapter


        val imm = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Asks for the keyboard as soon as listeners are set up.
        imm.showSoftInput(edit, 0)

        edit.setOnClickListener {
            panelLayout.visibility = View.GONE
        }

        // Switches between the emoji panel and the keyboard. Each branch flips isShowEmoji and
        // shows one of the two while hiding the other.
        smile_btn.setOnClickListener {
            if (isShowEmoji) {
                isShowEmoji = !isShowEmoji
                panelLayout.visibility = View.GONE // 回退
                imm.showSoftInput(edit, 0) // 弹出
            } else {
                isShowEmoji = !isShowEmoji
                panelLayout.visibility = View.VISIBLE // 弹出
                imm.hideSoftInputFromWindow(edit.windowToken, 0) // 回退
            }
        }

        // The emoji is appended to the end of the text, not inserted at the cursor.
        classicEmojiAdapter.setmOnEmojiClickListener({ info -> edit.append("" + info) })

        cl_topic_act.setOnClickListener {
            startActivityForResult(Intent(this, TopicKindsActivity::class.java), TOPIC_TITLE_REQUEST_CODE)
        }

        ll_address.setOnClickListener {
            getLocation()
        }

        // Toggles whether mLocation is attached to the post, and swaps the check icon to match.
        cl_topic_address.setOnClickListener {
            isShowLocation = !isShowLocation
            if (isShowLocation)
                iv_check_chose.background = ContextCompat.getDrawable(this, R.mipmap.icon_position_chosen)
            else
                iv_check_chose.background = ContextCompat.getDrawable(this, R.mipmap.icon_position_unchosen)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reply from the topic picker is handled, so a cancelled pick keeps the
        // current topic. An empty TOPIC_ID clears mTopicId and restores the "添加话题" prompt.
        if (resultCode == Activity.RESULT_OK && requestCode == TOPIC_TITLE_REQUEST_CODE) {
            val topicTitle = data?.getStringExtra("TOPIC_TITLE") ?: ""
            mTopicId = data?.getStringExtra("TOPIC_ID") ?: ""
            if (mTopicId.isNotEmpty()) {
                tv_add_topic_tips.visibility = View.GONE
                iv_mark.visibility = View.GONE
                tv_add_topic.visibility = View.GONE
                ll_tag.visibility = View.VISIBLE
                tv_tag_title.text = topicTitle
            } else {
                tv_add_topic_tips.visibility = View.VISIBLE
                iv_mark.visibility = View.VISIBLE
                tv_add_topic.visibility = View.VISIBLE
                ll_tag.visibility = View.GONE
                tv_add_topic.text = "添加话题"
            }
        }
    }


    /**
     * Replaced by each picker result and passed back through setLastImageList, so the picker
     * reopens with the previous selection.
     */
    private var picList = ArrayList<ImageItem>()

    //添加需要选择的Mime类型即可
    private val ofImageAndVideo: Set<MimeType>
        get() = java.util.EnumSet.of(
            MimeType.JPEG,
            MimeType.PNG,
            MimeType.GIF,
            MimeType.BMP,
            MimeType.WEBP,
            MimeType.MPEG,
            MimeType.MP4
        )


    /**
     * Opens the multi-picker with up to nine items, four columns, camera and a single-video pick.
     * Devices whose brand is reported as "Huawei", "HUAWEI" or "HONOR" get the shorter maximum
     * video duration, 120000 instead of 150000.
     */
    fun weChat() {
        val duration: Long =
            if (SystemUtils.getDeviceBrand() == "Huawei" || SystemUtils.getDeviceBrand() == "HUAWEI"
                || SystemUtils.getDeviceBrand() == "HONOR"

            )
                120000L else 150000L
        val mPresenter: IPickerPresenter = WeChatPresenter()
        ImagePicker.withMulti(mPresenter)//指定presenter
            .setMaxCount(9)//配置选择数量
            .setColumnCount(4)//配置列数
            .setOriginal(true)
            .mimeTypes(ofImageAndVideo)
            .filterMimeTypes(MimeType.GIF)//过滤选择的媒体类型
            .setSelectMode(1)//配置选择模式
            .setDefaultOriginal(false)
            .setPreviewVideo(true)
            .showCamera(true)
            .showCameraOnlyInAllMediaSet(true)
            .setPreview(true)
            .setVideoSinglePick(true)
            .setSinglePickImageOrVideoType(true)
            .setMaxVideoDuration(duration)
            .setSingleCropCutNeedTop(true)
            .setLastImageList(getPicList())
            .pick(activity, object : OnImagePickCompleteListener2 {

                override fun onPickFailed(error: PickerError) {
                }

                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    // Only the first item is checked. A video there switches to video mode and
                    // starts compressVideo at once, so the output path is ready before send.
                    if (items.isNotEmpty() && items[0].isVideo) {
                        mIsVideoShuo = true
                        mVideoPath = items[0].path

                        compressVideo()
                    } else {
                        mIsVideoShuo = false
                    }

                    picList = items
                    list.clear()
                    // An empty result resets to the placeholder row alone, and the send alpha
                    // falls back to the text state.
                    if (items.size == 0) {
                        isSendImg = false
                        mImageList.clear()
                        list.add(PhotoPInfo("0", false))
                        photoAdapter?.setNewData(list)
                        if (isSend)
                            send.alpha = 1f
                        else
                            send.alpha = 0.5f
                    } else {
                        isSendImg = true
                        send.alpha = 1f
                        mImageList.clear()
                        for (i in 0 until items.size) {
                            if (items[i].path == null) {
                                return
                            }
                            mImageList.add(items[i].path)
                            list.add(PhotoPInfo(items[i].path, true, mIsVideoShuo))
                        }

                        // The placeholder is appended only for one to eight pictures: nine fill
                        // the grid, and a video takes no placeholder.
                        if (list.size in 1..8 && !mIsVideoShuo)
                            list.add(PhotoPInfo("0", false))
                        photoAdapter?.setNewData(list)

                    }
                }

            })
    }

    /**
     * Locale for the timestamp in compressed video file names; from Android N on it uses the first
     * entry of the configuration's locale list.
     */
    private val locale: Locale
        get() {
            val config = this.resources.configuration
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) getSystemLocale(config) else getSystemLocaleLegacy(
                config
            )
        }


    @TargetApi(Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration): Locale {
        return config.locales.get(0)
    }

    private fun getSystemLocaleLegacy(config: Configuration): Locale {
        return config.locale
    }

    /**
     * Refuses output files of 104857600 bytes (100 MiB) or more before showing the progress
     * dialog.
     */
    private fun uploadVideo() {
        if (FileUtil.getFileSize(File(mOutputVideoPath)) >= 104857600L) {
            ToastUtil.s("视频过大！")
            return
        }

        showProgressDialog("发表中...")

        val location = if (isShowLocation) mLocation else ""
        // Any mode other than "PUBLISH_SAY_ACT", including the default, is sent as "0".
        val mode = if (mMode == "PUBLISH_SAY_ACT") {
            "1"
        } else if (mMode == "PUBLISH_SAY_TOPIC") {
            "0"
        } else {
            "0"
        }

        // A thumbnail of the upload file, base64-encoded at quality 25, is sent along with the
        // multipart video body.
        val vBase64 = BitmapUtil.bitmaptoBase64(FileUtil.getVideoThumb(mOutputVideoPath), 25)
        presenter?.uploadVideo(
            edit.text.toString(),
            "1",
            location,
            mTopicId,
            mode,
            vBase64,
            "2",
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("fileuplode", "shuovideo"),
            SPUtil.get("token", "").toString(),
            HttpUtils.getVideoRequestBody(mOutputVideoPath)
        )
            ?.subscribe(object :
                HttpCallback<JsonBean<*>>(
                    activity,
                    false
                ) {
                override fun onRececived(data: Any) {
                    hideProgressDialog()
                    SPUtil.put("isTuijian", true)
                    EventBus.getDefault().post(MainHomeEvent(true))
                    try {
                        // The response data is re-serialised with Gson so JSONObject can read
                        // "flower". If the key is missing or not a number, the exception is
                        // printed and the activity still finishes without result extras.
                        val jsonObject = JSONObject(Gson().toJson(data))
                        val flower = jsonObject.getInt("flower")
                        if (flower > 0) {
                            //发表成功
                            val intent = Intent()
                            intent.putExtra("textOne", "发表成功")
                            // The count as a String: the receivers show it as "+N朵花".
                            intent.putExtra("textTwo", flower.toString())
                            setResult(Activity.RESULT_OK, intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.finish()
                }

                // An empty response still counts as success, but the result carries intent instead
                // of a new Intent with textOne/textTwo, so no flower count is returned.
                override fun onReceivedWithNull() {
                    hideProgressDialog()
                    SPUtil.put("isTuijian", true)
                    EventBus.getDefault().post(MainHomeEvent(true))
                    setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            })
    }


    private fun getPicList(): ArrayList<ImageItem> {
        return picList
    }


    /**
     * Three-column staggered grid with 15f spacing. The placeholder row is added only when list is
     * empty, and data is set only when the adapter holds nothing. Tapping an item opens the picker
     * via weChat.
     */
    private fun initRecyclerViewv() {
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView_photo.layoutManager = layoutManager

        photoAdapter = PhotoAdapter()
        recyclerView_photo.adapter = photoAdapter
        recyclerView_photo.addItemDecoration(SpaceItemDecoration(activity).setSpace(15f))

        if (list.size <= 0) {
            list.add(PhotoPInfo("0", false))
        }
        if (photoAdapter!!.itemCount <= 0)
            this.photoAdapter!!.setNewData(list)

        photoAdapter!!.setOnItemOnClick(object : PhotoAdapter.OnItemOnClick {
            override fun onClick() {
                weChat()
            }

        })
    }

    /**
     * Expects compressImage to have shown the progress dialog and filled imgList; both callbacks
     * hide that dialog. The two modes send the same fields and differ only in bean class. For any
     * other mode, mediaFileJSON stays "" and that empty string becomes the request body.
     */
    private fun publishWordsWithPhotos() {
        val location = if (isShowLocation) mLocation else ""

        var mediaFileJSON: String? = ""
        // Both flags are sent as "1" in the statr and fl_type fields.
        val isPrivate = "1"
        val notifyFans = "1"

        if (mMode == "PUBLISH_SAY_ACT") {
            val content =
                edit.text.toString()
            val token = SPUtil.get("token", "").toString()
            val timestamp = DateUtil.getTimeStame()
            // The sign is an MD5 of two fixed strings, computed independently of the timestamp and
            // content.
            val sign = MD5Util.ToMD5("flower", "flopublish")
            val myInfo = ClockinPublishRequest(
                title = content, //文字描述
                statr = isPrivate,
                fl_type = notifyFans,
                weizhi = location, //所在位置
                hy_topic_id = mTopicId, //话题ID
                picture = imgList,
                token = token, //用户登陆标识
                type = 2,
                timestamp = timestamp, //时间戳
                sign = sign //数据签名
            )

            mediaFileJSON = Gson().toJson(myInfo)
        } else if (mMode == "PUBLISH_SAY_TOPIC") {
            val visitRecord = FloppublishInfo(
                title = edit.text.toString(), //文字描述
                statr = isPrivate,
                fl_type = notifyFans,
                weizhi = location, //所在位置
                hy_topic_id = mTopicId, //话题ID
                picture = imgList,
                token = SPUtil.get("token", "").toString(), //用户登陆标识
                type = 2,
                timestamp = DateUtil.getTimeStame(), //时间戳
                sign = MD5Util.ToMD5("flower", "flopublish") //数据签名
            )

            mediaFileJSON = Gson().toJson(visitRecord)
        }
        presenter!!.getflopublish(HttpUtils.getRequestBody(mediaFileJSON!!))
            .subscribe(object :
                HttpCallback<JsonBean<*>>(
                    activity,
                    false
                ) {
                override fun onRececived(data: Any) {
                    hideProgressDialog()
                    SPUtil.put("isTuijian", true)
                    EventBus.getDefault().post(MainHomeEvent(true))
                    try {
                        val jsonObject = JSONObject(Gson().toJson(data))
                        val flower = jsonObject.getInt("flower")
                        if (flower > 0) {
                            //发表成功
                            val intent = Intent()
                            intent.putExtra("textOne", "发表成功")
                            intent.putExtra("textTwo", flower.toString())
                            setResult(Activity.RESULT_OK, intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    activity?.finish()
                }

                override fun onReceivedWithNull() {
                    hideProgressDialog()
                    SPUtil.put("isTuijian", true)
                    EventBus.getDefault().post(MainHomeEvent(true))
                    setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            })

    }

    /**
     * Starts a location lookup, then reads the mode, topic id and title extras with defaults. The
     * recycler is initialised before the listeners because initListener uses photoAdapter.
     */
    private fun initEventAndData() {
        getLocation()

        mMode = intent.getStringExtra("PUBLISH_SAY_MODE") ?: "PUBLISH_SAY_TOPIC"

        mTopicId = intent.getStringExtra("TOPIC_ID") ?: ""

        mTopicTitle = intent.getStringExtra("TOPIC_TITLE") ?: ""

        // A topic passed in by the caller is shown on the add-topic label instead of the tag chip
        // used after picking a topic.
        if (mTopicTitle.isNotEmpty()) {
            tv_add_topic.text = mTopicTitle
            tv_add_topic_tips.visibility = View.GONE
        }

        dialogUtil = DialogUtil(activity)

        initRecyclerViewv()
        initListener()
    }

    private fun getLocation() {
        // The callback writes the city name both to the label and to mLocation, which is sent only
        // while isShowLocation is true.
        LocationUtil.addLocationListener(object : LocationUtil.LocationCallback {
            override fun onPosition(cityName: String) {
                tv_address_title.text = cityName
                mLocation = cityName
            }

        })
        LocationUtil.getInstance().getAreaInfoByTips(this, "您没有开启GPS权限，请在设置中打开")
    }

    /**
     * Shows the dialog that publishWordsWithPhotos or the error branch later hides. With no
     * pictures it publishes text alone.
     */
    @SuppressLint("CheckResult")
    private fun compressImage() {
        showProgressDialog("发表中...")

        if (mImageList.isEmpty()) {
            publishWordsWithPhotos()
            return
        }

        imgList.clear()
        // Luban compresses on the io scheduler, leaving files under 100 KB as they are and writing
        // into the disk cache dir. Decoding and base64 encoding then run on the main thread, and
        // entries are inserted by index so imgList follows Luban's output order.
        Flowable.just(mImageList)
            .observeOn(Schedulers.io())
            .map { list -> Luban.with(activity).load(mImageList).ignoreBy(100).setTargetDir(FileUtil.getDiskCacheDir().path).get() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null && it.isNotEmpty()) {
                    for (i in 0 until it.size) {
                        val bit = BitmapFactory.decodeFile(it[i].path)
                        imgList.add(i, BitmapUtil.bitmaptoBase64(bit, 75))
                    }

                    publishWordsWithPhotos()
                }
            }, { e ->
                e.printStackTrace()
                // On failure only the dialog is hidden; nothing is published.
                runOnUiThread { hideProgressDialog() }
            })

    }

    /**
     * Files under 83886080 bytes (80 MiB) are uploaded as they are. Larger ones are compressed to
     * the disk cache dir as "VID" plus yyyyMMddHHmmss plus the source extension. For example, a 50
     * MiB clip keeps its path, while a 90 MiB clip is compressed and then checked again against
     * uploadVideo's 100 MiB limit.
     */
    private fun compressVideo() {
        if (FileUtil.getFileSize(File(mVideoPath)) < 83886080L) {
            mOutputVideoPath = mVideoPath
            return
        }


        showProgressDialog("视频处理中...")

        lifecycleScope.launch {
            val time = SimpleDateFormat("yyyyMMddHHmmss", locale).format(Date())
            // The output path is assigned before compression starts, so uploadVideo reads this
            // path even while compression is still running.
            mOutputVideoPath =
                FileUtil.getDiskCacheDir().toString() + "/VID" + time + "." + FileUtil.getFileType(
                    mVideoPath
                )
            VideoCompress.compressVideoLow(mVideoPath, mOutputVideoPath, object : VideoCompress.CompressListener {
                override fun onStart() {
                }

                override fun onSuccess() {
                    ToastUtil.s("处理完毕!")
                    hideProgressDialog()
                }

                // Undoes the pick: a placeholder row is added for the video, then index 0 is
                // removed from the adapter, mImageList and picList, and the output path is cleared
                // so the video is no longer referenced.
                override fun onFail() {
                    ToastUtil.s("处理失败!")
                    hideProgressDialog()

                    if (mIsVideoShuo) {
                        list.add(PhotoPInfo("0", false))
                        photoAdapter?.notifyDataSetChanged()
                    }

                    photoAdapter?.remove(0)
                    mImageList.removeAt(0)
                    picList.removeAt(0)
                    mOutputVideoPath = ""
                    // With the video gone and no other media, the flags reset and the send alpha
                    // reflects only the text.
                    if (mImageList.size == 0) {
                        isSendImg = false
                        mIsVideoShuo = false
                        if (isSend)
                            send.alpha = 1f
                        else
                            send.alpha = 0.5f
                    }
                }

                override fun onProgress(percent: Float) {
                }

            })

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_say
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
