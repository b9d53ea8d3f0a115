/*
 * Teacher application screen that lets the user pick and crop a photo, then turns its next, save
 * and audit controls on or off depending on whether every tracked text field is filled. A separate
 * upload call sends an image file to the server and passes the returned URL to a Handler on the
 * activity's thread. The Handler stores the URL and, for the NEXT code, opens the education edit
 * screen.
 */
package com.ralvolio.academy.ui.mine.teachers

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.http.HttpCallback
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.EducationEditActivity
import com.ralvolio.academy.utils.WeChatPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

class TeacherApplyActivity: ToolbarActivity<MainMvpPresenter>() {

    /**
     * Message codes passed through uploadImage as msg.what to choose the Handler's follow-up
     * action.
     */
    private val NEXT = 1
    private val UPDATE = 2

    /**
     * Holds the most recent URL returned by an upload, replaced on every handled message.
     */
    private var mAvatorUrl: String = ""
    /**
     * Fixed label arrays for sex and marriage options.
     */
    private val mSexArray = arrayOf("男", "女")
    private val mMarriageArray = arrayOf("未婚", "已婚")

    /**
     * Views whose text must be non-empty before the next and save buttons are enabled; an empty
     * list counts as complete.
     */
    private var mTextViewList = arrayListOf<TextView>()
    private var mEditTextList = arrayListOf<EditText>()

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * upload results run on that thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)

            if (msg != null) {
                // The URL is stored before the code is checked, so an UPDATE message also replaces
                // mAvatorUrl.
                mAvatorUrl = msg.obj as String
                if (msg.what == NEXT) {
                    // An empty URL stores nothing useful and opens no screen.
                    if (mAvatorUrl.isNotEmpty()) {

                        // 跳转到教育背景编辑页面
                        val intent = Intent(this@TeacherApplyActivity, EducationEditActivity::class.java)
                        this@TeacherApplyActivity.startActivity(intent)
                    }
                } else if (msg.what == UPDATE) {

                }
            }
        }
    }

    /**
     * 上传头像
     */
    private fun uploadImage(type: Int, path: String) {
        // Sends the file at path with the stored token, a timestamp and an MD5 value, then wraps
        // the result in a Message tagged with type.
        presenter?.uploadImage("2", com.softgarden.baselibrary.utils.SPUtil.get("token", "").toString(), com.ralvolio.academy.utils.DateUtil.getTimeStame(), com.ralvolio.academy.utils.MD5Util.ToMD5("upload", "image"), HttpUtils.getImageRequestBody(path))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                // Message.obtain takes a message from the shared pool instead of allocating one.
                val message = Message.obtain()
                message.what = type
                // The received data is expected to be a String URL; any other type throws here.
                message.obj = data as String

                mHandler.sendMessage(message)
            }
        })
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId() = R.layout.activity_teacher_apply

    override fun initialize() {
    }

    /**
     * 选择照片
     */
    private fun choosePicture() {
        // Configures the picker for images without GIFs, with the camera allowed and a 3:4 crop
        // frame.
        ImagePicker.withMulti(WeChatPresenter())

                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .showCamera(true)
                .cropSaveInDCIM(false)
                .setCropRatio(3, 4)
                .cropRectMinMargin(50)
                .cropStyle(2)
                .cropGapBackgroundColor(Color.TRANSPARENT)
                .crop(this@TeacherApplyActivity, object : OnImagePickCompleteListener {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        // A cancelled or empty pick leaves the preview and buttons unchanged.
                        if (items.isNullOrEmpty()) {
                            return
                        }

                        Glide.with(this@TeacherApplyActivity).load(items[0].cropUrl).into(findViewById<ImageView>(R.id.iv_upload_pic))

                        // Returns false at the first view with empty text, otherwise true; for
                        // texts "a", "", "b" the loop stops at the second view and gives false.
                        val editOk = { editTextList : ArrayList<out TextView> ->
                            run {
                                var isEdit = true
                                for (edit in editTextList) {
                                    isEdit = edit.text != null && edit.text.isNotEmpty()
                                    if (!isEdit) {
                                        break
                                    }
                                }
                                isEdit
                            }
                        }

                        var isEdit = true
                        isEdit = editOk(mTextViewList)
                        // The edit texts are checked only if all text views pass.
                        if (isEdit) {
                            isEdit = editOk(mEditTextList)
                        }

                        // Both buttons follow the same result, and the audit button switches
                        // between its normal and gray backgrounds.
                        findViewById<ImageView>(R.id.btn_next).isEnabled = isEdit
                        findViewById<ImageView>(R.id.btn_save).isEnabled = isEdit
                        if (isEdit) {
                            findViewById<TextView>(R.id.btn_aduit).background = ContextCompat.getDrawable(this@TeacherApplyActivity, R.mipmap.btn_clause_commit)
                        } else {
                            findViewById<TextView>(R.id.btn_aduit).background = ContextCompat.getDrawable(this@TeacherApplyActivity, R.mipmap.btn_clause_commit_gray)
                        }
                    }
                })
    }
}
