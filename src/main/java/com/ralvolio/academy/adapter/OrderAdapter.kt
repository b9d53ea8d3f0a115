/*
 * Binds one order entry per row of a RecyclerView list: it fills the time, status text, order
 * number, title and prices, picks the thumbnail, and installs a click handler. The zhuangtai field
 * decides both the layout and the click path. A value of 1 hides the action button and shows the
 * paid amount, and 0 sends the tap to CashierActivity. Any other value routes the tap by leixing
 * to a detail screen. Visibility and the click handler are reset on every bind, so recycled rows
 * do not carry those over from earlier items.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.MyOrderBean
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.course.CourseAudioListActivity
import com.ralvolio.academy.ui.course.NewActivityContentActivity
import com.ralvolio.academy.ui.course.RzxCourseDetailsActivity
import com.ralvolio.academy.ui.live.LiveDetailsActivity
import com.ralvolio.academy.ui.mine.purchase.CashierActivity
import com.ralvolio.academy.ui.mine.purchase.ChooseVipActivity

class OrderAdapter : BaseRVAdapter<MyOrderBean>(R.layout.item_order) {

    override fun onBindVH(
        holder: BaseRVHolder,
        data: MyOrderBean,
        position: Int
    ) {

        holder.itemView.findViewById<TextView>(R.id.tv_time).text = data.time_xiadan
        holder.itemView.findViewById<TextView>(R.id.tv_pay_result).text = data.zhuangtai_zi
        holder.itemView.findViewById<TextView>(R.id.tv_num).text = "订单号：" + data.dingdanID
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = "￥" + data.jine
        holder.itemView.findViewById<TextView>(R.id.tv_zfprice).text = "实际支付:￥" + data.zhifu_jine
        // The action button shows the status text from the item, and whether it is visible depends
        // on zhuangtai below.
        holder.itemView.findViewById<Button>(R.id.btn_commit).text = data.status
        // Both branches set both views because rows are recycled: a row last bound with zhuangtai
        // 1 would otherwise keep its button hidden when reused for an item with zhuangtai 0.
        if (data.zhuangtai == 1) {
            holder.itemView.findViewById<Button>(R.id.btn_commit).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_zfprice).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<Button>(R.id.btn_commit).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_zfprice).visibility = View.GONE
        }


        // A null or empty img falls back to a bundled picture chosen by leixing: "1" and "8" each
        // have their own background, and any other value gets the generic no-image one.
        if (data.img.isNullOrEmpty()) {
            if (data.leixing=="1") {
                holder.itemView.findViewById<RoundedImageView>(R.id.iv_img).setImageDrawable(
                    mContext.resources.getDrawable(
                        R.mipmap.bg_order_vip
                    )
                )
            } else if(data.leixing=="8"){
                holder.itemView.findViewById<RoundedImageView>(R.id.iv_img).setImageDrawable(
                    mContext.resources.getDrawable(
                        R.mipmap.bg_order_svip
                    )
                )
            }else{
                holder.itemView.findViewById<RoundedImageView>(R.id.iv_img).setImageDrawable(
                    mContext.resources.getDrawable(
                        R.mipmap.bg_no_img
                    )
                )
            }

        } else {
            // If the remote image fails to load, Glide shows bg_no_img instead, so a broken link
            // looks like a missing image.
            val options1 = RequestOptions().error(R.drawable.bg_no_img)
            Glide.with(mContext).asDrawable().load(data.img).apply(options1)
                .into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_img))
        }


        // The listener is set in both branches, so a recycled row never keeps the handler of its
        // previous item.
        if (data.zhuangtai == 0) {
            holder.itemView.setOnClickListener {
                mContext.startActivity(
                    Intent(mContext, CashierActivity::class.java).apply {
                        // Null nei_id and piao_id are sent as empty strings, so CashierActivity
                        // always receives both extras; leixing is passed as it is.
                        putExtra("PURCHASE_KIND", data.leixing)
                        putExtra("NIE_ID", data.nei_id ?: "")
                        putExtra("PIAO_ID", data.piao_id ?: "")
                    }
                )
            }
        } else {
            holder.itemView.setOnClickListener {
                // Each leixing value selects a screen and the extras that screen reads. Values
                // with no branch, such as "1", make the tap do nothing. "2" and "5" open the same
                // course screen and differ only in KE_KIND.
                when (data.leixing) {
                    "8" -> {
                        mContext.startActivity(
                            Intent(mContext, ChooseVipActivity::class.java).apply {
                                putExtra("id", data.nei_id)
                            }
                        )
                    }
                    "2" -> {
                        mContext.startActivity(
                            Intent(mContext, CommonCourseMainDetailActivity::class.java).apply {
                                putExtra("id", data.nei_id)
                                putExtra("KE_KIND", "KE_ONLINE")
                            }
                        )
                    }
                    "3" -> {
                        mContext.startActivity(
                            Intent(mContext, NewActivityContentActivity::class.java).apply {
                                putExtra("INTENT_TYPE", "KE_ACT")
                                putExtra("id", data.nei_id)
                            }
                        )
                    }
                    "5" -> {
                        mContext.startActivity(
                            Intent(mContext, CommonCourseMainDetailActivity::class.java).apply {
                                putExtra("id", data.nei_id)
                                putExtra("KE_KIND", "KE_ZL")
                            }
                        )
                    }
                    "88" -> {
                        mContext.startActivity(
                            Intent(mContext, CourseAudioListActivity::class.java).apply {
                                putExtra("id", data.nei_id)
                            }
                        )
                    }
                    "99" -> {
                        mContext.startActivity(
                            Intent(mContext, RzxCourseDetailsActivity::class.java).apply {
                                putExtra("id", data.nei_id)
                                // Besides the id, this screen also receives the order title under
                                // TOPIC_TITLE.
                                putExtra("TOPIC_TITLE", data.title)
                            }
                        )
                    }
                    "9" -> {
                        mContext.startActivity(
                            Intent(mContext, LiveDetailsActivity::class.java).apply {
                                // The live screen gets its id under live_id rather than id.
                                putExtra("live_id", data.nei_id)
                            }
                        )
                    }
                }
            }
        }

    }
}
