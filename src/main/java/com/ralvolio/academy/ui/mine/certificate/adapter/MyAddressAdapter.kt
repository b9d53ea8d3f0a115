/*
 * Binds saved delivery addresses to item_log_adress rows showing name, phone and address, with a
 * radio icon marking the default. The radio icon and its tip text both send a set-default request
 * to the listener, passing the item and row position. A click on the whole row reports a plain
 * selection. The edit icon and the edit text each open ManageAddressActivity prefilled with the
 * address fields. Listener callbacks are skipped until setOnItemClickListener supplies a listener.
 */
package com.ralvolio.academy.ui.mine.certificate.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.certificate.bean.AddressListInfo
import com.ralvolio.academy.ui.mine.certificate.logistics.ManageAddressActivity

class MyAddressAdapter :
    BaseRVAdapter<AddressListInfo>(R.layout.item_log_adress) {

    private var mListener: OnItemClickListener? = null
    override fun onBindVH(holder: BaseRVHolder?, data: AddressListInfo?, position: Int) {

        val tvName = holder!!.itemView.findViewById<TextView>(R.id.tv_name)
        tvName.text = data!!.name

        val tvPhone = holder.itemView.findViewById<TextView>(R.id.tv_phone)
        tvPhone.text = data.shouji

        val tvAddress = holder.itemView.findViewById<TextView>(R.id.tv_address)
        tvAddress.text = data.dizhi

        val ivRadio = holder.itemView.findViewById<ImageView>(R.id.iv_radio)
        // The default flag is compared as a string: both "1" and "1.0" count as chosen, and any
        // other value, including null, shows the unchosen icon.
        ivRadio.setImageDrawable(
            if (data.state == "1" || data.state == "1.0") {
                ContextCompat.getDrawable(mContext, R.mipmap.icon_chosen_round)
            } else {
                ContextCompat.getDrawable(mContext, R.mipmap.icon_unchosen_round)
            }
        )

        // The position is the one captured when the row was bound.
        ivRadio.setOnClickListener { mListener?.onSetDefaultClick(data, position) }
        val tvRadioTip = holder.itemView.findViewById<TextView>(R.id.tv_radio_tip)
        tvRadioTip.setOnClickListener { mListener?.onSetDefaultClick(data, position) }

        val ivEdit = holder.itemView.findViewById<ImageView>(R.id.iv_edit)
        ivEdit.setOnClickListener {
            // The extras carry the id, name, phone and address under address_* keys, and the edit
            // text below builds the same intent.
            mContext.startActivity(
                Intent(mContext, ManageAddressActivity::class.java).apply {
                    putExtra("address_id", data.id)
                    putExtra("address_name", data.name)
                    putExtra("address_shouji", data.shouji)
                    putExtra("address_dizhi", data.dizhi)
                }
            )
        }
        val tvEdit = holder.itemView.findViewById<TextView>(R.id.tv_edit)
        tvEdit.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, ManageAddressActivity::class.java).apply {
                    putExtra("address_id", data.id)
                    putExtra("address_name", data.name)
                    putExtra("address_shouji", data.shouji)
                    putExtra("address_dizhi", data.dizhi)
                }
            )
        }

        holder.itemView.setOnClickListener {
            mListener?.onSetAddressClick(data)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun onSetDefaultClick(datas: AddressListInfo, position: Int)
        fun onSetAddressClick(data: AddressListInfo)
    }
}
