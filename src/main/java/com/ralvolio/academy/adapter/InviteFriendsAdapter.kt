/*
 * Decodes each item string into a bitmap with BitmapUtil.stringtoBitmap, shows it in a rounded
 * image view, and shows the R.id.view element only on the first row.
 */
package com.ralvolio.academy.adapter

import android.graphics.Bitmap
import android.view.View

import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.BitmapUtil
import com.ralvolio.academy.R

class InviteFriendsAdapter : BaseRVAdapter<String>(R.layout.adapter_invite_friends) {

        private var bitmap: Bitmap? = null

    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {

        // Both branches set visibility because rows are recycled, so a row first bound at position
        // 0 would otherwise stay visible when reused elsewhere.
        if (position == 0) {
            holder!!.itemView.findViewById<View>(R.id.view).visibility = View.VISIBLE
        }else{
            holder!!.itemView.findViewById<View>(R.id.view).visibility = View.GONE
        }


        holder.itemView.findViewById<RoundedImageView>(R.id.img).setImageBitmap(BitmapUtil.stringtoBitmap(data))

    }


}
