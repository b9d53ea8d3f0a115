/*
 * Binds each ClassLiveNewInfo row of a live sale course list to a cover image, title, price and a
 * 1-based rank, and turns taps into navigation. The buy button and the whole row each branch on
 * the item's select code to pick which screen to start, passing the item's class_id as the id.
 * Both handlers then notify the optional OnItemClickListener with the item's own id. The host sets
 * live_id, which only the cashier path forwards, and registers the listener through
 * setOnIteemClickListener.
 */
package com.ralvolio.academy.ui.live.adapter

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.course.CourseAudioListActivity
import com.ralvolio.academy.ui.course.NewActivityContentActivity
import com.ralvolio.academy.ui.course.RzxCourseDetailsActivity
import com.ralvolio.academy.ui.live.ClassLiveNewInfo
import com.ralvolio.academy.ui.mine.purchase.CashierActivity
import com.ralvolio.academy.ui.mine.purchase.ChooseVipActivity
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.view.NoPaddingTextView

class LiveSaleCourseAdapter : BaseRVAdapter<ClassLiveNewInfo>(R.layout.item_live_sale_course) {
    /**
     * Forwarded unchanged as the live_id extra whenever the buy button falls through to
     * CashierActivity, so set it before rows can be tapped.
     */
    var live_id: String = ""
    /**
     * Stays null until setOnIteemClickListener is called; both click handlers use a safe call, so
     * without a listener taps still navigate but no callback fires.
     */
    private var mListener: OnItemClickListener? = null

    /**
     * Both callbacks fire after the adapter has already started its own activity, and both receive
     * the row's id rather than the class_id used for navigation.
     */
    interface OnItemClickListener {
        fun onBuyClick(id: String)
        fun onClick(id: String)
    }

    fun setOnIteemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    /**
     * Runs on every bind and rebind, so both click listeners are replaced with ones that capture
     * the current data and position; holder must be non-null or the !! throws.
     */
    override fun onBindVH(holder: BaseRVHolder?, data: ClassLiveNewInfo, position: Int) {
        val coverurl = data.information.img
        val iv_course_cover = holder!!.itemView.findViewById<RoundedImageView>(R.id.iv_course_cover)
        GlideUtil.loadPicOSSIMG(coverurl, iv_course_cover, mContext)
        val tv_title = holder.itemView.findViewById<TextView>(R.id.tv_title)
        tv_title.text = data.information.title
        val tv_price = holder.itemView.findViewById<NoPaddingTextView>(R.id.tv_price)
        tv_price.text = data.information.price
        val tv_rank = holder.itemView.findViewById<TextView>(R.id.tv_rank)
        // The rank comes from the adapter position, not from the data: position 0 shows 1 and
        // position 4 shows 5.
        tv_rank.text = (position + 1).toString()
        // Buy button: select codes 3, 99 and 10 open the same targets as a row tap does, and every
        // other code goes to CashierActivity.
        holder.itemView.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            if (data.select == "3") {
                mContext.startActivity(
                    Intent(
                        mContext,
                        NewActivityContentActivity::class.java
                    ).putExtra("INTENT_TYPE", "KE_ACT").putExtra("id", data.class_id)
                )
            } else if (data.select == "99") {
                mContext.startActivity(
                    Intent(
                        mContext,
                        RzxCourseDetailsActivity::class.java
                    ).putExtra("KE_KIND", "KE_RZX").putExtra("id", data.class_id)
                        .putExtra("TOPIC_TITLE", data.information.title)
                )
            } else if (data.select == "10") {
                // When if_wai equals 2, pop_url is handed to whichever app handles ACTION_VIEW for
                // it; any other value loads pop_url inside H5WebViewActivity with a fixed title.
                if (data.if_wai == "2") {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(data.information.pop_url)
                    mContext.startActivity(intent)
                } else {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            H5WebViewActivity::class.java
                        ).putExtra("title", "拼团活动").putExtra("url", data.information.pop_url)
                    )
                }
            } else {
                // This catch-all path is also reached by select codes that the when below does not
                // list.
                val intent = Intent(mContext, CashierActivity::class.java)
                // Maps select to PURCHASE_KIND, and the sent values differ from the codes: select
                // 5 sends 1, while select 1 and select 88 both send 5. An unlisted code such as 4
                // sends no PURCHASE_KIND at all.
                when (data.select) {
                    "1" -> {
                        intent.putExtra("PURCHASE_KIND", "5")
                    }
                    "5" -> {
                        intent.putExtra("PURCHASE_KIND", "1")
                    }
                    "2" -> {
                        intent.putExtra("PURCHASE_KIND", "2")
                    }
                    "88" -> {
                        //语音
                        intent.putExtra("PURCHASE_KIND", "5")
                    }
                    "8" -> {
                        //VIP
                        intent.putExtra("PURCHASE_KIND", "8")
                    }
                }
                // NIE_ID and live_id are added on every cashier launch, whichever kind was chosen.
                intent.putExtra("NIE_ID", data.class_id)
                intent.putExtra("live_id", live_id) //总直播ID
                mContext.startActivity(intent)
            }
            // Runs after whichever branch started an activity.
            mListener?.onBuyClick(data.id)
        }
        // A row tap opens a detail screen chosen by select code. Codes 5 and 8 both open
        // ChooseVipActivity without an id, and an unlisted code starts nothing but still reaches
        // the listener.
        holder.itemView.setOnClickListener {
            when (data.select) {
                "1" -> {
                    // Codes 1 and 2 share CommonCourseMainDetailActivity and differ only in the
                    // KE_KIND extra.
                    mContext.startActivity(
                        Intent(
                            mContext,
                            CommonCourseMainDetailActivity::class.java
                        ).putExtra("KE_KIND", "KE_ZL").putExtra("id", data.class_id)
                    )
                }
                "2" -> {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            CommonCourseMainDetailActivity::class.java
                        ).putExtra("KE_KIND", "KE_ONLINE").putExtra("id", data.class_id)
                    )
                }
                "3" -> {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            NewActivityContentActivity::class.java
                        ).putExtra("INTENT_TYPE", "KE_ACT").putExtra("id", data.class_id)
                    )
                }
                "99" -> {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            RzxCourseDetailsActivity::class.java
                        ).putExtra("KE_KIND", "KE_RZX").putExtra("id", data.class_id)
                            .putExtra("TOPIC_TITLE", data.information.title)
                    )
                }
                "88" -> {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            CourseAudioListActivity::class.java
                        ).putExtra("id", data.class_id)
                    )
                }
                "5" -> {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            ChooseVipActivity::class.java
                        )
                    )
                }
                "8" -> {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            ChooseVipActivity::class.java
                        )
                    )
                }
                "10" -> {
                    // Uses the same if_wai split as the buy button.
                    if (data.if_wai == "2") {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(data.information.pop_url)
                        mContext.startActivity(intent)
                    } else {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                H5WebViewActivity::class.java
                            ).putExtra("title", "拼团活动").putExtra("url", data.information.pop_url)
                        )
                    }
                }
            }
            mListener?.onClick(data.id)
        }
    }
}
