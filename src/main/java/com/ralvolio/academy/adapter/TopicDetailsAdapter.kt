/*
 * Binds each TopicShuoInfo post into an item_garden_article row. It shows or hides the topic tag,
 * the address, an image grid or a video cover according to the item's fields, and it wires the
 * row's clickable parts. Taps that navigate start activities directly from mContext. Delete,
 * share, follow, like and more-button taps go to host listeners instead; these must be registered
 * through the setters before a row is tapped, because those calls dereference the fields with !!.
 * Post text passes through decode, and image posts get a fresh nested ImageHomeAdapter that is
 * stored in the shared adapter field on every bind.
 */
package com.ralvolio.academy.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.SPUtil
import com.vansz.universalimageloader.UniversalImageLoader
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.TopicShuoInfo
import com.ralvolio.academy.ui.main.ArticleSayActivity
import com.ralvolio.academy.ui.mine.PersonPageActivity
import com.ralvolio.academy.ui.shortvideo.ShortVideoListActivity
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.view.FolderTextView

/**
 * Rows come from the base adapter using the item_garden_article layout, and onBindVH fills every
 * view of a row from a single item.
 */
class TopicDetailsAdapter : BaseRVAdapter<TopicShuoInfo>(R.layout.item_garden_article) {
    //给控件绑定数据
    override fun onBindVH(holder: BaseRVHolder?, item: TopicShuoInfo?, position: Int) {
        // Rows are recycled, so the tag, the address and the divider are hidden first and shown
        // again below only when the current item has data for them. Without this reset, a reused
        // row would keep the previous post's tag or address.
        holder!!.itemView.findViewById<LinearLayout>(R.id.ll_tag).visibility=View.GONE
        holder.itemView.findViewById<LinearLayout>(R.id.ll_address).visibility=View.GONE
        holder.itemView.findViewById<View>(R.id.line).visibility=View.GONE
        // The divider is turned back on if either the topic title or the address is present. It
        // stays hidden only when both are null or empty.
        if (!item?.huati?.title.isNullOrEmpty()) {
            holder!!.itemView.findViewById<LinearLayout>(R.id.ll_tag).visibility=View.VISIBLE
            holder.itemView.findViewById<View>(R.id.line).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tag_title).text=item?.huati?.title
            holder.itemView.findViewById<LinearLayout>(R.id.ll_tag).setOnClickListener {
                // The safe call makes a tap do nothing if no tag listener was registered.
                topicTagListener?.onClick(item!!)
            }
        }
        if (!item?.address.isNullOrEmpty()) {
            holder!!.itemView.findViewById<LinearLayout>(R.id.ll_address).visibility=View.VISIBLE
            holder.itemView.findViewById<View>(R.id.line).visibility=View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_address_title).text=item?.address
        }
        // The item is assumed non-null from here on, and item!! throws if the base adapter passes
        // null.
        val avatar: String? = item!!.touxiang
        GlideUtil.loadPicOSSAVATAR(avatar, holder!!.itemView.findViewById<RoundedImageView>(R.id.avatar), mContext)

        //自己发布的内容显示删除按钮，他人的显示关注按钮
        if (item.uid == SPUtil.get("USER_UID", "")){
            holder.itemView.findViewById<ImageView>(R.id.attention).visibility=View.GONE
            holder.itemView.findViewById<ImageView>(R.id.delete).visibility=View.VISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.attention).visibility=View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.delete).visibility=View.GONE
        }
        // The handler is attached even while the delete icon is hidden. The position it reports is
        // the one captured at bind time.
        holder.itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
            deleteListener!!.onClick(item,position)
        }
        // A count of zero shows the label 评论 instead of a number. For example, 0 shows 评论 and 12
        // shows "12".
        if (item.pinglu_num==0){
            holder.itemView.findViewById<TextView>(R.id.pinlun_num).text="评论"
        }else{
            holder.itemView.findViewById<TextView>(R.id.pinlun_num).text=item.pinglu_num.toString()
        }//评论
        holder.itemView.findViewById<TextView>(R.id.name).text = item.nicheng//昵称
        holder.itemView.findViewById<TextView>(R.id.jibie).text = item.jibie_z//级别
        // Reading item.list.title can fail, so it is guarded. On an exception the stack trace is
        // printed and the text view keeps whatever visibility and text it had from an earlier
        // bind.
        try {
            if (item.list.title.isEmpty()) {
                holder.itemView.findViewById<FolderTextView>(R.id.text).visibility=View.GONE
            } else {
                holder.itemView.findViewById<FolderTextView>(R.id.text).visibility=View.VISIBLE
            }
            holder.itemView.findViewById<FolderTextView>(R.id.text).text = decode(item.list.title)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.itemView.findViewById<TextView>(R.id.zan_num).text = item.dianzan_num.toString()
        // The like state chooses both the icon background and the colour of the count, so a
        // recycled row never mixes states.
        if (item.if_dianzan){//点过赞
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background = ContextCompat.getDrawable(
                mContext, R.mipmap.icon_zan)//圆圈点赞
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background = ContextCompat.getDrawable(
                mContext, R.mipmap.icon_zan_false)
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext, R.color.alivc_player_font_more))
        }
        if (item.if_guanzhu) {
            holder.itemView.findViewById<ImageView>(R.id.attention).background = ContextCompat.getDrawable(
                mContext, R.mipmap.icon_cared
            )//关注
        }else{
            holder.itemView.findViewById<ImageView>(R.id.attention).background = ContextCompat.getDrawable(
                mContext, R.mipmap.icon_care
            )//关注
        }
        // Only category "4" (video) skips these handlers. For every other category, both branches
        // open ArticleSayActivity with shuo_id from either a row tap or a text tap.
        if (item.fenlei != "4") {
            if (item.fenlei == "2") {
                holder.itemView.setOnClickListener {
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", item.shuo_id)
                    mContext.startActivity(intent)
                }
            } else {
                holder.itemView.setOnClickListener {
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", item.shuo_id)
                    mContext.startActivity(intent)
                }
            }
            if (item.fenlei == "2") {
                holder.itemView.findViewById<FolderTextView>(R.id.text).setOnClickListener {
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", item.shuo_id)
                    mContext.startActivity(intent)
                }
            } else {
                holder.itemView.findViewById<FolderTextView>(R.id.text).setOnClickListener {
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", item.shuo_id)
                    mContext.startActivity(intent)
                }
            }
        } else {
            // Handlers are cleared for video posts because recycled rows would otherwise keep a
            // previous post's click actions. Video posts are opened from the cover and the play
            // button instead.
            holder.itemView.setOnClickListener(null)
            holder.itemView.findViewById<FolderTextView>(R.id.text).setOnClickListener(null)
        }
        holder.itemView.findViewById<LinearLayout>(R.id.pinlun_layout).setOnClickListener {
            val intent = Intent(
                mContext, ArticleSayActivity::class.java
            )
            intent.putExtra("id", item.shuo_id)
            // The extra pinlunBoolean tells ArticleSayActivity that the tap came from the comment
            // area rather than from the row.
            intent.putExtra("pinlunBoolean", true)
            mContext.startActivity(intent)
        }
        // Category "2" hides sharing with INVISIBLE rather than GONE, so the share slot keeps its
        // space and the other actions in the row do not shift.
        if (item.fenlei != "2") {
            holder.itemView.findViewById<LinearLayout>(R.id.share_layout).visibility=View.VISIBLE
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.share_layout).visibility=View.INVISIBLE
        }

        holder.itemView.findViewById<LinearLayout>(R.id.share_layout).setOnClickListener {
            shareListener!!.onClick(item)
        }
        // The more-button callback carries no item or position, so the host cannot tell from it
        // which row was tapped.
        holder.itemView.findViewById<ImageView>(R.id.more_btn)
            .setOnClickListener { mlistener!!.onClick() }
        holder.itemView.findViewById<ImageView>(R.id.attention).setOnClickListener {
            attentionlistener!!.onClick(
                item
            )
        }
        holder.itemView.findViewById<LinearLayout>(R.id.zan_layout).setOnClickListener {
           // The like callback receives the bind-time position along with the item, so the host
           // can update that single row.
           zanListener!!.onClick(
                item,position
            )
        }
        holder.itemView.findViewById<View>(R.id.view_avatar).setOnClickListener {
            val intent = Intent(mContext, PersonPageActivity::class.java)
            intent.putExtra("uid", item.uid)
            mContext.startActivity(intent)
        }
        // The media choice has three cases: a non-empty image list shows the grid, otherwise
        // category "4" shows the video cover, and otherwise no media is shown. The image check
        // comes first, so a category "4" item with images shows the grid even though its row
        // handlers were cleared.
        if (!item.list.img.isNullOrEmpty()) {
            holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_play).visibility=View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility=View.VISIBLE
            // A new nested adapter is created on every bind and replaces the shared field. The
            // listeners below capture item, not the field.
            adapter = ImageHomeAdapter()
            adapter!!.setOnItemListener(object : ImageHomeAdapter.OnItemListener {
                override fun onClick(i: Int) {
                    // Tapping image i opens the Transferee viewer over the full image list,
                    // starting at index i. The status bar is then set to light mode with a white
                    // colour. The cast requires mContext to be an Activity.
                    val transferee =Transferee.getDefault(mContext)
                    transferee.apply(
                        TransferConfig.build()
                            .setImageLoader(UniversalImageLoader.with(mContext))
                            .setSourceUrlList(item.list.img)
                            .setNowThumbnailIndex(i)
                            .create()
                    )
                    transferee.show()
                    StatusBarUtil.setStatusBarLightMode(mContext as Activity)
                    StatusBarUtil.setStatusBarColor(mContext as Activity, ContextCompat.getColor(mContext,R.color.white))
                }
            })
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            // The column count is 3 when there is more than one image and 1 for a single image.
            // For example, 2 images use 3 columns. If reading the list fails, the count falls back
            // to 3.
            val num: Int = try {
                if (item.list.img.size >1){
                    3
                }else{
                    1
                }
            } catch (e: Exception) {
                e.printStackTrace()
                3
            }
            val mllayout = GridLayoutManager(mContext, num)
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mllayout
            // When the nested adapter fires its plus callback, the post's detail page opens.
            adapter!!.setOnItemPlusListener(object : ImageHomeAdapter.OnItemPlusListener {
                override fun onClick() {
                    val intent = Intent(
                        mContext, ArticleSayActivity::class.java
                    )
                    intent.putExtra("id", item.shuo_id)
                    mContext.startActivity(intent)
                }
            })

            // Data is loaded only when the nested adapter reports that it holds no items.
            if (adapter!!.getItemCount() <= 0) {
                try {
                    // More than three images show only the first three and pass the remaining
                    // count as a string. For example, 7 images show subList(0, 3) with
                    // setNums("4"). Exactly one image sets setOneNum(true), and two or three
                    // images set it to false and show the whole list.
                    if (item.list.img.size > 3) {
                        adapter!!.setNums((item.list.img.size - 3).toString())
                        adapter!!.setNewData(item.list.img.subList(0, 3))
                    } else {
                        if (item.list.img.size == 1) {
                            adapter!!.setOneNum(true)
                        } else {
                            adapter!!.setOneNum(false)
                        }
                        adapter!!.setNewData(item.list.img)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (item.fenlei=="4"){//加载视频相关
            // The cover and the play button both open ShortVideoListActivity with the video URL
            // and shuo_id, so either tap starts the same video.
            holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).setOnClickListener {
                val intent = Intent(mContext, ShortVideoListActivity::class.java)
                intent.putExtra("ALIVC_VIDEO_URL", item.list.video_url)
                intent.putExtra("shuo_id", item.shuo_id)
                mContext.startActivity(intent)
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                val intent = Intent(mContext, ShortVideoListActivity::class.java)
                intent.putExtra("ALIVC_VIDEO_URL", item.list.video_url)
                intent.putExtra("shuo_id", item.shuo_id)
                mContext.startActivity(intent)
            }
            holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_play).visibility=View.VISIBLE
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility=View.GONE

            // The cover image comes from video_picture, not from the video URL.
            GlideUtil.loadPicWrapIMG(item.list.video_picture, holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover), mContext)
        }else{
            // A post with no images that is not a video hides all three media views, clearing
            // anything left over from a recycled row.
            holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_play).visibility=View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility=View.GONE
        }
    }
    //把文本中的 \uXXXX 转义还原成对应字符
    fun decode(unicodeStr: String?): String? {
        if (unicodeStr == null) {
            return null
        }
        val retBuf = StringBuffer()
        val maxLoop = unicodeStr.length
        var i = 0
        while (i < maxLoop) {
            if (unicodeStr[i] == '\\') {
                if (i < maxLoop - 5 && (unicodeStr[i + 1] == 'u' || unicodeStr[i + 1] == 'U')) {
                    try {
                        retBuf.append(unicodeStr.substring(i + 2, i + 6).toInt(16).toChar())
                        i += 5
                    } catch (nfe: NumberFormatException) {
                        // If the four characters are not hex, only the backslash is appended and
                        // scanning resumes at the next character, so the rest of the sequence is
                        // copied unchanged.
                        retBuf.append(unicodeStr[i])
                    }
                } else {
                    retBuf.append(unicodeStr[i])
                }
            } else {
                retBuf.append(unicodeStr[i])
            }
            i++
        }
        return retBuf.toString()
    }

    interface OnMoreBtnOnClick {
        fun onClick()
    }

    interface AttentionListener {
        fun onClick(datas: TopicShuoInfo)
    }

    /**
     * The position passed here is the adapter position captured when the row was bound.
     */
    interface ZanListener {
        fun onClick(datas: TopicShuoInfo,position:Int)
    }

   interface ShareListener {
        fun onClick(data: TopicShuoInfo)
    }
    /**
     * The delete callback receives both the item and its bind-time position.
     */
    interface DeleteListener {
        fun onClick(data: TopicShuoInfo,position:Int)
    }
    interface TopicTagClickListener {
        fun onClick(datas: TopicShuoInfo)
    }
    /**
     * Each setter keeps only one listener, so a later call replaces the earlier one for every row.
     */
    private var mlistener: OnMoreBtnOnClick? = null
    fun setOnMoreBtnOnClick(listener: OnMoreBtnOnClick) {
        mlistener = listener
    }

    private var attentionlistener: AttentionListener? = null
    fun setAttentionListener(listener: AttentionListener) {
        attentionlistener = listener
    }
    private var shareListener: ShareListener? = null
    fun setShareListener(listener: ShareListener) {
        shareListener = listener
    }
    private var zanListener: ZanListener? = null
    fun setZanListener(listener: ZanListener) {
        zanListener = listener
    }
    private var deleteListener: DeleteListener? = null
    fun setDeleteListener(listener: DeleteListener) {
        deleteListener = listener
    }
    private var topicTagListener: TopicTagClickListener? = null
    fun setTopicTagClickListener(listener: TopicTagClickListener) {
        topicTagListener = listener
    }
    /**
     * The field holds the nested adapter created most recently. Because it is overwritten on each
     * image bind, it refers only to the grid of the last row that was bound.
     */
    private var adapter: ImageHomeAdapter? = null
}
