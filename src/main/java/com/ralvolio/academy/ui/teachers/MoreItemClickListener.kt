/*
 * Reacts to the More menu on a post. Item 0 opens a share dialog with five choices: forward
 * in-app, share through WxUtil.shareWeb in two modes, build a share poster, or copy the post link.
 * Item 1 opens a report dialog for the post. The link joins the post id with the invitation value
 * stored in SPUtil. imageUrl and zhuanfaType are read through their Ref holders at click time, so
 * the share uses whatever their owner holds at that moment.
 */
package com.ralvolio.academy.ui.teachers

import android.content.Intent
import com.google.gson.Gson
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.MoreDialog
import com.ralvolio.academy.dialog.ReportDialog
import com.ralvolio.academy.dialog.ShareGardenDialog
import com.ralvolio.academy.ui.GardenBillActivity
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import kotlin.jvm.internal.Ref

internal class MoreItemClickListener(
    private val teacher: TeacherDetailsActivity,
    private val floindex: FloindexBeanInfo, private val imageUrl: Ref.ObjectRef<String>,
    private val zhuanfaType: Ref.ObjectRef<String>, private val isVideo: Boolean,
    private val imgList: List<String>?
) :
    MoreDialog.OnItemClickListener {
    override fun onItemClick(position: Int) {
        // Menu positions other than 0 and 1 do nothing.
        if (position == 0) {
            val dialog = ShareGardenDialog()
            // This position is the share dialog's choice and shadows the menu position; choices
            // outside 0 to 4 fall through the when and do nothing.
            dialog.setOnItemClickListener { position ->
                when (position) {
                    0 -> {
                        // A null post title becomes an empty title; the image URL and zhuanfaType
                        // are the values held in their Refs right now.
                        val forwardDialog = ForwardDialog()
                        forwardDialog.setData(
                            floindex!!.list.title ?: "",
                            imageUrl!!.element,
                            floindex!!.id,
                            zhuanfaType!!.element
                        )
                        forwardDialog.show(teacher)
                    }
                    // Sharing runs off the main thread via ThreadUtils. This branch and the next
                    // differ only in the 0 or 1 passed to shareWeb, and both use the first line of
                    // the post title as the share title.
                    1 -> ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(
                            teacher.activity,
                            "https://wx.learnart.example/m/apph5/indexss?id=" + floindex!!.id + "&token=" + SPUtil.get(
                                "invitation",
                                ""
                            ),
                            AppUtils.getFirstLine(floindex!!.list.title),
                            imageUrl!!.element,
                            floindex!!.nicheng,
                            0,
                            isVideo
                        )
                    }
                    2 -> ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(
                            teacher.activity,
                            "https://wx.learnart.example/m/apph5/indexss?id=" + floindex!!.id + "&token=" + SPUtil.get(
                                "invitation",
                                ""
                            ),
                            AppUtils.getFirstLine(floindex!!.list.title),
                            imageUrl!!.element,
                            floindex!!.nicheng,
                            1,
                            isVideo
                        )
                    }
                    3 -> {
                        val imgs: ArrayList<String>
                        // A video post's poster gets the single cover image from imageUrl.
                        // Otherwise imgList is passed on, or an empty list when it is null.
                        imgs = if (isVideo) {
                            val list = ArrayList<String>()
                            list.add(imageUrl.element)
                            list
                        } else {
                            // as? also yields null for a list that is not an ArrayList, so such a
                            // list is replaced by an empty one rather than passed on.
                            imgList as? ArrayList<String> ?: ArrayList()
                        }
                        val text = floindex.list.title ?: ""
                        val shareBean = GardenBillShareBean(
                            floindex!!.id,
                            floindex!!.touxiang,
                            floindex!!.nicheng,
                            floindex!!.jibie_z,
                            text,
                            imgs,
                            "",
                            isVideo
                        )
                        val intent = Intent(teacher.activity, GardenBillActivity::class.java)
                        // GardenBillActivity gets the bean as a JSON string under the shareData
                        // extra, so both sides must agree on GardenBillShareBean's fields.
                        intent.putExtra("shareData", Gson().toJson(shareBean))
                        teacher.startActivity(intent)
                    }
                    4 -> {
                        // Copies the same link that the two shareWeb branches send, built from the
                        // post id and the stored invitation value.
                        AppUtils.copyToBoard(
                            teacher.activity!!,
                            "https://wx.learnart.example/m/apph5/indexss?id=" + floindex!!.id + "&token=" + SPUtil.get(
                                "invitation",
                                ""
                            )
                        )
                    }
                }
            }.show(teacher.activity)
        } else if (position == 1) {
            // The report dialog is given only the post id.
            val dialog = ReportDialog()
            dialog.setShuo_id(floindex!!.id)
            dialog.show(teacher.activity)
        }
    }
}
