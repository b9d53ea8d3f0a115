/*
 * Builds a shareable poster screen from a JSON intent extra. initialize wires the close and share
 * buttons, then calls makeBill. makeBill parses the extra and fills in the avatar, nickname,
 * content, a QR code and an image grid. Each share action renders cl_bill to a bitmap when tapped,
 * so it captures whatever makeBill has drawn.
 */
package com.ralvolio.academy.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.GardenBillImageAdapter
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.dialog.ShareDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.Qrutils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.bg_garden_bill.*

class GardenBillActivity : ToolbarActivity<MainMvpPresenter>(){

    private var shareBean: GardenBillShareBean?=null
    private var mAdapter: GardenBillImageAdapter?=null


    override fun getLayoutId(): Int {
        return R.layout.bg_garden_bill
    }

    override fun initialize() {
        this.title_t.text = "生成图片"
        back_btn.setOnClickListener {
            this.finish()
        }

        tv_cancel.setOnClickListener {
            this.finish()
        }

        tv_share.setOnClickListener{
            // Dialog items 0 and 1 pass the same bitmap to WxUtil with the index as the mode, item
            // 2 goes to AppUtils.sourceVideoSnapShot, and any other index does nothing.
            ShareDialog().setOnItemClickListener{
                if (it == 0){
                    WxUtil.shareBitmap(this,AppUtils.loadBitmapFromView(cl_bill),0)
                }
                if (it == 1){
                    WxUtil.shareBitmap(this,AppUtils.loadBitmapFromView(cl_bill),1)
                }
                if (it == 2){
                    AppUtils.sourceVideoSnapShot(activity,AppUtils.loadBitmapFromView(cl_bill))
                }
            } .show(this)
        }
        makeBill()
    }

    // Returning null leaves the builder unused, and the layout supplies its own title and back
    // button.
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * 生成分享图片
     */
    private fun makeBill() {
        shareBean = Gson().fromJson<GardenBillShareBean>(
            this.intent.getStringExtra("shareData"),
            object : TypeToken<GardenBillShareBean>() {}.type
        )
        GlideUtil.loadPicOSSIMG(SPUtil.get("USER_IMG","").toString(),iv_avatar,this)
        tv_nickname.text = SPUtil.get("USER_NICHENG","").toString()
        tv_content.text = shareBean?.content

        // The QR payload joins the share id with the stored invitation token.
        val invitation = "https://share.example/m/apph5/indexss?id=${shareBean?.id}&token=${SPUtil.get("invitation","")}"
        // Square 96dp code, converted to pixels for this screen's density.
        val bitmap = Qrutils.generateBitmap(invitation, DensityUtil.dip2px(this, 96f),
            DensityUtil.dip2px(this, 96f))
        iv_qrcode.setImageBitmap(bitmap)

        // More than one image gives a three-column grid: four images give 3 columns, while one
        // image gives 1.
        val size = if(shareBean!!.imageList.size > 1) 3 else 1
        mAdapter = GardenBillImageAdapter()
        if(shareBean!!.isVideo){//视频
            // A video with no images, or with an empty first entry, gets a single "video" item,
            // and the play icon is not made visible.
            if(shareBean?.imageList == null || shareBean?.imageList!!.isEmpty()){
                val list = ArrayList<String>()
                list.add("video")
                mAdapter?.setNewData(list)
            }else{
                if(shareBean?.imageList?.get(0) == ""){
                    val list = ArrayList<String>()
                    list.add("video")
                    mAdapter?.setNewData(list)
                }else{
                    iv_play.visibility = View.VISIBLE
                    mAdapter?.setNewData(shareBean?.imageList)
                }
            }
        }else{
            // A non-video share with an empty or null list sets no adapter data.
            if(!shareBean?.imageList.isNullOrEmpty()){
                mAdapter?.setNewData(shareBean?.imageList)
            }
        }

        rv_pic.layoutManager = GridLayoutManager(this, size)
        rv_pic.adapter = mAdapter
        }

}
