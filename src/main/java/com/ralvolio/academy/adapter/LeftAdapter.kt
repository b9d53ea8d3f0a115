/*
 * Shows a list of WikiMuluBeanInfo entries as rows with their title, and highlights every row
 * whose boolean flag is set with a different text color and a visible indicator view. A tap on a
 * row goes to the listener registered through setOnItemClick. After that call the whole list is
 * redrawn, so any flag changes the listener made become visible.
 */
package com.ralvolio.academy.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.WikiMuluBeanInfo

class LeftAdapter(activity: FragmentActivity) : BaseRVAdapter<WikiMuluBeanInfo>(R.layout.adapter_left) {

    private var ac: FragmentActivity = activity
    private var listener: OnItemClickListener? = null

    override fun onBindVH(holder: BaseRVHolder?, data: WikiMuluBeanInfo?, position: Int) {

        holder!!.itemView.findViewById<TextView>(R.id.text).text = data!!.title

        // Both branches set the color and the indicator visibility because rows are recycled;
        // setting them in only one branch would leave a reused row highlighted.
        if (data.boolean) {
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
            holder.itemView.findViewById<View>(R.id.view).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext, R.color.font_color))
            holder.itemView.findViewById<View>(R.id.view).visibility = View.GONE

        }

        holder.itemView.setOnClickListener {
            // The listener is dereferenced with !!, so setOnItemClick must be called before any
            // row can be tapped. The position passed is the one captured when this row was bound.
            listener!!.onClick(position)
            notifyDataSetChanged()
        }

    }

    fun setOnItemClick(listener: OnItemClickListener) {
        this.listener = listener
    }


    interface OnItemClickListener {
        fun onClick(position: Int)
    }

}
