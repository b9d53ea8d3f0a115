/*
 * Lets the user compose a note with up to nine photos and a visibility choice, then publishes it
 * as one JSON POST. Picked images flow from the picker callback into two parallel lists: display
 * tiles for the photo grid and Base64 strings for the upload. The photo grid always ends with an
 * "add photo" placeholder tile while fewer than nine photos are shown, and tapping the tile
 * reopens the picker with the current selection. The send button reads the visibility label and
 * the text field, and on a 200 reply it tells the home screen to refresh and closes the activity.
 */
package com.ralvolio.academy.ui.main

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.AppUtil
import com.softgarden.baselibrary.utils.BitmapUtil
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.PhotoAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.FloppublishInfo
import com.ralvolio.academy.bean.PhotoPInfo
import com.ralvolio.academy.event.MainHomeEvent
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.DialogUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.RedBookPresenter
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WeChatPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

import java.io.IOException
import java.util.ArrayList
import java.util.HashSet

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

/**
 * Wiring is done by initListener and initRecyclerViewv, which both onCreateView and
 * initEventAndData call; setOnClickListener replaces any earlier listener, so a second call does
 * not stack click handlers.
 */
class PublishOneFragment : ToolbarFragment<MainMvpPresenter>() {

    private var redBookPresenter: RedBookPresenter? = null
    private var weChatPresenter: WeChatPresenter? = null

    /**
     * Grid contents: real photos in selection order, then at most one PhotoPInfo("0", false)
     * placeholder.
     */
    var list: MutableList<PhotoPInfo> = ArrayList()
    private lateinit var recyclerView_photo: RecyclerView
    private lateinit var photoAdapter: PhotoAdapter
    private lateinit var save_pub: TextView
    private lateinit var dialogUtil: DialogUtil
    private lateinit var btn_address: View
    private lateinit var btn_who: View

    /**
     * Last picker result, handed back to the picker through setLastImageList so earlier choices
     * stay selected.
     */
    var picList = ArrayList<ImageItem>()
        private set
    /**
     * Base64 JPEG data for each photo in list except the placeholder, in the same order; this list
     * is sent as the note's images.
     */
    val imgList: MutableList<String> = ArrayList()

    private var IMAGE_PICKER = 1111

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        StatusBarUtil.setStatusBarColor(activity, ContextCompat.getColor(requireContext(), R.color.main_color))
        ScreenUtil.adaptScreenPortrait(activity, 750)
        val view = inflater.inflate(R.layout.fragment_pusblish_one, null)
        recyclerView_photo = view.findViewById(R.id.recyclerview_photo)
        save_pub = view.findViewById(R.id.save_pub)
        btn_address = view.findViewById(R.id.btn_address)
        btn_who = view.findViewById(R.id.btn_who)
        dialogUtil = DialogUtil(getActivity())
        picList = ArrayList()
        initListener()
        initRecyclerViewv()
        return view
    }

    private fun initListener() {
        btn_address.setOnClickListener(View.OnClickListener {

        })
        btn_who.setOnClickListener(View.OnClickListener {
            val view = dialogUtil.showBottomDialog(R.layout.dialog_select_who)
            val boy = view.findViewById<TextView>(R.id.boy)
            // Both options write into the fragment's text_who label, which onNetWork later
            // compares against the boy option's text.
            boy.setOnClickListener(View.OnClickListener {
                // the visibility label lives in the fragment's own layout, not in the dialog
                (this@PublishOneFragment.view?.findViewById<View>(R.id.text_who) as TextView).text = "全部可见"
                dialogUtil.closeBottomDialog()
            })
            val girl = view.findViewById<TextView>(R.id.girl)
            girl.setOnClickListener(View.OnClickListener {
                (this@PublishOneFragment.view?.findViewById<View>(R.id.text_who) as TextView).text = "仅自己可见"
                dialogUtil.closeBottomDialog()
            })
            val cancel = view.findViewById<TextView>(R.id.cancel)
            cancel.setOnClickListener(View.OnClickListener {
                dialogUtil.closeBottomDialog()
            })
        })
        // A tap is ignored when AppUtil.isFastClick reports a fast click, which keeps a quick
        // double tap from sending the note twice.
        save_pub.setOnClickListener(View.OnClickListener {
            if (!AppUtil.isFastClick()) {
                onNetWork()
            }
        })
    }

    fun weChat() {
        weChatPresenter = WeChatPresenter()
        // The limit of 9 here must agree with the 0..8 check that adds the placeholder tile.
        ImagePicker.withMulti(weChatPresenter!!)//指定presenter
                .setMaxCount(9) //设置选择的最大数量
                .setColumnCount(4) //设置列数
                .setOriginal(true) //显示原图按钮
                .mimeTypes(getMimeTypes()) //过滤显示类型
                .setSelectMode(1) // 选择模式
                .setDefaultOriginal(false) //默认原图
                .setPreviewVideo(true) //预览视频
                .showCamera(true) //显示拍照入口
                .showCameraOnlyInAllMediaSet(true)  //只在all图片文件夹内显示拍照入口
                .setPreview(true) //全局开关：设置能否预览图片
                .setSingleCropCutNeedTop(true) // 单选裁剪框居上
                .setLastImageList(picList).pick(activity, object : OnImagePickCompleteListener2 {
                    // The selection stays unchanged on failure; only a toast is shown.
                    override fun onPickFailed(error: PickerError) {
                        ToastUtil.s(error.message)
                    }

                    // Both lists are rebuilt from scratch on every pick, so deselected photos
                    // disappear from the grid and the upload alike.
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) { //图片选择后的回调
                        picList = items
                        list.clear()
                        imgList.clear()
                        // An empty pick leaves only the placeholder, so the grid can still open
                        // the picker.
                        if (items.size == 0) {
                            list.add(PhotoPInfo("0", false))
                            photoAdapter.setNewData(list)
                            return
                        }
                        for (i in items.indices) {
                            // Items with no path, or whose file BitmapFactory cannot decode, are
                            // skipped in both lists, so list and imgList stay aligned even when
                            // picList is longer.
                            if (items[i].path == null) {
                                continue
                            } else {
                                var bitmap = BitmapFactory.decodeFile(items[i].path) ?: continue
                                list.add(PhotoPInfo(items[i].path, true))
                                // Appended in selection order, matching the real photos in list.
                                imgList.add(BitmapUtil.bitmaptoBase64(bitmap, 100))
                            }
                        }
                        // append the "add photo" placeholder while fewer than 9 images are chosen
                        if (list.size in 0..8) {
                            list.add(PhotoPInfo("0", false))
                        }
                        photoAdapter.setNewData(list)
                    }
                })
    }

    /**
     * Sets up a three-column vertical staggered grid and wires the adapter's item callback to
     * weChat.
     */
    private fun initRecyclerViewv() {
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView_photo.setLayoutManager(manager)
        photoAdapter = PhotoAdapter()
        recyclerView_photo.setAdapter(photoAdapter)
        recyclerView_photo.addItemDecoration(SpaceItemDecoration(activity).setSpace(15f))
        // Seeds the placeholder only when list is empty, so a list already filled by an earlier
        // pick is kept.
        if (list.size <= 0) {
            list.add(PhotoPInfo("0", false))
        }
        if (photoAdapter.itemCount <= 0) {
            photoAdapter.setNewData(list)
        }
        photoAdapter.setOnItemOnClick(object : PhotoAdapter.OnItemOnClick {
            override fun onClick() {
                weChat()
            }
        })
    }

    /**
     * Four image types and two video types; the returned set limits what the picker lists.
     */
    fun getMimeTypes(): Set<MimeType> {
        val mimeTypes: MutableSet<MimeType> = HashSet()
        mimeTypes.add(MimeType.JPEG)
        mimeTypes.add(MimeType.PNG)
        mimeTypes.add(MimeType.BMP)
        mimeTypes.add(MimeType.WEBP)
        mimeTypes.add(MimeType.MPEG)
        mimeTypes.add(MimeType.WEBM)
        return mimeTypes
    }

    fun onNetWork() {
        //发布笔记
        val who = if ((view?.findViewById<View>(R.id.text_who) as TextView).text.toString() == "全部可见") "1" else "2"
        val idear = (view?.findViewById<View>(R.id.edit) as EditText).text.toString()
        val imageBase64List = imgList
        val token = SPUtil.get("token", "").toString()
        val city = "上海"
        val tc_location = ""
        // The type field is fixed at 2 and the city is fixed, whatever the user picked.
        val infoTP: Int = 2
        val timestamp: String = DateUtil.getTimeStame()
        // The signature is computed from two constant strings, so it is the same on every request.
        val md5_sigm: String = MD5Util.ToMD5("flower", "flopublish")
        val info = FloppublishInfo(idear, "1", who, city, tc_location, imageBase64List, token, infoTP, timestamp, md5_sigm)
        val json: String = Gson().toJson(info)
        // The callbacks run on an OkHttp worker thread, and each one moves to the UI thread before
        // touching toasts, the EventBus or the activity.
        HttpUtils.post("https://api.publisher.example/api/flower/flopublish", json).enqueue(object : Callback{
            override fun onResponse(call: Call, response: Response){
                // The body is read here on the worker thread, because string() does blocking I/O
                // and the response can be read only once.
                val json: String = response.body!!.string()
                ThreadUtils.runOnUiThread {
                    L.w("RetrofitLog:flopublish----$json")
                    val jsonObject = JsonParser().parse(json).asJsonObject
                    // The JsonElement is compared through toString, so a numeric 200 gives "200"
                    // and matches, while a quoted "200" gives "\"200\"" and does not.
                    if (jsonObject["code"].toString() == "200") {
                        ToastUtil.s(jsonObject["msg"].asString)
                        // Success stores the isTuijian flag and posts MainHomeEvent(true) before
                        // finishing, so other screens can react once this one closes.
                        SPUtil.put("isTuijian", true)
                        EventBus.getDefault().post(MainHomeEvent(true))
                        activity?.finish()
                    } else {
                        ToastUtil.s(jsonObject["msg"].asString)
                    }
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                ThreadUtils.runOnUiThread {
                    ToastUtil.s("发布失败")
                }
            }

        })
    }

    /**
     * Repeats the setup from onCreateView, creating a new DialogUtil from the current activity.
     */
    override fun initEventAndData() {
        dialogUtil = DialogUtil(activity)
        initListener()
        initRecyclerViewv()
    }

    /**
     * Matches the layout that onCreateView inflates by hand.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_pusblish_one
    }

    override fun lazyLoad() {}
    /**
     * Returning null leaves this fragment without a toolbar of its own.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
