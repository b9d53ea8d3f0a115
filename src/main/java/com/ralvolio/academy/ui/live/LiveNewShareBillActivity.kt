/*
 * Builds a shareable poster for a live course from a JSON string passed in the "shareData" intent
 * extra, then lets the user share or save that poster as an image. makeBill runs once at the end
 * of initialize: it parses the extra into a MyLiveCourseResponseBean, fills the card with the
 * stored user avatar and nickname plus the course cover, title, host and start time, and draws a
 * QR code of a detail URL. The WeChat and save buttons each render the cl_bill layout into a
 * bitmap only when tapped, so they capture whatever the card shows at that moment.
 */
package com.ralvolio.academy.ui.live

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.live.bean.MyLiveCourseResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.Qrutils
import com.ralvolio.academy.utils.WxUtil

import java.lang.reflect.Type

class LiveNewShareBillActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_new_share_bill
    }

    private var mShareBean: MyLiveCourseResponseBean? = null

    /**
     * Listeners are attached before makeBill fills the card, so every capture reads the view's
     * state at click time rather than at setup.
     */
    override fun initialize() {
        findViewById<TextView>(R.id.title_t).setText("生成图片")
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        // Both WeChat buttons send the same rendered poster and differ only in the last argument,
        // 0 or 1.
        findViewById<ImageView>(R.id.iv_wx_friends).setOnClickListener {
            WxUtil.shareBitmap(this, AppUtils.loadBitmapFromView(findViewById<ConstraintLayout>(R.id.cl_bill)), 0)
        }
        findViewById<ImageView>(R.id.iv_wx_room).setOnClickListener {
            WxUtil.shareBitmap(this, AppUtils.loadBitmapFromView(findViewById<ConstraintLayout>(R.id.cl_bill)), 1)
        }
        findViewById<ImageView>(R.id.iv_save).setOnClickListener {
            AppUtils.sourceVideoSnapShot(activity, AppUtils.loadBitmapFromView(findViewById<ConstraintLayout>(R.id.cl_bill)))
        }
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        makeBill()
    }

    /**
     * A missing or empty extra returns before parsing, leaving mShareBean null and the card with
     * its layout defaults; the buttons still capture that card.
     */
    private fun makeBill() {
        val shareData = intent.getStringExtra("shareData")?:""
        if (shareData.isEmpty()) return
        val gson = Gson()
        val listType: Type = object : TypeToken<MyLiveCourseResponseBean>() {}.type
        // Gson throws on malformed JSON here, and nothing in this method catches it.
        mShareBean = gson.fromJson(shareData, listType)

        // 头像（用户）
        GlideUtil.loadPicOSSIMG(SPUtil.get("USER_IMG", "").toString(),findViewById<RoundedImageView>(R.id.riv_card_avatar),activity)
        // 名字
        findViewById<TextView>(R.id.tv_card_name).text = SPUtil.get("USER_NICHENG", "").toString()
        // 封面
        GlideUtil.loadPicOSSIMG(mShareBean?.tu, findViewById<ImageView>(R.id.iv_cover),activity)
        // 标题
        findViewById<TextView>(R.id.tv_title).text = mShareBean?.title
        // 主播
        findViewById<TextView>(R.id.tv_host).text = "主播：" + (mShareBean?.user_name?:"")
        // 时间
        findViewById<TextView>(R.id.tv_time).text = (mShareBean?.startime?:"") + "开播"
        // 二维码
        val yz = mShareBean?.yz
        // A null yz or id is written into the string template as the literal text "null".
        val id = mShareBean?.id
        // The course id appears twice in the URL, once as zhibo_id and once as nid.
        val url = "https://wx2.app.example/liveHomeDetails?yz=${yz}&zhibo_id=${id}&invitation=${SPUtil.get("invitation", "")}&fx_lei=9&nid=${mShareBean?.id}"
        // The same value is passed for width and height, so the QR bitmap is square.
        val qrcodeSize = DensityUtil.dip2px(this, 180f)
        val qrCodeBitmap: Bitmap = Qrutils.generateBitmap(
                url,
                qrcodeSize,
                qrcodeSize,
                1
        )
        findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(qrCodeBitmap)
    }
}
