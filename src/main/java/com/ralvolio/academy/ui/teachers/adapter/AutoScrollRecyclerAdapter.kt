/*
 * Binds each string into a text view and reports Integer.MAX_VALUE items, so positions wrap onto
 * the data with a modulo and the list seems endless.
 */
package com.ralvolio.academy.ui.teachers.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvolio.academy.R

class AutoScrollRecyclerAdapter(data:MutableList<String>):BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_auto_scroll,data) {
    override fun convert(helper: BaseViewHolder?, item: String) {
        helper?.setText(R.id.mTv,item)
    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        val count = headerLayoutCount + data.size
        // With no header and 3 items, position 7 maps to 7 % 3 = 1; a count of 0 becomes 1 so the
        // modulo never divides by zero.
        return super.getItemViewType(position % (if (count <= 0) 1 else count))
    }

    override fun getItem(position: Int): String {
        return data[position % data.size]
    }
}
