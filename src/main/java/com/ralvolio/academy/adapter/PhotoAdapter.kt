/*
 * Shows picked photos or videos as grid cells, each either a loaded preview with a delete icon or
 * a plus placeholder. isVideo chooses which of the two image views is visible, and boolean chooses
 * between the loaded path and the placeholder. Taps are forwarded to two callbacks that the host
 * registers. A whole-cell tap carries no position, while the delete icon reports the cell's
 * position, so the host holds the list and decides what to add or remove.
 */
package com.ralvolio.academy.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.PhotoPInfo

class PhotoAdapter : BaseRVAdapter<PhotoPInfo>(R.layout.adapter_photo) {
    /**
     * Receives the position of a cell whose delete icon was tapped; it must be set before any
     * delete tap, because it is read with !!.
     */
    private var mDeletelistener: OnItemOnDeleteClick? = null

    fun interface OnItemOnDeleteClick {
        fun onClick(position: Int)
    }

    /**
     * Receives whole-cell taps; it must be set before any cell is tapped, because it is read with
     * !!.
     */
    private var mlistener: OnItemOnClick? = null

    interface OnItemOnClick {
        fun onClick()
    }

    override fun onBindVH(holder: BaseRVHolder, data: PhotoPInfo, position: Int) {
        // The visibility of video, play and img is set in both branches so a recycled cell does
        // not show views left over from a previous item.
        if (data.isVideo) {
            holder.itemView.findViewById<RoundedImageView>(R.id.video).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.play).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.img).visibility = View.GONE
            // When boolean is false the cell is the add slot: the plus icon is shown and delete
            // stays hidden.
            if (data.boolean) {
                Glide.with(mContext).load(data.path)
                    .into(holder.itemView.findViewById<RoundedImageView>(R.id.video))
                holder.itemView.findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<RoundedImageView>(R.id.video)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.icon_plus_img
                        )
                    )
                holder.itemView.findViewById<ImageView>(R.id.delete).visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<RoundedImageView>(R.id.video).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.play).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
            if (data.boolean) {
                Glide.with(mContext).load(data.path)
                    .into(holder.itemView.findViewById<ImageView>(R.id.img))
                holder.itemView.findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.img).setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.icon_plus_img
                    )
                )
                holder.itemView.findViewById<ImageView>(R.id.delete).visibility = View.GONE
            }
        }
        // This also fires on placeholder cells, so the host has to tell an add tap from a preview
        // tap on its own.
        holder.itemView.setOnClickListener {
            mlistener!!.onClick()
        }
        holder.itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
            // The position reported is the one captured when this cell was bound.
            mDeletelistener!!.onClick(position)
        }
    }

    fun setOnItemOnClick(listener: OnItemOnClick) {
        this.mlistener = listener
    }

    fun setOnItemOnDeleteClick(listener: OnItemOnDeleteClick) {
        this.mDeletelistener = listener
    }

}
