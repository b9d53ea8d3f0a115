/*
 * Shows a teacher's business card and lets it be shared or saved as an image. The teacher id comes
 * from the launching intent and is sent in a signed request. The response fills the name, level,
 * phone and address fields, loads the avatar twice (once cropped to a square) and draws a QR code.
 * The share and save buttons render the cl_person_card view to a bitmap at click time, so the
 * bitmap holds whatever has loaded by then.
 */
package com.ralvolio.academy.ui.course

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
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
import com.ralvolio.academy.utils.Qrutils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.activity_personal_card.*

/**
 * desc   : 名片分享
 */
class PersonalCardActivity : ToolbarActivity<MainMvpPresenter>() {

    private var mTeacherId: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_personal_card
    }

    override fun initialize() {
        title_t.text = "分享"
        back_btn.setOnClickListener { finish() }
        tv_cancel.setOnClickListener { finish() }
        // The two share buttons differ only in the last argument given to WxUtil.shareBitmap.
        iv_wx_friends.setOnClickListener {
            WxUtil.shareBitmap(this, AppUtils.loadBitmapFromView(cl_person_card), 0)
        }
        iv_wx_room.setOnClickListener { WxUtil.shareBitmap(this, AppUtils.loadBitmapFromView(cl_person_card), 1) }
        iv_save.setOnClickListener {
            AppUtils.sourceVideoSnapShot(this, AppUtils.loadBitmapFromView(cl_person_card))
        }
        // A missing extra becomes an empty string, and the request is still sent with that empty
        // manager_uid.
        mTeacherId = intent.getStringExtra("TEACHER_ID") ?: ""
        initNetwork()
    }

    private fun initNetwork() {
        val timestame: String = DateUtil.getTimeStame()
        val token = SPUtil.get("token", "").toString()
        val sign = MD5Util.ToMD5("authorliu", "teacher-card")
        val bean =
            TeacherCardDetailRequestBean(2, token = token, timestamp = timestame, sign = sign, manager_uid = mTeacherId)
        // If the presenter is null, no request is made and every view keeps its layout default.
        presenter?.getTeacherCard(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object :
            HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                // Round-trips the untyped payload through JSON to turn it into a
                // TeacherCardDetailResponseBean.
                val type = object : TypeToken<TeacherCardDetailResponseBean>() {}.type
                val bean: TeacherCardDetailResponseBean = Gson().fromJson(Gson().toJson(data), type)
                Glide.with(this@PersonalCardActivity).asBitmap().load(bean.touxiang).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // square crop from the top-left corner
                        val scaleWigth = minOf(resource.width, resource.height)
                        // Worked example: a 300×400 image gives a side of 300, which keeps rows
                        // 0–299 and drops the bottom 100 rows.
                        val bitmap = Bitmap.createBitmap(resource, 0, 0, scaleWigth, scaleWigth)
                        riv_card_avatar.setImageBitmap(bitmap)
                    }
                })

                // The same avatar URL also goes to riv_photo through GlideUtil, without the square
                // crop.
                GlideUtil.loadPicOSSIMG(bean.touxiang, riv_photo, this@PersonalCardActivity)
                tv_card_name.text = bean.level + " " + bean.name
                tv_name.text = bean.name
                tv_occupation.text = bean.level
                tv_telephone.text = bean.phone
                tv_address.text = bean.address
                // The QR payload appends the card id and the value stored under "invitation" as
                // query parameters, and an empty string is used when nothing is stored.
                val qrContent = "https://wx.example/m/apph5/indexmp?id=" + bean.id + "&token=" + SPUtil.get(
                    "invitation",
                    ""
                )
                // Both sides of the QR image are 160 dp, converted to pixels for this screen by
                // DensityUtil.
                val qrcodeBitmap = Qrutils.generateBitmap(
                    qrContent,
                    DensityUtil.dip2px(this@PersonalCardActivity, 160f),
                    DensityUtil.dip2px(this@PersonalCardActivity, 160f)
                )
                iv_qrcode.setImageBitmap(qrcodeBitmap)
            }
        })
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
