/*
 * Builds a medal card from profile values stored through SPUtil and a medal passed in as JSON,
 * then shares or saves an image of that card. initialize fills in the avatar, the nickname and a
 * square QR code for an invitation link, then parses the "bean" extra into mBean to fill the medal
 * fields. Every share or save click in initEvents captures cl_medal_card as a bitmap at the moment
 * of the click, so the image shows whatever has loaded by then.
 */
package com.ralvolio.academy.ui.integration

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.integration.bean.MedalListResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.Qrutils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.activity_medal_share.*

class MedalShareActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medal_share
    }

    // Stays null when the "bean" extra is missing or empty.
    private var mBean:MedalListResponseBean? = null

    override fun initialize() {
        title_t.text = "生成图片"
        initEvents()
        val userImg = SPUtil.get("USER_IMG","").toString()
        GlideUtil.loadPicOSSIMG(userImg,riv_avatar,this)
        val qrcodeUrl = "https://download.example/bd/appdownh5/index?token=${SPUtil.get("invitation","")}"
        // Both sides use the same 120dp converted to pixels, so the QR bitmap is square.
        val generateBitmap = Qrutils.generateBitmap(qrcodeUrl, DensityUtil.dip2px(this,120F), DensityUtil.dip2px(this,120F))
        iv_qrcode.setImageBitmap(generateBitmap)
        tv_name.text = SPUtil.get("USER_NICHENG","").toString()
        // A missing extra becomes "", which skips the block below and leaves the medal views at
        // their layout defaults.
        val bean = intent.getStringExtra("bean")?:""
        if (bean.isNotEmpty()){
            val typeToken = object : TypeToken<MedalListResponseBean>() {

            }.type
            mBean = Gson().fromJson(bean,typeToken)
            tv_date.text = "${mBean?.get_at}日获得"
            GlideUtil.loadPicOSSIMG(mBean?.medal_img,iv_medal,this)
            tv_name_two.text = mBean?.title
            // A null or zero level_exper leaves tv_growth unchanged.
            if ((mBean?.level_exper ?: 0) != 0){
                tv_growth.text = "成长值满${mBean?.level_exper}"
            }
        }
    }

    private fun initEvents(){
        back_btn.setOnClickListener{
            finish()
        }
        tv_cancel.setOnClickListener{
            finish()
        }
        iv_wx_friends.setOnClickListener {
            // The WeChat friends and room buttons differ only in the last argument passed to
            // WxUtil.shareBitmap: 0 here and 1 below.
            WxUtil.shareBitmap(this, AppUtils.loadBitmapFromView(cl_medal_card),0)
        }
        iv_wx_room.setOnClickListener {
            WxUtil.shareBitmap(this, AppUtils.loadBitmapFromView(cl_medal_card),1)
        }
        iv_save.setOnClickListener{
            AppUtils.sourceVideoSnapShot(this,AppUtils.loadBitmapFromView(cl_medal_card))
        }
    }
}
