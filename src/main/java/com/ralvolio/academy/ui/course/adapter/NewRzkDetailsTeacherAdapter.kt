/*
 * Shows each host teacher's avatar, name from js_name and title from jiabin, and opens
 * TeacherDetailsActivity with the teacher's id on tap. Glide loads the avatar as a bitmap into a
 * custom target that crops it before display.
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.bean.JsBean
import com.ralvolio.academy.ui.teachers.TeacherDetailsActivity

class NewRzkDetailsTeacherAdapter : BaseRVAdapter<JsBean>(R.layout.item_host_teacher) {

    override fun onBindVH(holder: BaseRVHolder?, data: JsBean?, position: Int) {
        // asBitmap is needed so that onResourceReady receives a Bitmap that can be cropped.
        val glideapp = Glide.with(mContext).asBitmap()
        val avatarView = holder!!.itemView.findViewById<RoundedImageView>(R.id.riv_avatar)
        glideapp.load(data!!.img).into(object : BitmapImageViewTarget(avatarView) {
            // Example: a 300×400 image gives width 300 and a 300×300 bitmap cut from the top-left
            // corner, so the bottom 100 pixels are dropped. A wide image loses its right side
            // instead.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                //按短边裁剪成正方形，再交给圆角控件显示
                val width = if (resource.width < resource.height) resource.width else resource.height
                val bitmap = Bitmap.createBitmap(resource, 0, 0, width, width)
                holder!!.itemView.findViewById<RoundedImageView>(R.id.riv_avatar).setImageBitmap(bitmap)
            }
        })

        holder!!.itemView.findViewById<TextView>(R.id.tv_teacher_name).setText(data.js_name)
        holder.itemView.findViewById<TextView>(R.id.tv_teacher_identity).setText(data.jiabin)

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, TeacherDetailsActivity::class.java)
            intent.putExtra("TEACHER_ID", data.id)
            mContext.startActivity(intent)
        }


    }

}
