/*
 * Binds shipment tracking entries to timeline rows in item_log_details, setting each row's status
 * and time. The row's position picks one of three looks. The first row hides its upper connector,
 * selects the circle marker and uses the darker text color. The last row hides its lower
 * connector, and every other row keeps both lines. Finding the last row depends on setTotalNum
 * being called with the list size before rows are bound.
 */
package com.ralvolio.academy.ui.mine.certificate.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.certificate.bean.LogisticsInfoInfoList

class LogisticsListAdapter :
    BaseRVAdapter<LogisticsInfoInfoList>(R.layout.item_log_details) {

    /**
     * Used only to detect the last row, and stays 0 until setTotalNum is called.
     */
    private var totalNum = 0

    override fun onBindVH(holder: BaseRVHolder?, data: LogisticsInfoInfoList?, position: Int) {
        // Position 0 is tested first, so in a one-row list that row gets first-row styling and
        // keeps its lower line visible.
        if (position == 0) {
            holder!!.itemView.findViewById<View>(R.id.line_top).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.line_bottom).visibility = View.VISIBLE
            holder.itemView.findViewById<Button>(R.id.view_circle).isSelected = true
            holder.itemView.findViewById<TextView>(R.id.tv_log_info).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_light_black
                )
            )
            holder.itemView.findViewById<TextView>(R.id.tv_log_date).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_light_black
                )
            )
        } else if (position == totalNum - 1) {
            // Reached when position equals totalNum - 1. With totalNum 3, row 0 takes the first
            // branch, row 2 this one and row 1 the final else. If totalNum is left at 0, the test
            // compares against -1 and no row matches.
            holder!!.itemView.findViewById<View>(R.id.line_top).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.line_bottom).visibility = View.GONE
            holder.itemView.findViewById<Button>(R.id.view_circle).isSelected = false
            holder.itemView.findViewById<TextView>(R.id.tv_log_info).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_mid_gray
                )
            )
            holder.itemView.findViewById<TextView>(R.id.tv_log_date).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_mid_gray
                )
            )
        } else {
            holder!!.itemView.findViewById<View>(R.id.line_top).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.line_bottom).visibility = View.VISIBLE
            holder.itemView.findViewById<Button>(R.id.view_circle).isSelected = false
            holder.itemView.findViewById<TextView>(R.id.tv_log_info).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_mid_gray
                )
            )
            holder.itemView.findViewById<TextView>(R.id.tv_log_date).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_mid_gray
                )
            )
        }

        // Runs after every branch. Data must be non-null here, or the !! throws.
        val tvInfo = holder.itemView.findViewById<TextView>(R.id.tv_log_info)
        tvInfo.text = data!!.status

        val tvDate = holder.itemView.findViewById<TextView>(R.id.tv_log_date)
        tvDate.text = data.time
    }

    fun setTotalNum(num: Int) {
        totalNum = num
    }
}
