/*
 * Binds DownLineCourseBean items into a ranked list. Each row gets a rank image found by name from
 * its index, plus the title, a Glide-loaded picture and a start-end range, all taken from
 * kechengxs. Rows without kechengxs are blanked and cannot be tapped. A tap on any other row opens
 * NewActivityContentActivity with the item's kc_id and a fixed "KE_ACT" type tag. getResource
 * turns the image name into a mipmap id.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.NewActivityContentActivity

class TopTenActAdapter : BaseRVAdapter<DownLineCourseBean>(R.layout.item_xxpm_course) {

    override fun onBindVH(holder: BaseRVHolder, data: DownLineCourseBean, position: Int) {
        // The views are cleared because holders are reused; the early return leaves iv_position
        // and tv_position as they are.
        if (data.kechengxs == null) {
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = ""
            holder.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course).setImageDrawable(null)
            holder.itemView.findViewById<TextView>(R.id.tv_date).text = ""
            holder.itemView.setOnClickListener(null)
            return
        }
        // Rank is the list index plus one, so index 0 looks up "icon_pm1" and index 9 looks up
        // "icon_pm10".
        holder.itemView.findViewById<ImageView>(R.id.iv_position).setImageDrawable(mContext.resources.getDrawable(getResource("icon_pm"+(position+1))))
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.kechengxs.title
        Glide.with(mContext).load(data.kechengxs.tu).into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course))
        // The start and end values are joined by a single hyphen with no spaces.
        holder.itemView.findViewById<TextView>(R.id.tv_date).text = data.kechengxs.time_hd_kaishi+"-"+data.kechengxs.time_hd_jieshu
        holder.itemView.findViewById<TextView>(R.id.tv_position).text = ""
        //跳转到详情
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, NewActivityContentActivity::class.java)
            intent.putExtra("id", data.kc_id)
            intent.putExtra("INTENT_TYPE", "KE_ACT")
            mContext.startActivity(intent)
        }
    }

    /**
     * Looks up a public static int field with this exact name on the generated R.mipmap class by
     * reflection.
     */
    fun getResource(imageName: String): Int {
        var drawableId = 0
        try {
            val res = R.mipmap::class.java
            val field = res.getField(imageName)
            // For a static field the argument to getInt is ignored, so passing the name string has
            // no effect.
            drawableId = field.getInt(imageName)
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
        // Returns 0 when the field is missing or cannot be read, because both exceptions are
        // caught and swallowed.
        return drawableId
    }

}
