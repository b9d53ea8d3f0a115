/*
 * Shows VIP courses with a cover, name, learner count and the latest episode number. Tapping a row
 * opens CommonCourseMainDetailActivity with the course id. Both holder and entry are nullable
 * here, and the whole bind sits in a try block. Any exception is printed and the row is left
 * partly filled.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.KechengBean
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity

class VipCourseAdapter : BaseRVAdapter<KechengBean>(R.layout.item_vip_course) {

    override fun onBindVH(holder: BaseRVHolder?, t: KechengBean?, position: Int) {
        try {
            // holder!! throws when holder is null, and the catch below absorbs it before any text
            // is set.
            Glide.with(mContext).load(t?.kecheng_tu).into(holder!!.itemView.findViewById<RoundedImageView>(R.id.iv_vip_course))
            holder.itemView.findViewById<TextView>(R.id.tv_vip_course).text = t?.mingcheng
            holder.itemView.findViewById<TextView>(R.id.tv_studycourse_num).text = "${t?.study_num}人学习"
            holder.itemView.findViewById<TextView>(R.id.tv_courseupdate_num).text = " | 已更新到第${t?.shipin?.countid}节"
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
                // The id is put under the "id" key, and a null entry puts a null value.
                intent.putExtra("id", t?.id)
                mContext.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
