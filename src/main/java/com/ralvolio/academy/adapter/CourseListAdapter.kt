/*
 * Binds each CourseOneInfo to a course card. The cover image is sized to a width derived from the
 * screen, with a height that keeps the image's ratio, and the text rows are filled in. Taps open
 * RzxCourseMainDetailActivity or CourseVideoPlayerActivity with the item's ids. The enroll
 * button's colour, background and click action are set again on every bind from zhuagntai and qx,
 * because a recycled row keeps whatever the previous item left there. Enroll and invitation taps
 * go to a ShareOnClick registered through setShareOnItemListener.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.CourseOneInfo
import com.ralvolio.academy.ui.course.CourseVideoPlayerActivity
import com.ralvolio.academy.ui.course.RzxCourseMainDetailActivity
import com.ralvolio.academy.utils.ScreenUtils

class CourseListAdapter : BaseRVAdapter<CourseOneInfo>(R.layout.adapter_course_list_item) {
    /**
     * Receives enroll and invitation taps; null until setShareOnItemListener is called.
     */
    private var mListener: ShareOnClick? = null

    override fun onBindVH(holder: BaseRVHolder, data: CourseOneInfo, position: Int) {
        val imgview: RoundedImageView = holder.itemView.findViewById(R.id.img)

        //计算比例
        val maxWidth = ScreenUtils.getWidth(mContext) - 40
        // Width over height: an 800x400 cover gives 2.0, so with a screen width of 1080, maxWidth
        // is 1040 and the height becomes 1040 / 2.0 = 520.
        val div = data.width.toDouble() / data.height.toDouble()
        val lastHeight = maxWidth / div
        // A zero width makes div 0 and the height infinite, which is caught here. A zero height
        // makes div infinite and the height 0.0. Zero for both gives NaN, which toInt turns into
        // 0. Each of these cases ends at 0 and skips the resize below.
        val lastHeight2 = if (lastHeight.isInfinite()) 0 else lastHeight.toInt()
        val layoutParams = imgview.layoutParams
        //用最大宽度和按比例算出的高度重新设置
        if (lastHeight2 > 0) {
            layoutParams.width = maxWidth
            layoutParams.height = lastHeight2
            imgview.layoutParams = layoutParams
        }

        Glide.with(mContext)
                .load(data.tu)
                .into(imgview)
        holder.setText(R.id.title, data.title)
                .setText(R.id.time, "活动时间： " + data.time_hd_kaishi)
                .setText(R.id.addr, "活动地址： " + data.didian)
                .setText(R.id.baomingshu, "报名人数： 已报名" + data.baomingshu + "/限" + data.zongpiao + "人报名")
                .setText(R.id.zhuban, "主办方： " + data.zhuban)


        //查看简介
        holder.setOnClickListener(R.id.empty_brief) {

            // KE_POSITION is 0 here, 1 for the catalog button and 3 for the activity button; the
            // whole-card tap below also sends 0.
            val intent = Intent(mContext, RzxCourseMainDetailActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("KC_ID", data.kecheng_xs_id)
            intent.putExtra("KE_POSITION", 0)
            mContext.startActivity(intent)
        }

        //查看目录
        holder.setOnClickListener(R.id.empty_catlog) {

            val intent = Intent(mContext, RzxCourseMainDetailActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("KC_ID", data.kecheng_xs_id)
            intent.putExtra("KE_POSITION", 1)
            mContext.startActivity(intent)
        }
        //查看播放视频
        holder.setOnClickListener(R.id.empty_learn) {
            // The player gets the item id, the fixed kind "KE_RZX" and the title, but no KC_ID.
            val intent = Intent(mContext, CourseVideoPlayerActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("KE_KIND", "KE_RZX")
            intent.putExtra("rzkTitle", data.title)
            mContext.startActivity(intent)
        }


        //查看活动
        holder.setOnClickListener(R.id.empty_show) {

            val intent = Intent(mContext, RzxCourseMainDetailActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("KC_ID", data.kecheng_xs_id)
            intent.putExtra("KE_POSITION", 3)
            mContext.startActivity(intent)
        }


        // There are three states. Only zhuagntai 1 with qx 0 is enabled; the other two share the
        // grey style and differ only in the toast shown on tap.
        if (data.zhuagntai == 1) {
            if (data.qx == 0) {
                //可以报名
                holder.itemView.findViewById<TextView>(R.id.enroll).setTextColor(ContextCompat.getColor(mContext, R.color.white))
                holder.itemView.findViewById<TextView>(R.id.enroll).background = ContextCompat.getDrawable(mContext, R.drawable.shape_enroll_bg)
                //点击报名操作
                holder.setOnClickListener(R.id.enroll) {
                    // Only the item id is passed, through a safe call, so with no listener set the
                    // tap does nothing.
                    mListener?.onBaomingClick(data.id)
                }
            } else {

                //已经购买，不可以报名
                holder.itemView.findViewById<TextView>(R.id.enroll).setTextColor(ContextCompat.getColor(mContext, R.color.font_color_gray_2))
                holder.itemView.findViewById<TextView>(R.id.enroll).background = ContextCompat.getDrawable(mContext, R.drawable.shape_invitation_bg)

                holder.setOnClickListener(R.id.enroll) {

                    ToastUtil.s("您已经购买过，无需再次购买")
                }
            }

        } else {
            //不能购买
            holder.itemView.findViewById<TextView>(R.id.enroll).setTextColor(ContextCompat.getColor(mContext, R.color.font_color_gray_2))
            holder.itemView.findViewById<TextView>(R.id.enroll).background = ContextCompat.getDrawable(mContext, R.drawable.shape_invitation_bg)
            holder.setOnClickListener(R.id.enroll) {
                ToastUtil.s("暂时无票")
            }

        }


        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RzxCourseMainDetailActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("KC_ID", data.kecheng_xs_id)
            intent.putExtra("KE_POSITION", 0)
            mContext.startActivity(intent)
        }


        // Passes the whole item and dereferences the listener with !!, so setShareOnItemListener
        // has to be called before this button is tapped.
        holder.itemView.findViewById<TextView>(R.id.invitation).setOnClickListener { mListener!!.onClick(data) }
    }

    fun setShareOnItemListener(mListener: ShareOnClick) {
        this.mListener = mListener
    }

    interface ShareOnClick {
        fun onClick(info: CourseOneInfo)
        /**
         * Called with the item's id when an enabled enroll button is tapped.
         */
        fun onBaomingClick(rzx_id: String)
    }
}
