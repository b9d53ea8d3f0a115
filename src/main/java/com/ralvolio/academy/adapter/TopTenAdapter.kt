/*
 * Binds HotOnlineCourseBean items into a ranked course list. Each row shows a rank image found by
 * name from its index, plus the kecheng name, a Glide-loaded picture and a play count. It also
 * shows an update label built from sp.countid. Items without kecheng blank every view and drop the
 * tap handler. Other rows open CommonCourseMainDetailActivity with kc_id as the "id" extra.
 * getResource maps the image name to a mipmap id by reflection.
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
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity

class TopTenAdapter : BaseRVAdapter<HotOnlineCourseBean>(R.layout.item_pm_course) {

    override fun onBindVH(holder: BaseRVHolder, data: HotOnlineCourseBean, position: Int) {
        // Clears all five views and the tap handler, including the rank image, so a reused holder
        // shows nothing left over from an earlier row.
        if (data.kecheng == null) {
            holder.itemView.findViewById<ImageView>(R.id.iv_position).setImageDrawable(null)
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = ""
            holder.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course).setImageDrawable(null)
            holder.itemView.findViewById<TextView>(R.id.tv_update).text = ""
            holder.itemView.findViewById<TextView>(R.id.tv_study_num).text = ""
            holder.itemView.setOnClickListener(null)
            return
        }
        // Rank is the list index plus one: index 0 gives "icon_pm1" and index 4 gives "icon_pm5".
        holder.itemView.findViewById<ImageView>(R.id.iv_position).setImageDrawable(mContext.resources.getDrawable(getResource("icon_pm"+(position+1))))
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.kecheng.mingcheng
        Glide.with(mContext).load(data.kecheng.kecheng_tu).into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course))
        // Only kecheng is null-checked above; sp is read directly.
        holder.itemView.findViewById<TextView>(R.id.tv_update).text = "更新至"+data.sp.countid+"节"
        // Shows the bofang number followed by a fixed suffix.
        holder.itemView.findViewById<TextView>(R.id.tv_study_num).text = "${data.kecheng.bofang}人学习"
        //跳转到详情
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
            // Only the "id" extra is sent here; no type tag is added.
            intent.putExtra("id", data.kc_id)
            mContext.startActivity(intent)
        }
    }

    /**
     * Reads the static int field with this name from R.mipmap by reflection.
     */
    fun getResource(imageName: String): Int {
        var drawableId = 0
        try {
            val res = R.mipmap::class.java
            val field = res.getField(imageName)
            drawableId = field.getInt(imageName)
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
        // Returns 0 if the name has no matching field or the field cannot be accessed, because
        // both exceptions are swallowed.
        return drawableId
    }

}
