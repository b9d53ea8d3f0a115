/*
 * Shows each LinYuBean title as a tag with the bg_blue_tag background and a fixed hex text colour.
 * Both are set on every bind, so recycled views look the same. A null item or title leaves the
 * label empty.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.teachers.bean.LinYuBean

class TeaLingYuAdapter : BaseRVAdapter<LinYuBean>(R.layout.item_teacher_tag) {
    override fun onBindVH(holder: BaseRVHolder, data: LinYuBean?, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_tag).background =
            ContextCompat.getDrawable(mContext, R.drawable.bg_blue_tag)
        holder.itemView.findViewById<TextView>(R.id.tv_tag).setTextColor(Color.parseColor("#4D8FD0"))
        holder.itemView.findViewById<TextView>(R.id.tv_tag).text = data?.title ?: ""
    }
}
