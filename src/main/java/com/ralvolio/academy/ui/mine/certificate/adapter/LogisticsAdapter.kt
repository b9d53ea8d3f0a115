/*
 * Binds each LogisticsInfo to an item_single_log row, showing the courier company, then recipient
 * name, phone, address and tracking number, each behind a fixed label. Tapping the show/hide icon
 * sends the item's id to the listener set through setOnItemClickListener. Until a listener is set,
 * taps do nothing.
 */
package com.ralvolio.academy.ui.mine.certificate.adapter

import android.widget.ImageView
import android.widget.TextView

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.certificate.bean.LogisticsInfo

class LogisticsAdapter :
    BaseRVAdapter<LogisticsInfo>(R.layout.item_single_log) {

    private var mListener: OnItemClickListener? = null
    /**
     * Holder and data must be non-null, since the !! casts throw otherwise.
     */
    override fun onBindVH(holder: BaseRVHolder?, data: LogisticsInfo?, position: Int) {

        val tvName = holder!!.itemView.findViewById<TextView>(R.id.tv_name)
        tvName.text = data!!.courier_company

        val tvPerson = holder.itemView.findViewById<TextView>(R.id.tv_person)
        tvPerson.text = "姓名：${data.address_name}"

        val tvPhone = holder.itemView.findViewById<TextView>(R.id.tv_phone)
        tvPhone.text = "电话：${data.address_shouji}"

        val tvAddress = holder.itemView.findViewById<TextView>(R.id.tv_address)
        tvAddress.text = "地址：${data.address_dizhi}"

        val tvCode = holder.itemView.findViewById<TextView>(R.id.tv_number)
        tvCode.text = "快递单号：${data.courier_num}"

        val ivShowHide = holder.itemView.findViewById<ImageView>(R.id.iv_show_hide)
        ivShowHide.setOnClickListener { mListener?.onClick(data.id) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Callback that receives the id of the row whose show/hide icon was tapped.
     */
    interface OnItemClickListener {
        fun onClick(id: String)

    }

}
