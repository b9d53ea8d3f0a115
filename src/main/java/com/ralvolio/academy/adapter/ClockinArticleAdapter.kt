/*
 * Binds each ShuoInfo post into a feed row. Each row gets the author's avatar and level, an
 * optional topic tag and address bar, the decoded post text, like and comment counters, and a
 * media area that holds an image grid, a video cover or nothing. The owning screen registers
 * callbacks through the setters, and the row's click handlers forward taps to them. Delete, share,
 * more, attention and like use `!!` on their listener, so each of those listeners has to be set
 * before the user can tap it. Opening the post detail, profile and video screens is done here
 * directly with intents on mContext.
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
import com.ralvolio.academy.bean.ShuoInfo
import com.ralvolio.academy.ui.main.ArticleSayActivity
import com.ralvolio.academy.ui.mine.PersonPageActivity
import com.ralvolio.academy.ui.shortvideo.ShortVideoListActivity
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.view.FolderTextView

class ClockinArticleAdapter : BaseRVAdapter<ShuoInfo>(R.layout.item_garden_article) {
    /**
     * Replaced by a new ImageHomeAdapter on every bind of a post with images, so it only holds the
     * adapter of the row bound most recently.
     */
    private var adapter: ImageHomeAdapter? = null
    private var zanListener: ZanListener? = null
    private var deleteListener: DeleteListener? = null
    private var attentionlistener: AttentionListener? = null
    private var shareListener: ShareListener? = null
    private var mlistener: OnMoreBtnOnClick? = null
    private var topicTagListener: TopicTagClickListener? = null
    /**
     * One topic title shared by all rows; empty means no topic tag is shown.
     */
    private var title: String = ""

    override fun onBindVH(holder: BaseRVHolder, info: ShuoInfo, position: Int) {
        // This branch only shows the tag bar; when the title is empty, ll_tag is left as the
        // layout or an earlier bind set it.
        if (!title.isNullOrEmpty()){
            holder.itemView.findViewById<LinearLayout>(R.id.ll_tag).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tag_title).text = title
            holder.itemView.findViewById<LinearLayout>(R.id.ll_tag).setOnClickListener {
                topicTagListener?.onClick(info)
            }
        }
        // The divider stays visible when either a topic title or an address exists. It is hidden
        // only when both are empty, for example no title and a null address.
        if (!info.address.isNullOrEmpty()){
            holder.itemView.findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_address_title).text = info.address
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_address).visibility = View.GONE
            if (title.isNullOrEmpty()) {
                holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
            }
        }
        val touxiang = info.touxiang
        GlideUtil.loadPicOSSAVATAR(touxiang, holder.itemView.findViewById<RoundedImageView>(R.id.avatar), mContext);
        // Compares the post's uid with the stored USER_UID, which defaults to an empty string. The
        // author's own posts show the delete button, and other posts show the attention button.
        if (info.uid.equals(SPUtil.get("USER_UID", ""))){
            holder.itemView.findViewById<ImageView>(R.id.attention).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.attention).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.delete).visibility = View.GONE
        }
        // The position is captured at bind time and passed to the delete listener with the post.
        holder.itemView.findViewById<ImageView>(R.id.delete).setOnClickListener{
            deleteListener!!.onClick(info,position)
        }
        // A count of zero shows a text label instead of the number 0.
        if (info.pinglu_num==0){
            holder.itemView.findViewById<TextView>(R.id.pinlun_num).text = "评论"
        }else{
            holder.itemView.findViewById<TextView>(R.id.pinlun_num).text = info.pinglu_num.toString()
        }
        holder.itemView.findViewById<TextView>(R.id.name).text = info.nicheng
        holder.itemView.findViewById<TextView>(R.id.jibie).text = info.jibie_z
        // Any exception while reading info.list.title is caught and printed. In that case the text
        // view keeps whatever text and visibility it had from an earlier bind.
        try {
            if (info.list.title.length==0){
                holder.itemView.findViewById<FolderTextView>(R.id.text).visibility = View.GONE
            }else{
                holder.itemView.findViewById<FolderTextView>(R.id.text).visibility = View.VISIBLE
            }
            holder.itemView.findViewById<FolderTextView>(R.id.text).text = decode(info.list.title)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        holder.itemView.findViewById<TextView>(R.id.zan_num).text = info.dianzan_num.toString();
        // The like flag chooses both the heart icon and the counter color, so the two always
        // change together.
        if (info.if_dianzan) {
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_zan)
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_zan_false)
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext, R.color.alivc_player_font_more))
        }
        if (info.if_guanzhu) {
            holder.itemView.findViewById<ImageView>(R.id.attention).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_cared)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.attention).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_care)
        }

        // The whole row, the text and the comment area all open ArticleSayActivity with the post
        // id under "id".
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, ArticleSayActivity::class.java)
            intent.putExtra("id", info.shuo_id)
            mContext.startActivity(intent)
        }

        // A separate listener on the text so that taps on it also open the detail screen.
        holder.itemView.findViewById<FolderTextView>(R.id.text).setOnClickListener {
            val intent = Intent(mContext, ArticleSayActivity::class.java)
            intent.putExtra("id",info.shuo_id)
            mContext.startActivity(intent)
        }

        holder.itemView.findViewById<LinearLayout>(R.id.pinlun_layout).setOnClickListener {
            val intent = Intent(mContext, ArticleSayActivity::class.java)
            intent.putExtra("id", info.shuo_id)
            // The extra flag lets the detail screen tell that it was opened from the comment area.
            intent.putExtra("pinlunBoolean", true)
            mContext.startActivity(intent)
        }

        // Only fenlei "2" hides the share area. INVISIBLE keeps its space, so the rest of the
        // action bar does not shift.
        if (!info.fenlei.equals("2")){
            holder.itemView.findViewById<LinearLayout>(R.id.share_layout).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<LinearLayout>(R.id.share_layout).visibility = View.INVISIBLE
        }

        holder.itemView.findViewById<LinearLayout>(R.id.share_layout).setOnClickListener {
            shareListener!!.onClick(info)
        }

        holder.itemView.findViewById<ImageView>(R.id.more_btn).setOnClickListener {
            mlistener!!.onClick()
        }

        holder.itemView.findViewById<ImageView>(R.id.attention).setOnClickListener {
            attentionlistener!!.onClick(info)
        }

        holder.itemView.findViewById<LinearLayout>(R.id.zan_layout).setOnClickListener {
            zanListener!!.onClick(info, position)
        }

        holder.itemView.findViewById<View>(R.id.view_avatar).setOnClickListener {
            val intent = Intent(mContext, PersonPageActivity::class.java)
            intent.putExtra("uid", info.uid)
            mContext.startActivity(intent)
        }

        //视频类型显示视频封面，并跳转到视频播放页面进行播放
        //图片类型显示图片
        if (!info.list.img.isNullOrEmpty()) {
            holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            // A fresh image adapter is built for this row and bound to the row's RecyclerView
            // below.
            adapter = ImageHomeAdapter()
            adapter!!.setOnItemListener(object : ImageHomeAdapter.OnItemListener {
                override fun onClick(index: Int) {
                    // Tapping an image opens the Transferee viewer over the full img list,
                    // starting at the tapped index, then sets a light status bar. The casts
                    // require mContext to be an Activity.
                    val transferConfig = Transferee.getDefault(mContext)
                    transferConfig.apply(TransferConfig.build()
                            .setImageLoader(UniversalImageLoader.with(mContext))
                            .setSourceUrlList(info.list.img)
                            .setNowThumbnailIndex(index)
                            .create())
                    transferConfig.show()
                    StatusBarUtil.setStatusBarLightMode(mContext as Activity)
                    StatusBarUtil.setStatusBarColor(mContext as Activity, ContextCompat.getColor(mContext, R.color.clock_in_background))
                }

            })
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            // One image uses a single column and two or more use three. For example, 2 images give
            // 3 columns. If reading the list throws, the default of 3 is kept.
            var maxSize = 3
            try {
                val size: Int = info.list.img.size
                maxSize = if (size <= 1) 1 else 3
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val manager = GridLayoutManager(mContext, maxSize)
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
            // The plus tile, which stands for the hidden images, opens the post detail instead of
            // the viewer.
            adapter!!.setOnItemPlusListener(object : ImageHomeAdapter.OnItemPlusListener {
                override fun onClick() {
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", info.shuo_id)
                    mContext.startActivity(intent)
                }
            })
            if (adapter!!.itemCount <= 0){
                try {
                    // For more than three images only the first three are shown, and the rest is
                    // passed as a count. For example, 7 images give setNums("4") and a three-item
                    // list.
                    if (info.list.img.size>3){
                        adapter!!.setNums((info.list.img.size-3).toString())
                        val list: MutableList<String> = info.list.img.subList(0,3) as MutableList<String>
                        adapter!!.setNewData(list)
                    }else{
                        // The single-image flag is set only for exactly one image; two or three
                        // images get false.
                        if (info.list.img.size==1){
                            adapter!!.setOneNum(true)
                        }else{
                            adapter!!.setOneNum(false)
                        }
                        adapter!!.setNewData(info.list.img)
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        } else {
            // Without images, fenlei "4" shows a video cover and a play button. Both open
            // ShortVideoListActivity with the video URL and the post id. Any other fenlei hides
            // the whole media area.
            if (info.fenlei.equals("4")) {
                holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).setOnClickListener {
                    mContext.startActivity(Intent(mContext, ShortVideoListActivity::class.java)
                            .putExtra("ALIVC_VIDEO_URL", info.list.video_url)
                            .putExtra("shuo_id", info.shuo_id))
                }

                holder.itemView.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                    mContext.startActivity(Intent(mContext, ShortVideoListActivity::class.java)
                            .putExtra("ALIVC_VIDEO_URL", info.list.video_url)
                            .putExtra("shuo_id", info.shuo_id))
                }

                holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                // The cover is loaded from video_picture, not from the video URL.
                GlideUtil.loadPicWrapIMG(info.list.video_picture, holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover), mContext)
            }else{
                holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            }
        }
    }

    /**
     * unicode解码
     */
    fun decode(unicodeStr: String?): String? {
        if(unicodeStr == null) return null
        val retBuf = StringBuffer()
        val maxLoop = unicodeStr.length
        var i = 0
        while(i < maxLoop) {
            if (unicodeStr[i] == '\\') {
                // Requires at least five characters after the backslash so the four hex digits
                // fit. A trailing short escape is copied as it stands.
                if ((i < maxLoop - 5) && ((unicodeStr[i + 1] == 'u') || (unicodeStr[i + 1] == 'U')))
                    try {
                        retBuf.append(unicodeStr.substring(i + 2, i + 6).toInt(16).toChar())
                        i += 5
                    } catch (localNumberFormatException: java.lang.NumberFormatException) {
                        // With invalid hex only the backslash is appended. The following
                        // characters are then copied one by one on later passes.
                        retBuf.append(unicodeStr[i])
                    }
                else
                    retBuf.append(unicodeStr[i])
            } else {
                retBuf.append(unicodeStr[i])
            }
            i++
        }
        return retBuf.toString()
    }

    /**
     * The setters only store references. Rows already on screen read the stored listener when they
     * are clicked, so a listener set later still applies to them.
     */
    fun setOnMoreBtnOnClick(listener: OnMoreBtnOnClick) {
        mlistener = listener
    }

    fun setAttentionListener(listener: AttentionListener) {
        attentionlistener = listener
    }

    fun setShareListener(listener: ShareListener) {
        shareListener = listener
    }

    fun setZanListener(listener: ZanListener) {
        zanListener = listener
    }

    fun setDeleteListener(listener: DeleteListener) {
        deleteListener = listener
    }

    /**
     * Only rows bound after this call use the new title; rows already shown keep theirs until they
     * are rebound.
     */
    fun setTopicTitle(title: String){
        this.title = title
    }

    fun setTopicTagClickListener(listener: TopicTagClickListener){
        topicTagListener = listener
    }

    interface AttentionListener {
        fun onClick(datas: ShuoInfo)
    }

    interface ShareListener {
        fun onClick(data: ShuoInfo)
    }

    /**
     * The position is the adapter position at bind time, not the position at the moment of the
     * click.
     */
    interface ZanListener {
        fun onClick(datas: ShuoInfo, position: Int)
    }

    interface DeleteListener {
        /**
         * Receives the post together with its bound position.
         */
        fun onClick(data: ShuoInfo, position: Int)
    }

    interface OnMoreBtnOnClick {
        fun onClick()
    }

    /**
     * Called from the topic tag bar with the post of the row that was tapped.
     */
    interface TopicTagClickListener {
        fun onClick(datas: ShuoInfo)
    }
}
