/*
 * Shows one event's details, fetched by the id passed in the launching Intent, and lets the user
 * share it or request tickets for it. initialize reads the id, wires the back, share and enroll
 * buttons, attaches the image list and starts the detail request. That request's success callback
 * fills the views and stores `info`, `zhuangtai` and `goupiaoif`, which the share and enroll
 * handlers read later. The nested JsInterface returns the same id as JSON to JavaScript.
 */
package com.ralvolio.academy.ui.main

import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageAutoZipAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.FencaiInfo
import com.ralvolio.academy.bean.ForumDetailBean
import com.ralvolio.academy.bean.ForumDetailBeanInfo
import com.ralvolio.academy.bean.ForumDetailInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.KcidInfo
import com.ralvolio.academy.bean.OrderSureBean
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.dialog.TicketListDialog
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.activity_forummainone_detail.*
import java.lang.reflect.Type

class ForumMainOneDetailActivity : ToolbarActivity<MainMvpPresenter>() {
    private var imageAdapter: ImageAutoZipAdapter? = null
    /**
     * Stays null until the first successful detail response, so share options 0 to 2 do nothing
     * before then.
     */
    var info: ForumDetailBeanInfo? = null
    /**
     * Taken from the Intent extra "id", or empty if it is absent; it is used in the share link,
     * both requests and JsInterface.
     */
    var idS: String = ""
    /**
     * Until the detail response overwrites them, these defaults (1 and 0) already let the enroll
     * button request tickets.
     */
    private var zhuangtai = 1
    private var goupiaoif = 0
    override fun initialize() {
        idS = intent.getStringExtra("id").orEmpty()
        back_btn.setOnClickListener {
            finish()
        }
        share_btn.visibility = View.VISIBLE
        // The link in options 0, 1 and 3 reads the "invitation" value from SPUtil at click time,
        // so it reflects whatever is stored at that moment.
        share_btn.setOnClickListener {
            val shareCourseDialog = ShareCourseDialog()
            shareCourseDialog.setOnItemClickListener { pos ->
                // 0: WeChat session, 1: WeChat timeline, 2: share image, 3: copy link
                if (pos == 0 && info != null) {
                    ThreadUtils.runOnSubThread {
                        // The last argument is 0 here and 1 in the next branch, which is the only
                        // difference between the two WeChat shares.
                        WxUtil.shareWeb(
                            activity,
                            "https://wx.sample-host.example/m/apph5/indexhd?id=${idS}&token=${SPUtil.get("invitation", "")}",
                            info!!.title, info!!.tu, "", 0
                        )
                    }
                }
                if (pos == 1 && info != null) {
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(
                            activity,
                            "https://wx.sample-host.example/m/apph5/indexhd?id=${idS}&token=${SPUtil.get("invitation", "")}",
                            info!!.title, info!!.tu, "", 1
                        )
                    }
                }
                if (pos == 2 && info != null) {
                    // The event fields are serialised with their last three slots empty, then
                    // passed to CourseBillActivity as the "shareData" string alongside KE_KIND
                    // "KE_ACT".
                    val shareStr = Gson().toJson(
                        CourseBillShareBean(
                            idS,
                            info!!.tu,
                            info!!.time_hd_kaishi,
                            info!!.address,
                            info!!.title,
                            "",
                            "",
                            ""
                        )
                    )
                    val intent = Intent(this, CourseBillActivity::class.java)
                    intent.putExtra("KE_KIND", "KE_ACT")
                    intent.putExtra("shareData", shareStr)
                    startActivity(intent)
                }
                // Copying the link does not check `info`, so it works before the details load and
                // needs only idS.
                if (pos == 3) {
                    AppUtils.copyToBoard(
                        this, "https://wx.sample-host.example/m/apph5/indexhd?id=${idS}&token=${SPUtil.get(
                            "invitation",
                            ""
                        )}"
                    )
                }
            }
            shareCourseDialog.show(activity as FragmentActivity)
        }
        baomin_btn.setOnClickListener {
            // A tap does nothing unless both flags match; for example, `zhuangtai` 1 with
            // `goupiaoif` 1 is ignored.
            if (zhuangtai == 1 && goupiaoif == 0) {
                getActPiaoList(idS)
            }
        }
        title_t.text = "活动详情"
        imageAdapter = ImageAutoZipAdapter()
        recyclerView.adapter = imageAdapter
        val manager = LinearLayoutManager(activity)
        manager.isAutoMeasureEnabled = true
        recyclerView.layoutManager = manager
        // Called last, so the adapter already exists when the response arrives.
        initNetWork()
    }

    private fun initNetWork() {
        // The request carries the id, the literal 2, a timestamp, an MD5Util.ToMD5 value built
        // from "forum" and "foruminfo", and the stored token, which is "" if absent.
        val foruminfo = ForumDetailInfo(
            idS, 2, DateUtil.getTimeStame(), MD5Util.ToMD5(
                "forum", "foruminfo"
            ), SPUtil.get("token", "").toString()
        )
        presenter!!.getforuminfo(
            HttpUtils.getRequestBody(Gson().toJson(foruminfo))
        ).subscribe(object :
            RxCallback<JsonBean<*>>() {
            override fun onSuccess(t: JsonBean<*>) {
                // The response is serialised again and parsed with this TypeToken, so that `data`
                // becomes a typed ForumDetailBean rather than the untyped structure first parsed
                // for JsonBean<*>.
                val type: Type? = object : TypeToken<JsonBean<ForumDetailBean>>() {}.type
                val jsonBean: JsonBean<ForumDetailBean> =
                    Gson().fromJson(Gson().toJson(t), type)
                // On any code other than 200 the message is toasted and no view or field changes.
                if (jsonBean.code != 200) {
                    ToastUtil.s(jsonBean.msg)
                    return
                }
                if (jsonBean.data == null) {
                    ToastUtil.s("暂无数据")
                    return
                }
                info = jsonBean.data!!.info!!
                GlideUtil.loadPicOSSIMG(info!!.tu, findViewById(R.id.img), activity)
                title_text.text = info!!.title
                date.text = "活动时间：" + info!!.time_hd_kaishi
                address.text = "活动地点：" + info!!.address
                people_num.text = "已报名" + info!!.baomingshu + "/限" + info!!.zongpiao + "人报名"
                zhubanfang.text = "主办方：" + info!!.zhuban
                // The server field zhuagntai feeds `zhuangtai`; together with `goupiaoif` it gates
                // the enroll click handler.
                zhuangtai = info!!.zhuagntai
                goupiaoif = info!!.goupiaoif
                // The images are set only while the list is empty, so a later response keeps the
                // first set of images.
                if (imageAdapter!!.getItemCount() <= 0) {
                    imageAdapter?.setNewData(jsonBean.data!!.info.con)
                }
                // Uses the same condition as the click handler: `zhuagntai` 1 with `goupiaoif` 0
                // gives white text on shape_enroll_bg, and every other combination gives gray text
                // on shape_invitation_bg.
                if (info!!.zhuagntai == 1) {
                    if (info!!.goupiaoif == 0) {
                        baomin_btn.setTextColor(
                            ContextCompat.getColor(
                                this@ForumMainOneDetailActivity,
                                R.color.white
                            )
                        )
                        baomin_btn.setBackground(
                            ContextCompat.getDrawable(
                                this@ForumMainOneDetailActivity,
                                R.drawable.shape_enroll_bg
                            )
                        )
                    } else {
                        baomin_btn.setTextColor(
                            ContextCompat.getColor(
                                this@ForumMainOneDetailActivity,
                                R.color.font_color_gray_2
                            )
                        )
                        baomin_btn.setBackground(
                            ContextCompat.getDrawable(
                                this@ForumMainOneDetailActivity,
                                R.drawable.shape_invitation_bg
                            )
                        )
                    }
                } else {
                    baomin_btn.setTextColor(
                        ContextCompat.getColor(
                            this@ForumMainOneDetailActivity,
                            R.color.font_color_gray_2
                        )
                    )
                    baomin_btn.setBackground(
                        ContextCompat.getDrawable(
                            this@ForumMainOneDetailActivity,
                            R.drawable.shape_invitation_bg
                        )
                    )
                }
            }
        })
    }


    /**
     * 获取余票票ID
     */
    private fun getActPiaoList(kc_id: String) {
        // The arguments are kc_id, an empty second field, the token, "2", a timestamp and a
        // signature built from "activity" and "getcanshu".
        val fencaiInfo = FencaiInfo(
            kc_id,"", SPUtil.get("token", "").toString(),"2",
            DateUtil.getTimeStame(),MD5Util.ToMD5(
                "activity", "getcanshu"
            )
        )
        presenter!!.getcanshu(
            HttpUtils.getRequestBody(Gson().toJson(fencaiInfo))
        ).subscribe(object :
            RxCallback<JsonBean<*>>() {
            // Unlike the detail request, `code` is not checked here; only null `data` produces the
            // toast, and otherwise the `piao` list goes into a new TicketListDialog.
            override fun onSuccess(t: JsonBean<*>) {
                val type: Type? = object : TypeToken<JsonBean<OrderSureBean>>() {}.type
                val jsonBean: JsonBean<OrderSureBean> =
                    Gson().fromJson(Gson().toJson(t), type)
                if (jsonBean.data == null) {
                    ToastUtil.s("暂无余票")
                    return
                }
                val dialog = TicketListDialog()
                dialog.setList(jsonBean.data!!.piao)
                dialog.show(this@ForumMainOneDetailActivity as FragmentActivity)
            }
        })
    }

    override fun getLayoutId(): Int {
        // This layout also supplies the synthetic view references used throughout, such as
        // baomin_btn and recyclerView.
        return R.layout.activity_forummainone_detail
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        // Returns null instead of a builder; the header controls used here (back_btn, share_btn,
        // title_t) come from the layout.
        return null
    }


    /**
     * Keeps a reference to the activity so that JavaScript calling getidbrief always gets the
     * activity's current idS.
     */
    class JsInterface(mActivity: ForumMainOneDetailActivity) {
        var activity: ForumMainOneDetailActivity = mActivity

        @JavascriptInterface
        fun getidbrief(): String {
            return Gson().toJson(KcidInfo(activity.idS))
        }
    }
}
