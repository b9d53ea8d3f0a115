/*
 * Shows one teacher's contact card. initialize reads the teacher id from the launching Intent,
 * wires the share, dial and copy buttons, then calls initNetwork. initNetwork posts a signed JSON
 * request through the presenter. Its response fills the avatar, name, level, phone and address
 * views and sets mPhone, which the dial and copy buttons read when tapped.
 */
package com.ralvolio.academy.ui.course

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.course.bean.TeacherCardDetailRequestBean
import com.ralvolio.academy.ui.course.bean.TeacherCardDetailResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_personal_card_intro.*

//名片简介
class PersonalCardIntroActivity :  ToolbarActivity<MainMvpPresenter>() {

    // Stays empty until initialize reads the TEACHER_ID extra; if the extra is missing, the empty
    // value is still sent in the request.
    private var mTeacherId = ""
    // Set only when the card response arrives, so a tap on dial or copy before then uses an empty
    // string; the dial Uri, for example, becomes just "tel:".
    private var mPhone = ""

    @SuppressLint("CheckResult")
    override fun initialize() {
        title_t.text = "名片"
        back_btn.setOnClickListener {
            finish()
        }
        // Must run before initNetwork below, because the request bean takes mTeacherId at the
        // moment it is built.
        intent.getStringExtra("TEACHER_ID").apply {
            mTeacherId = this ?: ""
        }
        ll_share.setOnClickListener {
            val intent = Intent(this,PersonalCardActivity::class.java)
            intent.putExtra("TEACHER_ID", mTeacherId)
            startActivity(intent)
        }
        ll_call_btn.setOnClickListener {
            // ACTION_DIAL only fills the dialer with the number; the user still has to place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+mPhone))
            startActivity(intent)
        }
        ll_wechat_btn.setOnClickListener {
            // Copies mPhone, the same value that is shown in tv_wechat.
            AppUtils.copyToBoard(this, mPhone)
        }
        initNetwork()
    }

    @SuppressLint("CheckResult")
    private fun initNetwork() {
        val timeStame = DateUtil.getTimeStame()
        val token = SPUtil.get("token", "").toString()
        val md5 = MD5Util.ToMD5("authorliu", "teacher-card")
        val teacherCardDetailRequestBean = TeacherCardDetailRequestBean(2, timeStame, token, md5, mTeacherId)
        // If the presenter is null, the safe calls skip the request entirely, so the views keep
        // whatever the layout gives them.
        presenter?.getTeacherCard(HttpUtils.getRequestBody(Gson().toJson(teacherCardDetailRequestBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                @SuppressLint("SetTextI18n", "CheckResult")
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<TeacherCardDetailResponseBean>() {}.type
                    // The callback hands over an untyped object, so it is written back to JSON and
                    // parsed again with the TypeToken to get a typed
                    // TeacherCardDetailResponseBean.
                    val teacherCardDetailResponseBean = Gson().fromJson<TeacherCardDetailResponseBean>(Gson().toJson(data),type)
                    GlideUtil.loadPicOSSIMG(teacherCardDetailResponseBean.touxiang, iv_avator, this@PersonalCardIntroActivity)
                    mPhone = teacherCardDetailResponseBean.phone
                    tv_name.text = teacherCardDetailResponseBean.name
                    tv_occupation.text = teacherCardDetailResponseBean.level
                    tv_phone.text = teacherCardDetailResponseBean.phone
                    // The address field is the one shown in tv_request_time.
                    tv_request_time.text = teacherCardDetailResponseBean.address
                    tv_telephone.text = teacherCardDetailResponseBean.phone
                    tv_wechat.text = teacherCardDetailResponseBean.phone
                    tv_tips.text = "有问题可以随时联系您的"+ teacherCardDetailResponseBean.level
                }
            })
    }

    override fun getLayoutId() = R.layout.activity_personal_card_intro

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

}
