/*
 * Shows recently studied courses as image-and-title rows and opens a course detail screen on tap,
 * passing kc_id under id.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.NewFloHomePageBeanStudyingRecently
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.course.RzxCourseMainDetailActivity
import com.ralvolio.academy.utils.GlideUtil

class PersonAdapter : BaseRVAdapter<NewFloHomePageBeanStudyingRecently>(R.layout.adapter_person) {
    override fun onBindVH(
        holder: BaseRVHolder,
        data: NewFloHomePageBeanStudyingRecently?,
        position: Int
    ) {
        // A null item returns before any view is touched, so the recycled row keeps its previous
        // image, title and click handler.
        if(data==null)return
        val img: RoundedImageView = holder.itemView.findViewById(R.id.img)
        GlideUtil.loadPicOSSIMG(data.img, img, mContext)
        holder.itemView.findViewById<TextView>(R.id.title).text = data.title
        holder.itemView.setOnClickListener {
            // Only type 1 selects the Rzx screen; every other value, including an unexpected one,
            // falls through to the common course screen.
            if (data.type == 1) {
                val intent = Intent(mContext, RzxCourseMainDetailActivity::class.java)
                intent.putExtra("id", data.kc_id)
                mContext.startActivity(intent)
            } else {
                val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
                intent.putExtra("id", data.kc_id)
                mContext.startActivity(intent)

            }
        }
    }
}
