/*
 * Binds each HyBean quota record to item_cooperation_legal_rights, showing total, closed and
 * remaining counts plus a percentage bar. A tap opens DealDetailsActivity with the row position.
 */
package com.ralvolio.academy.ui.mine.adapter

import android.content.Intent
import android.widget.TextView

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.DealDetailsActivity
import com.ralvolio.academy.ui.mine.bean.HyBean
import com.ralvolio.academy.view.BGAProgressBar

class CooperationLegalRightsAdapter : BaseRVAdapter<HyBean>(R.layout.item_cooperation_legal_rights) {

    override fun onBindVH(holder: BaseRVHolder?, data: HyBean?, position: Int) {
        // The title depends only on position, not on the data: row 0 reads VIP and every other row
        // reads SVIP.
        holder!!.itemView.findViewById<TextView>(R.id.tv_title).text =
            if (position == 0) "礼坊VIP" else "礼坊SVIP"
        holder.itemView.findViewById<TextView>(R.id.tv_total_num).text = "共" + data!!.total + "个名额"
        holder.itemView.findViewById<TextView>(R.id.tv_cj_num).text = data.chengjiao.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_left_num).text = data.shengyu.toString()
        // The guard avoids dividing by zero; when total is 0 the bar's progress is left unchanged.
        // Integer division truncates, so chengjiao 3 and total 8 give 300 / 8 = 37.
        if (data.total > 0) {
            val pb = holder.itemView.findViewById<BGAProgressBar>(R.id.pb_percent)
            pb.progress = (data.chengjiao * 100 / data.total)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, DealDetailsActivity::class.java)
            // The position is captured at bind time and passed as the KE_POSITION extra.
            intent.putExtra("KE_POSITION", position)
            mContext.startActivity(intent)
        }
    }
}
