/*
 * Lists one-date tickets with a title, format_time1 and the remaining seats from yupiao, and opens
 * NewActivityContentActivity when either the row or its tv_btn is tapped. Both paths pass the
 * adapter-wide rzk_id plus the row position as KE_POSITION.
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.NewActivityContentActivity
import com.ralvolio.academy.ui.course.bean.PiaoBean

class NewRzkOfflineTicketAdapter : BaseRVAdapter<PiaoBean>(R.layout.item_one_date_ticket) {

    /**
     * It is read at click time, not bind time, so it must be set before any row is tapped.
     */
    var rzk_id : String = ""

    override fun onBindVH(holder: BaseRVHolder?, data: PiaoBean?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.tv_one_date).setText(data!!.title)
        holder.itemView.findViewById<TextView>(R.id.tv_time).setText(data.format_time1)
        holder.itemView.findViewById<TextView>(R.id.tv_peopele_num).setText("剩余" + data.yupiao + "人")
        holder.itemView.findViewById<TextView>(R.id.tv_btn).setOnClickListener {
            val intent = Intent(mContext, NewActivityContentActivity::class.java)
            intent.putExtra("id", rzk_id)
            // The position captured at bind time identifies which ticket was chosen.
            intent.putExtra("KE_POSITION", position)
            mContext.startActivity(intent)
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, NewActivityContentActivity::class.java)
            intent.putExtra("id", rzk_id)
            intent.putExtra("KE_POSITION", position)
            mContext.startActivity(intent)
        }

    }

}
