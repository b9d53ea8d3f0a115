/*
 * Binds each FloindexBeanInfo into a row of R.layout.adapter_main, showing the author, the decoded
 * title, counts, follow and like icons, media, and an optional tag and address. onBindVH chooses
 * one of two media layouts. One is the item's own images or video. The other, used when fenlei is
 * "2" and data.list.last exists, is a nested block filled from that object. Images go into a new
 * ImageHomeAdapter grid on each bind, and taps open the Transferee viewer, ShortVideoListActivity,
 * ArticleSayActivity or PersonPageActivity. Delete, share, more, follow, like and tag taps go to
 * listener fields that the host sets through the setter methods below.
 */
package com.ralvolio.academy.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.SPUtil
import com.vansz.universalimageloader.UniversalImageLoader
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.ui.main.ArticleSayActivity
import com.ralvolio.academy.ui.mine.PersonPageActivity
import com.ralvolio.academy.ui.shortvideo.ShortVideoListActivity
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.view.FolderTextView

/**
 * The row layout is fixed to R.layout.adapter_main. mContext is inherited from BaseRVAdapter and
 * serves for view lookups, intents and image loading. The image viewer callbacks cast it to
 * Activity.
 */
class MainAdapter : BaseRVAdapter<FloindexBeanInfo>(R.layout.adapter_main) {
    /**
     * Each listener field starts null and changes only through its setter. A later setter call
     * replaces the earlier listener.
     */
    private var mlistener: OnMoreBtnOnClick? = null
    private var attentionlistener: AttentionListener? = null
    private var shareListener: ShareListener? = null
    private var zanListener: ZanListener? = null
    private var deleteListener: DeleteListener? = null
    private var topicTagListener: TopicTagClickListener? = null //话题点击
    /**
     * Refers to the ImageHomeAdapter built by the most recent bind that showed images. Each grid
     * keeps its own instance through RecyclerView.adapter, so this field only tracks the latest
     * one.
     */
    private var adapter : ImageHomeAdapter? = null



    //unicode转成中文
    fun decode(unicodeStr: String?): String? {
        if (unicodeStr == null) {
            return null
        }
        val retBuf = StringBuffer()
        val maxLoop = unicodeStr.length
        var rs: Int
        rs = 0
        while (rs < maxLoop) {
            if (unicodeStr[rs] == '\\') {
                if (rs < maxLoop - 5 && (unicodeStr[rs + 1] == 'u' || unicodeStr[rs + 1] == 'U')) try {
                    retBuf.append(
                        unicodeStr.substring(rs + 2, rs + 6)
                            .toInt(16).toChar()
                    )
                    // Adding 5 skips the u and the four digits, and the loop's rs++ then moves
                    // just past the escape.
                    rs += 5
                } catch (e: NumberFormatException) {
                    // When the four characters are not valid hex, only the backslash is copied.
                    // Scanning then resumes at the next character, so the rest of the text stays
                    // as written.
                    retBuf.append(unicodeStr[rs])
                } else retBuf.append(unicodeStr[rs])
            } else retBuf.append(unicodeStr[rs])
            rs++
        }
        return retBuf.toString()
    }

    /**
     * Everything is inside one try block. An exception
     * stops binding at that point and is only printed. Views not yet set keep whatever this
     * recycled holder showed before. The click lambdas run later, outside this try.
     */
    override fun onBindVH(holder: BaseRVHolder, data: FloindexBeanInfo, position: Int) {
        try{
            GlideUtil.loadPicOSSAVATAR(data.touxiang, holder.itemView.findViewById<RoundedImageView>(R.id.avatar), mContext)
            // Compares the item's uid with USER_UID read through SPUtil, defaulting to an empty
            // string. A match marks the row as the user's own, so follow is hidden and delete is
            // shown. Both branches set both views because a recycled holder may still show the
            // other state.
            if (data.uid == SPUtil.get("USER_UID", "")) {
                holder.itemView.findViewById<ImageView>(R.id.attention).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.attention).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.delete).visibility = View.GONE
            }
            // The delete listener is attached whether or not the icon is visible. It receives the
            // position captured at bind time, not the position at click time.
            holder.itemView.findViewById<ImageView>(R.id.delete).setOnClickListener { deleteListener!!.onClick(data, position) }

            //评论数

            if (data.pinglu_num == 0) {
                holder.itemView.findViewById<TextView>(R.id.pinlun_num).setText("评论")
            } else {
                holder.itemView.findViewById<TextView>(R.id.pinlun_num).setText(data.pinglu_num.toString())
            }
            holder.itemView.findViewById<TextView>(R.id.name).text = data.nicheng
            holder.itemView.findViewById<TextView>(R.id.jibie).text = data.jibie_z
            // An empty or null title hides the text view.
            when (data.list.title?.length ?: 0) {

                0 -> holder.itemView.findViewById<FolderTextView>(R.id.text).visibility = View.GONE
                else -> {
                    holder.itemView.findViewById<FolderTextView>(R.id.text).visibility = View.VISIBLE
                    holder.itemView.findViewById<FolderTextView>(R.id.text).text = decode(data.list.title)
                }
            }

            //点赞数
            holder.itemView.findViewById<TextView>(R.id.zan_num).text = data.dianzan_num.toString()

            //点赞状态
            if (data.if_dianzan) {
                // The liked state sets both the icon background and the count color, and so does
                // the other branch. That way a recycled row never keeps the previous item's
                // colors.
                holder.itemView.findViewById<ImageView>(R.id.zan_img).background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_zan)
                holder.itemView.findViewById<TextView>(R.id.zan_num)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
            } else {
                holder.itemView.findViewById<ImageView>(R.id.zan_img).background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_zan_false)
                holder.itemView.findViewById<TextView>(R.id.zan_num)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.alivc_player_font_more))
            }

            //关注状态
            if (data.if_guanzhu) holder.itemView.findViewById<ImageView>(R.id.attention).background =
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_cared
                ) else holder.itemView.findViewById<ImageView>(R.id.attention).background =
                ContextCompat.getDrawable(mContext, R.mipmap.icon_care)

            // Opens this item's ArticleSayActivity with pinlunBoolean set to true. The body and
            // text taps below open the same screen without that extra.
            holder.itemView.findViewById<LinearLayout>(R.id.pinlun_layout).setOnClickListener {
                val intent = Intent(mContext, ArticleSayActivity::class.java)
                intent.putExtra("id", data.id)
                intent.putExtra("pinlunBoolean", true)
                mContext.startActivity(intent)
            }

            // Fenlei "2" rows with a nested post show it from data.list.last in cl_last and hide the
            // row's own media. The share button is set to INVISIBLE rather than GONE, so it keeps
            // its layout space. Every other row shows this post's own images or video.
            if(data.fenlei!="2" || data.list.last == null){
                //加载图片
                holder.itemView.findViewById<LinearLayout>(R.id.share_layout).visibility = View.VISIBLE
                // Hides cl_last and the last_* views and shows the own-media container. A recycled
                // holder may last have displayed a nested row.
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_last).visibility = View.GONE
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_img_or_video).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.last_name).visibility = View.GONE
                holder.itemView.findViewById<RoundedImageView>(R.id.last_avatar).visibility = View.GONE
                holder.itemView.findViewById<FolderTextView>(R.id.last_text).visibility = View.GONE

                // Both cl_body and the title text open this item's detail screen by data.id.
                holder.itemView.findViewById<View>(R.id.cl_body).setOnClickListener{
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", data.id)
                    mContext.startActivity(intent)
                }

                holder.itemView.findViewById<FolderTextView>(R.id.text).setOnClickListener{
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", data.id)
                    mContext.startActivity(intent)
                }

                // Images take precedence. A non-empty img list shows the grid even when fenlei is
                // "4", so the video branch is reached only when there are no images.
                if (data.list.img != null && !data.list.img.isEmpty()) {
                    holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    // A new ImageHomeAdapter is built and attached on every such bind. As a
                    // result, a recycled grid gets this item's images and callbacks rather than
                    // the previous item's.
                    adapter = ImageHomeAdapter()
                    adapter!!.setOnItemListener(object :ImageHomeAdapter.OnItemListener{
                        override fun onClick(position: Int) {
                            // Opens Transferee on the whole data.list.img list at the tapped
                            // index, then sets a light status bar. The cast needs mContext to be
                            // an Activity, and since this runs at tap time, it is outside the
                            // bind's try.
                            val transferee: Transferee = Transferee.getDefault(mContext)
                            transferee.apply(
                                TransferConfig.build()
                                    .setImageLoader(UniversalImageLoader.with(mContext))
                                    .setSourceUrlList(data.list.img)
                                    .setNowThumbnailIndex(position)
                                    .create()
                            )
                            transferee.show()
                            StatusBarUtil.setStatusBarLightMode((mContext as Activity))
                        }

                    })
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    // The column count is 3 when there is more than one image and 1 otherwise. For
                    // example, 2 images give 3 columns with two of them filled, and 1 image gets
                    // the full width.
                    var nums = 3
                    if (data.list.img.size > 1) {
                        nums = 3
                    }else{
                        nums = 1
                    }
                    val layoutManager: GridLayoutManager
                    layoutManager = GridLayoutManager(mContext, nums)
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
                    // The plus callback from the grid opens this item's detail screen.
                    adapter!!.setOnItemPlusListener(object :ImageHomeAdapter.OnItemPlusListener{
                        override fun onClick() {
                            val intent = Intent(mContext, ArticleSayActivity::class.java)
                            intent.putExtra("id", data.id)
                            mContext.startActivity(intent)
                        }
                    })

                    // Hands the grid at most three images. With more than three, setNums gets the
                    // remainder as a string and subList(0, 3) is shown; for example, 7 images give
                    // setNums("4") and show three. With three or fewer, setOneNum records whether
                    // there is exactly one, and the full list is passed.
                    if(adapter!!.itemCount<=0){
                        if (data.list.img.size>3) {
                            adapter!!.setNums((data.list.img.size-3).toString())
                            adapter!!.setNewData(data.list.img.subList(0, 3))
                        } else {
                            if (data.list.img.size==1) {
                                adapter!!.setOneNum(true)
                            }else{
                                adapter!!.setOneNum(false)
                            }
                            adapter!!.setNewData(data.list.img)
                        }
                    }
                }else{
                    //视频
                    if (data.fenlei == "4") {
                        // When there are no images and fenlei is "4", the cover comes from
                        // video_picture and the play icon is shown. Both views start
                        // ShortVideoListActivity with video_url and data.id as shuo_id.
                        holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                        GlideUtil.loadPicWrapIMG(data.list.video_picture, holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover), mContext)
                        holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).setOnClickListener {
                            mContext.startActivity(Intent(mContext, ShortVideoListActivity::class.java).apply {
                                putExtra(
                                    "ALIVC_VIDEO_URL",
                                    data.list.video_url
                                )
                                putExtra("shuo_id", data.id)

                            })
                        }
                        holder.itemView.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                            mContext.startActivity(Intent(mContext, ShortVideoListActivity::class.java).apply {
                                putExtra(
                                    "ALIVC_VIDEO_URL",
                                    data.list.video_url
                                )
                                putExtra("shuo_id", data.id)
                            })
                        }
                    } else {
                        // Any other fenlei without images hides the cover, the play icon and the
                        // grid, leaving only the text.
                        holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover).visibility = View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    }
                }
            }else{

                // Reaching this branch means fenlei is "2" and data.list.last is non-null. The
                // nested avatar loads through Glide directly, while the author avatar above uses
                // GlideUtil.
                Glide.with(mContext).load(data.list.last.touxiang).into(holder.itemView.findViewById<RoundedImageView>(R.id.last_avatar))
                // INVISIBLE keeps the share area's layout space while hiding it. Its click
                // listener is still attached further down.
                holder.itemView.findViewById<LinearLayout>(R.id.share_layout).visibility = View.INVISIBLE
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_last).visibility = View.VISIBLE
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_img_or_video).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.last_name).visibility = View.VISIBLE
                holder.itemView.findViewById<RoundedImageView>(R.id.last_avatar).visibility = View.VISIBLE
                // The nested title is read from the field titile and follows the same
                // empty-or-null rule as the main title, passing through decode.
                holder.itemView.findViewById<TextView>(R.id.last_name).text = data.list.last.nicheng
                when (data.list.last.titile?.length ?: 0) {
                    0 -> holder.itemView.findViewById<FolderTextView>(R.id.last_text).visibility = View.GONE
                    else -> {
                        holder.itemView.findViewById<FolderTextView>(R.id.last_text).visibility = View.VISIBLE
                        holder.itemView.findViewById<FolderTextView>(R.id.last_text).text = decode(data.list.last.titile)
                    }
                }

                // cl_body and text still open the outer item by data.id. cl_last and last_text
                // open the nested item by data.list.last.id.
                holder.itemView.findViewById<View>(R.id.cl_body).setOnClickListener{
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", data.id)
                    mContext.startActivity(intent)
                }

                holder.itemView.findViewById<FolderTextView>(R.id.text).setOnClickListener{
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", data.id)
                    mContext.startActivity(intent)
                }

                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_last).setOnClickListener{
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", data.list.last.id)
                    mContext.startActivity(intent)
                }

                holder.itemView.findViewById<FolderTextView>(R.id.last_text).setOnClickListener{
                    val intent = Intent(mContext, ArticleSayActivity::class.java)
                    intent.putExtra("id", data.list.last.id)
                    mContext.startActivity(intent)
                }

                // Applies the same grid rules as the own-media branch to data.list.last.img and
                // the _last views. The viewer list and the plus tap both refer to the nested item.
                if (data.list.last.img != null && !data.list.last.img.isEmpty()) {
                    holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover_last).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_play_last).visibility = View.GONE
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView_last).visibility = View.VISIBLE
                    // This also replaces the adapter field, so after a nested bind the field
                    // refers to the nested grid's adapter.
                    adapter = ImageHomeAdapter()
                    adapter!!.setOnItemListener(object :ImageHomeAdapter.OnItemListener{
                        override fun onClick(position: Int) {
                            val transferee: Transferee = Transferee.getDefault(mContext)
                            transferee.apply(
                                TransferConfig.build()
                                    .setImageLoader(UniversalImageLoader.with(mContext))
                                    .setSourceUrlList(data.list.last.img)
                                    .setNowThumbnailIndex(position)
                                    .create()
                            )
                            transferee.show()
                            StatusBarUtil.setStatusBarLightMode((mContext as Activity))
                        }

                    })
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView_last).adapter = adapter
                    var nums = 3
                    if (data.list.last.img.size > 1) {
                        nums = 3
                    }else{
                        nums = 1
                    }
                    val layoutManager: GridLayoutManager
                    layoutManager = GridLayoutManager(mContext, nums)
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView_last).layoutManager = layoutManager
                    adapter!!.setOnItemPlusListener(object :ImageHomeAdapter.OnItemPlusListener{
                        override fun onClick() {
                            val intent = Intent(mContext, ArticleSayActivity::class.java)
                            intent.putExtra("id", data.list.last.id)
                            mContext.startActivity(intent)
                        }
                    })

                    if(adapter!!.itemCount<=0){
                        if (data.list.last.img.size>3) {
                            adapter!!.setNums((data.list.last.img.size-3).toString())
                            adapter!!.setNewData(data.list.last.img.subList(0, 3))
                        } else {
                            if (data.list.last.img.size==1) {
                                adapter!!.setOneNum(true)
                            }else{
                                adapter!!.setOneNum(false)
                            }
                            adapter!!.setNewData(data.list.last.img)
                        }
                    }
                }else{
                    //视频
                    if (data.list.last.type == "4") {
                        holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover_last).visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.iv_play_last).visibility = View.VISIBLE
                        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView_last).visibility = View.GONE
                        GlideUtil.loadPicWrapIMG(data.list.last.video_picture, holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover_last), mContext)
                        holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover_last).setOnClickListener {
                            mContext.startActivity(Intent(mContext, ShortVideoListActivity::class.java).apply {
                                putExtra(
                                    "ALIVC_VIDEO_URL",
                                    data.list.last.video_url
                                )
                                putExtra("shuo_id", data.id)
                            })
                        }
                        holder.itemView.findViewById<ImageView>(R.id.iv_play_last).setOnClickListener {
                            mContext.startActivity(Intent(mContext, ShortVideoListActivity::class.java).apply {
                                putExtra(
                                    "ALIVC_VIDEO_URL",
                                    data.list.last.video_url
                                )
                                putExtra("shuo_id", data.id)
                            })
                        }
                    } else {
                        // A nested item with neither images nor type "4" hides all three nested
                        // media views.
                        holder.itemView.findViewById<RoundedImageView>(R.id.riv_video_cover_last).visibility = View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.iv_play_last).visibility = View.GONE
                        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView_last).visibility = View.GONE
                    }
                }
            }



            //分享

            holder.itemView.findViewById<LinearLayout>(R.id.share_layout).setOnClickListener { shareListener!!.onClick(data) }
            // The share, more, follow and like listeners are dereferenced with !!. They must be
            // set through their setters before those views are tapped, because the click runs
            // outside this method's try.
            holder.itemView.findViewById<ImageView>(R.id.more_btn).setOnClickListener { mlistener!!.onClick() }
            holder.itemView.findViewById<ImageView>(R.id.attention).setOnClickListener { attentionlistener!!.onClick(data) }
            // Passes the bind-time position together with the item, as the delete tap does.
            holder.itemView.findViewById<LinearLayout>(R.id.zan_layout).setOnClickListener { zanListener!!.onClick(data, position) }//点赞
            // The avatar area opens PersonPageActivity for the item's author uid.
            holder.itemView.findViewById<View>(R.id.view_avatar).setOnClickListener {
                val intent = Intent(mContext, PersonPageActivity::class.java)
                intent.putExtra("uid", data.uid)
                mContext.startActivity(intent)
            }

            // A non-null huati shows the tag row with its title and the line view. The tag tap
            // uses a safe call, so with no listener set the tap does nothing.
            if (data.huati != null) {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_tag_title).text = data.huati!!.title
                holder.itemView.findViewById<LinearLayout>(R.id.ll_tag)
                    .setOnClickListener {
                        topicTagListener?.onClick(data)
                    }
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_tag).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
            }

            // An empty or null address hides ll_address and the line view. The line view is also
            // set by the tag block, and this block runs after it.
            if (data.address?.isNotEmpty() == true) {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_address).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_address_title).text = data.address
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_address).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Stores the callback for more_btn taps, which receive no item or position.
     */
    fun setOnMoreBtnOnClick(listener: OnMoreBtnOnClick) {
        mlistener = listener
    }

    interface OnMoreBtnOnClick {
        fun onClick()
    }

    /**
     * Stores the callback for taps on the attention icon. That icon is shown only on rows whose
     * uid differs from USER_UID.
     */
    fun setAttentionListener(listener: AttentionListener) {
        attentionlistener = listener
    }

    /**
     * Receives the tapped item whichever follow icon, followed or not, it currently shows.
     */
    interface AttentionListener {
        fun onClick(dataFloindex: FloindexBeanInfo)
    }

    /**
     * Stores the callback for share_layout taps. That area stays clickable even while INVISIBLE on
     * nested rows.
     */
    fun setShareListener(listener: ShareListener) {
        shareListener = listener
    }

    interface ShareListener {
        fun onClick(data: FloindexBeanInfo)
    }

    /**
     * Stores the callback for zan_layout taps.
     */
    fun setZanListener(listener: ZanListener) {
        zanListener = listener
    }

    /**
     * Receives the item and its bind-time position from a zan_layout tap.
     */
    interface ZanListener {
        fun onClick(datas: FloindexBeanInfo, position: Int)
    }

    /**
     * Stores the callback for the delete icon, which is visible only on the user's own rows.
     */
    fun setDeleteListener(listener: DeleteListener) {
        deleteListener = listener
    }

    /**
     * Receives the item and its bind-time position from a delete tap.
     */
    interface DeleteListener {
        fun onClick(datas: FloindexBeanInfo, position: Int)
    }

    /**
     * Stores the callback for ll_tag taps. Unlike the others, it may stay unset without effect.
     */
    fun setTopicTagClickListener(listener: TopicTagClickListener) {
        topicTagListener = listener
    }

    /**
     * Receives the item from an ll_tag tap. That listener is attached only while huati is
     * non-null.
     */
    interface TopicTagClickListener {
        fun onClick(datas: FloindexBeanInfo)
    }

}
