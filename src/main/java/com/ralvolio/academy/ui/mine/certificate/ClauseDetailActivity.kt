/*
 * Loads one certificate application by the id passed in the intent, shows its text and images, and
 * copies every field into the shared ApplyCertificateRequest instance. Three entry points open the
 * name, clause and ID card edit screens for result under one request code. When one of them
 * returns with IS_COMMIT_UPDATE set, the views are redrawn from that shared instance and the
 * submit button is shown. Submitting signs the shared instance and posts all of it as the
 * resubmission body, so loadData must have run before a commit carries the loaded values.
 */
package com.ralvolio.academy.ui.mine.certificate

import android.app.Activity
import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.ApplyCertificateResponse
import com.ralvolio.academy.bean.CertInfo
import com.ralvolio.academy.bean.CertificateDetailsRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_clause_detail.*

class ClauseDetailActivity : ToolbarActivity<MainMvpPresenter>() {

  override fun getLayoutId(): Int = R.layout.activity_clause_detail

  override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

  private var mCertificateBean: ApplyCertificateRequest? = null
  // Stays false only when the loaded status is 3; any other status, including 1, sets it true
  // before it is handed to the edit screens.
  private var mIsAuditSuccess = false
  private var mId = ""
  // All three edit screens share this code, so onActivityResult cannot tell which one returned,
  // and updateData redraws every field.
  private var UPDATE_OR_REVIEW_CODE = 1002

  override fun initialize() {
    mCertificateBean = ApplyCertificateRequest.getInstance()
    // A missing id extra becomes an empty string and is still sent in the details request.
    mId = intent.getStringExtra("id") ?: ""
    initEvent()
    showCertificateDetails()
  }

  private fun initEvent() {
    title_t.text = "证书申请"
    back_btn.setOnClickListener {
      finish()
    }
    iv_name_edit.setOnClickListener {//修改申请人姓名
      var intent = Intent(this, PersonInfoEditActivity::class.java)
      intent.putExtra("IS_NEED_UPDATE", true)
      intent.putExtra("IS_AUDIT_SUCCESS", mIsAuditSuccess)
      startActivityForResult(intent, UPDATE_OR_REVIEW_CODE)
    }
    tv_request_title.setOnClickListener { //修改条款信息
      var intent = Intent(this, ClauseWriteActivity::class.java)
      intent.putExtra("IS_NEED_UPDATE", true)
      intent.putExtra("IS_AUDIT_SUCCESS", mIsAuditSuccess)
      startActivityForResult(intent, UPDATE_OR_REVIEW_CODE)
    }
    tv_idcard_info.setOnClickListener { //修改身份证信息
      var intent = Intent(this, IDentifyEditActivity::class.java)
      intent.putExtra("IS_NEED_UPDATE", true)
      intent.putExtra("IS_AUDIT_SUCCESS", mIsAuditSuccess)
      startActivityForResult(intent, UPDATE_OR_REVIEW_CODE)
    }
    btn_commit.setOnClickListener {
      changeCertStatus()
    }
  }

  private fun showCertificateDetails() {
    val token = SPUtil.get("token", "").toString()
    val tm = DateUtil.getTimeStame()
    val sign = MD5Util.ToMD5("certificatenew", "certlistinfo")

    var request = CertificateDetailsRequest(token, 2, tm, sign, mId)
    getPresenter()?.getNewCertInfo(HttpUtils.getRequestBody(Gson().toJson(request)))
      ?.run {
        subscribe(object : HttpCallback<JsonBean<*>>() {
          override fun onRececived(data: Any) {
            val bean = Gson().fromJson<ApplyCertificateResponse>(
              Gson().toJson(data),
              object : TypeToken<ApplyCertificateResponse>() {}.type
            )
            // Status 3 shows the server remark after the failure label, and status 1 shows an
            // in-review tip. Any other status leaves the tip as the layout has it: for example,
            // status 2 shows no tip but still sets mIsAuditSuccess to true.
            if (bean.info.status == 3) {
              tv_audit_tip.visibility = View.VISIBLE
              tv_audit_tip.text = "审核失败:" + bean.info.remark
            } else {
              if (bean.info.status == 1) {
                tv_audit_tip.visibility = View.VISIBLE
                tv_audit_tip.text = "审核中"
              }
              mIsAuditSuccess = true
            }

            tv_id_name.text = bean.info.name
            tv_id_subtitle.text = bean.info.j_pingjia
            Glide.with(this@ClauseDetailActivity).load(bean.info.photo).into(iv_upload_pic)
            tv_job.text = bean.info.if_name
            Glide.with(this@ClauseDetailActivity).load(bean.info.img_s_z).into(iv_id_avator)
            Glide.with(this@ClauseDetailActivity).load(bean.info.img_s_f).into(iv_id_nation)
            Glide.with(this@ClauseDetailActivity).load(bean.info.img_xue)
              .into(iv_graduation_zs)
            // Copying into the shared bean is what changeCertStatus later submits and what
            // updateData reads after an edit returns.
            loadData(bean.info)
          }
        })
      }
  }

  private fun changeCertStatus() {
    mCertificateBean?.apply {
      val sign = MD5Util.ToMD5("certificatenew", "appleedit")
      // Only sign is replaced here; every other posted field is whatever the shared bean holds
      // when the button is tapped.
      this.sign = sign
    }

    mCertificateBean?.apply {
      getPresenter()?.reApplyCert(HttpUtils.getRequestBody(Gson().toJson(this)))
        ?.subscribe(object : HttpCallback<JsonBean<*>>() {
          // A success with no data shows no toast; only a response carrying data confirms the
          // submission to the user.
          override fun onReceivedWithNull() {
          }

          override fun onRececived(data: Any) {
            ToastUtil.s("提交审核成功!")
          }
        })
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK && requestCode == UPDATE_OR_REVIEW_CODE) {
      data?.apply {
        var commit = this.getBooleanExtra("IS_COMMIT_UPDATE", false)
        // The submit button is made visible only after a confirmed edit. The screen is redrawn
        // from the bean rather than fetched again, so tv_audit_tip keeps the status from the first
        // load.
        if (commit) {
          updateData()
          btn_commit.visibility = View.VISIBLE
        }
      }
    }
  }

  private fun loadData(data: CertInfo) {
    mCertificateBean?.apply {
      this.cert_id = data.cert_id
      this.name = data.name
      // ty_id and xue_id are stored as strings, and a null dizhi_info or remark becomes an empty
      // string.
      this.ty_id = data.ty_id.toString()
      this.if_name = data.if_name
      this.photo = data.photo
      this.minzu = data.minzu
      this.idcard = data.idcard
      this.xue_id = data.xue_id.toString()
      this.dizhi_info = data.dizhi_info ?: ""
      this.j_pingjia = data.j_pingjia
      this.img_s_z = data.img_s_z
      this.img_s_f = data.img_s_f
      this.img_xue = data.img_xue
      this.status = data.status
      this.remark = data.remark ?: ""
      this.con = data.con
      this.address_id = data.address_id
    }
  }

  private fun updateData() {
    tv_id_name.text = mCertificateBean?.name
    tv_id_subtitle.text = mCertificateBean?.j_pingjia
    Glide.with(this).load(mCertificateBean?.photo).into(iv_upload_pic)
    tv_job.text = mCertificateBean?.if_name
    Glide.with(this).load(mCertificateBean?.img_s_z).into(iv_id_avator)
    Glide.with(this).load(mCertificateBean?.img_s_f).into(iv_id_nation)
    Glide.with(this).load(mCertificateBean?.img_xue).into(iv_graduation_zs)
  }
}
