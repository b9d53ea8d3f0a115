/*
 * Shows the user's activities using the study-list row layout, and takes every field from the
 * nested mykcxs object, which may be null. Study-specific views are hidden and the type mark is
 * shown. A tap on the row or on tv_buy opens NewActivityContentActivity with INTENT_TYPE "KE_ACT"
 * and the activity id.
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
import com.ralvolio.academy.bean.MyShalongBean
import com.ralvolio.academy.ui.course.NewActivityContentActivity

/**
 * 我的活动
 */
class MyActivityAdapter :
    BaseRVAdapter<MyShalongBean>(R.layout.item_my_study) {

    /**
     * When true, each bind sets tv_buy to GONE; set it before the rows are bound.
     */
    var hideBtn: Boolean = false


    override fun onBindVH(holder: BaseRVHolder?, data: MyShalongBean?, position: Int) {
        // If either mykcxs or its title is null, the title falls back to an empty string.
        holder!!.itemView.findViewById<TextView>(R.id.tv_title).text = data!!.mykcxs?.title ?: ""
        if (hideBtn) {
            holder.itemView.findViewById<TextView>(R.id.tv_buy).visibility = View.GONE
        }
        holder.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_study_num).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.iv_mark).visibility = View.VISIBLE

        Glide.with(mContext).load(data.mykcxs?.tu)
            .into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course))

        // In a string template a null part prints as "null"; for example, start "10:00" with a
        // null end displays "10:00-null".
        holder.itemView.findViewById<TextView>(R.id.tv_update).text = "${data.mykcxs?.time_hd_kaishi}-${data.mykcxs?.time_hd_jieshu}"
        holder.itemView.findViewById<TextView>(R.id.iv_mark).text = data.mykcxs?.kc_leixing
        holder.itemView.findViewById<TextView>(R.id.tv_position).text = ""

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, NewActivityContentActivity::class.java)
            intent.putExtra("INTENT_TYPE", "KE_ACT")
            // If mykcxs is null, the id extra is null.
            intent.putExtra("id", data.mykcxs?.id)
            mContext.startActivity(intent)
        }

        holder.itemView.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            val intent = Intent(mContext, NewActivityContentActivity::class.java)
            intent.putExtra("INTENT_TYPE", "KE_ACT")
            intent.putExtra("id", data.mykcxs?.id)
            mContext.startActivity(intent)
        }
    }


}
