/*
 * Binds top-level comments into rows: a Glide-loaded avatar, the name, emoji-decoded text, the
 * date, a reply count, the like state, and a nested CommentTwoAdapter that previews the replies.
 * Taps are not handled here. They are passed on through three listener interfaces that the host
 * sets: the reply area reports the comment's p_id, while the like area and the nested summary row
 * report the whole Pinglun. Each listener is dereferenced with !! on tap, so all three setters
 * must be called before rows can be clicked.
 */
package com.ralvolio.academy.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Pinglun
import com.ralvolio.academy.utils.EmojiUtils

class CommentAdapter  : BaseRVAdapter<Pinglun>(R.layout.adapter_comment) {
    private var listener : CommentListener? = null
    private var secCommentListener : SecCommentListener? = null
    private var zanlistener : ZanListener? = null
    /**
     * Reassigned on every bind, so it only refers to the nested adapter of the most recently bound
     * row.
     */
    private lateinit var adapter : CommentTwoAdapter
    interface  CommentListener{
        fun onClick(id : Int)
    }
    interface  ZanListener{
        fun onClick(datas : Pinglun)
    }
    interface  SecCommentListener{
        fun onClick(datas : Pinglun)
    }
    override fun onBindVH(holder: BaseRVHolder, data: Pinglun, position: Int) {
        Glide.with(mContext)
                .load(data.touxiang)
                .into(holder.itemView.findViewById<RoundedImageView>(R.id.avatar))
        holder.itemView.findViewById<TextView>(R.id.name).text=data.nicheng
        holder.itemView.findViewById<TextView>(R.id.text).text=EmojiUtils.decode(data.con)
        holder.itemView.findViewById<TextView>(R.id.date).text=data.create_time
        holder.itemView.findViewById<TextView>(R.id.pinlun_num).text=data.erji_pinglu.size.toString()

        holder.itemView.findViewById<LinearLayout>(R.id.pinlun_layout).setOnClickListener {
            listener!!.onClick(data.p_id)
        }
        // A fresh nested adapter per bind means a recycled row never keeps the previous comment's
        // replies.
        adapter = CommentTwoAdapter()
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter=adapter
        if(adapter.itemCount <= 0){
            // With more than two replies, the first three are passed along with the full total,
            // and the nested adapter turns position 2 into a summary row. For example, 7 replies
            // show two reply lines plus a summary citing 7.
            if(data.erji_pinglu.size>2){
                adapter.setCount(data.erji_pinglu.size)
                adapter.setNewData(data.erji_pinglu.subList(0,3))
            }else{
                adapter.setNewData(data.erji_pinglu)
            }
        }

        adapter.setCommentListener(object : CommentTwoAdapter.CommentListener{
            override fun onClick() {
                secCommentListener!!.onClick(data)
            }

        })
        // Hides the nested list when there are no replies, even though its adapter is still
        // attached.
        if(data.erji_pinglu.size>0){
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility=View.VISIBLE
        }else{
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility=View.GONE
        }
        holder.itemView.findViewById<LinearLayout>(R.id.zan_layout).setOnClickListener {
            zanlistener!!.onClick(data)
        }
        // if_dianzan chooses both the icon and the count colour, so a liked comment looks
        // different in two places.
        if(data.if_dianzan){
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background=ContextCompat.getDrawable(mContext,R.mipmap.icon_zan)
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext,R.color.cata_text_color))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background=ContextCompat.getDrawable(mContext,R.mipmap.icon_zan_false)
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext,R.color.font_color))
        }
        holder.itemView.findViewById<TextView>(R.id.zan_num).text=data.one_num.toString()
    }

    fun setCommentListener(listener: CommentListener) {
        this.listener = listener
    }

    fun setZanListener(listener: ZanListener) {
        zanlistener = listener
    }

    fun setSecCommentListener(listener: SecCommentListener) {
        secCommentListener = listener
    }
}
