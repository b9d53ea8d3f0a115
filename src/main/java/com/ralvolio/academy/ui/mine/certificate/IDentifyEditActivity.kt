/*
 * Collects three cropped photos (two ID photos and one certificate photo), uploads each one, and
 * then either moves on to address entry or resubmits an existing certificate application.
 * initialize reads the launch extras through updatePage and wires up the click handlers.
 * choosePicture stores each picker result in its list and re-checks which button is enabled. The
 * commit and save buttons call uploadImage once per photo. Each upload's reply reaches mHandler,
 * which writes the URL into the shared ApplyCertificateRequest and decides when every needed
 * upload has come back. In edit mode that step calls updateCertificate, which returns RESULT_OK
 * and finishes.
 */
package com.ralvolio.academy.ui.mine.certificate

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.logistics.EditAddressActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WeChatPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

class IDentifyEditActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Set in updatePage from the IS_NEED_UPDATE extra; it picks which button is shown and how
     * mHandler decides that uploads are complete.
     */
    private var isUpdate = false //是否是修改界面
    private var isAuditSuccess = false //是否已经审核成功
    private var isCommitUpdate = false //是否修改过证件照片
    /**
     * Instance returned by ApplyCertificateRequest.getInstance(); mHandler writes the uploaded
     * URLs into it, and it is serialized whole as the JSON request body.
     */
    var mCertificateBean: ApplyCertificateRequest? = null
    /**
     * Number of uploads started by the save button, compared with updateSuccessCount in mHandler;
     * only the save button resets both counters.
     */
    var updateCount = 0
    var updateSuccessCount = 0
    /**
     * Picker results for each slot; only the first item's cropUrl is previewed or uploaded, and an
     * empty list means the slot has no photo chosen.
     */
    var mAvatorPic = ArrayList<ImageItem>()
    var mNationPic = ArrayList<ImageItem>()
    var mGraduationPic = ArrayList<ImageItem>()

    /**
     * Server URLs from successful uploads; in new-application mode all three must be non-empty
     * before navigation, and they are cleared afterwards.
     */
    var mAvatorUrl = ""
    var mNationUrl = ""
    var mGraduationUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_i_dentify_edit;
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).setText("上传证件照片")

        // Fetched before updatePage because edit mode previews the image URLs already stored on
        // this object.
        mCertificateBean = ApplyCertificateRequest.getInstance()

        updatePage()

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        // Slot numbers 1, 2 and 3 mean the same photo in choosePicture, uploadImage and mHandler.
        findViewById<ConstraintLayout>(R.id.cl_id_img).setOnClickListener {
            choosePicture(1)
        }

        findViewById<ConstraintLayout>(R.id.cl_nation_img).setOnClickListener {
            choosePicture(2)
        }

        findViewById<ConstraintLayout>(R.id.cl_grauation_img).setOnClickListener {
            choosePicture(3)
        }
        // New application: all three photos are required, and the three uploads run at once, so
        // replies can arrive in any order; mHandler waits until all three URLs are set.
        findViewById<ImageView>(R.id.btn_commit).setOnClickListener {
            if (mAvatorPic.isNullOrEmpty()) {
                ToastUtil.s("证件照不能为空")
                return@setOnClickListener
            }
            if (mNationPic.isNullOrEmpty()) {
                ToastUtil.s("证件照不能为空")
                return@setOnClickListener
            }
            if (mGraduationPic.isNullOrEmpty()) {
                ToastUtil.s("证书照片不能为空")
                return@setOnClickListener
            }

            var path = mAvatorPic.get(0).cropUrl
            uploadImage(1, path)
            path = mNationPic.get(0).cropUrl
            uploadImage(2, path)
            path = mGraduationPic.get(0).cropUrl
            uploadImage(3, path)
        }

        // Edit mode uploads only the slots that have a new photo. For example, picking only the
        // certificate photo gives updateCount 1, and its single reply triggers updateCertificate.
        findViewById<ImageView>(R.id.btn_save).setOnClickListener {
            updateCount = 0
            updateSuccessCount = 0
            if (mAvatorPic.isNullOrEmpty() && mNationPic.isNullOrEmpty() && mGraduationPic.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (!mAvatorPic.isNullOrEmpty()) {
                updateCount++
                var path = mAvatorPic.get(0).cropUrl
                uploadImage(1, path)
            }
            if (!mNationPic.isNullOrEmpty()) {
                updateCount++
                var path = mNationPic.get(0).cropUrl
                uploadImage(2, path)
            }
            if (!mGraduationPic.isNullOrEmpty()) {
                updateCount++
                var path = mGraduationPic.get(0).cropUrl
                uploadImage(3, path)
            }
        }

        // Only the active mode's button starts disabled; observeTextViewChange enables it once
        // enough photos are picked.
        if (isUpdate) {
            findViewById<ImageView>(R.id.btn_save).setEnabled(false)
            findViewById<ImageView>(R.id.btn_save).setAlpha(0.5F)
        } else {
            findViewById<ImageView>(R.id.btn_commit).setEnabled(false)
            findViewById<ImageView>(R.id.btn_commit).setAlpha(0.5F)
        }
    }

    /**
     * When IS_AUDIT_SUCCESS is set, the three photo areas stop taking clicks. Edit mode shows the
     * stored images and swaps the commit button for the save button.
     */
    private fun updatePage() {
        isUpdate = intent.getBooleanExtra("IS_NEED_UPDATE", false)
        isAuditSuccess = intent.getBooleanExtra("IS_AUDIT_SUCCESS", false)
        if (isAuditSuccess) {
            findViewById<TextView>(R.id.iv_tips).setText("审核成功和审核中不允许修改")
            findViewById<ConstraintLayout>(R.id.cl_id_img).setEnabled(false)
            findViewById<ConstraintLayout>(R.id.cl_nation_img).setEnabled(false)
            findViewById<ConstraintLayout>(R.id.cl_grauation_img).setEnabled(false)
        }

        if (isUpdate) {
            findViewById<TextView>(R.id.tv_upload1).setText("点击重新上传")
            findViewById<TextView>(R.id.tv_upload2).setText("点击重新上传")
            findViewById<TextView>(R.id.tv_upload3).setText("点击重新上传")
            Glide.with(this)
                .load(mCertificateBean?.img_s_z)
                .into(findViewById<ImageView>(R.id.iv_id_avator))

            Glide.with(this)
                .load(mCertificateBean?.img_s_f)
                .into(findViewById<ImageView>(R.id.iv_id_nation))

            Glide.with(this)
                .load(mCertificateBean?.img_xue)
                .into(findViewById<ImageView>(R.id.iv_graduation_zs))
            findViewById<ImageView>(R.id.btn_commit).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.btn_save).setVisibility(View.VISIBLE)
        }
    }

    //图片上传成功后回调，what 为图片类型，obj 为上传后的地址
    private val mHandler: Handler = object : Handler() {
        // Records the URL for the slot in msg.what, then checks whether the flow is finished.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    updateSuccessCount++
                    this@IDentifyEditActivity.mAvatorUrl = msg.obj as String
                    mCertificateBean?.img_s_z = mAvatorUrl
                }

                2 -> {
                    updateSuccessCount++
                    this@IDentifyEditActivity.mNationUrl = msg.obj as String
                    mCertificateBean?.img_s_f = mNationUrl
                }

                3 -> {
                    updateSuccessCount++
                    this@IDentifyEditActivity.mGraduationUrl = msg.obj as String
                    mCertificateBean?.img_xue = mGraduationUrl
                }
            }
            // In edit mode, completion means the success count has reached the number of uploads
            // that save started.
            if (isUpdate) {
                if (updateCount == updateSuccessCount) {
                    updateCertificate()
                }
            } else {
                // Navigation happens only on the reply that fills the last empty URL. Clearing the
                // URLs afterwards stops later replies from opening the address screen again.
                if (mAvatorUrl.isNotEmpty() && mNationUrl.isNotEmpty() && this@IDentifyEditActivity.mGraduationUrl.isNotEmpty()) {
                    val intent: Intent = Intent(this@IDentifyEditActivity, EditAddressActivity::class.java)
                    startActivity(intent)
                    this@IDentifyEditActivity.mAvatorUrl = ""
                    this@IDentifyEditActivity.mNationUrl = ""
                    this@IDentifyEditActivity.mGraduationUrl = ""
                }
            }
        }
    }

    /**
     * Sends the file at path with the stored token (empty if none), a timestamp and a fixed sign.
     * Only onRececived posts to mHandler, so an upload that does not reach it never counts toward
     * completion.
     */
    private fun uploadImage(type: Int, path: String) {
        presenter?.uploadImage(
                "2", SPUtil.get("token", "").toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("upload", "image"),
                HttpUtils.getImageRequestBody(path)
        )
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {

                    override fun onRececived(data: Any) {
                        val msg = Message.obtain()
                        msg.what = type
                        // The reply payload must be a String; any other type throws
                        // ClassCastException here.
                        msg.obj = data as String
                        mHandler.sendMessage(msg)
                    }
                })
    }

    /**
     * Signs the shared request and posts it as JSON. On success, CLEAR_TOP with SINGLE_TOP brings
     * an existing CertificateListActivity forward and removes the screens above it.
     */
    private fun applyCertificate() {
        mCertificateBean?.let {
            mCertificateBean?.sign = MD5Util.ToMD5("certificate", "cert-apply")
        }

        presenter?.applyCertificate(
                HttpUtils.getRequestBody(Gson().toJson(mCertificateBean))
        )
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {

                    override fun onRececived(data: Any) {
                        val intent = Intent(this@IDentifyEditActivity, CertificateListActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                    }
                })
    }

    /**
     * Called by mHandler once the save uploads have all succeeded; it sends the request with the
     * stored URLs, including any that were not replaced.
     */
    fun updateCertificate() {
        mCertificateBean?.let {
            mCertificateBean?.sign = MD5Util.ToMD5("certificatenew", "appleedit")
        }

        // If there is no request object, nothing is sent and the screen stays open.
        mCertificateBean?.let {
            presenter?.reApplyCert(
                    HttpUtils.getRequestBody(Gson().toJson(mCertificateBean))
            )
                    ?.subscribe(object : HttpCallback<JsonBean<*>>() {

                        override fun onRececived(data: Any) {
                            ToastUtil.s("修改成功!")
                            this@IDentifyEditActivity.isCommitUpdate = true
                            val intent = Intent()
                            intent.putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        // A reply with no data is handled like success: the caller gets RESULT_OK
                        // with IS_COMMIT_UPDATE true.
                        override fun onReceivedWithNull() {
                            this@IDentifyEditActivity.isCommitUpdate = true
                            val intent = Intent()
                            intent.putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    })
        }
    }

    /**
     * Opens the picker with GIFs excluded and a 3:2 crop. A cancelled or empty result keeps the
     * previous selection; otherwise the slot's list is replaced, previewed and the button state is
     * recomputed.
     */
    private fun choosePicture(type: Int) {
        ImagePicker.withMulti(WeChatPresenter()) //指定presenter
            .mimeTypes(MimeType.ofImage()) //设置要加载的文件类型，可指定单一类型
            .filterMimeTypes(MimeType.GIF)  //过滤某种文件类型
            .showCamera(true) // 显示拍照
            .cropSaveInDCIM(false) //裁剪保存目录在Dcim文件夹，false时保存在缓存目录
            .setCropRatio(3, 2) // 裁剪长宽比
            .cropRectMinMargin(50) // 裁剪框 到图片的最小间距
            .cropStyle(2) //裁剪样式
            .cropGapBackgroundColor(0) // 裁剪时，宽大于高时候，需要填充颜色
            .crop(this@IDentifyEditActivity, OnImagePickCompleteListener { items ->
                if (items == null || items.isEmpty()) {
                    return@OnImagePickCompleteListener
                }

                when (type) {
                    1 -> {
                        mAvatorPic = items
                        Glide.with(this@IDentifyEditActivity)
                                .load(mAvatorPic.get(0).cropUrl)
                                .into(findViewById(R.id.iv_id_avator))
                        findViewById<TextView>(R.id.tv_upload1).setText("点击重新上传")
                    }

                    2 -> {
                        mNationPic = items
                        Glide.with(this@IDentifyEditActivity)
                                .load(mNationPic.get(0).cropUrl)
                                .into(findViewById(R.id.iv_id_nation))
                        findViewById<TextView>(R.id.tv_upload2).setText("点击重新上传")
                    }

                    3 -> {
                        mGraduationPic = items
                        Glide.with(this@IDentifyEditActivity)
                                .load(mGraduationPic.get(0).cropUrl)
                                .into(findViewById(R.id.iv_graduation_zs))
                        findViewById<TextView>(R.id.tv_upload3).setText("点击重新上传")
                    }
                }

                observeTextViewChange()
            })
    }

    /**
     * Edit mode enables save once any photo is picked; a new application enables commit only when
     * all three are picked. For example, two of three picked gives save enabled but commit
     * disabled.
     */
    fun observeTextViewChange() {
        if (isUpdate) {
            if (mAvatorPic.isNullOrEmpty() && mNationPic.isNullOrEmpty() && mGraduationPic.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.btn_save).setEnabled(false)
                findViewById<ImageView>(R.id.btn_save).setAlpha(0.5F)
            } else {
                findViewById<ImageView>(R.id.btn_save).setEnabled(true)
                findViewById<ImageView>(R.id.btn_save).setAlpha(1F)
            }
        } else {
            if (mAvatorPic.isNullOrEmpty() || mNationPic.isNullOrEmpty() || mGraduationPic.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.btn_commit).setEnabled(false)
                findViewById<ImageView>(R.id.btn_commit).setAlpha(0.5F)
            } else {
                findViewById<ImageView>(R.id.btn_commit).setEnabled(true)
                findViewById<ImageView>(R.id.btn_commit).setAlpha(1F)
            }
        }
    }
}
