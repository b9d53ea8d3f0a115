/*
 * Binds each JieTwoBean to a row of item_special_course with cover, title, duration, learners and
 * a struck-through original price. The course id is not taken from the item: it is held once for
 * the whole adapter and set through setKCID. Every row's tap opens CourseVideoPlayerActivity with
 * that shared id plus the row's own vid.
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.CourseVideoPlayerActivity
import com.ralvolio.academy.ui.course.bean.JieTwoBean
import com.ralvolio.academy.utils.GlideUtil

class CourseOneAdapter : BaseRVAdapter<JieTwoBean>(R.layout.item_special_course) {
    /**
     * Read when a row is tapped, not when it is bound, so a later setKCID call changes the id sent
     * by rows already on screen.
     */
    private var kc_id = ""
    fun setKCID(kc_id : String){
        this.kc_id = kc_id
    }

    override fun onBindVH(holder: BaseRVHolder, data: JieTwoBean, position: Int) {
        GlideUtil.loadPicOSSIMG(data.img, holder.itemView.findViewById(R.id.iv_hot_course), mContext)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.kc_title
        holder.itemView.findViewById<TextView>(R.id.tv_tv_time_duration).text = data.duration + "分钟"
        holder.itemView.findViewById<TextView>(R.id.tv_study_num).text = data.study + "人学习"
        /*
        加删除线
         */
        val originPrice = "￥" + data.price
        val spannableString = SpannableString(originPrice)
        // The span covers the whole string including the currency sign: price 99 gives ￥99, struck
        // from index 0 to 3.
        spannableString.setSpan(
            StrikethroughSpan(),
            0,
            originPrice.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        holder.itemView.findViewById<TextView>(R.id.tv_original_price).text = spannableString
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, CourseVideoPlayerActivity::class.java)
            intent.putExtra("id", kc_id)
            intent.putExtra("KE_KIND", "KE_ONLINE")
            intent.putExtra("KE_VID", data.vid)
            // KE_POSITION is always 0 here, whichever row is tapped.
            intent.putExtra("KE_POSITION", 0)
            mContext.startActivity(intent)
        }
    }
}
