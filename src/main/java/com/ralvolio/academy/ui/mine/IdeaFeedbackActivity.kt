/*
 * Collects a feedback text plus up to nine pictures and posts them through the presenter, with the
 * pictures encoded as Base64 strings. The text watcher, the picker callback and the delete
 * callback each update two flags, one for text and one for pictures. The submit button is drawn
 * fully opaque only when both flags are set. Three lists are kept index-aligned: the picker's
 * items, the entries shown by the adapter and the encoded images that are sent. Submitting closes
 * the screen whether the request succeeds or fails.
 */
package com.ralvolio.academy.ui.mine

import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.AppUtil
import com.softgarden.baselibrary.utils.BitmapUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.PhotoAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PhotoPInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.bean.IdeaFeedbackRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WeChatPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

class IdeaFeedbackActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
    override  fun getLayoutId(): Int {
        return R.layout.activity_idea_feedback
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "意见反馈"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        initRecyclerView()
        initEvents()
    }

    /**
     * True while the text box holds at least one character; it is checked together with isSendImg
     * before submitting.
     */
    private var isSend: Boolean = false
    /**
     * True once the last pick returned at least one picture; cleared when a pick is empty or the
     * last picture is deleted.
     */
    private var isSendImg: Boolean = false

    private var photoAdapter: PhotoAdapter? = null
    private var picList: ArrayList<ImageItem> = arrayListOf()
    /**
     * Entries shown by the adapter: one per picked picture, plus one entry flagged false while
     * fewer than nine pictures are held.
     */
    private var list: MutableList<PhotoPInfo> = mutableListOf()
    /**
     * Encoded pictures sent with the feedback; position i matches position i of picList and of the
     * photo entries.
     */
    private val imgList: MutableList<String> = mutableListOf()

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_photos).layoutManager = layoutManager

        photoAdapter = PhotoAdapter()
        findViewById<RecyclerView>(R.id.rv_photos).adapter=photoAdapter
        findViewById<RecyclerView>(R.id.rv_photos).addItemDecoration(
            SpaceItemDecoration(activity).setSpace(
                15f
            )
        )
        // With nothing picked yet, the grid starts with just the false-flagged entry.
        if (list.size <= 0) {
            list.add(PhotoPInfo("0", false))
        }
        if (photoAdapter!!.itemCount <= 0) photoAdapter!!.setNewData(list)

        photoAdapter?.setOnItemOnClick(object : PhotoAdapter.OnItemOnClick {
            override fun onClick() {
                weChat()
            }
        })
    }

    private fun initEvents() {
        findViewById<EditText>(R.id.et_edit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Alpha only signals readiness, at 1 when text and pictures are both present and
                // 0.5 otherwise; the click handler checks the same rule itself.
                val isEdit = s!!.isNotEmpty()
                if (isEdit) {
                    isSend = true
                    if (isSendImg) {
                        findViewById<TextView>(R.id.btn_aduit).alpha = 1f
                    } else {
                        findViewById<TextView>(R.id.btn_aduit).alpha = 0.5f
                    }
                } else {
                    isSend = false
                    findViewById<TextView>(R.id.btn_aduit).alpha = 0.5f
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        photoAdapter?.setOnItemOnDeleteClick(object : PhotoAdapter.OnItemOnDeleteClick {
            override fun onClick(postion: Int) {
                // At nine pictures there is no trailing false-flagged entry, so one is appended
                // before the removal; deleting from 9 leaves 8 pictures plus that entry.
                if (picList.size == 9) {
                    list.add(PhotoPInfo("0", false))
                }
                // The same position is dropped from the adapter and from both lists so that they
                // stay index-aligned.
                photoAdapter?.remove(postion)
                imgList.removeAt(postion)
                picList.removeAt(postion)
                if (imgList.size == 0) {
                    isSendImg = false
                    findViewById<TextView>(R.id.btn_aduit).alpha = 0.5f
                }
            }
        })
        findViewById<TextView>(R.id.btn_aduit).setOnClickListener {
            // Rapid repeat taps are ignored; a request is sent only when both flags are set, and
            // otherwise a prompt asks for text and pictures.
            if (!AppUtil.isFastClick()) {
                if (isSend && isSendImg) {
                    onNetwork()
                } else {
                    ToastUtil.s("请添加内容和图片～")
                }
            }
        }
    }
    private fun onNetwork() {
        val content = findViewById<EditText>(R.id.et_edit).text.toString()
        // The body carries the text, the encoded pictures, the stored token, a timestamp and an
        // MD5 value.
        val body = HttpUtils.getRequestBody(Gson().toJson(IdeaFeedbackRequestBean(content, imgList, 2,
            SPUtil.get("token", "").toString(), DateUtil.getTimeStame(),
            MD5Util.ToMD5("lecturer","feedback"))))

        presenter?.feedBack(body)?.subscribe(object : HttpCallback<JsonBean<*>>() {
            // Either outcome ends the screen: success shows the returned data as text, and failure
            // runs the base handling before finishing.
            override fun onRececived(data: Any) {
                ToastUtil.s(data.toString())
                finish()
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                finish()
            }
        })
    }


    fun weChat() {

        // A multi-select picker limited to nine images, with GIFs filtered out; its result
        // replaces the whole selection rather than adding to it.
        ImagePicker.withMulti(WeChatPresenter()) //指定presenter
            .setMaxCount(9)  //设置选择的最大数
            .setColumnCount(4)   //设置列数
            .setOriginal(true)   //设置默认原图
            .mimeTypes(MimeType.ofImage())   //设置需要的类型
            .filterMimeTypes(MimeType.GIF)   //设置需要过滤掉的类型
            .setSelectMode(1) //设置模式 (支持 单选/多选/混合模式, 默认单选)
            .setDefaultOriginal(false)   //默认原图
            .setPreviewVideo(true)   //是否预览视频
            .showCamera(true)   //是否显示拍照
            .showCameraOnlyInAllMediaSet(true)  //是否只在全部媒体集显示拍照
            .setPreview(true)   //是否显示预览按钮
            .setSingleCropCutNeedTop(true)  //单裁剪

            .pick(activity, object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {

                    // Each pick rebuilds everything from scratch: picList takes the new items, and
                    // both other lists are emptied before being refilled.
                    picList = items
                    list.clear()
                    imgList.clear()
                    if (items.size == 0) {
                        isSendImg = false
                        findViewById<TextView>(R.id.btn_aduit).alpha = 0.5f
                        return
                    } else {
                        isSendImg = true
                        if (isSend) {
                            findViewById<TextView>(R.id.btn_aduit).alpha = 1f
                        } else {
                            findViewById<TextView>(R.id.btn_aduit).alpha = 0.5f
                        }
                    }
                    // The loop stops at the first item without a path, so items after it are not
                    // added and the adapter is not refreshed.
                    for (i in 0 until items.size) {
                        //如果没有图面
                        if (items[i].path == null) {
                            return
                        } else {
                            list.add(PhotoPInfo(items[i].path, true))

                            val mBitmap = BitmapFactory.decodeFile(items[i].path)
                            // Each picture is decoded from its file and encoded to Base64 with the
                            // argument 50, inserted at the same index as its item.
                            imgList.add(
                                i,
                                BitmapUtil.bitmaptoBase64(mBitmap, 50)
                            )
                        }
                    }

                    // A trailing false-flagged entry is appended only below the limit: picking 3
                    // gives 4 entries, and picking 9 gives exactly 9.
                    if (list.size in 1..8) {
                        list.add(PhotoPInfo("0", false))
                    }
                    photoAdapter?.setNewData(list)

                }

                override fun onPickFailed(error: PickerError) {

                }
            });


    }
}
