/*
 * Binds CourseOneInfo rows as a full-width cover image with the title, learner count, category
 * label and price, and opens CourseOnlineOneActivity with the course id on tap. The image box is
 * resized from the course's own width and height before Glide loads the picture into it.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.CourseOneInfo
import com.ralvolio.academy.ui.course.CourseOnlineOneActivity
import com.ralvolio.academy.utils.ScreenUtils

class CourseOneAdapter : BaseRVAdapter<CourseOneInfo>(R.layout.adapter_course_one) {

    override fun onBindVH(holder: BaseRVHolder?, data: CourseOneInfo?, position: Int) {
        val img= holder!!.itemView.findViewById(R.id.img) as RoundedImageView
        // The box is the screen width minus 40 px, and its height is imWidth times height/width.
        // Example: a 1080 screen gives 1040; with width 750 and height 500 the rate is about 0.667,
        // so the height is 693.
        val imWidth = ScreenUtils.getWidth(mContext) - 40
        // A zero width makes the rate infinite or NaN, and toInt turns that into Int.MAX_VALUE or
        // 0.
        val rate = data!!.height.toFloat() / data.width.toFloat() //计算图片的高宽比
        val imHeight = (imWidth * rate).toInt()
        val params = img.layoutParams
        params.width = imWidth
        params.height = imHeight
        // The params are set before the Glide load, so the image is drawn into a box that already
        // has its size.
        img.layoutParams = params
        Glide.with(mContext)
            .load(data.tu)
            .into(img)

        holder.itemView.findViewById<TextView>(R.id.title).setText("《"+data.title+"》")
        // dianji is turned into text and followed by a fixed suffix.
        holder.itemView.findViewById<TextView>(R.id.nums).setText(data.dianji.toString()+"人学习过")
        holder.itemView.findViewById<TextView>(R.id.status).setText(data.lei)
        holder.itemView.findViewById<TextView>(R.id.price).setText(data.price)

        holder.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, CourseOnlineOneActivity::class.java).putExtra(
                    "id",
                    data.id
                )
            )
        }
    }
}
