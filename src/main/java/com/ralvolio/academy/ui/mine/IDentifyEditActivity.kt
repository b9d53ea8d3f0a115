/*
 * Lets the user pick and crop three certificate photos, uploads each one, then submits a new
 * certificate application or edits an existing one using the strings the uploads return. Taps on
 * the three image areas go through choosePicture, which stores the cropped pick and calls
 * observeTextViewChange to enable the action button. The commit or save button calls uploadImage
 * once per photo, and each result is posted with its slot number to mHandler, which writes it into
 * mCertificateBean. When every expected upload has arrived, the handler calls applyCertificate in
 * new mode or updateCertificate in edit mode. updatePage must read the IS_NEED_UPDATE extra before
 * initialize decides which button to gray out.
 */
package com.ralvolio.academy.ui.mine

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.http.HttpCallback
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WeChatPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import kotlinx.android.synthetic.main.activity_i_dentify_edit.*

import java.util.ArrayList

class IDentifyEditActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Set from the IS_NEED_UPDATE extra; it decides which button is shown and which completion
     * rule mHandler applies.
     */
    private var isUpdate = false        //true   修改模式
    /**
     * Filled with the upload results and sent as JSON by both applyCertificate and
     * updateCertificate; in edit mode it also supplies the photos shown on open.
     */
    private var mCertificateBean: ApplyCertificateRequest? = null
    /**
     * Number of uploads started by the last save tap; mHandler compares updateSuccessCount against
     * it.
     */
    private var updateCount = 0
    private var updateSuccessCount = 0
    /**
     * Set true only after a successful update and returned to the caller as the IS_COMMIT_UPDATE
     * extra.
     */
    private var isCommitUpdate = false
    private var isAuditSuccess = false

    /**
     * Latest picker result for slots 1, 2 and 3; only the first item's cropUrl is shown and
     * uploaded, and an empty list means the slot has not been picked on this screen.
     */
    private var mAvatorPic = ArrayList<ImageItem>()
    private var mNationPic = ArrayList<ImageItem>()
    private var mGraduationPic = ArrayList<ImageItem>()

    /**
     * Strings returned by the current commit's uploads; new mode applies only once all three are
     * non-empty.
     */
    private var mAvatorUrl = ""
    private var mNationUrl = ""
    private var mGraduationUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_i_dentify_edit
    }

    /**
     * No toolbar builder is supplied; the title and back button come from the layout views set up
     * in initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        title_t.text = "上传证件照片"
        // Fetched before updatePage, which loads this bean's existing image addresses in edit
        // mode.
        mCertificateBean = ApplyCertificateRequest.getInstance()
        updatePage()

        back_btn.setOnClickListener {
            finish()
        }

        cl_id_img.setOnClickListener {
            choosePicture(1)
        }

        cl_nation_img.setOnClickListener {
            choosePicture(2)
        }

        cl_grauation_img.setOnClickListener {
            choosePicture(3)
        }

        btn_commit.setOnClickListener {
            if (mAvatorPic.isEmpty()) {
                ToastUtil.s("证件照不能为空")
                return@setOnClickListener
            }
            if (mNationPic.isEmpty()) {
                ToastUtil.s("证件照不能为空")
                return@setOnClickListener
            }
            if (mGraduationPic.isEmpty()) {
                ToastUtil.s("证书照片不能为空")
                return@setOnClickListener
            }
            // Clearing results from an earlier commit makes mHandler wait for all three fresh
            // uploads before it calls applyCertificate.
            mAvatorUrl = ""
            mNationUrl = ""
            mGraduationUrl = ""
            // The three uploads run at the same time and may finish in any order; each reports
            // back through mHandler with its slot number.
            uploadImage(1, mAvatorPic[0].cropUrl)
            uploadImage(2, mNationPic[0].cropUrl)
            uploadImage(3, mGraduationPic[0].cropUrl)
        }

        btn_save.setOnClickListener {
            // Counters restart on each save. For example, re-picking two photos gives updateCount
            // 2, and the second successful upload (2 == 2) triggers updateCertificate.
            updateCount = 0
            updateSuccessCount = 0
            // With nothing newly picked there is nothing to upload; observeTextViewChange also
            // keeps the button disabled in this state.
            if (mAvatorPic.isEmpty() && mNationPic.isEmpty() && mGraduationPic.isEmpty())
                return@setOnClickListener
            if (!mAvatorPic.isEmpty()) {
                updateCount++
                uploadImage(1, mAvatorPic[0].cropUrl)
            }

            if (!mNationPic.isEmpty()) {
                updateCount++
                uploadImage(2, mNationPic[0].cropUrl)
            }

            if (!mGraduationPic.isEmpty()) {
                updateCount++
                uploadImage(3, mGraduationPic[0].cropUrl)
            }
        }

        // Runs after updatePage has read the mode; the visible button starts gray and disabled
        // until a pick enables it.
        if (isUpdate) {
            btn_save.isEnabled = false
            btn_save.background = ContextCompat.getDrawable(this, R.mipmap.btn_clause_save_gray)
        } else {
            btn_commit.isEnabled = false
            btn_commit.background = ContextCompat.getDrawable(this, R.mipmap.btn_clause_commit_gray)
        }
    }

    private fun updatePage() {
        isUpdate = intent.getBooleanExtra("IS_NEED_UPDATE", false)
        isAuditSuccess = intent.getBooleanExtra("IS_AUDIT_SUCCESS", false)

        // An approved certificate keeps its displayed photos but blocks new picks by disabling the
        // three tap areas.
        if (isAuditSuccess) {
            iv_tips.text = "审核成功和审核中不允许修改"
            cl_id_img.isEnabled = false
            cl_nation_img.isEnabled = false
            cl_grauation_img.isEnabled = false
        }


        if (isUpdate) {
            tv_upload1.text = "点击重新上传"
            tv_upload2.text = "点击重新上传"
            tv_upload3.text = "点击重新上传"

            // Existing photos are only displayed and are not added to the pick lists, so save
            // uploads only the slots that were picked again.
            Glide.with(this).load(mCertificateBean?.idcard_info).into(iv_id_avator)
            Glide.with(this).load(mCertificateBean?.idcard_rear).into(iv_id_nation)
            Glide.with(this).load(mCertificateBean?.certificate_school).into(iv_graduation_zs)

            btn_commit.visibility = View.GONE
            btn_save.visibility = View.VISIBLE
        }
    }

    /**
     * A Handler built without a Looper binds to the constructing thread, here the main thread, so
     * the counters and fields are updated there in sequence.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // msg.what is the slot number set by uploadImage: 1 fills idcard_info, 2 fills
                // idcard_rear, 3 fills certificate_school.
                1 -> {
                    updateSuccessCount++
                    mAvatorUrl = msg.obj as String
                    mCertificateBean?.idcard_info = mAvatorUrl
                }
                2 -> {
                    updateSuccessCount++
                    mNationUrl = msg.obj as String
                    mCertificateBean?.idcard_rear = mNationUrl
                }
                3 -> {
                    updateSuccessCount++
                    mGraduationUrl = msg.obj as String
                    mCertificateBean?.certificate_school = mGraduationUrl
                }
            }
            // Edit mode submits once the number of results equals the number of uploads started;
            // new mode waits until all three strings are present.
            if (isUpdate) {
                if (updateCount == updateSuccessCount) {
                    updateCertificate()
                }
            } else {
                if (mAvatorUrl.isNotEmpty() && mNationUrl.isNotEmpty() && mGraduationUrl.isNotEmpty()) {
                    applyCertificate()
                }
            }
        }
    }

    private fun uploadImage(type: Int, path: String) {
        // The file at path is sent with the stored token, a timestamp and an MD5 sign; the
        // received data is cast to String and posted with type as what, so mHandler knows its
        // slot.
        presenter?.uploadImage("2", com.softgarden.baselibrary.utils.SPUtil.get("token", "").toString(), com.ralvolio.academy.utils.DateUtil.getTimeStame(), MD5Util.ToMD5("upload", "image"), HttpUtils.getImageRequestBody(path))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val meg = Message.obtain()
                meg.what = type
                meg.obj = data as String
                mHandler.sendMessage(meg)
            }
        })
    }

    /*申请证件*/
    private fun applyCertificate() {
        // The sign is set just before serialization so the JSON carries the apply signature;
        // updateCertificate replaces it with the edit one on the same bean.
        mCertificateBean?.sign = MD5Util.ToMD5("certificate", "cert-apply")
        presenter?.applyCertificate(HttpUtils.getRequestBody(Gson().toJson(mCertificateBean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                ToastUtil.s("申请成功,请等待审核结果!")
                // CLEAR_TOP with SINGLE_TOP reuses an existing CertificateListActivity in the task
                // and removes the activities above it, including this one.
                startActivity(Intent(this@IDentifyEditActivity, CertificateListActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }
        })
    }

    /*更新证件*/
    private fun updateCertificate() {
        // Same bean and signing scheme as applyCertificate, but with the edit sign and the update
        // endpoint.
        mCertificateBean?.sign = MD5Util.ToMD5("certificate", "cert-edit")
        mCertificateBean?.let {
            presenter?.updateCertificate(HttpUtils.getRequestBody(Gson().toJson(it)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    ToastUtil.s("修改成功!")
                    isCommitUpdate = true
                    // The caller receives RESULT_OK with IS_COMMIT_UPDATE true before this screen
                    // closes.
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
                    })
                    finish()
                }
            })
        }
    }

    /**
     * Opens the picker with the camera, images other than GIF, and a 3:2 crop frame; type 1, 2 or
     * 3 selects which slot list the result replaces.
     */
    private fun choosePicture(type: Int) {
        ImagePicker
                .withMulti(WeChatPresenter())//指定presenter
                .mimeTypes(MimeType.ofImage())//图片筛选
                .filterMimeTypes(MimeType.GIF)//排除GIF
                .showCamera(true)
                .cropSaveInDCIM(false)//设置裁剪照片保存路径
                .setCropRatio(3, 2)
                .cropRectMinMargin(50)
                .cropStyle(2)
                .cropGapBackgroundColor(0x00000000)
                .crop(this, object : OnImagePickCompleteListener {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        // A cancelled or empty pick leaves the slot and the buttons unchanged.
                        if (items == null || items.isEmpty()) return
                        when (type) {
                            1 -> {
                                mAvatorPic = items
                                Glide.with(this@IDentifyEditActivity).load(items[0].cropUrl).into(iv_id_avator)
                                tv_upload1.text = "点击重新上传"
                            }
                            2 -> {
                                mNationPic = items
                                Glide.with(this@IDentifyEditActivity).load(items[0].cropUrl).into(iv_id_nation)
                                tv_upload2.text = "点击重新上传"
                            }
                            3 -> {
                                mGraduationPic = items
                                Glide.with(this@IDentifyEditActivity).load(items[0].cropUrl).into(iv_graduation_zs)
                                tv_upload3.text = "点击重新上传"
                            }
                        }
                        // Re-evaluated after every pick so the action button reflects the current
                        // slots.
                        observeTextViewChange()
                    }
                })
    }

    /**
     * Edit mode enables save when any one slot is picked; new mode enables commit only when all
     * three are picked, and otherwise grays it out again.
     */
    private fun observeTextViewChange() {
        if (isUpdate) {
            /*有任意一张照片重新选择后,保存按钮可点*/
            if (mAvatorPic.isEmpty() && mNationPic.isEmpty() && mGraduationPic.isEmpty()) {
                btn_save.isEnabled = false
                btn_save.background = ContextCompat.getDrawable(this, R.mipmap.btn_clause_save_gray)
            } else {
                btn_save.isEnabled = true
                btn_save.background = ContextCompat.getDrawable(this, R.mipmap.btn_clause_save)
            }
        } else {
            /*监听所有的照片选项都要上传了,提交按钮才可以亮*/
            if (mAvatorPic.isNotEmpty() && mNationPic.isNotEmpty() && mGraduationPic.isNotEmpty()) {
                btn_commit.isEnabled = true
                btn_commit.background = ContextCompat.getDrawable(this, R.mipmap.btn_clause_commit)
            } else {
                btn_commit.isEnabled = false
                btn_commit.background = ContextCompat.getDrawable(this, R.mipmap.btn_clause_commit_gray)
            }
        }
    }
}
