/*
 * Marks the top three rows of a ranked list with a badge image chosen by position and hides the
 * badge on all later rows. The string data is never read, so a row's rank comes only from its
 * place in the list.
 */
package com.ralvolio.academy.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R

class MoodMainAdapter : BaseRVAdapter<String>(R.layout.adapter_mood_main) {
    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {

        // A row recycled from position 3 or later arrives with the badge GONE, so it must be made
        // visible again on each bind.
        holder!!.itemView.findViewById<ImageView>(R.id.paimin).visibility = View.VISIBLE
        when (position) {
            0 -> {
                // The badge is set as the view's background, not its image source; for example,
                // position 0 gets icon_mood_one and position 2 gets icon_mood_three.
                holder!!.itemView.findViewById<ImageView>(R.id.paimin).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_mood_one)

            }
            1 -> {
                holder!!.itemView.findViewById<ImageView>(R.id.paimin).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_mood_two)

            }
            2 -> {
                holder!!.itemView.findViewById<ImageView>(R.id.paimin).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_mood_three)

            }
            else -> {
                // The badge is made visible before the branches, so only later rows hide it.
                holder!!.itemView.findViewById<ImageView>(R.id.paimin).visibility = View.GONE
            }
        }
    }
}
