/*
 * Binds each flower record row to its title, creation time and score.
 */
package com.ralvolio.academy.ui.integration.adapter

import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.integration.bean.RecordBean

class MyGardenFlowerAdapter : BaseRVAdapter<RecordBean>(R.layout.item_add_flowers_detail) {
    override fun onBindVH(holder: BaseRVHolder, data: RecordBean, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text=data.title
        holder.itemView.findViewById<TextView>(R.id.tv_subtitle).text=data.created_at
        // The score is shown exactly as received, with no sign or number formatting added.
        holder.itemView.findViewById<TextView>(R.id.tv_add).text=data.score
    }
}
