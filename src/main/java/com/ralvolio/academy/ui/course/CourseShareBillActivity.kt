/*
 * Builds a shareable poster from a JSON "shareData" intent extra and shares or saves it as an
 * image. initialize wires the buttons and then calls makeBill. makeBill parses the extra into a
 * CourseBillShareBean. It fills the user's avatar and nickname from SPUtil, the cover, title and
 * subtitle from the bean, and a QR code for a link built from the bean's id and the stored
 * invitation value. Each button renders cl_bill to a bitmap at click time, so it captures whatever
 * makeBill has put on screen.
 */
package com.ralvolio.academy.ui.course

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.Qrutils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.activity_course_share_bill.*

class CourseShareBillActivity : ToolbarActivity<MainMvpPresenter>() {
    // Set only by makeBill, and stays null when the extra is missing or empty.
    private var mShareBean: CourseBillShareBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_course_share_bill
    }

    // Returns no builder; the title and back button come from the layout's own views, set in
    // initialize.
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        title_t.text = "生成图片"
        back_btn.setOnClickListener { finish() }
        tv_cancel.setOnClickListener { finish() }
        // The two share buttons differ only in the last argument passed to WxUtil.shareBitmap.
        iv_wx_friends.setOnClickListener {
            WxUtil.shareBitmap(
                this,
                AppUtils.loadBitmapFromView(cl_bill),
                0
            )
        }
        iv_wx_room.setOnClickListener {
            WxUtil.shareBitmap(
                this,
                AppUtils.loadBitmapFromView(cl_bill),
                1
            )
        }
        iv_save.setOnClickListener {

            AppUtils.sourceVideoSnapShot(
                activity as Activity,
                AppUtils.loadBitmapFromView(cl_bill)
            )


        }
        tv_cancel.setOnClickListener { finish() }
        makeBill()
    }

    private fun makeBill() {
        // A missing extra becomes "", so both the null and empty cases return early and leave the
        // layout's defaults in place.
        val mShareData = intent.getStringExtra("shareData") ?: ""
        if (mShareData.isEmpty()) {
            return
        }
        // Gson throws on malformed JSON, and fields absent from the JSON stay null, which the safe
        // calls below allow for.
        mShareBean = Gson().fromJson<CourseBillShareBean>(
            mShareData,
            object : TypeToken<CourseBillShareBean>() {
            }.type
        )
        GlideUtil.loadPicOSSIMG(
            SPUtil.get("USER_IMG", "").toString(), riv_card_avatar,
            activity
        )
        tv_card_name.text = SPUtil.get("USER_NICHENG", "").toString()

        GlideUtil.loadPicOSSIMG(mShareBean?.coverImg, iv_cover, activity)
        tv_title.text =  mShareBean?.title
        tv_subtitle.text = mShareBean?.subTitle
        // A null id is rendered by the Kotlin template as the text "null" inside the link.
        val url =
            "https://wx.share-host.example/m/apph5/indexld?id=${mShareBean?.id}&token=${
                SPUtil.get(
                    "invitation",
                    ""
                )
            }"
        // The QR bitmap is a 180dp square converted to pixels for this screen's density.
        val qrBitmao = Qrutils.generateBitmap(
            url,
            DensityUtil.dip2px(this, 180f),
            DensityUtil.dip2px(this, 180f), 1
        )
        iv_qrcode.setImageBitmap(qrBitmao)
    }


}
