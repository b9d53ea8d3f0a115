/*
 * Binds each DealResponseBean to item_vip_deal as three plain strings: nicheng, shouji and
 * time_charu. The id and uid_fenxiao fields are not displayed.
 */
package com.ralvolio.academy.ui.mine.adapter

import android.widget.TextView

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.bean.DealResponseBean

class DealAdapter : BaseRVAdapter<DealResponseBean>(R.layout.item_vip_deal) {
    override fun onBindVH(holder: BaseRVHolder?, data: DealResponseBean?, position: Int) {
        // A null holder or null data throws here through the !! operators.
        holder!!.itemView.findViewById<TextView>(R.id.tv_title).text = data!!.nicheng
        holder.itemView.findViewById<TextView>(R.id.tv_phone).text = data.shouji
        holder.itemView.findViewById<TextView>(R.id.tv_date).text = data.time_charu
    }
}
