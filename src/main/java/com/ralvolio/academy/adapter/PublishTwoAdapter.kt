/*
 * Binds an editable list of pictures, each with a caption field and plus, delete and drag handles.
 * Typed captions are written back into the bound PictureBean. The host reacts to the four controls
 * through listeners it registers beforehand. Each listener is read with !!, so every one must be
 * set before its control is used. The drag handle passes the whole holder to its listener on
 * touch-down, so the host can act on that row.
 */
package com.ralvolio.academy.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.PictureBean

class PublishTwoAdapter : BaseRVAdapter<PictureBean>(R.layout.adapter_publishtwo) {
    private var mlistener: OnPlusClickListenr? = null
    private var mdeletelistener: OnDeleteClickListenr? = null
    private var mAddlistener: OnAddClickListenr? = null
    private var draglistener:OnDragClickListenr?=null

    interface OnPlusClickListenr {
        fun onClick(position: Int)
    }

    interface OnDeleteClickListenr {
        fun onClick(position: Int)
    }

    interface OnAddClickListenr {
        fun onClick(position: Int)
    }

    interface OnDragClickListenr{
        fun onClick(holder: BaseRVHolder)
    }

    override fun onBindVH(holder: BaseRVHolder, data: PictureBean, position: Int) {
        if (data != null) {
            Glide.with(mContext).load(data.img)
                .into(holder.itemView.findViewById<ImageView>(R.id.img))
        }
        val editView = holder.itemView.findViewById<EditText>(R.id.edit_text)
        (editView.getTag(R.id.edit_text) as? TextWatcher)?.let { editView.removeTextChangedListener(it) }
        editView.setText(data.text)
        holder.itemView.findViewById<ImageView>(R.id.plus_btn).setOnClickListener {
            // The plus, delete and image listeners all receive the position captured when this row
            // was bound.
            mlistener!!.onClick(position)
        }
        holder.itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
            mdeletelistener!!.onClick(position)
        }
        holder.itemView.findViewById<ImageView>(R.id.img).setOnClickListener {
            mAddlistener!!.onClick(position)
        }
        // Returns false so the touch is not consumed; the drag listener fires only on ACTION_DOWN,
        // once per press.
        holder.itemView.findViewById<ImageView>(R.id.drag).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {

              draglistener!!.onClick(holder)
            }
           false
        }
        val watcher = object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val editText = holder.itemView.findViewById<EditText>(R.id.edit_text).text
                // Only non-empty text is copied back, so clearing the field keeps the last
                // non-empty value in data.text.
                if(editText.length>0){
                    data.text = holder.itemView.findViewById<EditText>(R.id.edit_text).text.toString()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        editView.addTextChangedListener(watcher)
        // The watcher is stored under the edit_text id so the next bind of this view can find it
        // and remove it.
        editView.setTag(R.id.edit_text, watcher)

    }

    fun setOnPlusClickListener(listener: OnPlusClickListenr) {
        mlistener = listener
    }

    fun setOnDeleteClickListener(listener: OnDeleteClickListenr) {
        mdeletelistener = listener
    }

    fun setOnAddClickListener(listener: OnAddClickListenr) {
        mAddlistener = listener
    }

    fun setOnDragClickListener(listener: OnDragClickListenr) {
       draglistener = listener
    }
}
