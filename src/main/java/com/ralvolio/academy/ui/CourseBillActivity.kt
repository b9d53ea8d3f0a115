/*
 * Builds a shareable poster image for a course, activity, column or live item. makeBill reads the
 * JSON "shareData" and the "KE_KIND" string from the intent. It fills in the cover, title,
 * per-kind fields, the stored user nickname and avatar, and a QR code. The share button opens
 * ShareDialog, which turns the current cl_bill view into a bitmap. Options 0 and 1 pass it to
 * WxUtil.shareBitmap with that number, and option 2 passes it to AppUtils.sourceVideoSnapShot.
 */
package com.ralvolio.academy.ui

import android.graphics.Bitmap
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.dialog.ShareDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.Qrutils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.activity_course_bill.*

class CourseBillActivity : ToolbarActivity<MainMvpPresenter>() {

    // Stays null until makeBill parses shareData, and remains null when that extra is missing or
    // empty.
    private var mShareBean: CourseBillShareBean? = null
    //来源首页那个部分
    private var mShareIndex = "indexkc"
    // Listeners are wired before makeBill, so closing and sharing still work when makeBill returns
    // early.
    override fun initialize() {
        //设置标题
        title_t.text = "生成图片"
        //返回键
        back_btn.setOnClickListener {
            finish()
        }
        tv_cancel.setOnClickListener {
            finish()
        }
        tv_share.setOnClickListener {
            // Each option takes a fresh bitmap of cl_bill, so the shared image shows whatever the
            // views hold at that moment.
            ShareDialog().setOnItemClickListener {
                if (it == 0) {
                    WxUtil.shareBitmap(this@CourseBillActivity, AppUtils.loadBitmapFromView(cl_bill), 0)
                }
                if (it == 1) {
                    WxUtil.shareBitmap(this@CourseBillActivity, AppUtils.loadBitmapFromView(cl_bill), 1)
                }
                if (it == 2) {
                    AppUtils.sourceVideoSnapShot(activity, AppUtils.loadBitmapFromView(cl_bill))
                }
            }.show(this@CourseBillActivity)
        }

        makeBill()
    }

    private fun makeBill() {

        val shareData = intent.getStringExtra("shareData") ?: ""
        val KeKind = intent.getStringExtra("KE_KIND") ?: ""
        // The kind picks the path segment used in the non-live QR link. KE_ACT and KE_RZX both map
        // to indexhd, and unknown or missing kinds fall back to indexkc. This runs before the
        // empty check below, so it is set even when there is no data.
        mShareIndex = when (KeKind) {
            "KE_ACT" -> {
                "indexhd"
            }
            "KE_RZX" -> {
                "indexhd"
            }
            "KE_ZL" -> {
                "indexzl"
            }
            "KE_LIVE" -> {
                "indexzb"
            }
            "KE_ONLINE" -> {
                "indexkc"
            }
            else -> {
                "indexkc"
            }
        }
        // With no data the layout keeps its defaults and no QR code is drawn.
        if (shareData.isEmpty()) return
        mShareBean = Gson().fromJson<CourseBillShareBean>(shareData, object : TypeToken<CourseBillShareBean>() {

        }.type)

        GlideUtil.loadPicOSSIMG(mShareBean?.coverImg, iv_image, this)
        tv_title.text = mShareBean?.title

        when {
          KeKind == "KE_ONLINE" || KeKind == "KE_ZL" -> {
            ll_time.visibility = View.GONE
            ll_position.visibility = View.GONE
            iv_share.setImageDrawable(resources.getDrawable(R.mipmap.icon_course_share))
            // From here subTitle, updateNum and totalNum are read as strings through !!, which
            // relies on the bean parsed above.
            if (mShareBean!!.subTitle.isEmpty()) {
              tv_sub_title.visibility = View.GONE
            } else {
              tv_sub_title.text = mShareBean?.subTitle
            }
            // An empty updateNum means finished. Otherwise the two counts are compared as
            // integers: "3" of "10" shows updating to 3 of 10, while "10" of "10" shows finished.
            if (mShareBean!!.updateNum.isEmpty()) {
              tv_chapter.text = "已完结 共${mShareBean?.totalNum ?: 1}节"
            } else {
              if (mShareBean!!.updateNum.toInt() < mShareBean!!.totalNum.toInt()) {
                tv_chapter.text =
                  "更新中 已更新至${mShareBean!!.updateNum}节 共${mShareBean!!.totalNum}节"
              } else {
                tv_chapter.text = "已完结 共${mShareBean?.totalNum ?: 1}节"
              }
            }
          }
          // Activities and KE_RZX show time and position and hide subtitle and chapter; they
          // differ only in the header image.
          KeKind == "KE_ACT" -> {
            iv_share.setImageDrawable(resources.getDrawable(R.mipmap.icon_act_share_header))
            tv_sub_title.visibility = View.GONE
            tv_chapter.visibility = View.GONE
            tv_time.text = mShareBean?.time
            tv_position.text = mShareBean?.position
          }
          KeKind == "KE_RZX" -> {
            iv_share.setImageDrawable(resources.getDrawable(R.mipmap.icon_course_share))
            tv_sub_title.visibility = View.GONE
            tv_chapter.visibility = View.GONE
            tv_time.text = mShareBean?.time
            tv_position.text = mShareBean?.position
          }
          // Live items keep only the time, followed by a suffix meaning the broadcast start, and
          // hide position.
          KeKind == "KE_LIVE" -> {
            iv_share.setImageDrawable(resources.getDrawable(R.mipmap.icon_live_share))
            tv_sub_title.visibility = View.GONE
            tv_chapter.visibility = View.GONE
            ll_position.visibility = View.GONE
            tv_time.text = "${mShareBean?.time}开播"
          }
          else -> {
            tv_sub_title.visibility = View.GONE
            tv_chapter.visibility = View.GONE
          }
        }
        // Nickname, avatar and invitation all come from SPUtil with "" as the default.
        tv_nickname.text = SPUtil.get("USER_NICHENG","").toString()
        var bitmap:Bitmap
        GlideUtil.loadPicOSSIMG(SPUtil.get("USER_IMG","").toString(), iv_avatar, this)

        //直播走另外一个二维码
        bitmap = if(KeKind == "KE_LIVE"){
          Qrutils.generateBitmap("https://wx2.learning.example/liveHomeDetails?yz=${intent.getStringExtra("yz") ?: ""}&zhibo_id=${mShareBean?.id}&invitation=${SPUtil.get("invitation","")}&fx_lei=9&nid=${mShareBean?.id}",DensityUtil.dip2px(this,184f),DensityUtil.dip2px(this,184f),1)

        }else{
          Qrutils.generateBitmap("https://wx.learning.example/m/apph5/$mShareIndex?id=${mShareBean?.id}&token=${SPUtil.get("invitation", "")}",DensityUtil.dip2px(this,184f),DensityUtil.dip2px(this,184f))
        }

        iv_qrcode.setImageBitmap(bitmap)
    }

    // Returning null builds no toolbar; the layout's own title_t and back_btn act as the header.
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_course_bill
    }
}
