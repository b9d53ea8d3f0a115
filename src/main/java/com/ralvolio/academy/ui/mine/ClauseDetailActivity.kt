/*
 * Loads one certificate application by id, shows its details, and lets the user open editors and
 * resubmit it for review. initialize reads the id and attaches the work and education adapters.
 * onResume then reloads the details on every return, so edits made in an editor are fetched again.
 * showCertificateDetails fills the views and sets mIsAuditSuccess from the status; that flag
 * drives the add buttons, the adapters and the extras passed to editors. It then copies the result
 * into the object from ApplyCertificateRequest.getInstance(). An editor returning IS_COMMIT_UPDATE
 * reveals the commit button, which changeCertStatus hides again after a code 200 response.
 */
package com.ralvolio.academy.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.EducationExperAdapter
import com.ralvolio.academy.adapter.WorkExperAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.CertificateDetailsRequest
import com.ralvolio.academy.bean.ChangeCertStatusRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.http.HttpCallback
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.ui.mine.certificate.PersonInfoEditActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * 证书申请 --> 详情
 */
class ClauseDetailActivity : ToolbarActivity<MainMvpPresenter>(){

    /**
     * Holds the object from ApplyCertificateRequest.getInstance(); loadData overwrites its fields
     * in place after each successful detail load instead of replacing it.
     */
    private var mCertificateBean: ApplyCertificateRequest? = null //证书信息
    private var mWorkAdapter: WorkExperAdapter? = null
    private var mEducationAdapter: EducationExperAdapter? = null

    private var mIsCommitUpdate = false //是否提交修改
    /**
     * Set by showCertificateDetails: false for status "3", true for any other status. It stays
     * false until the first load returns, so an editor opened before then receives false.
     */
    private var mIsAuditSuccess = false //是否为审核通过的
    private var mId = ""
    /**
     * The same request code is used for all five editors, so onActivityResult cannot tell which
     * editor returned.
     */
    private var UPDATE_OR_REVIEW_CODE = 1002

    override fun getLayoutId() = R.layout.activity_clause_detail

    override fun initialize() {
        mCertificateBean = ApplyCertificateRequest.getInstance()
        // The launching Intent must carry a String extra "id", or the non-null assertion throws
        // and the screen fails to start; the same id is sent with both the detail and the status
        // requests.
        mId = intent.getStringExtra("id")!!
        mWorkAdapter = WorkExperAdapter()
        mEducationAdapter = EducationExperAdapter()
        findViewById<RecyclerView>(R.id.rv_work_experience).adapter = mWorkAdapter
        findViewById<RecyclerView>(R.id.rv_study_experience).adapter = mEducationAdapter
        initEvent()
    }

    /**
     * No toolbar is built; the title and back button come from layout views that initEvent sets
     * up.
     */
    override fun setToolbar(builder: BaseToolbar.Builder) = null

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initialize fetches the details again after every return from
        // an editor. Android delivers onActivityResult before onResume, and showCertificateDetails
        // never changes btn_commit, so a commit button shown there stays visible after the reload.
        showCertificateDetails()
    }

    private fun initEvent(){
        //标题与返回按钮
        findViewById<TextView>(R.id.title_t).text = "证书申请"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        //证书申请 --> 个人信息编辑
        findViewById<ImageView>(R.id.iv_name_edit).setOnClickListener {
            val mPersonInfoEdit = Intent(this, PersonInfoEditActivity::class.java)
            // The personal info, declaration and ID editors get IS_NEED_UPDATE true plus the
            // current audit flag. The work and education editors below get IS_NEED_UPDATE false
            // and IS_FROM_DETAIL true instead, with no audit flag.
            mPersonInfoEdit.putExtra("IS_NEED_UPDATE", true)
            mPersonInfoEdit.putExtra("IS_AUDIT_SUCCESS", mIsAuditSuccess)
            startActivityForResult(mPersonInfoEdit, UPDATE_OR_REVIEW_CODE)
        }
        //证书申请 ---> 声明与承诺书编辑
        findViewById<TextView>(R.id.tv_request_title).setOnClickListener {
            val mWriteProveActivity = Intent(this, ClauseWriteActivity::class.java)
            mWriteProveActivity.putExtra("IS_NEED_UPDATE", true)
            mWriteProveActivity.putExtra("IS_AUDIT_SUCCESS", mIsAuditSuccess)
            startActivityForResult(mWriteProveActivity, UPDATE_OR_REVIEW_CODE)
        }
        // 添加工作经历
        findViewById<ImageView>(R.id.iv_work_experience).setOnClickListener {
            val mWorkInfoEditIntent = Intent(this, WorkInfoEditActivity::class.java)
            mWorkInfoEditIntent.putExtra("IS_NEED_UPDATE", false)
            mWorkInfoEditIntent.putExtra("IS_FROM_DETAIL", true)
            startActivityForResult(mWorkInfoEditIntent, UPDATE_OR_REVIEW_CODE)
        }
        // 添加教育经历
        findViewById<ImageView>(R.id.iv_education_experience).setOnClickListener {
            val mEducation = Intent(this, EducationEditActivity::class.java)
            mEducation.putExtra("IS_NEED_UPDATE", false)
            mEducation.putExtra("IS_FROM_DETAIL", true)
            startActivityForResult(mEducation, UPDATE_OR_REVIEW_CODE)
        }
        //证书申请 --> 证件信息编辑
        findViewById<TextView>(R.id.tv_idcard_info).setOnClickListener {
            val mIDentifyEdit = Intent(this, IDentifyEditActivity::class.java)
            mIDentifyEdit.putExtra("IS_NEED_UPDATE", true)
            mIDentifyEdit.putExtra("IS_AUDIT_SUCCESS", mIsAuditSuccess)
            startActivityForResult(mIDentifyEdit, UPDATE_OR_REVIEW_CODE)
        }
        //提交
        findViewById<ImageView>(R.id.btn_commit).setOnClickListener {
            changeCertStatus()
        }
    }

    /**
     * 回显证书申请详情
     */
    private fun showCertificateDetails() {
        var mToken = SPUtil.get("token", "").toString()
        var mTimestamp = DateUtil.getTimeStame()
        // The sign comes from a fixed pair of strings that differs from changeCertStatus only in
        // its second string; the token and timestamp are read fresh for each call.
        var mSign = MD5Util.ToMD5("certificate", "cert-info")
        // The argument order differs from ChangeCertStatusRequest, where the constant 2 comes
        // first, so keep each constructor's own order when editing either call.
        var mCertificateDetailsRequest = CertificateDetailsRequest(mToken, 2, mTimestamp, mSign, mId)
        presenter?.getCertiDetails(HttpUtils.getRequestBody(Gson().toJson(mCertificateDetailsRequest)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>(){
                override fun onRececived(data: Any) {
                    //证书信息
                    val mCertificateType = object : TypeToken<ApplyCertificateRequest>() {}.type
                    // The callback's data is written back to JSON and parsed with a TypeToken,
                    // which turns whatever object arrived into a typed ApplyCertificateRequest
                    // whose fields the code below can read.
                    var mCertificate = Gson().fromJson<ApplyCertificateRequest>(Gson().toJson(data), mCertificateType)
                    //状态
                    if (mCertificate.status.toString() == "3"){
                        //审核失败
                        findViewById<TextView>(R.id.tv_audit_tip).visibility = View.VISIBLE
                        // The cause is appended without a separator after the colon, so a cause of
                        // "X" displays as "审核失败:X".
                        findViewById<TextView>(R.id.tv_audit_tip).text = "审核失败:" + mCertificate.cause
                        mIsAuditSuccess = false
                        findViewById<ImageView>(R.id.iv_work_experience).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_education_experience).visibility = View.VISIBLE
                    }else{
                        //未被拒绝
                        if (mCertificate.status.toString() == "1") {
                            findViewById<TextView>(R.id.tv_audit_tip).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_audit_tip).text = "审核中"
                        }
                        // Any status other than "3", including "1", sets this flag and hides the
                        // add buttons. A later reload returning "3" clears it and shows them again.
                        mIsAuditSuccess = true
                        findViewById<ImageView>(R.id.iv_work_experience).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_education_experience).visibility = View.GONE
                    }
                    //教育经历
                    mEducationAdapter?.setAuditStatus(mIsAuditSuccess)
                    //工作经历
                    mWorkAdapter?.setAuditStatus(mIsAuditSuccess)
                    //姓名
                    findViewById<TextView>(R.id.tv_id_name).text = mCertificate.name
                    //自我评价
                    findViewById<TextView>(R.id.tv_id_subtitle).text = mCertificate.self_appraisal
                    //证件照
                    Glide.with(this@ClauseDetailActivity)
                        .load(mCertificate.photo)
                        .into(findViewById<RoundedImageView>(R.id.iv_upload_pic))
                    //项目与业务范围
                    if (mCertificate.business.isNullOrEmpty()) {
                        // With no business, only item is shown; with item "A" and business "B",
                        // the line reads "A-B".
                        findViewById<TextView>(R.id.tv_job).text = mCertificate.item
                    } else {
                        findViewById<TextView>(R.id.tv_job).text = mCertificate.item + "-" + mCertificate.business
                    }
                    //级别
                    findViewById<TextView>(R.id.tv_job_level).text = mCertificate.item_level
                    //工作经历
                    mWorkAdapter?.setNewData(mCertificate.job_undergo)
                    //教育经历
                    mEducationAdapter?.setNewData(mCertificate.school_undergo)
                    //身份证信息页
                    Glide.with(this@ClauseDetailActivity)
                        .load(mCertificate.idcard_info)
                        .into(findViewById<ImageView>(R.id.iv_id_avator))
                    //身份证国徽页
                    Glide.with(this@ClauseDetailActivity)
                        .load(mCertificate.idcard_rear)
                        .into(findViewById<ImageView>(R.id.iv_id_nation))
                    //毕业证
                    Glide.with(this@ClauseDetailActivity)
                        .load(mCertificate.certificate_school)
                        .into(findViewById<ImageView>(R.id.iv_graduation_zs))
                    // This runs last and only in the success callback, so the shared bean takes
                    // the newest server values. status and cause are not among the copied fields.
                    loadData(mCertificate)
                }
            })
    }

    /**
     * 修改证书状态
     */
    private fun changeCertStatus(){
        var mToken = SPUtil.get("token", "").toString()
        var mTimestamp = DateUtil.getTimeStame()
        var mSign = MD5Util.ToMD5("certificate", "cert-status")
        var mChangeCertStatusRequest = ChangeCertStatusRequest(2, mToken, mTimestamp, mSign, mId)
        presenter?.changeCertStatus(HttpUtils.getRequestBody(Gson().toJson(mChangeCertStatusRequest)))
            ?.subscribe(object : RxCallback<JsonBean<*>>(){
                override fun onSuccess(data: JsonBean<*>?) {
                    // The submit counts as successful only when the body is non-null and its code
                    // is 200. Any other code shows the failure toast and leaves the commit button
                    // visible, so the user can tap it again.
                    if(data != null && data.code == 200){
                        ToastUtil.s("提交成功")
                        findViewById<TextView>(R.id.tv_audit_tip).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_audit_tip).text = "审核中"
                        // Because the button is shown again only in onActivityResult, a second
                        // submit needs another editor to return IS_COMMIT_UPDATE. mIsAuditSuccess
                        // is left unchanged here until the next reload sets it.
                        findViewById<ImageView>(R.id.btn_commit).visibility = View.GONE
                    }else{
                        ToastUtil.s("提交审核失败！")
                    }
                }
            })
    }

    /**
     * 编辑页返回后，若有修改则显示提交按钮
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both RESULT_OK and the shared request code must match. A cancelled editor, a null data
        // Intent or a missing IS_COMMIT_UPDATE extra leaves the button as it was.
        if(resultCode == Activity.RESULT_OK && requestCode == UPDATE_OR_REVIEW_CODE){
            if (data != null && data.getBooleanExtra("IS_COMMIT_UPDATE", false)){
                //显示提交按钮
                findViewById<ImageView>(R.id.btn_commit).visibility = View.VISIBLE
            }
        }
    }

    /**
     * 将详情保存到证书信息
     */
    private fun loadData(mCertificate: ApplyCertificateRequest) {
        // The safe call skips every assignment if the bean is null. Otherwise each field is
        // assigned one by one onto the existing object, so any new field in
        // ApplyCertificateRequest needs its own line here to carry over.
        mCertificateBean?.apply {
            id = mCertificate.id
            item = mCertificate.item
            business = mCertificate.business
            item_level = mCertificate.item_level
            reap = mCertificate.reap
            photo = mCertificate.photo
            name = mCertificate.name
            idcard = mCertificate.idcard
            sex = mCertificate.sex
            birth = mCertificate.birth
            height = mCertificate.height
            nation = mCertificate.nation
            marital_status = mCertificate.marital_status
            phone = mCertificate.phone
            email = mCertificate.email
            domicile_path = mCertificate.domicile_path
            address_now = mCertificate.address_now
            address_info = mCertificate.address_info
            self_appraisal = mCertificate.self_appraisal
            school_undergo = mCertificate.school_undergo
            job_undergo = mCertificate.job_undergo
            idcard_info = mCertificate.idcard_info
            idcard_rear = mCertificate.idcard_rear
            certificate_school = mCertificate.certificate_school
        }
    }
}
