/*
 * Binds column entries to cards showing an avatar, a title and previews of at most the first two
 * items of data.list. The play-all button opens CommonCourseMainDetailActivity in column mode.
 * Taps on either preview go to the host through OnItemClickListener, along with the preview index,
 * the column id and that item's vid.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.NewJingXuanBean
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.view.SansMediumTextView
import com.ralvolio.academy.view.SansRegularTextView

class CourseFineZLAdapter : BaseRVAdapter<NewJingXuanBean>(R.layout.adapter_course_jinxuan) {
    /**
     * Optional, because every tap calls it with ?.; with no listener set, preview taps do nothing.
     */
    private var mListener: OnItemClickListener? = null
    override fun onBindVH(holder: BaseRVHolder, data: NewJingXuanBean, position: Int) {
        val avatar = data.touxiang
        GlideUtil.loadPicOSSAVATAR(avatar, holder.itemView.findViewById<RoundedImageView>(R.id.avatar), mContext)
        holder.itemView.findViewById<SansMediumTextView>(R.id.title).text=data.title
        // First preview. With an empty list its image and text are both GONE, which also keeps the
        // list[0] click handlers below out of reach.
        if (data.list.isNotEmpty()){
            holder.itemView.findViewById<ImageView>(R.id.img).visibility=View.VISIBLE
            holder.itemView.findViewById<SansRegularTextView>(R.id.jianjie).visibility=View.VISIBLE
            holder.itemView.findViewById<SansRegularTextView>(R.id.jianjie).text=data.list[0].jie
        }else{
            holder.itemView.findViewById<ImageView>(R.id.img).visibility=View.GONE
            holder.itemView.findViewById<SansRegularTextView>(R.id.jianjie).visibility=View.GONE
        }
        // The second preview needs at least two items; a list of one shows only the first preview.
        if (data.list.size>1) {
            holder.itemView.findViewById<ImageView>(R.id.img2).visibility=View.VISIBLE
            holder.itemView.findViewById<SansRegularTextView>(R.id.jianjie2).visibility=View.VISIBLE
            holder.itemView.findViewById<SansRegularTextView>(R.id.jianjie2).text=data.list[1].jie
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img2).visibility=View.GONE
            holder.itemView.findViewById<SansRegularTextView>(R.id.jianjie2).visibility=View.GONE
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_playall).setOnClickListener {
            val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
            // The KE_KIND extra sets this launch apart from CourseFineCourseAdapter, which passes
            // only an id.
            intent.putExtra("KE_KIND", "KE_ZL")
            intent.putExtra("id", data.id)
            mContext.startActivity(intent)
        }
        // A preview's image and its text report the same index, 0 for the first and 1 for the
        // second, so the host needs only one handler for both.
        holder.itemView.findViewById<ImageView>(R.id.img).setOnClickListener {
            mListener?.onClickItem(0, data.id,data.list[0].vid)
        }
        holder.itemView.findViewById<ImageView>(R.id.img2).setOnClickListener {
            mListener?.onClickItem(1, data.id,data.list[1].vid)
        }
        holder.itemView.findViewById<SansRegularTextView>(R.id.jianjie).setOnClickListener {
            mListener?.onClickItem(0, data.id,data.list[0].vid)
        }
        holder.itemView.findViewById<SansRegularTextView>(R.id.jianjie2).setOnClickListener {
            mListener?.onClickItem(1, data.id,data.list[1].vid)
        }

    }

    fun setOnItemClickListener(mListener: OnItemClickListener) {
        this.mListener = mListener
    }

 interface OnItemClickListener {
        fun onClickItem(position: Int, zl_id: String,vid:String)
    }


}
