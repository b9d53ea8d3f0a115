/*
 * Shows each LinYuBean title as plain tag text; a null item or null title gives an empty label
 * instead of failing.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.teachers.bean.LinYuBean

class TeaCardLingyuAdapter : BaseRVAdapter<LinYuBean>(R.layout.item_good_at_area) {
    override fun onBindVH(holder: BaseRVHolder, data: LinYuBean?, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_tag).text = data?.title ?: ""
    }
}
