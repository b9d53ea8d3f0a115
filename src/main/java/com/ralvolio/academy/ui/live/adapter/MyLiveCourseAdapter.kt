/*
 * Binds each MyLiveCourseResponseBean row of a live session list. For each row it chooses a state
 * icon, decides which detail views are shown, sets the label and action of the red button, and
 * controls whether the row reacts to taps. The choice checks yz first and then sh; cover, title
 * and anchor name are set afterwards for every row. Actions are launched for result with request
 * code 1, and mContext is cast to Activity for those launches, so it must be one.
 */
package com.ralvolio.academy.ui.live.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.live.CameraPushActivity
import com.ralvolio.academy.ui.live.LiveDataActivity
import com.ralvolio.academy.ui.live.LiveRequestActivity
import com.ralvolio.academy.ui.live.bean.MyLiveCourseResponseBean
import com.ralvolio.academy.utils.GlideUtil

class MyLiveCourseAdapter : BaseRVAdapter<MyLiveCourseResponseBean>(R.layout.item_my_live_course) {
    /**
     * data and holder must be non-null, since the !! on each throws otherwise. Holders are
     * recycled, so each branch sets the visibility of the views it uses instead of relying on
     * layout defaults.
     */
    override fun onBindVH(holder: BaseRVHolder?, data: MyLiveCourseResponseBean?, position: Int) {
        //	直播间:审核状态(1待定或者在审核-2通过-3未通过)
        if (data!!.yz == "4") {
            (holder!!.itemView.findViewById(R.id.state) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_live_is_over
                )
            )
            // yz equal to 4 takes precedence over sh: the row shows the finished state, with the
            // viewer count and the data button, whatever its review status.
            holder.itemView.findViewById<TextView>(R.id.tv_people_num).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.ii).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.date).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.btn_red).visibility = View.VISIBLE
            // live_num is shown as-is before a fixed suffix; the same field gets a different
            // suffix in the upcoming state.
            holder.itemView.findViewById<TextView>(R.id.tv_people_num).text = data.live_num + "人观看"
            holder.itemView.findViewById<TextView>(R.id.btn_red).text = "直播数据"
            // A disabled view does not perform clicks, so the row listener set at the end of this
            // method does not fire for this state; only the red button stays active.
            holder.itemView.isEnabled = false
            holder.itemView.findViewById<TextView>(R.id.date).text = data.startime + "开播"
            // Opens LiveDataActivity with the row id and gropuid; the mContext null check guards
            // only this launch.
            holder.itemView.findViewById<TextView>(R.id.btn_red).setOnClickListener {
                if (mContext != null) {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            LiveDataActivity::class.java
                        ).putExtra("live_id", data.id).putExtra("group_id", data.gropuid)
                    )
                }
            }
        } else {
            // Re-enabled here because a recycled holder may have been disabled by an earlier
            // finished row.
            holder!!.itemView.isEnabled = true
            // sh 1 shows only the date and ii, with both buttons hidden, so a row tap is the only
            // action offered.
            if (data.sh == "1") {
                (holder.itemView.findViewById(R.id.state) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.icon_live_aduiting
                    )
                )
                holder.itemView.findViewById<TextView>(R.id.tv_people_num).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.ii).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.date).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.btn).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.btn_red).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.date).text = data.startime + "开播"
            } else if (data.sh == "2") {
                // Within sh 2, yz 5 gets the same finished presentation as yz 4, including
                // disabling the row.
                if (data.yz == "4" || data.yz == "5") {
                    (holder.itemView.findViewById(R.id.state) as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.icon_live_is_over
                        )
                    )
                    holder.itemView.findViewById<TextView>(R.id.tv_people_num).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.ii).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.date).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.btn_red).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_people_num).text = data.live_num + "人观看"
                    holder.itemView.findViewById<TextView>(R.id.btn_red).text = "直播数据"
                    holder.itemView.isEnabled = false
                    holder.itemView.findViewById<TextView>(R.id.date).text = data.startime + "开播"
                    holder.itemView.findViewById<TextView>(R.id.btn_red).setOnClickListener {
                        if (mContext != null) {
                            mContext.startActivity(
                                Intent(
                                    mContext,
                                    LiveDataActivity::class.java
                                ).putExtra("live_id", data.id).putExtra("group_id", data.gropuid)
                            )
                        }
                    }
                } else {
                    (holder.itemView.findViewById(R.id.state) as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.icon_live_apply_success
                        )
                    )
                    // Otherwise the approved row shows the upcoming state, and its red button
                    // starts the broadcast screen.
                    holder.itemView.findViewById<TextView>(R.id.tv_people_num).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.ii).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.date).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.btn).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.btn_red).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_people_num).text =
                        data.live_num + "人已预约"
                    holder.itemView.findViewById<TextView>(R.id.date).text = data.startime + "开播"
                    holder.itemView.findViewById<TextView>(R.id.btn_red).text = "一键直播"
                    // CameraPushActivity receives the row id, the whole bean serialised by Gson as
                    // shareData, and startime. It is started for result with request code 1, and
                    // the cast throws ClassCastException if mContext is not an Activity.
                    holder.itemView.findViewById<TextView>(R.id.btn_red)
                        .setOnClickListener {

                            (mContext as Activity).startActivityForResult(
                                Intent(
                                    mContext,
                                    CameraPushActivity::class.java
                                ).putExtra("id", data.id).putExtra("shareData", Gson().toJson(data))
                                    .putExtra("startTime", data.startime), 1
                            )
                        }
                }
            } else if (data.sh == "3") {
                (holder.itemView.findViewById(R.id.state) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.icon_live_turn_back
                    )
                )
                // sh 3 hides the count and both buttons like sh 1, but shows a different icon. Any
                // sh value other than 1, 2 or 3 leaves the icon and visibilities as the previous
                // binding of this holder set them.
                holder.itemView.findViewById<TextView>(R.id.tv_people_num).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.ii).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.date).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.btn).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.btn_red).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.date).text = data.startime + "开播"
            }
        }
        // These shared fields are set for every row after the state branches.
        GlideUtil.loadPicOSSIMG(data.tu, holder.itemView.findViewById<RoundedImageView>(R.id.img), mContext)
        holder.itemView.findViewById<TextView>(R.id.title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_anchor).text = "主播：" + data.user_name

        // A row tap opens LiveRequestActivity with the bean serialised as JSON under data, using
        // the same request code 1 as the broadcast launch. It only fires while itemView is
        // enabled.
        holder.itemView.setOnClickListener {
            (mContext as Activity).startActivityForResult(
                Intent(
                    mContext,
                    LiveRequestActivity::class.java
                ).putExtra("data", Gson().toJson(data)), 1
            )
        }

    }
}
