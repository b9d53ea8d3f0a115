/*
 * Binds LinyuInfo entries that are either section titles or selectable tags, showing one text view
 * and hiding the other. Once chosen data has been supplied, a tag whose ly_id is in the chosen set
 * is drawn pressed and blue. If that id is also one of the first three in the chosen list, the tag
 * shows a set-top marker. A tap on a tag reports the holder's current layout position to an
 * optional listener.
 */
package com.ralvolio.academy.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.teachers.bean.LinyuInfo

class TagsChooseAdapter : BaseRVAdapter<LinyuInfo>(R.layout.item_teacher_tag) {

    private var mListener: OnItemClickListener? = null
    /**
     * The set answers whether an id is chosen, and the list order decides which ids count as the
     * first three. While this is null, binding skips all chosen and unchosen styling.
     */
    private var mChosenIdSet: Set<String>? = null//上次选择的
    private var mChosenIdList: List<String>? = null
    /**
     * This is kept as a field and rewritten by the loop at each bind of a chosen tag.
     */
    private var mIsFrontThree = false
    override fun onBindVH(holder: BaseRVHolder?, data: LinyuInfo?, position: Int) {
        if (data!!.isTitle) {
            holder!!.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        } else {
            holder!!.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tag).text = data.title
        }

        if (mChosenIdSet != null) {
            if (mChosenIdSet!!.contains(data.ly_id)) {

                // The loop reads indices 0 to 2, so the chosen list must hold at least three ids.
                // With the list [a, b, c, d], id c sets the flag to true at i = 2, and id d leaves
                // it false after three checks.
                for (i in 0 until 3) {
                    if (data.ly_id == mChosenIdList!![i]) {
                        mIsFrontThree = true
                        break
                    }
                    mIsFrontThree = false
                }

                if (mIsFrontThree) {
                    holder.itemView.findViewById<TextView>(R.id.tv_set_top).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_set_top).visibility = View.GONE
                }

                holder.itemView.findViewById<TextView>(R.id.tv_tag).isPressed = true
                holder.itemView.findViewById<TextView>(R.id.tv_tag)
                    .setTextColor(Color.parseColor("#3D85CC"))
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_set_top).visibility = View.GONE

                holder.itemView.findViewById<TextView>(R.id.tv_tag).isPressed = false
                holder.itemView.findViewById<TextView>(R.id.tv_tag)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.text_light_black))
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_tag).setOnClickListener {
            // The position is read when the tap happens rather than taken from bind time, so it
            // matches the row's place after insertions or removals.
            val layoutPosition = holder.layoutPosition

            // With no listener set, the tap does nothing.
            mListener?.let {
                it.onItemClick(layoutPosition)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    /**
     * Both collections are stored as given and take effect only at the next bind, because this
     * method does not notify the adapter.
     */
    fun setChosenData(chosenIdSet: Set<String>, chosenIdList: List<String>) {
        this.mChosenIdSet = chosenIdSet
        this.mChosenIdList = chosenIdList
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
