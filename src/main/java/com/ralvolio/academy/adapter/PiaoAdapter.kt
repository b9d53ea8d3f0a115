/*
 * Binds each Piao to a list row showing title, piaojia and yupiao, and a tap on the row opens
 * EnrollActivity with the item's id, keid, title and piaojia as extras.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Piao
import com.ralvolio.academy.ui.course.EnrollActivity

class PiaoAdapter : BaseRVAdapter<Piao>(R.layout.adapter_piao) {
    override fun onBindVH(holder: BaseRVHolder?, data: Piao?, position: Int) {
        // Both holder and data are asserted non-null, so a null item throws instead of leaving the
        // row blank.
        holder!!.itemView.findViewById<TextView>(R.id.title_text).text = data!!.title
        holder.itemView.findViewById<TextView>(R.id.price_text).text = "¥" + "${data.piaojia}" + "元"
        holder.itemView.findViewById<TextView>(R.id.yupiao).text = "购票\n" + "余票：" + "${data.yupiao}"
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, EnrollActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("keid", data.keid)
            intent.putExtra("piao_title", data.title)
            intent.putExtra("price", data.piaojia)
            mContext.startActivity(intent)
        }
    }
}
