/*
 * Binds each CourseCommonBean into an item_my_study row with its title, a Glide-loaded cover, an
 * update count and a learner count. Tapping the row opens CommonCourseMainDetailActivity. Tapping
 * tv_buy opens CashierActivity. Both screens get the item id and a course kind worked out from
 * isZL, so the same kind picks the detail mode and the purchase code.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.mine.CourseCommonBean
import com.ralvolio.academy.ui.mine.purchase.CashierActivity

class MyCourseAdapter : BaseRVAdapter<CourseCommonBean>(R.layout.item_my_study) {
    /**
     * When true, tv_buy is set to GONE as each row binds; set it before the list binds its rows.
     */
    var hideBtn=false

    override fun onBindVH(holder: BaseRVHolder, data: CourseCommonBean, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        // isZL true gives "KE_ZL" and false gives "KE_ONLINE". The value is captured by both click
        // listeners below, so both screens see the same kind.
        val KE_KIND = if (data.isZL) "KE_ZL" else "KE_ONLINE"
        if (hideBtn){
            holder.itemView.findViewById<TextView>(R.id.tv_buy).visibility= View.GONE
        }
        Glide.with(mContext)
            .load(data.img)
            .into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course))
        holder.itemView.findViewById<TextView>(R.id.tv_update).text="更新至${data.num}节"
        holder.itemView.findViewById<TextView>(R.id.tv_study_num).text=data.bofang.toString()+"人学习过"
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
            intent.putExtra("id",data.id)
            intent.putExtra("KE_KIND", KE_KIND)
            mContext.startActivity(intent)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            val intent = Intent(mContext, CashierActivity::class.java)
            intent.putExtra("NIE_ID", data.id)
            // KE_ONLINE maps to PURCHASE_KIND "2" and KE_ZL maps to "5". Since KE_KIND only ever
            // holds these two values, one branch always runs.
            if (KE_KIND.equals("KE_ONLINE")) {
                intent.putExtra("PURCHASE_KIND", "2")
            }else if (KE_KIND.equals("KE_ZL")) {
                intent.putExtra("PURCHASE_KIND", "5")
            }
            mContext.startActivity(intent)
        }

    }

}
