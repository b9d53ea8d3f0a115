/*
 * Lists replay entries with a Glide-loaded image and a title. Tapping either the whole row or its
 * button opens RzxCourseMainDetailActivity with the entry's rzk_id under "id" and true under "fx",
 * so both click paths lead to the same screen.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.ReplayTrainBean
import com.ralvolio.academy.ui.course.RzxCourseMainDetailActivity

class ReplayTrainAdapter   : BaseRVAdapter<ReplayTrainBean>(R.layout.item_replay_train) {

    override fun onBindVH(holder: BaseRVHolder?, data:ReplayTrainBean?, position: Int) {
        // data and holder are forced non-null here, and the click lambdas below capture this same
        // data.
        Glide.with(mContext).load(data!!.img).into(holder!!.itemView.findViewById<ImageView>(R.id.iv_replay))
        holder.itemView.findViewById<TextView>(R.id.tv_replay_title).text = data.title
        holder.itemView.setOnClickListener {

            // If mContext is null, the click starts nothing.
            mContext?.let { it1 ->
                it1.startActivity(Intent(mContext,RzxCourseMainDetailActivity::class.java).apply {
                     putExtra("id",data.rzk_id)
                    putExtra("fx", true)
                })
            }
        }
        holder.itemView.findViewById<Button>(R.id.btn_replay).setOnClickListener {
            mContext?.let { it1 ->
                it1.startActivity(Intent(mContext,RzxCourseMainDetailActivity::class.java).apply {
                    putExtra("id",data.rzk_id)
                    putExtra("fx", true)
                })
            }
        }
    }

}
